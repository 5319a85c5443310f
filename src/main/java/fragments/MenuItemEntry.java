package fragments;

// A toolbar's menu provider.
public final class MenuItemEntry {
    public final MenuOwner owner;

    public MenuItemEntry(MenuOwner owner) {
        this.owner = owner;
    }
}
