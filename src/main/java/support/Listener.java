package support;

// Told when a search query is submitted.
public interface Listener {
    boolean onSearch(String query);
}
