package app.core;

import java.util.HashSet;
import java.util.Set;

// Paths of the files in use; guarded by lock.
public final class FileLocks {
    public static final Object lock = new Object();
    public static final Set<String> activePaths = new HashSet<>();
}
