package tasks;

import java.util.List;

/** Tasks made from values or from other tasks. */
public final class Tasks {
    private Tasks() {
    }

    /** A task that is already complete with result. */
    public static TaskResult forResult(final Object result) {
        return () -> result;
    }

    /** A task that completes when every task of list has completed; its result is null. */
    public static TaskResult whenAll(final List<? extends AbstractTask> list) {
        return () -> {
            for (AbstractTask task : list) {
                if (task instanceof TaskResult) {
                    ((TaskResult) task).await();
                }
            }
            return null;
        };
    }
}
