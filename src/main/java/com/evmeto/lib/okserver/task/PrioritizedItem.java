/*
 * Pairs a value with a Priority, using Priority.DEFAULT when the priority passed in is null.
 */
package com.evmeto.lib.okserver.task;

public class PrioritizedItem<E> {

    public final Priority priority;
    public final E value;

    public PrioritizedItem(Priority priority, E value) {
        this.priority = (priority != null) ? priority : Priority.DEFAULT;
        this.value = value;
    }
}
