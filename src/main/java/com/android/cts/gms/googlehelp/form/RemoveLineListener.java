/*
 * Click handler that removes one extra text row from a FormTextGroup. If the row's field holds
 * focus, focus first moves to the previous extra field, or to the main editor for the first one.
 * The field is then dropped from extraFields, the add-row button is recomputed, and the row view
 * is removed from the group.
 */
package com.android.cts.gms.googlehelp.form;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

final class RemoveLineListener implements View.OnClickListener {
    final FormTextGroup owner;
    final EditText input;
    final LinearLayout row;

    RemoveLineListener(FormTextGroup owner, EditText input, LinearLayout row) {
        this.owner = owner;
        this.input = input;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        FormTextGroup parent = owner;
        EditText remove = input;
        LinearLayout row = this.row;

        // Move focus to the previous field before removing this one
        if (remove.hasFocus()) {
            // Focus moves before removal because indexOf needs the field still in the list; for
            // example, removing the field at index 0 gives -1, so focus goes to the main editor.
            int previous = parent.extraFields.indexOf(remove) - 1;
            if (previous >= 0) {
                ((EditText) parent.extraFields.get(previous)).requestFocus();
            } else {
                parent.editor.requestFocus();
            }
        }

        parent.extraFields.remove(remove);
        // Recomputed after removal so that the removed field, if it was empty, no longer hides the
        // add-row button.
        parent.updateVisibility();
        owner.removeView(row);
    }
}
