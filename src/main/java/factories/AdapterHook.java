package factories;

// Makes a new media job state.
public interface AdapterHook {
    Object createMediaState();
}
