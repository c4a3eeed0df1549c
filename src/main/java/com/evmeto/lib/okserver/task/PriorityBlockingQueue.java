package com.evmeto.lib.okserver.task;

import java.util.Comparator;

/**
 * Executor queue ordered by the priority of each PrioritizedItem; other elements count as
 * DEFAULT.
 */
public class PriorityBlockingQueue<E> extends java.util.concurrent.PriorityBlockingQueue<E> {

    public PriorityBlockingQueue() {
        super(11, new Comparator<E>() {
            @Override
            public int compare(E left, E right) {
                return priority(left).compareTo(priority(right));
            }
        });
    }

    private static Priority priority(Object item) {
        return item instanceof PrioritizedItem ? ((PrioritizedItem) item).priority : Priority.DEFAULT;
    }
}
