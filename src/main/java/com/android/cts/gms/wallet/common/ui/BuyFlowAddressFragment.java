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
 * The card-and-billing-address form, written from AddInstrumentActivity's and
 * AddInstrumentResponseHandler's calls: the card part (purchaseCardEntryFragment) over the
 * billing address form (addressFragment). The order it gives holds the card, the billing address
 * in details and the phone in sku.
 */
public final class BuyFlowAddressFragment extends Fragment implements AddressFormListener {
    CardNumberFragment purchaseCardEntryFragment;
    AddressEntryFragment addressFragment;
    TextView prefilledCardView;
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
        purchaseCardEntryFragment = (CardNumberFragment) getChildFragmentManager()
                .findFragmentByTag("card");
        addressFragment = (AddressEntryFragment) getChildFragmentManager()
                .findFragmentByTag("billingAddress");
        if (purchaseCardEntryFragment == null) {
            Bundle args = getArguments();
            purchaseCardEntryFragment = new CardNumberFragment();
            Bundle cardArgs = new Bundle();
            cardArgs.putIntArray("disallowedCreditCardTypes",
                    args.getIntArray("disallowedCreditCardTypes"));
            purchaseCardEntryFragment.setArguments(cardArgs);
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
}
