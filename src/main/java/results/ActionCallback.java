package results;

// Receives an activity's result.
public interface ActionCallback {
    void deliverResult(Object result);
}
