/*
 * Builds the explicit Intents that start the add/update address and add/update instrument flows in
 * the com.android.cts.gms package. Each short overload forwards to its full overload with the stub
 * backend turned off and a null session id, and, for the add flows, with the save-to-Chrome option
 * turned off. The full overloads put plain values in with putExtra and proto messages in through
 * ProtoUtils. Every intent shares the same extra keys for the flow config, account, allowed
 * country codes, cart id, account reference, address hints, phone requirement, localMode and
 * session id.
 */
package com.android.cts.gms.wallet.shared;

import android.accounts.Account;
import android.content.Intent;

import com.google.checkout.inapp.proto.detail.Address2;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.MessageValue;

import java.util.ArrayList;
import java.util.Collection;

public final class WalletIntents {
    /**
     * Convenience form for callers that use neither the stub backend nor the save-to-Chrome option
     * and have no session.
     */
    public static Intent createAddAddressIntent(BuyFlowConfig buyFlowConfig,
            Account account, String defaultCountryCode,
            ArrayList<String> allowedCountryCodes, String unadjustedCartId,
            MessageValue accountReference, Collection addressHints,
            Address2 baseAddress, boolean isPhoneNumberRequired) {
        // Passes false for shouldUseStubBackend and allowSaveToChromeOption and null for
        // sessionId.
        return createAddAddressIntent(buyFlowConfig, account, defaultCountryCode,
                allowedCountryCodes, unadjustedCartId, accountReference, addressHints, baseAddress,
                isPhoneNumberRequired, false, false, null);
    }

    public static Intent createAddAddressIntent(BuyFlowConfig buyFlowConfig,
            Account account, String defaultCountryCode,
            ArrayList<String> allowedCountryCodes, String unadjustedCartId,
            MessageValue accountReference, Collection addressHints,
            Address2 baseAddress, boolean isPhoneNumberRequired,
            boolean shouldUseStubBackend, boolean allowSaveToChromeOption, String sessionId) {
        // setPackage makes the intent explicit, so only components in that package can receive it.
        Intent intent = new Intent();
        intent.setPackage("com.android.cts.gms");
        intent.setAction("com.android.cts.gms.wallet.ACTION_ADD_ADDRESS");
        intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
        intent.putExtra("com.android.cts.gms.wallet.account", account);
        intent.putExtra("com.android.cts.gms.wallet.defaultCountryCode", defaultCountryCode);
        intent.putStringArrayListExtra("com.android.cts.gms.wallet.allowedCountryCodes",
                allowedCountryCodes);
        intent.putExtra("com.android.cts.gms.wallet.unadjustedCartId", unadjustedCartId);
        // Proto messages are stored through ProtoUtils.putProto rather than putExtra, so a
        // receiver has to read these keys with the matching ProtoUtils encoding.
        ProtoUtils.putProto(intent, "com.android.cts.gms.wallet.accountReference", accountReference);
        // The address hints collection is stored as a proto list under its own key, separately
        // from the single-proto extras.
        ProtoUtils.putProtoListExtra(intent, "com.android.cts.gms.wallet.addressHints", addressHints);
        ProtoUtils.putProto(intent, "com.android.cts.gms.wallet.baseAddress", baseAddress);
        intent.putExtra("com.android.cts.gms.wallet.phoneNumberRequired", isPhoneNumberRequired);
        // The stub-backend flag is stored under the localMode key, not under a key named after the
        // parameter.
        intent.putExtra("com.android.cts.gms.wallet.localMode", shouldUseStubBackend);
        intent.putExtra("com.android.cts.gms.wallet.allowSaveToChromeOption",
                allowSaveToChromeOption);
        intent.putExtra("com.android.cts.gms.wallet.sessionId", sessionId);
        return intent;
    }

    /**
     * Convenience form that turns off the stub backend and the save-to-Chrome option and passes a
     * null session id.
     */
    public static Intent createAddInstrumentIntent(BuyFlowConfig buyFlowConfig,
            Account account, String defaultCountryCode,
            ArrayList<String> allowedCountryCodes, boolean requiresCreditCardFullAddress,
            boolean isPhoneNumberRequired, int[] disallowedCreditCardTypes,
            int[] disallowedCardCategories, int errorMessageResourceId,
            String unadjustedCartId, MessageValue accountReference,
            Collection addressHints) {
        return createAddInstrumentIntent(buyFlowConfig, account, defaultCountryCode,
                allowedCountryCodes, requiresCreditCardFullAddress, isPhoneNumberRequired,
                disallowedCreditCardTypes, disallowedCardCategories, errorMessageResourceId,
                unadjustedCartId, accountReference, addressHints, false, false, null);
    }

    /**
     * Unlike the add-address intent, this one carries card-specific extras, including the
     * disallowed card types and categories as int arrays and an error message resource id. It has
     * no baseAddress extra.
     */
    public static Intent createAddInstrumentIntent(BuyFlowConfig buyFlowConfig,
            Account account, String defaultCountryCode,
            ArrayList<String> allowedCountryCodes, boolean requiresCreditCardFullAddress,
            boolean isPhoneNumberRequired, int[] disallowedCreditCardTypes,
            int[] disallowedCardCategories, int errorMessageResourceId,
            String unadjustedCartId, MessageValue accountReference,
            Collection addressHints, boolean shouldUseStubBackend,
            boolean allowSaveToChromeOption, String sessionId) {
        Intent intent = new Intent();
        intent.setPackage("com.android.cts.gms");
        intent.setAction("com.android.cts.gms.wallet.ACTION_ADD_INSTRUMENT");
        intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
        intent.putExtra("com.android.cts.gms.wallet.account", account);
        intent.putExtra("com.android.cts.gms.wallet.defaultCountryCode", defaultCountryCode);
        intent.putStringArrayListExtra("com.android.cts.gms.wallet.allowedCountryCodes",
                allowedCountryCodes);
        intent.putExtra("com.android.cts.gms.wallet.requiresCreditCardFullAddress",
                requiresCreditCardFullAddress);
        // A null array is stored as a null extra under this key.
        intent.putExtra("com.android.cts.gms.wallet.disallowedCreditCardTypes",
                disallowedCreditCardTypes);
        intent.putExtra("com.android.cts.gms.wallet.disallowedCardCategories",
                disallowedCardCategories);
        // The resource id is stored as an int, so a receiver that reads it with a default cannot
        // tell 0 apart from a missing extra.
        intent.putExtra("com.android.cts.gms.wallet.errorMessageResourceId",
                errorMessageResourceId);
        intent.putExtra("com.android.cts.gms.wallet.unadjustedCartId", unadjustedCartId);
        ProtoUtils.putProto(intent, "com.android.cts.gms.wallet.accountReference", accountReference);
        intent.putExtra("com.android.cts.gms.wallet.phoneNumberRequired", isPhoneNumberRequired);
        intent.putExtra("com.android.cts.gms.wallet.localMode", shouldUseStubBackend);
        intent.putExtra("com.android.cts.gms.wallet.sessionId", sessionId);
        intent.putExtra("com.android.cts.gms.wallet.allowSaveToChromeOption",
                allowSaveToChromeOption);
        ProtoUtils.putProtoListExtra(intent, "com.android.cts.gms.wallet.addressHints", addressHints);
        return intent;
    }

    /**
     * Convenience form that turns off the stub backend and passes a null session id. The update
     * flows have no save-to-Chrome option.
     */
    public static Intent createUpdateAddressIntent(BuyFlowConfig buyFlowConfig,
            Account account, Address2 address, ArrayList<String> allowedCountryCodes,
            String unadjustedCartId, MessageValue accountReference,
            Collection addressHints, boolean isPhoneNumberRequired) {
        return createUpdateAddressIntent(buyFlowConfig, account, address, allowedCountryCodes,
                unadjustedCartId, accountReference, addressHints, isPhoneNumberRequired,
                false, null);
    }

    /**
     * Carries the address being edited under the address key and has no defaultCountryCode extra.
     */
    public static Intent createUpdateAddressIntent(BuyFlowConfig buyFlowConfig,
            Account account, Address2 address, ArrayList<String> allowedCountryCodes,
            String unadjustedCartId, MessageValue accountReference,
            Collection addressHints, boolean isPhoneNumberRequired,
            boolean shouldUseStubBackend, String sessionId) {
        Intent intent = new Intent();
        intent.setPackage("com.android.cts.gms");
        intent.setAction("com.android.cts.gms.wallet.ACTION_UPDATE_ADDRESS");
        intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
        intent.putExtra("com.android.cts.gms.wallet.account", account);
        // The edited address uses the address key, while the add and update-instrument flows use
        // baseAddress for their starting address.
        ProtoUtils.putProto(intent, "com.android.cts.gms.wallet.address", address);
        intent.putStringArrayListExtra("com.android.cts.gms.wallet.allowedCountryCodes",
                allowedCountryCodes);
        intent.putExtra("com.android.cts.gms.wallet.unadjustedCartId", unadjustedCartId);
        ProtoUtils.putProto(intent, "com.android.cts.gms.wallet.accountReference", accountReference);
        intent.putExtra("com.android.cts.gms.wallet.localMode", shouldUseStubBackend);
        ProtoUtils.putProtoListExtra(intent, "com.android.cts.gms.wallet.addressHints",
                addressHints);
        intent.putExtra("com.android.cts.gms.wallet.phoneNumberRequired", isPhoneNumberRequired);
        intent.putExtra("com.android.cts.gms.wallet.sessionId", sessionId);
        return intent;
    }

    /**
     * Convenience form that turns off the stub backend and passes a null session id.
     */
    public static Intent createUpdateInstrumentIntent(BuyFlowConfig buyFlowConfig,
            Account account, ItemSpec instrument, boolean requireAddressUpgrade,
            boolean isPhoneNumberRequired, String unadjustedCartId,
            MessageValue accountReference, Collection addressHints,
            Address2 baseAddress) {
        return createUpdateInstrumentIntent(buyFlowConfig, account, instrument,
                requireAddressUpgrade, isPhoneNumberRequired, unadjustedCartId,
                accountReference, addressHints, baseAddress, false, null);
    }

    /**
     * Carries the instrument being edited, a flag asking for its address to be upgraded, and an
     * optional base address.
     */
    public static Intent createUpdateInstrumentIntent(BuyFlowConfig buyFlowConfig,
            Account account, ItemSpec instrument, boolean requireAddressUpgrade,
            boolean isPhoneNumberRequired, String unadjustedCartId, MessageValue accountReference,
            Collection addressHints, Address2 baseAddress,
            boolean shouldUseStubBackend, String sessionId) {
        Intent intent = new Intent();
        intent.setPackage("com.android.cts.gms");
        intent.setAction("com.android.cts.gms.wallet.ACTION_UPDATE_INSTRUMENT");
        intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
        intent.putExtra("com.android.cts.gms.wallet.account", account);
        // The ItemSpec instrument goes in through ProtoUtils like the other proto messages.
        ProtoUtils.putProto(intent, "com.android.cts.gms.wallet.instrument", instrument);
        intent.putExtra("com.android.cts.gms.wallet.requireAddressUpgrade", requireAddressUpgrade);
        intent.putExtra("com.android.cts.gms.wallet.unadjustedCartId", unadjustedCartId);
        ProtoUtils.putProto(intent, "com.android.cts.gms.wallet.accountReference", accountReference);
        intent.putExtra("com.android.cts.gms.wallet.phoneNumberRequired", isPhoneNumberRequired);
        intent.putExtra("com.android.cts.gms.wallet.localMode", shouldUseStubBackend);
        intent.putExtra("com.android.cts.gms.wallet.sessionId", sessionId);
        ProtoUtils.putProtoListExtra(intent, "com.android.cts.gms.wallet.addressHints", addressHints);
        ProtoUtils.putProto(intent, "com.android.cts.gms.wallet.baseAddress", baseAddress);
        return intent;
    }
}
