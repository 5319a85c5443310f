/*
 * Holds the settings a DialogBuilder reads when it builds its dialog.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;

/** What a DialogBuilder puts in its dialog. */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    /**
     * -1 means no item is checked; it is read only when singleChoice is set.
     */
    public int checkedItem = -1;
    /**
     * False gives a plain list, and checkedItem is then ignored.
     */
    public boolean singleChoice;

    public DialogParams(Context context) {
        this.context = context;
    }
}
