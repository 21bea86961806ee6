/*
 * Composite amount input that inflates its own layout, finds the amount text field and attaches a
 * focus listener to it. Validation, validity and focusing are all decided by that field's state.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;

public class MoneyAmountInputView extends RelativeLayout implements AccountActionListener, Validatable {

    public MinimumAmountValidator minimumValidator;

    public MaximumAmountValidator maximumValidator;

    public MoneyAmountTextWatcher amountWatcher;

    /** Text input field for the amount */
    public FormEditText amountField;

    public TextView currencySymbolView;

    public String currencyCode;

    public MoneyAmountInputView(Context context) {
        super(context);
        init(context);
    }

    public MoneyAmountInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MoneyAmountInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.moneyAmountInput, this, true);
        amountField = (FormEditText) findViewById(ViewIds.amountEditText);
        // The field comes from the inflated layout, so the inflate call must run before this
        // lookup.
        amountField.setOnFocusChangeListener(new AmountFocusListener(this));
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        amountField.setEnabled(isEnabled);
    }

    /**
     * Unlike isValid, this also shows the field's error when the amount is invalid.
     */
    @Override
    public final boolean validate() {
        boolean showError = !amountField.isValid();
        if (showError) {
            amountField.showError();
        }
        return !showError;
    }

    @Override
    public final boolean isValid() {
        return amountField.isValid();
    }

    @Override
    public final boolean focusFirstInvalidField() {
        // Relies on error text set earlier, for example by showError in validate. Clearing focus
        // first makes requestFocus move focus to the field even when it already holds focus.
        final boolean hasError = !TextUtils.isEmpty(amountField.getError());
        if (hasError) {
            amountField.clearFocus();
            amountField.requestFocus();
        }
        return hasError;
    }
}
