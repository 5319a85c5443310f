package fragments;

/**
 * One menu provider registered with a toolbar.
 */
public final class MenuItemEntry {
    public final MenuOwner owner;

    public MenuItemEntry(MenuOwner owner) {
        this.owner = owner;
    }
}
