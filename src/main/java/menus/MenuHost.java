package menus;

import java.util.concurrent.CopyOnWriteArrayList;

// A toolbar's menu providers, in order.
public final class MenuHost {
    public final CopyOnWriteArrayList<fragments.MenuItemEntry> providers = new CopyOnWriteArrayList<>();
}
