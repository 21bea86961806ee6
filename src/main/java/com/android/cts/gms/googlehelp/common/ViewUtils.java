package com.android.cts.gms.googlehelp.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

/** Small view helpers of the help screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the listener and makes the view clickable and focusable with it. */
    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        // The view is focusable only while a listener is set, so passing null also takes it out of
        // focus.
        view.setFocusable(listener != null);
    }

    /** Shows the string resource in the text view, hiding the view when the id is 0. */
    public static void setTextResource(TextView view, int resId) {
        // 0 is never a valid resource id, so here it means "no text".
        if (resId == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(resId);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** A form question's label: the text, marked with " *" when an answer is required. */
    private static String labelText(String label, boolean required) {
        return required ? label + " *" : label;
    }

    /** Names a form field after its question, so the label is read with it. */
    public static void applyLabel(TextView view, String label, boolean required) {
        // The content description carries the same " *" mark as the visible label, so screen
        // readers announce the required state too.
        view.setContentDescription(labelText(label, required));
    }

    public static TextView createTextView(Context context, String text, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }

    /** The label shown above a form question. */
    public static TextView createLabel(Context context, String label, boolean required) {
        return createTextView(context, labelText(label, required), true);
    }

    /** The text box of a choice that takes its own words: usable while the choice is checked. */
    public static EditText createEditText(Context context, CompoundButton choice) {
        EditText text = new EditText(context);
        text.setSingleLine();
        // The field starts out matching the choice's current state.
        text.setEnabled(choice.isChecked());
        // From here on the field follows the choice. This replaces any checked-change listener the
        // choice already had.
        choice.setOnCheckedChangeListener((button, checked) -> text.setEnabled(checked));
        return text;
    }
}
