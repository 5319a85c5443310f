package engine;

/**
 * Told about an engine job; a job keeps two of them.
 */
public interface JobListener {
}
