package results;

/**
 * Receives the result of a launched activity (an ActivityResult).
 */
public interface ActionCallback {
    void deliverResult(Object result);
}
