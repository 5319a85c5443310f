package history;

/** Work run when a history task completes; kind 0 (after a delete) reloads the history grid. */
public final class HistoryAction implements Runnable {
    public final HistoryRepository repository;
    public final int kind;

    public HistoryAction(HistoryRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                repository.reload();
                return;
            default:
                throw new IllegalStateException("Unknown history action " + kind);
        }
    }
}
