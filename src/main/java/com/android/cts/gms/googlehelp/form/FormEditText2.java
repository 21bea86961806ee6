/*
 * Single- or multi-line text input for a form question that shows its hint by putting the hint
 * string into the field as real text in a hint colour, tracked by hintShown. Gaining focus wipes
 * that text and restores the colour captured at construction; losing focus on an empty field puts
 * the hint back. Each text change informs the ValidationGate set through setValidationGate,
 * updates the remaining-characters counter when a maximum length exists, and asks the owning
 * FormTextGroup to recompute its add-row button. isFilled and isHostVisible feed validation
 * through Checkable2.
 */
package com.android.cts.gms.googlehelp.form;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.common.util.StringUtils;
import com.android.cts.gms.googlehelp.common.ViewUtils;
import com.google.ae.data.h_2;

/**
 * EditText form field with an optional hint text and an optional character counter.
 */
@SuppressLint("ViewConstructor")
public final class FormEditText2 extends EditText implements Checkable2 {

    private final String hint;
    private final int defaultColor;
    /**
     * True while the field's text is the hint rather than user input; isFilled and
     * FormTextGroup.updateVisibility treat that state as empty.
     */
    boolean hintShown;
    private ValidatingLayout host;
    /**
     * Remaining-characters label, non-null only for a multi-line field with a positive maximum
     * length; the owning FormTextGroup adds it to its layout.
     */
    final TextView counter;
    private final FormTextGroup listener;
    /**
     * Whether this field must be filled; always false when the constructor gets
     * showDescriptionEnabled as false.
     */
    final boolean required;
    private ValidationGate changeListener;
    /**
     * Maximum character count, where 0 means no limit and no counter.
     */
    private final int maxLength;

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public FormEditText2(Context context, ValidatingLayout host, h_2 attribute,
            FormTextGroup parent, boolean showDescriptionEnabled) {
        super(context);
        this.host = host;
        this.listener = parent;
        hint = attribute.l;
        // Captured before any hint colour is applied, so focus gain can restore the original
        // colour.
        defaultColor = getTextColors().getDefaultColor();
        changeListener = null;
        hintShown = false;

        if (!TextUtils.isEmpty(hint)) {
            showHint();
        }

        // set text
        if (showDescriptionEnabled) {
            // A shown hint takes precedence: attribute.f becomes the initial text only when there
            // is no hint.
            if (!hintShown && !TextUtils.isEmpty(attribute.f)) {
                setText(attribute.f);
            }
            required = attribute.c;
        } else {
            required = false;
        }

        ViewUtils.applyLabel(this, StringUtils.toDisplayText(attribute.b),
                required);

        // Multi-line field
        if (attribute.d == 3) {
            setSingleLine(false);
            String val = attribute.h != null ? attribute.h.key : null;
            // The line count comes from attribute.h.key and defaults to 5 when that is null or
            // empty; for example "8" gives 8 lines, while a non-numeric string makes
            // Integer.valueOf throw.
            setLines(TextUtils.isEmpty(val) ? 5 : Integer.valueOf(val));
            setGravity(Gravity.TOP | Gravity.LEFT);
            this.maxLength =
                    attribute.h != null ? attribute.h.weight : 0;
            boolean has_max_length = maxLength > 0;
            if (has_max_length) {
                // The LengthFilter keeps the counter from going below 0. For example, with a
                // maximum of 200 the counter starts at "200" and reads 195 after five characters.
                setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                TextView counter = ViewUtils.createTextView(context,
                        String.valueOf(maxLength), false);
                counter.setTextColor(context.getResources().getColor(ColorRes.counter_text));
                counter.setGravity(Gravity.RIGHT);
                this.counter = counter;
            } else {
                this.counter = null;
            }
        } else {
            setSingleLine();
            this.counter = null;
            this.maxLength = 0;
        }

        // configurations for inputType
        switch (attribute.d) {
            // Only codes 16 and 18 change the input type; any other code keeps the field's
            // existing input type.
            case 16:
                setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 18:
                setInputType(InputType.TYPE_CLASS_PHONE);
                break;
        }
    }

    // Notify the listeners and update the counter, if any, when the text changes
    @Override
    public final void onTextChanged(CharSequence text, int start, int lenBefore, int lenAfter) {
        // Null checks are needed because counter is still unassigned when showHint runs in the
        // constructor, and changeListener stays null until setValidationGate is called.
        if (changeListener != null) {
            changeListener.onInputChanged();
        }

        if (counter != null) {
            counter.setText(String.valueOf(maxLength - text.length()));
        }
        if (listener != null) {
            listener.updateVisibility();
        }
    }

    @Override
    protected final void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        // Clear the hint on focus and show it again when the field is left empty.
        if (focused) {
            if (hintShown){
                hintShown = false;
                // Clearing the text triggers onTextChanged, so the gate and the group see an empty
                // field rather than the hint.
                setText("");
                setTextColor(defaultColor);
            }
        } else {
            if (!TextUtils.isEmpty(hint)) {
                if (TextUtils.isEmpty(getText())) {
                    showHint();
                }
            }
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    private void showHint() {
        // The flag is set before setText, so the onTextChanged callbacks it triggers already treat
        // the field as empty.
        hintShown = true;
        setText(hint);
        setTextColor(getContext().getResources().getColor(ColorRes.hint_text));
    }

    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public final boolean isFilled() {
        // Whitespace-only input counts as empty; a displayed hint also counts as empty.
        return !hintShown && !getText().toString().trim().isEmpty();
    }

    // Checks whether the host layout is visible.
    @Override
    public final boolean isHostVisible() {
        return (host.getVisibility() == View.VISIBLE);
    }

    @Override
    public final void setValidationGate(ValidationGate changeListener) {
        this.changeListener = changeListener;
    }
}
