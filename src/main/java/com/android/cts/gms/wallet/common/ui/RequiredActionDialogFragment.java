/*
 * Shows one alert, chosen by an integer mode, that asks the user to resolve a problem with a
 * payment instrument or an address, and reports the choice to a RequiredActionListener. The static
 * factories pack the mode, protos, flags and lists into the arguments Bundle through newInstance,
 * and onCreate unpacks them into fields, so arguments must be set before the fragment is created.
 * createDialog builds either a message with one positive button or a single-choice list whose rows
 * include identity markers. For the 100-range modes it rewrites mode to an internal selector mode,
 * and onClick, getItemTitle and getItemSubtitle then branch on that rewritten value. onAttach must
 * run before loadItemImage, since it creates the image loader.
 */
package com.android.cts.gms.wallet.common.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.ui.BaseDialogFragment;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.account.AddressHintsHelper;
import com.android.cts.gms.wallet.dynamite.common.address.AddressFormatter;
import com.android.cts.gms.wallet.dynamite.image.ImageFetcherFactory;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.common.image.ImageNetworkWorker;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.k;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeSet;

/**
 * Dialog that informs the user of a required action. Contains factory methods for
 * each of the possible actions.
 */
public final class RequiredActionDialogFragment extends BaseDialogFragment implements
        DialogInterface.OnClickListener {
    /**
     * Bundle keys written by newInstance and read back by onCreate; both sides must use the same
     * constant. The config key is a separate literal, shared by newInstance and createDialog.
     */
    private static final String ARG_MODE = "mode";
    private static final String ARG_INSTRUMENT = "instrument";
    private static final String ARG_ADDRESS = "address";
    private static final String ARG_INSTRUMENTS = "instruments";
    private static final String ARG_EXISTING_ADDRESSES = "existingAddresses";
    private static final String ARG_BILLING_ADDRESS_REQUIRED = "requiresFullBillingAddress";
    private static final String ARG_PHONE_NUMBER_REQUIRED = "phoneNumberRequired";
    private static final String ARG_DISALLOWED_PAYMENT_INSTRUMENT_TYPES =
            "disallowedPaymentInstrumentTypes";
    private static final String ARG_DISALLOWED_CARD_CATEGORIES =
            "disallowedCardCategories";
    private static final String ARG_ALLOWED_COUNTRY_CODES = "allowedShippingCountryCodes";


    // Dialog modes.
    public static final int MODE_NEW_INSTRUMENT = 1;
    public static final int MODE_NEW_SHIPPING_ADDRESS = 2;
    public static final int MODE_FULL_BILLING_ADDRESS = 3;
    public static final int MODE_SELECTED_INSTRUMENT_NOT_FOUND = 4;
    public static final int MODE_SELECTED_ADDRESS_NOT_FOUND = 5;
    public static final int MODE_ACCEPT_TOS = 6;

    /**
     * No factory here creates modes 7 and 8, and createDialog's first switch throws for them, so
     * they are reached only by the rewrite inside createDialog.
     */
    public static final int MODE_INTERNAL_INSTRUMENT_SELECTOR = 7;
    private static final int MODE_INTERNAL_SHIPPING_ADDRESS_SELECTOR = 8;
    public static final int MODE_SELECTED_PREPAID_DISALLOWED = 9;
    public static final int MODE_SELECTED_DEBIT_DISALLOWED = 10;
    public static final int MODE_SELECTED_AMEX_DISALLOWED = 11;

    public static final int MODE_WALLET_BALANCE_NOT_AVAILABLE = 12;

    /**
     * These entry modes are mapped by createDialog onto the internal selectors: 101 and 103 become
     * 7, and 102 and 104 become 8.
     */
    public static final int MODE_UPGRADE_INSTRUMENT = 101;
    public static final int MODE_UPDATE_SHIPPING_ADDRESS = 102;
    public static final int MODE_CHOOSE_ALTERNATIVE_INSTRUMENT = 103;
    public static final int MODE_CHOOSE_ALTERNATIVE_SHIPPING_ADDRESS = 104;

    /**
     * Sentinel rows added to item lists; getItemTitle and onClick test them with ==, so rows must
     * hold these exact objects.
     */
    static final Object NEW_ITEM_MARKER = new Object();
    static final Object OTHER_ITEM_MARKER = new Object();

    /**
     * Assigned by the host; while it is null, onClick and onCancel report nothing.
     */
    public RequiredActionListener listener;

    /**
     * Read from the arguments in onCreate, with -1 when absent, which makes createDialog throw.
     * createDialog may replace it with a selector mode, and onClick reads the replaced value.
     */
    int mode;
    private ItemSpec instrument;
    private Address2 address;
    private ItemSpec[] instruments;
    private ArrayList existingAddresses;
    boolean requiresFullBillingAddress;
    boolean phoneNumberRequired;
    int[] disallowedPaymentInstrumentTypes;
    int[] disallowedCardCategories;
    /**
     * A null value places no country restriction in isAddressSelectable or filterAddresses.
     */
    private ArrayList allowedShippingCountryCodes;

    ImageNetworkWorker imageLoader;

    /**
     * Returns null when no activity is attached, since getString needs one, and also for any item
     * and mode pair not listed below. For example, NEW_ITEM_MARKER gets add_new_instrument_item in
     * MODE_INTERNAL_INSTRUMENT_SELECTOR but null in MODE_NEW_INSTRUMENT. Instruments always use
     * their own title field, whatever the mode.
     */
    String getItemTitle(Object item) {
        String title = null;
        if (getActivity() != null) {
            if (item instanceof ItemSpec) {
                title = ((ItemSpec) item).title;
            } else if (item instanceof Address2) {
                Address2 itemAddress = (Address2) item;
                // Picks between the plain label and the "needs update" label in the two
                // fixed-label modes.
                boolean needsUpdate = WalletUtils.isBillingRequired(itemAddress);
                switch (mode) {
                    case MODE_NEW_SHIPPING_ADDRESS:
                        title = needsUpdate
                                ? getString(StringResources.new_shipping_address_item_needs_update)
                                : getString(StringResources.new_shipping_address_item);
                        break;
                    case MODE_FULL_BILLING_ADDRESS:
                        title = needsUpdate
                                ? getString(StringResources.billing_address_item_needs_update)
                                : getString(StringResources.billing_address_item);
                        break;
                    case MODE_INTERNAL_SHIPPING_ADDRESS_SELECTOR:
                        // The selector lists addresses with no fixed label, so the formatted
                        // address itself, joined with ", ", becomes the title.
                        title = AddressFormatter.format(itemAddress.info, ", ");
                        break;
                    default:
                        break;
                }
            } else if (item == OTHER_ITEM_MARKER) {
                switch (mode) {
                    case MODE_FULL_BILLING_ADDRESS:
                        title = getString(StringResources.other_instrument_item);
                        break;
                    default:
                        break;
                }
            } else if (item == NEW_ITEM_MARKER) {
                switch (mode) {
                    case MODE_NEW_SHIPPING_ADDRESS:
                    case MODE_INTERNAL_SHIPPING_ADDRESS_SELECTOR:
                        title = getString(StringResources.add_new_address_item);
                        break;
                    case MODE_FULL_BILLING_ADDRESS:
                        title = getString(StringResources.add_new_billing_address_item);
                        break;
                    case MODE_INTERNAL_INSTRUMENT_SELECTOR:
                        title = getString(StringResources.add_new_instrument_item);
                        break;
                    default:
                        break;
                }
            }
        }
        return title;
    }

    /**
     * Returns true only for ItemSpec items whose image WalletUtils managed to load into the view;
     * in that case the content description is also set from the converted instrument info. Markers
     * and addresses return false. Relies on imageLoader having been created in onAttach.
     */
    boolean loadItemImage(ImageView view, Object item) {
        boolean loaded;
        if (item instanceof ItemSpec
                && WalletUtils.loadInstrumentImage(view, (ItemSpec) item, imageLoader)) {
            view.setContentDescription(WalletUtils.toInstrumentInfo((ItemSpec) item).b);
            loaded = true;
        } else {
            loaded = false;
        }
        return loaded;
    }

    /**
     * Instruments get a status line in every mode, built from the flags and disallowed lists taken
     * from the arguments. In the two fixed-label address modes the formatted address becomes the
     * subtitle, because the title is only a generic label there. In the selector mode only
     * selectable addresses get a warning, and needing an update wins over a missing phone because
     * of the early break: an address that needs both shows only address_needs_update_subtitle.
     */
    String getItemSubtitle(Object item) {
        String subtitle = null;
        if (getActivity() != null) {
            if (item instanceof ItemSpec) {
                subtitle = WalletUtils.getStatusMessage(getActivity(), (ItemSpec) item, true,
                        requiresFullBillingAddress, phoneNumberRequired,
                        disallowedPaymentInstrumentTypes, disallowedCardCategories, null);
            } else if (item instanceof Address2) {
                Address2 itemAddress = (Address2) item;
                switch (mode) {
                    case MODE_NEW_SHIPPING_ADDRESS:
                    case MODE_FULL_BILLING_ADDRESS:
                        subtitle = AddressFormatter.format(itemAddress.info, ", ");
                        break;
                    case MODE_INTERNAL_SHIPPING_ADDRESS_SELECTOR: {
                        boolean selectable = isAddressSelectable(itemAddress);
                        if (selectable && WalletUtils.isBillingRequired(itemAddress)) {
                            subtitle = getString(StringResources.address_needs_update_subtitle);
                            break;
                        }
                        if (selectable && phoneNumberRequired
                                && !WalletUtils.hasPhoneNumber(itemAddress)) {
                            subtitle = getString(StringResources.address_missing_phone_subtitle);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        return subtitle;
    }

    /**
     * The message-only factories here store just the mode and config; instrument, address and list
     * arguments are null, so onCreate reads them back as null.
     */
    public static RequiredActionDialogFragment createSelectedPrepaidDisallowed(
            BuyFlowConfig config) {
        return newInstance(MODE_SELECTED_PREPAID_DISALLOWED,
                null, null, null, null, true, true, null, null, null, config);
    }

    public static RequiredActionDialogFragment createSelectedDebitDisallowed(
            BuyFlowConfig config) {
        return newInstance(MODE_SELECTED_DEBIT_DISALLOWED,
                null, null, null, null, true, true, null, null, null, config);
    }

    public static RequiredActionDialogFragment createSelectedAmexDisallowed(
            BuyFlowConfig config) {
        return newInstance(MODE_SELECTED_AMEX_DISALLOWED,
                null, null, null, null, true, true, null, null, null, config);
    }

    public static RequiredActionDialogFragment createSelectedInstrumentNotFound(
            BuyFlowConfig config) {
        return newInstance(MODE_SELECTED_INSTRUMENT_NOT_FOUND,
                null, null, null, null, true, true, null, null, null, config);
    }

    public static RequiredActionDialogFragment createWalletBalanceNotAvailable(
            BuyFlowConfig config) {
        // The only message-only factory that stores false for both flags; these modes build no
        // item list, so the flags are never used for them.
        return newInstance(MODE_WALLET_BALANCE_NOT_AVAILABLE,
                null, null, null, null, false, false, null, null, null, config);
    }

    public static RequiredActionDialogFragment createSelectedAddressNotFound(
            BuyFlowConfig config) {
        return newInstance(MODE_SELECTED_ADDRESS_NOT_FOUND,
                null, null, null, null, true, true, null, null, null, config);
    }

    public static RequiredActionDialogFragment createAcceptTos(BuyFlowConfig config) {
        return newInstance(MODE_ACCEPT_TOS,
                null, null, null, null, true, true, null, null, null, config);
    }

    public static RequiredActionDialogFragment createNewInstrument(BuyFlowConfig config) {
        return newInstance(MODE_NEW_INSTRUMENT,
                null, null, null, null, true, true, null, null, null, config);
    }

    /**
     * The given address is the current choice. createDialog lists it as a row only if
     * isAddressSelectable accepts it, and leaves addresses with the same street out of the
     * filtered rows. The allowed country codes also drive both filtering and selectability.
     */
    public static RequiredActionDialogFragment createNewShippingAddress(Address2 address,
            List existingAddresses, ArrayList allowedShippingCountryCodes,
            boolean phoneNumberRequired, BuyFlowConfig config) {
        return newInstance(MODE_NEW_SHIPPING_ADDRESS, null, address, null, existingAddresses, true,
                phoneNumberRequired, null, null, allowedShippingCountryCodes, config);
    }

    /**
     * The instrument must be non-null, and its amount and amount.info must be set too, because
     * createDialog reads instrument.amount.info.appId to choose which addresses to offer.
     */
    public static RequiredActionDialogFragment createFullBillingAddress(ItemSpec instrument,
            ItemSpec[] instruments, List existingAddresses, boolean phoneNumberRequired,
            BuyFlowConfig config) {
        return newInstance(MODE_FULL_BILLING_ADDRESS, instrument, null, instruments,
                existingAddresses, true, phoneNumberRequired, null, null, null, config);
    }

    /**
     * Opens the instrument selector under the upgrade title; the disallowed arrays both shape the
     * row subtitles and decide in isInstrumentSelectable which taps are accepted.
     */
    public static RequiredActionDialogFragment createUpgradeInstrument(ItemSpec[] instruments,
            boolean requiresFullBillingAddress, boolean phoneNumberRequired,
            int[] disallowedPaymentInstrumentTypes, int[] disallowedCardCategories,
            BuyFlowConfig config) {
        return newInstance(MODE_UPGRADE_INSTRUMENT, null, null, instruments, null,
                requiresFullBillingAddress, phoneNumberRequired, disallowedPaymentInstrumentTypes,
                disallowedCardCategories, null, config);
    }

    /**
     * Same selector and arguments as createUpgradeInstrument, but shown under the
     * instrument-not-found title.
     */
    public static RequiredActionDialogFragment createChooseAlternativeInstrument(
            ItemSpec[] instruments, boolean requiresFullBillingAddress,
            boolean phoneNumberRequired, int[] disallowedPaymentInstrumentTypes,
            int[] disallowedCardCategories, BuyFlowConfig config) {
        return newInstance(MODE_CHOOSE_ALTERNATIVE_INSTRUMENT, null, null, instruments, null,
                requiresFullBillingAddress, phoneNumberRequired, disallowedPaymentInstrumentTypes,
                disallowedCardCategories, null, config);
    }

    /**
     * Opens the address selector with every existing address unfiltered; with no allowed country
     * codes stored, isAddressSelectable skips its country check.
     */
    public static RequiredActionDialogFragment createUpdateShippingAddress(
            List existingAddresses, boolean phoneNumberRequired, BuyFlowConfig config) {
        return newInstance(MODE_UPDATE_SHIPPING_ADDRESS, null, null, null, existingAddresses, true,
                phoneNumberRequired, null, null, null, config);
    }

    /**
     * Identical to createUpdateShippingAddress except for the title, which is
     * address_not_found_title.
     */
    public static RequiredActionDialogFragment createChooseAlternativeShippingAddress(
            List shippingAddressList, boolean phoneNumberRequired, BuyFlowConfig config) {
        return newInstance(MODE_CHOOSE_ALTERNATIVE_SHIPPING_ADDRESS, null, null, null,
                shippingAddressList, true, phoneNumberRequired, null, null, null, config);
    }

    /**
     * Packs every argument into a new Bundle and attaches it with setArguments, so the values
     * survive fragment recreation. The instruments are stored as a nested Bundle built by
     * ProtoUtils.toBundle, which onCreate reads back by the string keys "0" up to size minus one.
     */
    private static RequiredActionDialogFragment newInstance(int mode, ItemSpec instrument,
            Address2 address, ItemSpec[] instruments, List existingAddresses,
            boolean requiresFullBillingAddress, boolean phoneNumberRequired,
            int[] disallowedPaymentInstrumentTypes, int[] disallowedCardCategories,
            ArrayList allowedShippingCountryCodes, BuyFlowConfig config) {
        RequiredActionDialogFragment instance = new RequiredActionDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(ARG_MODE, mode);
        ProtoUtils.putProto(arguments, ARG_INSTRUMENT, instrument);
        ProtoUtils.putProto(arguments, ARG_ADDRESS, address);
        arguments.putBundle(ARG_INSTRUMENTS, ProtoUtils.toBundle(instruments));
        ProtoUtils.putProtoList(arguments, ARG_EXISTING_ADDRESSES, existingAddresses);
        arguments.putBoolean(ARG_BILLING_ADDRESS_REQUIRED, requiresFullBillingAddress);
        arguments.putBoolean(ARG_PHONE_NUMBER_REQUIRED, phoneNumberRequired);
        arguments.putIntArray(ARG_DISALLOWED_PAYMENT_INSTRUMENT_TYPES,
                disallowedPaymentInstrumentTypes);
        arguments.putIntArray(ARG_DISALLOWED_CARD_CATEGORIES, disallowedCardCategories);
        arguments.putStringArrayList(ARG_ALLOWED_COUNTRY_CODES, allowedShippingCountryCodes);
        arguments.putParcelable("buyFlowConfig", config);
        instance.setArguments(arguments);

        return instance;
    }

    /**
     * Returns a new list, empty when addresses is null, holding only those addresses that pass
     * WalletUtils.isSelectable, do not need billing, differ in street from addressToExclude, and
     * have an info.appId in the allowed set. For example, with allowed ["us"], an address whose
     * appId is "US" is kept and one with "CA" is dropped. The survivors are ordered by
     * AddressHintsHelper.sortAddresses over their info keys.
     */
    private static ArrayList filterAddresses(ArrayList addresses, Address2 addressToExclude,
            Collection allowedCountryCodes) {
        ArrayList result = new ArrayList();
        if (addresses != null) {
            // Country codes are matched case-insensitively.
            TreeSet allowedCountryCodeSet = null;
            if (allowedCountryCodes != null) {
                // CASE_INSENSITIVE_ORDER makes the contains check below ignore case.
                allowedCountryCodeSet = new TreeSet(String.CASE_INSENSITIVE_ORDER);
                allowedCountryCodeSet.addAll(allowedCountryCodes);
            }
            final LinkedHashMap enabledAddressesMap = new LinkedHashMap();
            for (int i = 0; i < addresses.size(); ++i) {
                Address2 address = (Address2)addresses.get(i);
                if (WalletUtils.isSelectable(address) && !WalletUtils.isBillingRequired(address) &&
                        (addressToExclude == null || !addressToExclude.street.equals(address.street)) &&
                        (allowedCountryCodeSet == null ||
                                allowedCountryCodeSet.contains(address.info.appId))) {
                    // Keyed by address.info: a later address whose info equals an earlier key
                    // replaces that address, but the key keeps its first insertion position.
                    enabledAddressesMap.put(address.info, address);
                }
            }
            // The sort works on the info keys, so each sorted key is mapped back to its address
            // through the map.
            ArrayList names = AddressHintsHelper.sortAddresses(enabledAddressesMap.keySet(), null);
            for (int i = 0; i < names.size(); ++i) {
                result.add(enabledAddressesMap.get(names.get(i)));
            }
        }
        return result;
    }

    /**
     * Gives the analytics label for a mode. createDialog calls it before rewriting mode, so the
     * 100-range modes log their own labels. An unknown mode is logged as an error and reported as
     * mode_unknown instead of throwing.
     */
    private static String getModeString(int mode) {
        switch (mode) {
            case MODE_NEW_INSTRUMENT:
                return "mode_new_instrument";
            case MODE_NEW_SHIPPING_ADDRESS:
                return "mode_new_shipping_address";
            case MODE_FULL_BILLING_ADDRESS:
                return "mode_full_billing_address";
            case MODE_SELECTED_INSTRUMENT_NOT_FOUND:
                return "mode_selected_instrument_not_found";
            case MODE_SELECTED_ADDRESS_NOT_FOUND:
                return "mode_selected_address_not_found";
            case MODE_ACCEPT_TOS:
                return "mode_accept_tos";
            case MODE_INTERNAL_INSTRUMENT_SELECTOR:
                return "mode_instrument_selector";
            case MODE_INTERNAL_SHIPPING_ADDRESS_SELECTOR:
                return "mode_shipping_address_selector";
            case MODE_SELECTED_PREPAID_DISALLOWED:
                return "mode_selected_prepaid_disallowed";
            case MODE_SELECTED_DEBIT_DISALLOWED:
                return "mode_selected_debit_disallowed";
            case MODE_SELECTED_AMEX_DISALLOWED:
                return "mode_selected_amex_disallowed";
            case MODE_WALLET_BALANCE_NOT_AVAILABLE:
                return "mode_wallet_balance_not_available";
            case MODE_UPGRADE_INSTRUMENT:
                return "mode_upgrade_instrument";
            case MODE_UPDATE_SHIPPING_ADDRESS:
                return "mode_update_shipping_address";
            case MODE_CHOOSE_ALTERNATIVE_INSTRUMENT:
                return "mode_choose_alternative_instrument";
            case MODE_CHOOSE_ALTERNATIVE_SHIPPING_ADDRESS:
                return "mode_choose_alternative_shipping_address";
            default:
                Log.e("RequiredActionDialogFra", "No mode string found for " + mode);
                return "mode_unknown";
        }
    }

    /**
     * Builds a new image loader on each attach, backed by the cache from ImageFetcherFactory,
     * before any row image can be loaded.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        imageLoader = new ImageNetworkWorker(activity);
        imageLoader.setImageCache(ImageFetcherFactory.getInstance(activity));
    }

    /**
     * Runs again on each recreation and resets every field, mode included, from the arguments.
     * Defaults when a key is missing: mode -1, requiresFullBillingAddress true,
     * phoneNumberRequired false, and null for the arrays and lists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();
        this.mode = arguments.getInt(ARG_MODE, -1);
        this.instrument = ProtoUtils.getProto(arguments, ARG_INSTRUMENT, ItemSpec.class);
        this.address = ProtoUtils.getProto(arguments, ARG_ADDRESS, Address2.class);
        Bundle instrumentsBundle = arguments.getBundle(ARG_INSTRUMENTS);
        k[] protos;
        if (instrumentsBundle == null) {
            protos = null;
        } else {
            // The bundle stores each instrument's bytes under its index.
            int size = instrumentsBundle.size();
            // Built as a ItemSpec[] at runtime so the cast to ItemSpec[] below succeeds; a missing index leaves
            // a null entry.
            protos = (k[]) Array.newInstance(ItemSpec.class, size);
            for (int i = 0; i < size; i++) {
                byte[] bytes = instrumentsBundle.getByteArray(Integer.toString(i));
                protos[i] = bytes != null ? ProtoUtils.fromBytes(bytes, ItemSpec.class) : null;
            }
        }
        this.instruments = (ItemSpec[]) protos;
        this.existingAddresses = ProtoUtils.getProtoList(arguments, ARG_EXISTING_ADDRESSES,
                Address2.class);
        this.requiresFullBillingAddress = arguments.getBoolean(
                ARG_BILLING_ADDRESS_REQUIRED, true);
        this.phoneNumberRequired = arguments.getBoolean(ARG_PHONE_NUMBER_REQUIRED, false);
        this.disallowedPaymentInstrumentTypes = arguments.getIntArray(
                ARG_DISALLOWED_PAYMENT_INSTRUMENT_TYPES);
        this.allowedShippingCountryCodes = arguments.getStringArrayList(
                ARG_ALLOWED_COUNTRY_CODES);
        this.disallowedCardCategories = arguments.getIntArray(ARG_DISALLOWED_CARD_CATEGORIES);
    }

    /**
     * Logs the analytics event only when savedInstanceState is null, so rebuilding the dialog
     * after a restore does not log a second time. Message modes return from the first switch; the
     * four 100-range modes set a title, switch mode to a selector and fall through to the second
     * switch. Any other value, including -1, 7 and 8, throws IllegalStateException.
     */
    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        // Log the type of alert that appeared.
        if (savedInstanceState == null) {
            BuyFlowConfig config = getArguments().getParcelable("buyFlowConfig");
            AnalyticsHelper analyticsHelper = AnalyticsHelper.getTracker(getActivity(), config);
            WalletAnalytics.logEvent(analyticsHelper, config.sessionId,
                    "required_action_dialog", getModeString(mode));
        }

        // Cancelling the dialog reaches this fragment's onCancel, which reports onCancelled.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setOnCancelListener(this);
        switch (mode) {
            case MODE_NEW_INSTRUMENT:
                builder.setTitle(StringResources.new_instrument_title);
                builder.setMessage(StringResources.new_instrument_message);
                builder.setPositiveButton(StringResources.required_action_positive_button, this);
                return builder.create();

            case MODE_NEW_SHIPPING_ADDRESS:
                builder.setTitle(StringResources.new_shipping_address_title);

                // Addresses sharing the given address's street are left out here, because the
                // given address is added separately below when it is selectable. Example: existing
                // A (street s1, "US") and B (street s2, "CA"), given address on s1, allowed
                // ["US"]; A is excluded by street and B by country, so the list is empty and the
                // message dialog is shown instead.
                ArrayList filteredAddresses = filterAddresses(existingAddresses, address,
                        allowedShippingCountryCodes);
                if (filteredAddresses.isEmpty()) {
                    builder.setMessage(StringResources.new_shipping_address_message);
                    builder.setPositiveButton(StringResources.required_action_positive_button,
                            this);
                } else {
                    // Only add the address we were initially passed if it is selectable.
                    ArrayList items = new ArrayList();
                    items.addAll(filteredAddresses);
                    if (isAddressSelectable(address)) {
                        items.add(address);
                    }
                    items.add(NEW_ITEM_MARKER);

                    // Passing -1 preselects no row; a tap calls onClick with the row's position.
                    builder.setSingleChoiceItems(new ChoiceListAdapter(this, getActivity(), items),
                            -1, this);
                }
                return builder.create();

            case MODE_FULL_BILLING_ADDRESS:
                builder.setTitle(StringResources.full_billing_address_title);

                // The allowed set holds exactly one code, taken from the instrument's amount info,
                // so only addresses in that country are offered.
                ArrayList allowedCountryCodes = new ArrayList();
                List arrayList = new ArrayList();
                arrayList.add(instrument.amount.info.appId);
                allowedCountryCodes.addAll(arrayList);

                filteredAddresses = filterAddresses(existingAddresses, null,
                        allowedCountryCodes);
                if (filteredAddresses.isEmpty()) {
                    builder.setMessage(StringResources.full_billing_address_message);
                    builder.setPositiveButton(StringResources.required_action_positive_button,
                            this);
                } else {
                    ArrayList items = new ArrayList();
                    items.addAll(filteredAddresses);
                    // After the filtered addresses come the instrument's amount entry, then
                    // OTHER_ITEM_MARKER only when at least two instruments exist, and last
                    // NEW_ITEM_MARKER. With one instrument the "other" row is left out.
                    items.add(instrument.amount);
                    if (instruments != null && instruments.length >= 2) {
                        items.add(OTHER_ITEM_MARKER);
                    }
                    items.add(NEW_ITEM_MARKER);

                    builder.setSingleChoiceItems(new ChoiceListAdapter(this, getActivity(), items),
                            -1, this);
                }
                return builder.create();

            case MODE_SELECTED_INSTRUMENT_NOT_FOUND:
                builder.setTitle(StringResources.instrument_not_found_title);
                builder.setMessage(StringResources.instrument_not_found_message);
                builder.setPositiveButton(StringResources.required_action_positive_button, this);
                return builder.create();

            case MODE_SELECTED_ADDRESS_NOT_FOUND:
                builder.setTitle(StringResources.address_not_found_title);
                builder.setMessage(StringResources.address_not_found_message);
                builder.setPositiveButton(StringResources.required_action_positive_button, this);
                return builder.create();

            case MODE_ACCEPT_TOS:
                builder.setTitle(StringResources.accept_tos_title);
                builder.setMessage(StringResources.accept_tos_message);
                builder.setPositiveButton(StringResources.required_action_positive_button, this);
                return builder.create();

            case MODE_WALLET_BALANCE_NOT_AVAILABLE:
                builder.setTitle(StringResources.wallet_balance_not_available_title);
                builder.setMessage(StringResources.wallet_balance_not_available_message);
                builder.setPositiveButton(StringResources.required_action_positive_button, this);
                return builder.create();

            case MODE_SELECTED_PREPAID_DISALLOWED:
                builder.setTitle(StringResources.prepaid_disallowed_title);
                builder.setMessage(StringResources.prepaid_disallowed_message);
                builder.setPositiveButton(StringResources.required_action_positive_button, this);
                return builder.create();

            case MODE_SELECTED_DEBIT_DISALLOWED:
                builder.setTitle(StringResources.debit_disallowed_title);
                builder.setMessage(StringResources.debit_disallowed_message);
                builder.setPositiveButton(StringResources.required_action_positive_button, this);
                return builder.create();

            case MODE_SELECTED_AMEX_DISALLOWED:
                builder.setTitle(StringResources.amex_disallowed_title);
                builder.setMessage(StringResources.amex_disallowed_message);
                builder.setPositiveButton(StringResources.required_action_positive_button, this);
                return builder.create();
            case MODE_UPGRADE_INSTRUMENT:
                builder.setTitle(StringResources.upgrade_instrument_title);
                // Rewrites mode so that the second switch, onClick and the row helpers all treat
                // this as the instrument selector.
                mode = MODE_INTERNAL_INSTRUMENT_SELECTOR;
                break;
            case MODE_CHOOSE_ALTERNATIVE_INSTRUMENT:
                builder.setTitle(StringResources.instrument_not_found_title);
                mode = MODE_INTERNAL_INSTRUMENT_SELECTOR;
                break;
            case MODE_UPDATE_SHIPPING_ADDRESS:
                builder.setTitle(StringResources.update_shipping_address_title);
                // Rewrites mode so that the second switch, onClick and the row helpers all treat
                // this as the address selector.
                mode = MODE_INTERNAL_SHIPPING_ADDRESS_SELECTOR;
                break;
            case MODE_CHOOSE_ALTERNATIVE_SHIPPING_ADDRESS:
                builder.setTitle(StringResources.address_not_found_title);
                mode = MODE_INTERNAL_SHIPPING_ADDRESS_SELECTOR;
                break;
            default:
                throw new IllegalStateException("Illegal dialog mode " + mode);
        }

        Dialog choiceDialog;
        // Selector lists are not filtered: every instrument or existing address is shown, and
        // selectability is checked only when a row is tapped, in onClick.
        switch (mode) {
            case MODE_INTERNAL_INSTRUMENT_SELECTOR:
                ArrayList items = new ArrayList();
                if (instruments != null) {
                    for (ItemSpec instrument : instruments) {
                        items.add(instrument);
                    }
                }
                items.add(NEW_ITEM_MARKER);

                builder.setSingleChoiceItems(new ChoiceListAdapter(this, getActivity(), items),
                        -1, this);
                choiceDialog = builder.create();
                break;

            case MODE_INTERNAL_SHIPPING_ADDRESS_SELECTOR:
                items = new ArrayList();
                if (existingAddresses != null) {
                    items.addAll(existingAddresses);
                }
                items.add(NEW_ITEM_MARKER);

                builder.setSingleChoiceItems(new ChoiceListAdapter(this, getActivity(), items),
                        -1, this);
                choiceDialog = builder.create();
                break;

            default:
                throw new IllegalStateException("Unknown dialog mode " + mode);
        }
        return choiceDialog;
    }

    /**
     * Maps a click position to the adapter item at that position. It returns null when the dialog
     * is not an AlertDialog, when there is no list view, or when which is out of range. Button
     * constants are negative, so a BUTTON_POSITIVE value of -1 yields null rather than a row.
     */
    private Object getClickedItem(int which) {
        Object clickedItem = null;
        Dialog dialog = getDialog();
        if (dialog instanceof AlertDialog) {
            AlertDialog alertDialog = (AlertDialog)dialog;
            ListView listView = alertDialog.getListView();

            clickedItem = listView == null ? null :
                        which < 0 || which >= listView.getCount() ? null :
                                listView.getItemAtPosition(which);
        }
        return clickedItem;
    }

    /**
     * Branches on the possibly rewritten mode; a positive-button click and a row tap both arrive
     * here and are told apart by which.
     */
    @Override  // DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            switch (mode) {
                case MODE_NEW_INSTRUMENT:
                     if (which == DialogInterface.BUTTON_POSITIVE) {
                        listener.onNewInstrument();
                    }
                    break;

                case MODE_NEW_SHIPPING_ADDRESS:
                    // The positive button exists only when the filtered list was empty. It selects
                    // the given address when it is selectable and otherwise asks for a new
                    // address.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        if (isAddressSelectable(address)) {
                            listener.onShippingAddressSelected(address);
                        } else {
                            listener.onAddShippingAddress(null);
                        }
                    } else {
                        // Any tapped address row, including the given address, goes to
                        // onAddShippingAddress rather than being selected.
                        Object item = getClickedItem(which);
                        if (item instanceof Address2) {
                            listener.onAddShippingAddress((Address2)item);
                        } else if (item == NEW_ITEM_MARKER) {
                            listener.onAddShippingAddress(null);
                        }
                    }
                    break;

                case MODE_FULL_BILLING_ADDRESS:
                    // The positive button here, shown only when no address matched, asks for a
                    // billing address with no address to start from.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        listener.onAddBillingAddress(instrument, null);
                    } else {
                        Object item = getClickedItem(which);
                        if (item == OTHER_ITEM_MARKER) {
                            // The "other" row is reported to the listener as onCancelled.
                            listener.onCancelled();
                        } else if (item instanceof Address2) {
                            listener.onAddBillingAddress(instrument, (Address2)item);
                        } else if (item == NEW_ITEM_MARKER) {
                            listener.onAddBillingAddress(instrument, null);
                        }
                    }
                    break;

                case MODE_SELECTED_INSTRUMENT_NOT_FOUND:
                case MODE_SELECTED_ADDRESS_NOT_FOUND:
                case MODE_ACCEPT_TOS:
                case MODE_WALLET_BALANCE_NOT_AVAILABLE:
                case MODE_SELECTED_PREPAID_DISALLOWED:
                case MODE_SELECTED_DEBIT_DISALLOWED:
                case MODE_SELECTED_AMEX_DISALLOWED:
                    // In the message-only modes, pressing the button and cancelling both reach the
                    // listener as onCancelled.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        listener.onCancelled();
                    }
                    break;

                case MODE_INTERNAL_INSTRUMENT_SELECTOR:
                    Object clickedInstrument = getClickedItem(which);
                    if (clickedInstrument instanceof ItemSpec) {
                        ItemSpec clickedSpec = (ItemSpec) clickedInstrument;
                        // Taps on instruments that isInstrumentSelectable rejects are ignored, so
                        // those rows stay visible but do nothing.
                        if (isInstrumentSelectable(clickedSpec)) {
                            listener.onInstrumentSelected(clickedSpec);
                        }
                    } else if (clickedInstrument == NEW_ITEM_MARKER) {
                        listener.onNewInstrument();
                    }
                    break;

                case MODE_INTERNAL_SHIPPING_ADDRESS_SELECTOR:
                    Object clickedAddressObject = getClickedItem(which);
                    if (clickedAddressObject instanceof Address2) {
                        Address2 clickedAddressSpec = (Address2) clickedAddressObject;
                        // Taps on addresses that isAddressSelectable rejects are ignored.
                        if (isAddressSelectable(clickedAddressSpec)) {
                            listener.onShippingAddressSelected(clickedAddressSpec);
                        }
                    } else if (clickedAddressObject == NEW_ITEM_MARKER) {
                        listener.onAddShippingAddress(null);
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Calls super first, then reports onCancelled when a listener is set.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (listener != null) {
            listener.onCancelled();
        }
    }

    /**
     * Checks run in order, so the disallowed lists win over everything else. An instrument whose
     * step is in disallowedCardCategories, or whose kind is in disallowedPaymentInstrumentTypes,
     * is rejected even if WalletUtils treats it as the default instrument. Only after both checks
     * pass does being the default instrument, or WalletUtils.isAllowedInstrument, make it
     * selectable.
     */
    private boolean isInstrumentSelectable(ItemSpec clickedSpec) {
        if (clickedSpec == null) {
            return false;
        }

        if (ArrayUtils.contains(disallowedCardCategories, clickedSpec.step)) {
            return false;
        }

        if (ArrayUtils.contains(disallowedPaymentInstrumentTypes, clickedSpec.kind)) {
            return false;
        }

        if (WalletUtils.isDefaultInstrument(clickedSpec)) {
            return true;
        }

        if (WalletUtils.isAllowedInstrument(clickedSpec,
                disallowedPaymentInstrumentTypes, disallowedCardCategories)) {
            return true;
        }

        return false;
    }

    /**
     * Rejects null and anything WalletUtils.isSelectable rejects. When allowed codes are set,
     * info.appId must equal one of them, ignoring case. Example: allowed ["us", "ca"] accepts "CA"
     * and rejects "MX". An empty allowed list rejects every address, while a null list allows any
     * country.
     */
    private boolean isAddressSelectable(Address2 clickedAddressSpec) {
        if (clickedAddressSpec == null) {
            return false;
        }

        if (!WalletUtils.isSelectable(clickedAddressSpec)) {
            return false;
        }

        if (allowedShippingCountryCodes != null) {
            boolean matchedRegionCode = false;
            for (Object o : allowedShippingCountryCodes) {
                String allowedRegionCode = (String) o;
                if (allowedRegionCode.equalsIgnoreCase(clickedAddressSpec.info.appId)) {
                    matchedRegionCode = true;
                    break;
                }
            }
            if (!matchedRegionCode) {
                return false;
            }
        }

        return true;
    }
}
