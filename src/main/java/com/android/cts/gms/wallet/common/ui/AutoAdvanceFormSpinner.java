package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * A spinner among the form's fields: a required one passes only with an item selected, and the
 * form sets its choice through selectItem.
 */
public class AutoAdvanceFormSpinner extends Spinner implements Validatable {
    boolean required;

    public AutoAdvanceFormSpinner(Context context) {
        super(context);
    }

    public AutoAdvanceFormSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoAdvanceFormSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Selects the item at the position at once, as if the user had picked it. */
    public void selectItem(int position) {
        // Passing false selects the item without animating.
        setSelection(position, false);
    }

    @Override
    public boolean isValid() {
        // A spinner that is not required always passes, even with no items.
        return !required || getSelectedItem() != null;
    }

    @Override
    public boolean validate() {
        // Shows no error and gives the same answer as isValid.
        return isValid();
    }
}
