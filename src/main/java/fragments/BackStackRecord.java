package fragments;

/**
 * A launch made for a fragment: its `who` name and the request code.
 */
public final class BackStackRecord {
    public final String name;
    public final int id;

    public BackStackRecord(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
