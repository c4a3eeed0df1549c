package com.evmeto.lib.okserver.task;

/**
 * Carries a priority for ordering and runs the wrapped task unchanged.
 */
public class PriorityRunnable extends PrioritizedItem<Runnable> implements Runnable {
    public PriorityRunnable(Priority priority, Runnable runnable) {
        super(priority, runnable);
    }

    @Override
    public void run() {
        value.run();
    }
}
