package tasks;

// Told when a task is canceled.
public interface ResultListener {
    void onCanceled();
}
