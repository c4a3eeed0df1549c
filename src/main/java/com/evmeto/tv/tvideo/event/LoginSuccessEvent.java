package com.evmeto.tv.tvideo.event;

import com.evmeto.tv.frame.router.action.RouteAction;

/**
 * Posted on the AppRouter when the login dialog opened for an expired login succeeds.
 */
public class LoginSuccessEvent implements RouteAction {
}
