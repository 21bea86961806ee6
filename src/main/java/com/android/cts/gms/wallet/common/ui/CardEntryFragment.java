/*
 * Combines a card-number child fragment and a name field into one form that can be validated.
 * newInstance passes the disallowed card types through the fragment arguments. onCreateView hands
 * those types to a new child only when the child fragment manager does not already hold one, then
 * applies the stored enabled flag. Validation, focus and getAddressData all go through the child
 * and the name field, so they need onCreateView to have run first. The enabled flag outlives
 * recreation through the saved-instance bundle.
 */
package com.android.cts.gms.wallet.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.api.client.ClientInfo;
import com.google.checkout.buy.request.LineItem2;

public final class CardEntryFragment extends Fragment implements AddressFormListener, AccountActionListener {
    CardNumberFragment cardNumberFragment;
    FormEditText nameField;
    private boolean enabled = true;

    public static CardEntryFragment newInstance(int[] disallowedCreditCardTypes) {
        CardEntryFragment cardEntryFragment = new CardEntryFragment();
        Bundle bundle = new Bundle();
        bundle.putIntArray("disallowedCreditCardTypes", disallowedCreditCardTypes);
        cardEntryFragment.setArguments(bundle);
        return cardEntryFragment;
    }

    /**
     * With showErrors true, every field's validate() runs and the result is the AND of all of
     * them, because the non-short-circuit & keeps later fields from being skipped. With showErrors
     * false, isValid() is checked and the first invalid field returns false at once. Example: an
     * invalid card and a valid name make validate() return false after both fields have shown
     * their errors.
     */
    private boolean validateAll(boolean showErrors) {
        Validatable[] validatables = new Validatable[]{this.cardNumberFragment, this.nameField};
        int length = validatables.length;
        int i = 0;
        boolean allValid = true;
        while (i < length) {
            boolean valid;
            Validatable validatable = validatables[i];
            if (showErrors) {
                valid = validatable.validate() & allValid;
            } else if (validatable.isValid()) {
                valid = allValid;
            } else {
                return false;
            }
            i++;
            allValid = valid;
        }
        return allValid;
    }

    @Override
    public final boolean validate() {
        return validateAll(true);
    }

    @Override
    public final boolean isValid() {
        return validateAll(false);
    }

    @Override
    public final boolean focusFirstInvalidField() {
        // The name field is checked first. An invalid name takes focus (cleared, then requested)
        // and true is returned; otherwise the child decides.
        if (this.nameField.isValid()) {
            return this.cardNumberFragment.focusFirstInvalidField();
        }
        this.nameField.clearFocus();
        this.nameField.requestFocus();
        return true;
    }

    @Override
    public final void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        // Before onCreateView the child is null, so only the flag is stored. onCreateView assigns
        // the child and nameField and then calls this method again to apply the flag, so checking
        // the child covers both.
        if (this.cardNumberFragment != null) {
            this.cardNumberFragment.setEnabledState(enabled);
            this.nameField.setEnabled(enabled);
        }
    }

    @Override
    public final LineItem2 getAddressData() {
        LineItem2 data = ProtoUtils.copy(this.cardNumberFragment.getAddressData());
        // target.details is replaced, not merged, so any details already in the child's data are
        // dropped and only the name text is kept, in serialNumber.
        data.target.details = new ClientInfo();
        data.target.details.serialNumber = this.nameField.getText().toString();
        return data;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bundle is null on first creation, so the field default of true stands.
        if (bundle != null) {
            this.enabled = bundle.getBoolean("enabled", true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutIds.cardEntryFragment, null, false);
        int[] intArray = getArguments().getIntArray("disallowedCreditCardTypes");
        // After recreation the child manager may already hold the card-number fragment; reusing it
        // keeps a second one from being created.
        this.cardNumberFragment = (CardNumberFragment) getChildFragmentManager().findFragmentById(ViewIds.cardNumberContainer);
        if (this.cardNumberFragment == null) {
            CardNumberFragment cardNumberFragment = new CardNumberFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putIntArray("disallowedCreditCardTypes", intArray);
            cardNumberFragment.setArguments(bundle2);
            this.cardNumberFragment = cardNumberFragment;
            getChildFragmentManager().beginTransaction().b(ViewIds.cardNumberContainer, this.cardNumberFragment).a();
        }
        this.nameField = (FormEditText) inflate.findViewById(ViewIds.nameField);
        setEnabledState(this.enabled);
        return inflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("enabled", this.enabled);
    }
}
