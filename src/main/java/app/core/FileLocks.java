package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Absolute paths of the files in use. Read and change `activePaths` only while holding `lock`.
 */
public final class FileLocks {
    public static final Object lock = new Object();
    public static final Set<String> activePaths = new HashSet<>();
}
