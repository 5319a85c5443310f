package executors;

import java.util.concurrent.Executor;

/**
 * An executor that an engine job runs its work on.
 */
public interface TaskExecutor extends Executor {
}
