package fragments;

/**
 * Adds items to a toolbar's menu and handles them.
 */
public interface MenuOwner {
    /** Returns true when it handled the chosen item. */
    boolean handleItemSelected();

    /** Brings its items up to date before the menu shows again. */
    void prepareMenu();
}
