package com.android.cts.gms.googlehelp.helpactivities;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.googlehelp.tasks.CancellableTask;

/** The help screen's loading dialog: shown while a task runs; cancelling it cancels the task. */
public final class HelpProgressDialog {
    private final Context context;
    private ProgressDialog dialog;

    HelpProgressDialog(Context context) {
        this.context = context;
    }

    public void showFor(final CancellableTask task) {
        // At most one dialog at a time; closing the earlier one does not cancel its task.
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(StringResources.helpLoading));
        dialog.setCancelable(true);
        // Only a user cancel (back or touch outside) cancels the task; dismiss() does not.
        dialog.setOnCancelListener(d -> task.cancelTask(true));
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so isShowing turns false and a second dismiss does nothing.
            dialog = null;
        }
    }
}
