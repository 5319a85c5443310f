package executors;

import java.util.concurrent.Executor;

// Runs an engine job's work.
public interface TaskExecutor extends Executor {
}
