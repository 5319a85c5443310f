package factories;

/**
 * Makes a new media job state each time it is asked.
 */
public interface AdapterHook {
    Object createMediaState();
}
