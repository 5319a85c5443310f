package fragments;

import android.app.Dialog;

/**
 * A fragment that may be shown as a dialog; its view then becomes the dialog's content.
 */
public class DialogFragment extends Fragment {
    public boolean showsDialog = true;
    public Dialog dialog;
}
