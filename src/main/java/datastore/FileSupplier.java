package datastore;

import java.io.Serializable;

// Produces a store's File.
public interface FileSupplier extends Serializable {
    Object produceFile();
}
