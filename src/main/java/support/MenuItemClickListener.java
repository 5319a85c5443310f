package support;

/**
 * A toolbar's listener for the items of its action menu view; `target` is the toolbar, whose
 * menu providers handle the clicked item.
 */
public final class MenuItemClickListener extends shared.Holder {
    public MenuItemClickListener(androidx.appcompat.widget.Toolbar toolbar) {
        super(toolbar);
    }
}
