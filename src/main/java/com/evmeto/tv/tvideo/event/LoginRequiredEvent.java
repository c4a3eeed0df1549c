package com.evmeto.tv.tvideo.event;

import com.evmeto.tv.frame.router.action.RouteAction;

/**
 * Posted on the AppRouter when a request finds the login expired, before the login dialog shows.
 */
public class LoginRequiredEvent implements RouteAction {
}
