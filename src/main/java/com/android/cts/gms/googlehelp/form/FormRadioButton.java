/*
 * Radio option whose tag holds attr.a, which FormRadioGroup returns as the answer value, and whose
 * label is attr.b when that is non-empty. When attr.d is set, it also creates a companion
 * EditText, which the group places below the button and reports as an extra answer.
 */
package com.android.cts.gms.googlehelp.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import com.android.cts.gms.googlehelp.common.ViewUtils;
import com.google.ae.data.k;

@SuppressLint("ViewConstructor")
public final class FormRadioButton extends RadioButton {
    /**
     * Null when the option has no companion text field; hasEditText tests for this.
     */
    final EditText editText;

    public FormRadioButton(Context context, int id, k attr) {
        super(context);
        setTag(attr.a);
        if (!TextUtils.isEmpty(attr.b)) {
            setText(attr.b);
        }
        setId(id);

        // Add edit text, if enabled.
        if (attr.d) {
            editText = ViewUtils.createEditText(context, this);
        } else {
            editText = null;
        }
    }

    public final boolean hasEditText() {
        return editText != null;
    }
}
