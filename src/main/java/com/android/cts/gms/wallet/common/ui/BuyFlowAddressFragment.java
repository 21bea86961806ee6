package com.android.cts.gms.wallet.common.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.common.account.AddressHintsHelper;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.checkout.buy.request.LineItem2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The card-and-billing-address form, used by AddInstrumentActivity, SignupActivity and their
 * callbacks: the card part (purchaseCardEntryFragment, the program's card form) over
 * the billing address form (addressFragment). The order it gives holds the card, the billing
 * address in details and the phone in sku.
 */
public final class BuyFlowAddressFragment extends Fragment implements AddressFormListener {
    public CreditCardEntryFragment purchaseCardEntryFragment;
    public AddressEntryFragment addressFragment;
    TextView prefilledCardView;
    /** Told when the card form asks to go on (its focusListener). */
    public ButtonBarListener listener;
    /** The screen that holds the form; set by SignupActivity, read by nothing in the form. */
    public Validatable parentListener;
    private boolean enabled = true;
    private ArrayList addressHints;

    public static BuyFlowAddressFragment newInstance(BuyFlowConfig buyFlowConfig, Account account,
            int mode, ArrayList<String> allowedCountryCodes, String defaultCountryCode,
            boolean requiresFullAddress, boolean phoneNumberRequired, int[] disallowedCardTypes,
            int[] disallowedCardCategories, ArrayList addressHints, String analyticsSessionId) {
        BuyFlowAddressFragment fragment = new BuyFlowAddressFragment();
        Bundle args = new Bundle();
        args.putParcelable("buyFlowConfig", buyFlowConfig);
        args.putParcelable("account", account);
        args.putStringArrayList("allowedCountryCodes", allowedCountryCodes);
        args.putString("defaultCountryCode", defaultCountryCode);
        args.putBoolean("phoneNumberRequired", phoneNumberRequired);
        args.putIntArray("disallowedCreditCardTypes", disallowedCardTypes);
        args.putIntArray("disallowedCardCategories", disallowedCardCategories);
        args.putInt("mode", mode);
        args.putString("analyticsSessionId", analyticsSessionId);
        fragment.addressHints = addressHints;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.cardEntryFragment, container, false);
        prefilledCardView = (TextView) view.findViewById(ViewIds.nameField);
        prefilledCardView.setVisibility(View.GONE);
        purchaseCardEntryFragment = (CreditCardEntryFragment) getChildFragmentManager()
                .findFragmentByTag("card");
        addressFragment = (AddressEntryFragment) getChildFragmentManager()
                .findFragmentByTag("billingAddress");
        if (purchaseCardEntryFragment == null) {
            Bundle args = getArguments();
            purchaseCardEntryFragment = CreditCardEntryFragment.newInstance(
                    (BuyFlowConfig) args.getParcelable("buyFlowConfig"),
                    (Account) args.getParcelable("account"), args.getInt("mode"),
                    args.getIntArray("disallowedCreditCardTypes"),
                    args.getIntArray("disallowedCardCategories"),
                    args.getString("analyticsSessionId"));
            ArrayList hints = addressHints != null ? addressHints : new ArrayList();
            addressFragment = AddressEntryFragment.newInstance(
                    AddressEntryFragment$Params.builder()
                            .setAllowedCountryCodes((List) args.getStringArrayList("allowedCountryCodes"))
                            .setDefaultCountryCode(args.getString("defaultCountryCode"))
                            .setSupportedCountries((ArrayList) AddressHintsHelper
                                    .getAllowedAndSupportedCountries((Collection) hints).first)
                            .setAddressHints((Collection) hints)
                            .setPhoneNumberRequired(args.getBoolean("phoneNumberRequired"))
                            .params);
            getChildFragmentManager().beginTransaction()
                    .add(ViewIds.cardNumberContainer, purchaseCardEntryFragment, "card")
                    .add(ViewIds.cardNumberContainer, addressFragment, "billingAddress")
                    .a();
        }
        purchaseCardEntryFragment.focusListener = listener;
        return view;
    }

    /** Shows which card category was refused; the user enters another card. */
    public void setPrefilledCard(String disallowedCardCategoryName) {
        prefilledCardView.setText(disallowedCardCategoryName);
        prefilledCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean validate() {
        return purchaseCardEntryFragment.validate() & addressFragment.validate();
    }

    @Override
    public boolean isValid() {
        return purchaseCardEntryFragment.isValid() && addressFragment.isValid();
    }

    @Override
    public boolean focusFirstInvalidField() {
        return purchaseCardEntryFragment.focusFirstInvalidField()
                || addressFragment.focusFirstInvalidField();
    }

    @Override
    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        if (purchaseCardEntryFragment != null) {
            purchaseCardEntryFragment.setEnabledState(enabled);
            addressFragment.setEnabledState(enabled);
        }
    }

    @Override
    public LineItem2 getAddressData() {
        LineItem2 data = purchaseCardEntryFragment.getAddressData();
        data.target.details = addressFragment.getAddress();
        data.target.sku = addressFragment.getPhoneNumber();
        return data;
    }

    /** The billing address's postal code is refused: it is marked, as the shipping form's is. */
    public void showInvalid() {
        addressFragment.markFieldInvalid('Z');
    }

    /** The billing address's city is missing: it is marked, as the shipping form's is. */
    public void showMissing() {
        addressFragment.markFieldInvalid('C');
    }

    /** A refused card: the card number shows the error. */
    public void setErrorText(String error) {
        purchaseCardEntryFragment.cardNumberField.setError(error);
    }
}
