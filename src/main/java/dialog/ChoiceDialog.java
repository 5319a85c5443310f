package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Single-choice dialog helper: the checked item marked, a choice goes to the listener. */
public final class ChoiceDialog {
    public static void show(Context context, CharSequence title, String[] items, int checked, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setSingleChoiceItems(items, checked, listener).create().show();
    }
}
