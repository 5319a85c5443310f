package dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Builds a list dialog from its params: single-choice with the checked item, or a plain list. */
public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context).setTitle(params.title);
        if (params.singleChoice) {
            builder.setSingleChoiceItems(params.items, params.checkedItem, params.itemClickListener);
        } else {
            builder.setItems(params.items, params.itemClickListener);
        }
        return builder.create();
    }
}
