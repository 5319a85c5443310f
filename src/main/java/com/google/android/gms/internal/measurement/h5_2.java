package com.google.android.gms.internal.measurement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Single-choice dialog helper.
 */
public final class h5_2 {
    /** Shows a dialog with the title and the items, the checked one marked; a choice goes to the listener. */
    public static void z(Context context, CharSequence title, String[] items, int checked, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setSingleChoiceItems(items, checked, listener).create().show();
    }
}
