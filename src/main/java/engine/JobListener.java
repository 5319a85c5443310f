package engine;

// Told about an engine job.
public interface JobListener {
}
