package com.android.cts.gms.wallet.inapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.common.ui.MoneyAmountInputView;
import com.google.checkout.inapp.proto.detail.Address3;

/**
 * The amount of a billing payment: a choice between the amount due and another amount (the
 * options spinner), and the field for another amount. The make-payment callbacks fill the
 * options and the field's limits once the payment options are in.
 */
public class PaymentAmountInputView extends LinearLayout implements AdapterView.OnItemSelectedListener {
    /** The amount due, as the intent gave it. */
    Address3 amountDue;

    /** The amount paid while the field is hidden: the amount due once that option is chosen. */
    Address3 fixedAmount;

    /** Option 0 pays the amount due, option 1 another amount. */
    Spinner amountOptionSpinner;

    /**
     * The spinner's last selected position.
     */
    int selectedOption;

    MoneyAmountInputView moneyAmountInput;

    public PaymentAmountInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(LayoutIds.paymentAmountInput, this, true);
        amountOptionSpinner = (Spinner) findViewById(ViewIds.amountOptionSpinner);
        moneyAmountInput = (MoneyAmountInputView) findViewById(ViewIds.moneyAmountInput);
        amountOptionSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedOption = position;
        // Position 0 pays the amount due and hides the field. Every other position clears
        // fixedAmount and shows the field, so the amount comes from the field.
        if (position == 0) {
            // If amountDue is still null, fixedAmount is null too.
            fixedAmount = amountDue;
            moneyAmountInput.setVisibility(View.GONE);
        } else {
            fixedAmount = null;
            moneyAmountInput.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** Only a shown field is checked: the amount due needs no check. */
    public boolean validate() {
        // A hidden (GONE) field passes without its own check.
        return moneyAmountInput.getVisibility() != View.VISIBLE || moneyAmountInput.validate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // View.setEnabled does not reach children, so the spinner and the field are switched along
        // with the container.
        super.setEnabled(enabled);
        amountOptionSpinner.setEnabled(enabled);
        moneyAmountInput.setEnabled(enabled);
    }
}
