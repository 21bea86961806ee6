package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AutoCompleteTextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.wallet.common.ui.validator.AllValidator;
import com.android.cts.gms.wallet.common.ui.validator.RequiredValidator;

import java.util.ArrayList;

/**
 * A wallet form's text field: its input passes when every validator added to it passes. Text
 * watchers added to it run through one WatcherDispatcher, which checks the field again while an
 * error shows; ValidationTextWatcher, the first of them, clears a stale error as the user types,
 * and the input connection keeps a shown error across committed text.
 */
public class FormEditText extends AutoCompleteTextView implements ValidatingField, LengthLimiter {
    final AllValidator validator = new AllValidator();
    final ArrayList<TextWatcher> textWatchers = new ArrayList<TextWatcher>();
    CharSequence pendingError;
    ValidationTextWatcher validationWatcher;
    private RequiredValidator requiredValidator;
    private ButtonBarListener fieldFilledListener;
    /** The check that shows this field's error (a card form's field validator). */
    public Validatable fieldValidator;

    public FormEditText(Context context) {
        super(context);
        init();
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Registered with the view directly, since this class's override would put it in the list.
        // The dispatcher is the only watcher the view itself calls for later additions.
        super.addTextChangedListener(new WatcherDispatcher(this));
        validationWatcher = new ValidationTextWatcher(this);
        // Added first, so a stale error is cleared before the other watchers run.
        textWatchers.add(validationWatcher);
        textWatchers.add(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // count > 0 reacts to inserted text, not deletions. The listener hears only when
                // the field is filled to its limit and passes.
                if (fieldFilledListener != null && count > 0 && isAtLimit() && isValid()) {
                    fieldFilledListener.onFieldFilled(getId());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // The view's own constructor adds watchers before this field's list exists.
        if (textWatchers == null) {
            super.addTextChangedListener(watcher);
        } else {
            textWatchers.add(watcher);
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        // A watcher added before the list existed is registered with the view, so its removal goes
        // there too.
        if (textWatchers == null || !textWatchers.remove(watcher)) {
            super.removeTextChangedListener(watcher);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Wraps the connection so a shown error survives committed text. A null connection stays
        // null.
        return connection == null ? null : new ErrorPreservingInputConnection(this, connection);
    }

    public void addValidator(com.android.cts.gms.wallet.common.ui.validator.Validator fieldValidator) {
        validator.add(fieldValidator);
    }

    public void removeValidator(com.android.cts.gms.wallet.common.ui.validator.Validator fieldValidator) {
        validator.remove(fieldValidator);
    }

    /**
     * Sets the field's own check, the part that shows its errors, and whether an empty field
     * fails.
     */
    public void setValidation(com.android.cts.gms.wallet.common.ui.validator.Validator check,
            Validatable errorShower, boolean required) {
        addValidator(check);
        // Replaces any earlier error shower. Only the last one is kept.
        fieldValidator = errorShower;
        setRequired(required);
    }

    /** A required field fails while its text is empty or blank. */
    public void setRequired(boolean required) {
        // At most one RequiredValidator is added, however often this is called.
        if (required && requiredValidator == null) {
            requiredValidator = new RequiredValidator(getContext().getString(StringResources.requiredField));
            validator.add(requiredValidator);
        } else if (!required && requiredValidator != null) {
            validator.remove(requiredValidator);
            requiredValidator = null;
        }
    }

    public void setOnFieldFilledListener(ButtonBarListener listener) {
        this.fieldFilledListener = listener;
    }

    /** Sets the text without offering completions for it. */
    public void setValue(CharSequence value) {
        // false keeps the completion list from opening for the new text.
        setText(value, false);
    }

    @Override
    public boolean isValid() {
        return validator.validate(this);
    }

    /** Checks the input and shows the failing validator's message, or clears a shown error. */
    @Override
    public boolean validate() {
        boolean valid = isValid();
        // A passing check passes null, which clears a shown error.
        setError(valid ? null : validator.getMessage());
        return valid;
    }

    /** Shows the message of the validator that failed last. */
    public void showError() {
        // Only shows an error. A passing field keeps whatever error it already shows.
        if (!isValid()) {
            setError(validator.getMessage());
        }
    }

    /** True when the text is as long as the field's length filter allows. */
    @Override
    public boolean isAtLimit() {
        // Only the first LengthFilter counts. With none, the field is never at its limit. A max of
        // 4 and text "1234" gives true.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return length() >= ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return false;
    }
}
