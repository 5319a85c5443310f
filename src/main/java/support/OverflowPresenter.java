/*
 * Records only a flag: showOverflowMenu sets it, isOverflowMenuShowing reports it, and no method
 * here clears it.
 */
package support;

// Shows an overflow menu.
public final class OverflowPresenter {
    private boolean showing;

    public void showOverflowMenu() {
        showing = true;
    }

    public boolean isOverflowMenuShowing() {
        return showing;
    }
}
