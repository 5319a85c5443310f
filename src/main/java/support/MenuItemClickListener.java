package support;

// A toolbar's action menu listener; `target` is the toolbar.
public final class MenuItemClickListener extends shared.Holder {
    public MenuItemClickListener(androidx.appcompat.widget.Toolbar toolbar) {
        super(toolbar);
    }
}
