package datastore;

import java.io.Serializable;

/**
 * Produces the file a store keeps its data in (a java.io.File). Serializable, so it can be the
 * source of an app.core.PreferencesFileTask.
 */
public interface FileSupplier extends Serializable {
    Object produceFile();
}
