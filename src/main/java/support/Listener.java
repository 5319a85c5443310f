package support;

/**
 * Told when the user submits a search query. Returns true when the query was handled.
 */
public interface Listener {
    boolean onSearch(String query);
}
