package com.evmeto.tv.frame.router.action;

/**
 * Marks an event posted on the AppRouter bus.
 */
public interface RouteAction {
}
