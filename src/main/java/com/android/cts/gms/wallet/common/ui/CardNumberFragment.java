package com.android.cts.gms.wallet.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.validator.CardTypeValidator;
import com.android.cts.gms.wallet.common.ui.validator.Validator;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.buy.request.Name;
import com.google.checkout.buy.request.Order;

/**
 * The card part of a card form, used by CardEntryFragment and BuyFlowAddressFragment: number (a
 * whole number by its checksum, of no disallowed type), expiry month and year
 * (not passed) and security code (as long as the card type's). getAddressData puts them in the
 * order as the local payments handler reads it: the number and code in billing, month and year in
 * quantity and amount, the card type in state.
 */
public final class CardNumberFragment extends Fragment
        implements Validatable, AccountActionListener, BaseSelector {
    FormEditText numberField;
    FormEditText expMonthField;
    FormEditText expYearField;
    FormEditText cvcField;
    private boolean enabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.cardNumberFragment, container, false);
        numberField = (FormEditText) view.findViewById(ViewIds.cardNumberField);
        expMonthField = (FormEditText) view.findViewById(ViewIds.expMonthField);
        expYearField = (FormEditText) view.findViewById(ViewIds.expYearField);
        cvcField = (FormEditText) view.findViewById(ViewIds.cvcField);
        for (FormEditText field : fields()) {
            field.setRequired(true);
        }
        numberField.addValidator(new Validator(getString(StringResources.errorBadCardNumber)) {
            @Override
            public boolean validate(TextView textView) {
                return WalletUtils.isValidCardNumber(textView.getText().toString(), false);
            }
        });
        int[] disallowed = getArguments() == null ? null
                : getArguments().getIntArray("disallowedCreditCardTypes");
        numberField.addValidator(new CardTypeValidator(getActivity(), disallowed));
        expYearField.addValidator(new Validator(getString(StringResources.errorBadExpiration)) {
            @Override
            public boolean validate(TextView textView) {
                return WalletUtils.checkExpiryDate(toInt(expMonthField), toInt(expYearField), 20) == 0;
            }
        });
        cvcField.addValidator(new Validator(getString(StringResources.error_invalid_field)) {
            @Override
            public boolean validate(TextView textView) {
                String code = WalletUtils.stripNonDigits(textView.getText().toString());
                return code.length() == textView.getText().length()
                        && code.length() == WalletUtils.getIconScale(getCardType());
            }
        });
        setEnabledState(enabled);
        return view;
    }

    private FormEditText[] fields() {
        return new FormEditText[]{numberField, expMonthField, expYearField, cvcField};
    }

    private static int toInt(TextView field) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int getCardType() {
        return WalletUtils.getCardType(WalletUtils.stripNonDigits(numberField.getText().toString()));
    }

    /** The card's type (WalletUtils.getCardType), which the screens show the card in. */
    public int getCardColor() {
        return getCardType();
    }

    /** Every field shows its error; the result is whether all pass. */
    @Override
    public boolean validate() {
        boolean valid = true;
        for (FormEditText field : fields()) {
            valid = field.validate() & valid;
        }
        return valid;
    }

    @Override
    public boolean isValid() {
        for (FormEditText field : fields()) {
            if (!field.isValid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean focusFirstInvalidField() {
        for (FormEditText field : fields()) {
            if (!field.isValid()) {
                field.requestFocus();
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        if (numberField != null) {
            for (FormEditText field : fields()) {
                field.setEnabled(enabled);
            }
        }
    }

    public LineItem2 getAddressData() {
        Order order = new Order();
        order.billing = new Name();
        order.billing.firstName = WalletUtils.stripNonDigits(numberField.getText().toString());
        order.billing.lastName = cvcField.getText().toString().trim();
        order.quantity = toInt(expMonthField);
        order.amount = toInt(expYearField);
        order.state = getCardType();
        LineItem2 data = new LineItem2();
        data.target = order;
        return data;
    }
}
