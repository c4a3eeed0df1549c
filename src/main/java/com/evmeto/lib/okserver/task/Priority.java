package com.evmeto.lib.okserver.task;

/**
 * Task priority; a PriorityBlockingQueue hands out higher priorities (declared first) first.
 */
public enum Priority {
    HIGH, DEFAULT, LOW
}
