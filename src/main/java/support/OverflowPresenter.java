package support;

/**
 * Shows and hides an action menu view's overflow menu.
 */
public final class OverflowPresenter {
    private boolean showing;

    public void showOverflowMenu() {
        showing = true;
    }

    public void hideOverflowMenu() {
        showing = false;
    }

    public boolean isOverflowMenuShowing() {
        return showing;
    }
}
