package fragments;

// Adds and handles toolbar menu items.
public interface MenuOwner {
    boolean handleItemSelected();

    void prepareMenu();
}
