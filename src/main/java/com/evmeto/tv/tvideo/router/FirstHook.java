/*
 * RouteAction implementation that adds no members of its own.
 */
package com.evmeto.tv.tvideo.router;

import com.evmeto.tv.frame.router.action.RouteAction;

public class FirstHook implements RouteAction {
}
