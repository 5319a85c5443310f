package menus;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The menu providers of a toolbar, in the order they were added.
 */
public final class MenuHost {
    public final CopyOnWriteArrayList<fragments.MenuItemEntry> providers = new CopyOnWriteArrayList<>();
}
