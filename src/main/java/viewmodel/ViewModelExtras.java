package viewmodel;

import android.os.Bundle;

/**
 * What a view model may be created with: the starting intent's extras.
 */
public final class ViewModelExtras {
    public final Bundle arguments;

    public ViewModelExtras(Bundle arguments) {
        this.arguments = arguments;
    }
}
