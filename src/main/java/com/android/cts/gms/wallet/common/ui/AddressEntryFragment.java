/*
 * Builds an address form whose input fields are chosen, labelled and validated from per-region
 * JSON metadata. onCreate copies the Params from the arguments, onCreateView inflates the layout
 * and the optional phone field, and onActivityCreated restores saved state and obtains a region
 * list, either fetched through fetchCountryData and its a(Object) callback or taken from the
 * params. setCountryCodes leads to selectDefaultCountry and setSelectedCountry, then to
 * applyCountrySelection, which either reuses the cached countryData through updateCountryData or
 * starts fetchAddressData. updateCountryData rebuilds the fields, each tagged with a one-character
 * key, then restores typed values or fills pendingAddress and renews the postal validator.
 * pendingRequestCount tracks outstanding loads: while it is above zero the fields are disabled and
 * the host is told, and getAddress reads the tagged fields back into a ClientInfo.
 */
package com.android.cts.gms.wallet.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.common.util.InputMethodUtils;
import com.android.cts.gms.common.util.RtlUtil;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.account.AccountChangeListener;
import com.android.cts.gms.wallet.common.account.AddressHintsHelper;
import com.android.cts.gms.wallet.common.account.AddressHintsSource;
import com.android.cts.gms.wallet.common.account.AddressMetadataRequest;
import com.android.cts.gms.wallet.common.account.AddressMetadataRetrievalRequest;
import com.android.cts.gms.wallet.common.account.AddressSourceProvider;
import com.android.cts.gms.wallet.common.account.ContextAddressSource;
import com.android.cts.gms.wallet.common.account.ErrorInfo;
import com.android.cts.gms.wallet.common.account.RegionHintsSource;
import com.android.cts.gms.wallet.common.account.SavedAddressesSource;
import com.android.cts.gms.wallet.common.account.ServiceConnector;
import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;
import com.android.cts.gms.wallet.common.ui.validator.AllValidator;
import com.android.cts.gms.wallet.common.ui.validator.AnyValidator;
import com.android.cts.gms.wallet.common.ui.validator.BlacklistValidator;
import com.android.cts.gms.wallet.common.ui.validator.CompositeValidator;
import com.android.cts.gms.wallet.common.ui.validator.EmptyValidator;
import com.android.cts.gms.wallet.common.ui.validator.PatternValidator;
import com.android.cts.gms.wallet.common.ui.validator.PhoneNumberValidator;
import com.android.cts.gms.wallet.common.ui.validator.RegexValidator;
import com.android.cts.gms.wallet.dynamite.common.address.AddressFormatter;
import com.android.cts.gms.wallet.dynamite.common.locale.LanguageCodes;
import com.android.cts.gms.wallet.dynamite.common.util.RegionCodes;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.api.client.ClientInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements an address entry form.
 * <p>
 * This fragment lets users select a region, and fill fields specific to that region.
 * It is set up by providing {@link AddressEntryFragment$Params} arguments, which
 * select the countries where the user can provide an address, and other features.
 * Activities displaying this Fragment must implement {@link LoadingIndicator}.
 */
public final class AddressEntryFragment extends Fragment implements AdapterView.OnItemClickListener,
        com.android.volley.x, ErrorDialogListener, AccountActionListener, Validatable {
    /** Counter used to build unique tags for the network error dialog. */
    static final AtomicInteger dialogTagCounter = new AtomicInteger();
    /** Fields that can be shown. */
    private static final SparseBooleanArray allowedFieldKeys = new SparseBooleanArray(8);
    /** Fields shown only when non-essential fields are requested. */
    private static final SparseBooleanArray localityOnlyKeys;
    /** Fields hidden when sub-regions are hidden for the selected region. */
    private static final SparseBooleanArray hiddenForLocalKeys;
    private static final SparseBooleanArray visibilityMap;
    private static final Comparator subRegionComparator;
    /** Length of the separator between logged suggestion sources. */
    static final int separatorLength;
    static {
        // Keys are chars cast to int, so rebuildFields can look them up with the char read from
        // the format. A key not put here is dropped by rebuildFields, whatever the region format
        // lists.
        allowedFieldKeys.put((int)'S', true);
        allowedFieldKeys.put((int)'R', true);
        allowedFieldKeys.put((int)'C', true);
        allowedFieldKeys.put((int)'N', true);
        allowedFieldKeys.put((int)'1', true);
        allowedFieldKeys.put((int)'2', true);
        allowedFieldKeys.put((int)'Z', true);
        allowedFieldKeys.put((int)'X', true);

        // Consulted only when showNonEssential is false. A key in this set is then removed from
        // the form even if allowedFieldKeys accepts it.
        localityOnlyKeys = new SparseBooleanArray(3);
        localityOnlyKeys.put((int)'O', true);
        localityOnlyKeys.put((int)'P', true);
        localityOnlyKeys.put((int)'N', true);

        // Consulted only when hideSubregions is set and AddressHintsHelper reports the selected
        // region as one whose sub-regions are hidden. The keys in this set are then removed from
        // the field list.
        hiddenForLocalKeys = new SparseBooleanArray(6);
        hiddenForLocalKeys.put((int)'1', true);
        hiddenForLocalKeys.put((int)'2', true);
        hiddenForLocalKeys.put((int)'3', true);
        hiddenForLocalKeys.put((int)'C', true);
        hiddenForLocalKeys.put((int)'S', true);
        hiddenForLocalKeys.put((int)'X', true);

        visibilityMap = new SparseBooleanArray(allowedFieldKeys.size());
        for (int i = 0, size = allowedFieldKeys.size(); i < size; i++) {
            final int key = allowedFieldKeys.keyAt(i);
            visibilityMap.put(key, allowedFieldKeys.get(key));
        }
        for (int i = 0, size = hiddenForLocalKeys.size(); i < size; i++) {
            visibilityMap.put(hiddenForLocalKeys.keyAt(i), false);
        }

        // Used by rebuildFields to sort the sub-region options, and only when localized names are
        // shown.
        subRegionComparator = new CaseInsensitiveComparator();
        separatorLength = 1;
    }
    /**
     * The validator currently attached to the postal ('Z') field. It is kept so that
     * updatePostalValidator can take the old one off before adding a new one. Without that,
     * validators from earlier regions or sub-regions would stay on the field.
     */
    private CompositeValidator postalValidator;
    /** The root view of this fragment. */
    private View rootView;
    /** The view containing input fields. */
    ViewGroup fieldContainer; /* accessed from nested class */
    private boolean hideSubregions = false;
    private boolean showCountrySelector = true;
    private boolean showNonEssential = true;
    /**
     * Keys whose fields are built from the hidden-field layout instead of an editable one. A
     * hidden 'R' also makes setCountryCodes use the read-only region view.
     */
    private final HashSet hiddenFieldKeys = new HashSet<>();
    /**
     * String resource used as the 'N' field label when non-zero. With 0, the label comes from the
     * region metadata.
     */
    int nameHintId = 0;
    /**
     * Taken from Params. These addresses follow pendingAddress in the list sent with each metadata
     * request, and they become an autocomplete source when non-empty.
     */
    private ArrayList savedAddresses = null;
    /**
     * Rebuilt by updateCountryData before the fields are recreated. When it is null or empty,
     * rebuildFields makes plain fields without suggestion adapters.
     */
    ArrayList autocompleteSources;
    /** JSON-encoded data about the currently selected region */
    JSONObject countryData = null; /* accessed from nested class */
    /** Holds filtered region codes to select from, when not hidden. */
    int[] countryCodes = null;
    /** The currently selected region */
    int selectedCountry; /* accessed from nested class */
    /** Number of network requests being made. */
    private int pendingRequestCount = 0;
    /**
     * The requested enabled state, which is saved across recreation. Even when true,
     * notifyLoadingChanged keeps the fields disabled while any load is pending.
     */
    private boolean enabled = true;
    com.android.volley.s requestQueue;
    /** Address to fill in once the data of its region is available */
    ClientInfo pendingAddress = null;
    /**
     * The activity, cast in onAttach. notifyLoadingChanged reports every loading change to it.
     */
    LoadingIndicator host; /* accessed from nested class */
    /**
     * Told about each non-zero country change made through setSelectedCountry. Cleared in
     * onDetach.
     */
    private AddressEntryListener countryChangeListener;
    /**
     * The network error dialog last shown. onResume looks it up again by errorDialogTag and sets
     * its listener to this instance.
     */
    ErrorDialogFragment errorDialog;
    /**
     * Copied from Params in onCreate, with 858 turned into 0. 0 means no default, so
     * selectDefaultCountry uses it only when it is non-zero or present in the region list.
     */
    private int defaultCountry;
    /** The language code used for the address data */
    String languageCode = Locale.getDefault().toString();
    /**
     * A phone number held while autocompleteField does not exist yet. setPhoneNumber clears it
     * once the value reaches the field, and onActivityCreated applies a held value.
     */
    private String pendingPhoneNumber;
    // Widgets
    /** A selector for region code */
    RegionCodeSelector regionSelector; /* accessed from nested class */
    RegionCodeTextView regionTextView; /* accessed from nested class */
    FormEditText autocompleteField;
    /**
     * The phone validator on the phone field. applyCountrySelection sets its countryCode to the
     * selected region.
     */
    private PhoneNumberValidator blacklistValidator;
    /**
     * Built once per fragment and saved in the state, so the same tag can be used to find the
     * dialog after recreation.
     */
    String errorDialogTag;

    /** Shows a new network error dialog, replacing the one already shown. */
    static void showErrorDialog(AddressEntryFragment fragment, int errorCode) {
        if (fragment.errorDialog != null) {
            fragment.getChildFragmentManager().a().a(fragment.errorDialog).a();
        }
        fragment.errorDialog = ErrorDialogFragment.newInstance(errorCode);
        fragment.errorDialog.listener = fragment;
        // The tag is made only the first time and reused for later dialogs. For example, the first
        // fragment to show a dialog gets suffix 1 and the next fragment gets 2, because
        // incrementAndGet starts from 0.
        if (fragment.errorDialogTag == null) {
            fragment.errorDialogTag = "AddressEntryFragment.NetworkErrorDialog."
                    + AddressEntryFragment.dialogTagCounter.incrementAndGet();
        }
        fragment.errorDialog.a(fragment.getChildFragmentManager(), fragment.errorDialogTag);
    }

    /** Moves focus below the specified view, or hides the keyboard when there is nothing below. */
    static void focusNextField(AddressEntryFragment fragment, View view) {
        View next;
        boolean moved;
        // focusSearch returns null at the bottom of the layout. In that case hideKeyboardIfFocused
        // runs instead, and it acts only if a view inside fieldContainer holds focus.
        if (view != null && (next = view.focusSearch(View.FOCUS_DOWN)) != null) {
            next.requestFocus();
            moved = true;
        } else {
            moved = false;
        }
        if (!moved) {
            fragment.hideKeyboardIfFocused();
        }
    }

    /**
     * Fills the fields from the specified view onwards with an autocompleted address, then
     * focuses the first field that still needs input.
     */
    static void fillFromAutocomplete(AddressEntryFragment fragment, View view, ClientInfo address) {
        // Fields that still need attention, in container order, so the first one can receive focus
        // at the end.
        ArrayList fieldsToFocus = new ArrayList<>();
        int childCount = fragment.fieldContainer.getChildCount();
        boolean found = false;
        // Only the clicked field and the fields after it in fieldContainer are touched. Fields
        // above it keep their values.
        for (int i = 0; i < childCount; i++) {
            View child = fragment.fieldContainer.getChildAt(i);
            if (!found && child == view) {
                found = true;
            }
            if (found) {
                char key = (Character) child.getTag();
                String value = AddressFormatter.formatField(address, key);
                // A field is written when the suggestion has a value for it, when the field is
                // optional, or when the field is empty. A required field the suggestion lacks
                // keeps what the user typed: a required city with typed text and no city in the
                // suggestion is left alone.
                if (!TextUtils.isEmpty(value) || !AddressHintsHelper.isFieldRequired(key, fragment.countryData)
                        || TextUtils.isEmpty(getFieldValue(child))) {
                    setFieldValue(child, value);
                    // && binds tighter than ||, so a written field is queued when it is
                    // Validatable and fails validation, or when the suggestion gave null for it.
                    if (child instanceof Validatable && !((Validatable) child).validate() || value == null) {
                        fieldsToFocus.add(child);
                    }
                }
            }
        }
        if (found) {
            // The postal rule depends on the selected sub-region spinner, which may just have
            // changed. It is rebuilt here before the postal field is checked.
            fragment.updatePostalValidator();
            View postalField = fragment.findFieldByTag('Z');
            // The postal field is checked against the new rule. If it passes, it leaves the focus
            // list. If it fails, it is added alone when the list is empty, or placed first when it
            // sits above the current first entry.
            if (postalField instanceof Validatable) {
                if (((Validatable) postalField).validate()) {
                    fieldsToFocus.remove(postalField);
                } else if (fieldsToFocus.isEmpty()) {
                    fieldsToFocus.add(postalField);
                } else {
                    View first = (View) fieldsToFocus.get(0);
                    if (first != postalField && fragment.fieldContainer.indexOfChild(postalField)
                            < fragment.fieldContainer.indexOfChild(first)) {
                        fieldsToFocus.add(0, postalField);
                    }
                }
            }
            // With nothing left to fix, focus moves below the container, or the keyboard is hidden
            // when nothing is there.
            if (fieldsToFocus.isEmpty()) {
                View next = fragment.fieldContainer.focusSearch(View.FOCUS_DOWN);
                boolean moved;
                if (next != null) {
                    next.requestFocus();
                    moved = true;
                } else {
                    moved = false;
                }
                if (!moved) {
                    fragment.hideKeyboardIfFocused();
                }
            } else {
                View first = (View) fieldsToFocus.get(0);
                first.requestFocus();
                // Placing the cursor after the filled text lets the user keep typing at the end.
                if (first instanceof EditText) {
                    EditText text = (EditText) first;
                    text.setSelection(text.getText().length());
                }
            }
        }
    }

    /**
     * Create a new AddressEntryFragment using the specified parameters.
     *
     * @param params The parameters for the fragment.
     * @return The AddressEntryFragment.
     */
    public static AddressEntryFragment newInstance(AddressEntryFragment$Params params) {
        // The params travel as a Parcelable under "params". onCreate, onCreateView,
        // onActivityCreated and the validity checks all read them back from there.
        AddressEntryFragment instance = new AddressEntryFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("params", params);
        instance.setArguments(arguments);
        return instance;
    }

    /** Returns the text from a currently-displayed field. */
    private static String getFieldValue(View view) {
        // A view that is neither a TextView nor a Spinner, or a null view, throws. For a spinner,
        // the item's key is preferred over its text, which is also what setFieldValue matches
        // first. An empty spinner yields null.
        final String text;
        if (view == null) {
            throw new IllegalArgumentException("Input must not be null");
        } else if (view instanceof TextView) {
            text = ((TextView)view).getText().toString();
        } else if (view instanceof Spinner) {
            final Spinner spinner = (Spinner)view;
            Object item = spinner.getSelectedItem();
            if (item instanceof KeyProvider) {
                text = ((KeyProvider)item).getKey();
            } else if (item != null) {
                text = String.valueOf(item);
            } else {
                text = null;
            }
        } else {
            throw new IllegalArgumentException("Unknown input type: " + view.getClass());
        }
        return text;
    }

    /**
     * Set the text of a currently-displayed field.
     *
     * @param view The view containing the field {@link EditText} or {@link Spinner}.
     * @param value The value for new value of the field.
     */
    private static void setFieldValue(View view, String value) {
        if (view == null) {
            throw new IllegalArgumentException("Input must not be null");
        } else if (view instanceof FormEditText) {
            ((FormEditText)view).setValue(value);
        } else if (view instanceof TextView) {
            ((TextView)view).setText(value);
        } else if (view instanceof Spinner) {
            final Spinner spinner = (Spinner)view;
            // A null value resets the spinner to position 0.
            if (value == null) {
                selectSpinnerItem(spinner, 0);
            } else if ((spinner.getAdapter() instanceof ArrayAdapter)) {
                final ArrayAdapter adapter = (ArrayAdapter)spinner.getAdapter();
                if (!adapter.isEmpty()) {
                    boolean found = false;
                    // Matching is case-insensitive, on the item's key first and its text second.
                    // For example, "ca" selects an option whose key is "CA". An unmatched value
                    // falls back to position 0. Empty adapters, and adapters that are not
                    // ArrayAdapter, leave the selection untouched.
                    for (int i = 0, size = adapter.getCount(); i < size; i++) {
                        final Object current = adapter.getItem(i);
                        if (current instanceof KeyProvider
                                && value.equalsIgnoreCase(((KeyProvider)current).getKey())) {
                            found = true;
                        } else if (current != null && value.equalsIgnoreCase(current.toString())) {
                            found = true;
                        }
                        if (found) {
                            selectSpinnerItem(spinner, i);
                            break;
                        }
                    }
                    if (!found) {
                        // Fall back to top choice
                        selectSpinnerItem(spinner, 0);
                    }
                }
            }
        } else {
            throw new IllegalArgumentException("Unknown input type: " + view.getClass());
        }
    }

    private static void selectSpinnerItem(Spinner spinner, int position) {
        // AutoAdvanceFormSpinner gets its own selectItem; other spinners use the plain
        // setSelection.
        if (spinner instanceof AutoAdvanceFormSpinner) {
            ((AutoAdvanceFormSpinner)spinner).selectItem(position);
        } else {
            spinner.setSelection(position);
        }
    }

    /** Receives the list of supported countries. */
    @Override
    public final void a(Object response) {
        // Success callback of the request built in fetchCountryData. It first ends that load in
        // the counter, then turns the "countries" string array into region codes and hands them to
        // setCountryCodes.
        final JSONObject countryData = (JSONObject)response;
        updateLoadingCount(false);
        int[] countryCodes =
                AddressHintsHelper.parseCountryCodes(
                        AddressHintsHelper.getStringArray(countryData, "countries"));
        setCountryCodes(countryCodes);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity must implement LoadingIndicator, otherwise this cast throws.
        // notifyLoadingChanged calls it on every loading change.
        host = (LoadingIndicator)activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            final AddressEntryFragment$Params params =
                    arguments.getParcelable("params");
            if (params != null) {
                defaultCountry = params.defaultCountry;
                // A default of 858 is replaced by 0, so that value is never applied as the default
                // country.
                if (858 == defaultCountry) {
                    defaultCountry = 0;
                }
                hideSubregions = params.hideSubregions;
                showCountrySelector = params.showCountrySelector;
                showNonEssential = params.showNonEssential;
                // The chars are boxed into the set, so rebuildFields and setCountryCodes can test
                // them with contains.
                if (params.hiddenFieldKeys != null) {
                    for (char c : params.hiddenFieldKeys) {
                        hiddenFieldKeys.add(c);
                    }
                }
                nameHintId = params.nameHintId;
                savedAddresses = params.savedAddresses;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments and params are dereferenced here without null checks, so the fragment must be
        // created through newInstance or with an equivalent "params" argument.
        final AddressEntryFragment$Params params =
                ((AddressEntryFragment$Params)getArguments().getParcelable("params"));
        rootView = inflater.inflate(LayoutIds.address_entry_fragment, container, false);
        fieldContainer = (ViewGroup)rootView.findViewById(ViewIds.address_fields);
        autocompleteField = (FormEditText)rootView.findViewById(ViewIds.phone_number_field);
        final boolean phoneSelected;
        // With showAutocomplete, the phone field gets a phone-number validator and suggestion
        // sources. The custom suggestion sources are added only when non-empty, followed by either
        // the activity's source or a context-based one.
        if (params.showAutocomplete) {
            phoneSelected = params.preferPhone;
            blacklistValidator = new PhoneNumberValidator(getString(StringResources.error_invalid_phone_number));
            autocompleteField.addValidator(blacklistValidator);
            ArrayList sources = new ArrayList<>();
            final Collection customSources = params.suggestionSources;
            if (customSources != null && !customSources.isEmpty()) {
                sources.add(new AddressHintsSource(customSources));
            }
            if (getActivity() instanceof AddressSourceProvider) {
                sources.add(((AddressSourceProvider)getActivity()).getSuggestionSource());
            } else {
                sources.add(new ContextAddressSource(getActivity()));
            }
            // The suggestion adapter is attached only when WalletUtils enables autocomplete. The
            // item click listener is set in either case.
            if (WalletUtils.isAutocompleteEnabled(getActivity())) {
                autocompleteField.setThreshold(1);
                autocompleteField.setAdapter(
                        new AddressSuggestionAdapter(getActivity(), LayoutIds.phone_suggestion_item, sources));
            }
            autocompleteField.setOnItemClickListener(this);
            // The prefill task runs only on first creation, when the phone is not preferred and
            // the field holds no number yet.
            if (savedInstanceState == null && !phoneSelected
                    && TextUtils.isEmpty(getPhoneNumber())) {
                new PrefillTextTask(autocompleteField, sources).execute();
            }
            autocompleteField.setVisibility(View.VISIBLE);
        } else {
            autocompleteField.setVisibility(View.GONE);
            phoneSelected = false;
        }
        // The phone field gets initial focus only on first creation and only when preferPhone was
        // requested. After recreation, the focus that was restored is left as it is.
        if (savedInstanceState == null && phoneSelected) {
            autocompleteField.requestFocus();
        }
        return rootView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike onCreateView, missing params are tolerated here. possibleRegions then stays null,
        // which leads to a server fetch of the country list.
        final AddressEntryFragment$Params params = getArguments() != null
                ? ((AddressEntryFragment$Params)getArguments().getParcelable("params")) : null;
        int[] possibleRegions = null;
        if (params != null) {
            possibleRegions = params.countryCodes;
        }
        if (savedInstanceState != null) {
            final Bundle savedState = savedInstanceState;
            enabled = savedState.getBoolean("enabled", true);
            countryCodes = savedState.getIntArray("regionCodes");
            if (savedState.containsKey("pendingAddress")) {
                setAddress(ProtoUtils.getProto(savedState, "pendingAddress", ClientInfo.class));
            }
            // A country already chosen before this point, for example by setAddress applying the
            // saved pending address, wins over the saved selection.
            if (selectedCountry == 0) {
                this.selectedCountry = savedState.getInt("selectedCountry");
            }
            // Saved data is applied at once only when it describes a valid region other than the
            // selected one. selectedCountry is swapped in briefly because updateCountryData
            // ignores data whose id differs from it. If the data matches the selection, it just
            // stays in countryData until applyCountrySelection reuses it.
            if (savedState.containsKey("countryData")) {
                try {
                    countryData = new JSONObject(savedState.getString("countryData"));
                    final int countryId = AddressHintsHelper.getCountryId(countryData);
                    if (countryId != 0 && countryId != 858 &&
                            countryId != this.selectedCountry) {
                        final int previousCountry = selectedCountry;
                        selectedCountry = countryId;
                        updateCountryData(countryData);
                        selectedCountry = previousCountry;
                    }
                } catch (JSONException e) {
                    Log.w("AddressEntryFragment",
                            "Could not construct JSONObject from KEY_COUNTRY_DATA json string");
                }
            }
            if (savedState.containsKey("languageCode")) {
                languageCode = savedState.getString("languageCode");
            }
            if (savedState.containsKey("networkErrorDialogTag")) {
                errorDialogTag = savedState.getString("networkErrorDialogTag");
            }
            pendingPhoneNumber = savedState.getString("pendingPhoneNumber");
        }
        // The field now exists, so a number held from before (or restored) is written to it.
        if (pendingPhoneNumber != null) {
            setPhoneNumber(pendingPhoneNumber);
        }
        setChildrenEnabled(enabled);
        // With a selector, an already known list, such as a restored one, is reused. Otherwise
        // null params trigger a fetch, an empty array is rejected, and a non-empty one is used
        // directly. Without a selector, the default country is chosen at once.
        if (showCountrySelector) {
            if (countryCodes == null || countryCodes.length == 0) {
                if (possibleRegions == null) {
                    fetchCountryData();
                } else if (possibleRegions.length == 0) {
                    Log.e("AddressEntryFragment", "No countries available");
                    throw new IllegalArgumentException(
                            "List of countries must either be non-empty or null");
                } else {
                    setCountryCodes(possibleRegions);
                }
            } else {
                // Existing list
                setCountryCodes(countryCodes);
            }
        } else {
            selectDefaultCountry();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When a tag was saved, errorDialog becomes the child fragment manager's result for that
        // tag. When it is non-null, its listener is pointed at this instance.
        if (errorDialogTag != null) {
            errorDialog =
                    (ErrorDialogFragment)getChildFragmentManager().a(errorDialogTag);
        }
        if (errorDialog != null) {
            errorDialog.listener = this;
        }
    }

    /** Fetch the country code and names from the server. */
    private void fetchCountryData() {
        // Success goes to a(Object) on this fragment and errors to FirstAddressErrorListener. The
        // counter is raised here, and a(Object) lowers it again.
        AddressMetadataRetrievalRequest request =
                new AddressMetadataRetrievalRequest(getActivity(), "data",
                        this, new FirstAddressErrorListener(this));
        updateLoadingCount(true);
        getRequestQueue().a(request);
    }

    /**
     * Fetch address components from the server.
     *
     * @param countryId The ID of the region to use.
     * @param language The language code of the UI in which to receive text.
     * @param localName The name of the region in the local language.
     * @param addresses The known addresses.
     */
    private void fetchAddressData(final int countryId, String language, String localName,
                                  ArrayList addresses) {
        // The address list goes to AddressResponseListener together with the region, language and
        // local name. The counter is raised before request.send().
        AddressMetadataRequest request =
                new AddressMetadataRequest(getActivity(), getRequestQueue(), countryId, language,
                        localName, new AddressResponseListener(this, addresses),
                        new SecondAddressErrorListener(this));
        updateLoadingCount(true);
        request.send();
    }

    /** Replace the region view */
    private void replaceRegionView(boolean forceDisableRegionSelector) {
        // Both references are cleared first, so afterwards exactly one of them points at the new
        // view. Other methods pick the widget by whichever is non-null.
        regionTextView = null;
        regionSelector = null;
        // Add the region selector
        final ViewGroup regionContainer = (ViewGroup)rootView.findViewById(ViewIds.region_code_container);
        View regionView;
        // A read-only text view is used when the selector must be disabled, that is with one
        // country or with 'R' hidden. Otherwise a spinner is used.
        if (forceDisableRegionSelector) {
            regionTextView = (RegionCodeTextView)LayoutInflater
                    .from(getActivity()).inflate(LayoutIds.region_code_text_view, regionContainer, false);
            regionView = regionTextView;
        } else {
            regionSelector = (RegionCodeSelectorSpinner)LayoutInflater
                    .from(getActivity()).inflate(LayoutIds.region_code_selector_spinner, regionContainer, false);
            regionView = (View)regionSelector;
        }
        regionView.setTag(Character.valueOf('R'));
        // Children are removed from index 0 until only two remain, so a previous region view at
        // the front is dropped before the new one is inserted there.
        while (regionContainer.getChildCount() > 2) {
            regionContainer.removeViewAt(0);
        }
        regionContainer.addView(regionView, 0);
        // The new region view takes the current enabled state.
        setChildrenEnabled(enabled);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves what onActivityCreated needs to rebuild the form. The country data is stored as
        // JSON text and parsed back there.
        outState.putInt("selectedCountry", selectedCountry);
        outState.putBoolean("enabled", enabled);
        outState.putIntArray("regionCodes", countryCodes);
        if (pendingAddress != null) {
            ProtoUtils.putProto(outState, "pendingAddress", pendingAddress);
        }
        if (pendingPhoneNumber != null) {
            outState.putString("pendingPhoneNumber", pendingPhoneNumber);
        }
        if (countryData != null) {
            outState.putString("countryData", countryData.toString());
        }
        outState.putString("languageCode", languageCode);
        if (errorDialogTag != null) {
            outState.putString("networkErrorDialogTag", errorDialogTag);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The counter is zeroed and the host is told loading is off, even if requests are still
        // outstanding. updateLoadingCount clamps later decrements at 0.
        pendingRequestCount = 0;
        notifyLoadingChanged();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        countryChangeListener = null;
        getRequestQueue().a(new AutocompleteRequestFilter(this));
    }

    /**
     * Register a listener for changing the country of this form.
     *
     * @param listener The listener.
     */
    public final void setCountryChangeListener(AddressEntryListener listener) {
        // A listener registered after a country was chosen is told about it at once.
        if (listener != null && selectedCountry != 0) {
            listener.onCountryChanged(selectedCountry);
        }
        this.countryChangeListener = listener;
    }

    /** Returns the phone number exactly as the user entered it. */
    public final String getPhoneNumber() {
        // Before onCreateView has created the field, the value given to setPhoneNumber is
        // returned.
        return autocompleteField != null
                ? autocompleteField.getText().toString()
                : pendingPhoneNumber;
    }

    /** Ensures the phone number is not in the blacklist */
    public final void checkPhoneNumber() {
        // Only a number that is already valid gets the extra BlacklistValidator, built with the
        // current text. validate then runs at once so its result shows.
        if (autocompleteField != null && autocompleteField.isValid()) {
            autocompleteField.addValidator(new BlacklistValidator(
                    getResources().getString(StringResources.error_invalid_phone_number),
                    autocompleteField.getText().toString()));
            autocompleteField.validate();
        }
    }

    /**  Returns the current address. */
    public final ClientInfo getAddress() {
        // Before the view exists, the stored pending address is returned as it is, possibly null.
        if (rootView == null) {
            // View was not loaded
            return pendingAddress;
        }
        SparseArray values = collectFieldValues();
        ClientInfo address = new ClientInfo();
        // SparseArray iterates keys in ascending order, so '1' is appended to featureFlags before
        // '2', whatever the layout order. The other keys fill single ClientInfo fields as written,
        // for example 'R' fills appId and 'X' fills country.
        for (int i = 0, size = values.size(); i < size; i++) {
            final char key = (char)values.keyAt(i);
            final String value = (String)values.valueAt(i);
            switch (key) {
                case 'R':
                    address.appId = value;
                    break;
                case 'O':
                    address.hardwareId = value;
                    break;
                case 'N':
                    address.serialNumber = value;
                    break;
                case 'C':
                    address.carrier = value;
                    break;
                case 'S':
                    address.locale = value;
                    break;
                case '1':
                case '2':
                    address.featureFlags = (String[])ArrayUtils.append(address.featureFlags, value);
                    break;
                case 'Z':
                    // Postal codes are stored in upper case
                    address.region = value != null ? value.toUpperCase() : value;
                    break;
                case 'X':
                    address.country = value;
                    break;
            }
        }
        // Set only when non-empty. It is languageCode if the region has localized fields for it,
        // otherwise the region's "lang" value.
        String prefixCountryCode = getFormatLanguage();
        if (!TextUtils.isEmpty(prefixCountryCode)) {
            address.language = prefixCountryCode;
        }
        return address;
    }

    /**
     * Sets the autofill for the specified address.
     */
    public final void setAddress(ClientInfo address) {
        // A null before the view exists resets the pending address, the selection and the
        // language. After the view exists, a null acts as an empty address, so every field is
        // cleared or reset.
        if (address == null) {
            if (rootView == null) {
                pendingAddress = null;
                this.selectedCountry = 0;
                languageCode = Locale.getDefault().toString();
                return;
            } else {
                address = new ClientInfo();
            }
        }
        final int regionId = RegionCodes.toRegionCode(address.appId);
        // A region code of 0 or 858 counts as no usable region.
        final boolean validRegion = regionId != 0 && regionId != 858;
        pendingAddress = address;
        if (!TextUtils.isEmpty(pendingAddress.language)) {
            languageCode = pendingAddress.language;
        }
        // Before the view exists, a valid region is only remembered. A new valid region changes
        // the selection, and pendingAddress is filled once that region's data is applied.
        // Otherwise, when nothing is loading, the fields are filled now or after a
        // language-specific refetch.
        if (rootView == null) {
            if (validRegion) {
                this.selectedCountry = regionId;
            }
        } else if (validRegion && regionId != this.selectedCountry) {
            // With no country yet, only the field is set. selectDefaultCountry later prefers a
            // selectedCountry that is in the list.
            if (selectedCountry == 0) {
                this.selectedCountry = regionId;
            } else {
                setSelectedCountry(regionId);
            }
        } else if (!isLoading()) {
            boolean retrieveAddress = false;
            // A refetch happens when the metadata has a local name for languageCode, or when its
            // id contains "--" and its "lang" is another language. In both cases pendingAddress
            // stays set so the new data fills it.
            if (countryData != null) {
                String localName = AddressHintsHelper.getLocalName(countryData, languageCode);
                if (!TextUtils.isEmpty(localName)) {
                    retrieveAddress = true;
                    fetchAddressData(selectedCountry, languageCode, localName, buildAddressList());
                } else {
                    // Do we have a better language match?
                    String countryId = AddressHintsHelper.getString(countryData, "id");
                    if (!TextUtils.isEmpty(countryId)
                            && countryId.contains("--")) {
                        String defaultLangTag =
                                AddressHintsHelper.getString(countryData, "lang");
                        if (!LanguageCodes.isSameLanguage(defaultLangTag, languageCode)) {
                            retrieveAddress = true;
                            fetchAddressData(selectedCountry, languageCode, null, buildAddressList());
                        }
                    }
                }
            }
            if (!retrieveAddress) {
                fillFieldsFromAddress(address);
                pendingAddress = null;
            }
        }
    }

    /**
     * Sets the phone number shown in the form, when available.
     *
     * @param phoneNumber The phone number.
     */
    public final void setPhoneNumber(String phoneNumber) {
        // Null becomes an empty string, so a held value is never null after this call.
        phoneNumber = phoneNumber != null ? phoneNumber : "";
        if (autocompleteField == null) {
            pendingPhoneNumber = phoneNumber;
        } else {
            autocompleteField.setValue(phoneNumber);
            pendingPhoneNumber = null;
        }
    }

    /** Returns the values of all fields by field key, with values as entered. */
    private SparseArray collectFieldValues() {
        if (rootView == null) {
            // View was not loaded, so no values are available
            return null;
        }
        // Values are keyed by each field's char tag. If two fields share a key, the later field's
        // value wins.
        final int fieldCount = fieldContainer.getChildCount();
        final SparseArray values = new SparseArray<>(fieldCount);
        for (int i = 0; i < fieldCount; i++) {
            final View view = fieldContainer.getChildAt(i);
            final char key = ((Character)view.getTag()).charValue();
            final String text = getFieldValue(view);
            values.put(key, text);
        }
        // 'R' comes from selectedCountry converted to a country code, replacing any field value
        // with that key.
        if (selectedCountry != 0) {
            values.put('R', RegionCodes.toCountryCode(selectedCountry));
        }
        return values;
    }

    /** Restores the specified field values, as stored by {@link #collectFieldValues()}. */
    private void restoreFieldValues(SparseArray values) {
        if (rootView == null) {
            // View was not loaded, so no values can be restored
            return;
        }
        if (values == null) {
            return;
        }
        // Only keys present in the map with a non-null value are written, so fields new to this
        // region keep their fresh defaults.
        final int fieldCount = fieldContainer.getChildCount();
        for (int i = 0; i < fieldCount; i++) {
            final View view = fieldContainer.getChildAt(i);
            final char key = ((Character)view.getTag()).charValue();
            final String value = (String)values.get(key);
            if (value != null) {
                setFieldValue(view, value);
            }
        }
    }

    private void fillFieldsFromAddress(ClientInfo address) {
        if (rootView == null) {
            // View was not loaded, so no fields can be filled
            return;
        }
        // Unlike restoreFieldValues, every field is written. A null from formatField clears a text
        // field or resets a spinner to position 0.
        final int fieldCount = fieldContainer.getChildCount();
        for (int i = 0, size = fieldCount; i < size; i++) {
            final View view = fieldContainer.getChildAt(i);
            final char key = ((Character)view.getTag()).charValue();
            final String value = AddressFormatter.formatField(address, key);
            setFieldValue(view, value);
        }
    }

    @Override
    public final boolean validate() {
        return checkValidity(true);
    }

    @Override
    public final boolean isValid() {
        return checkValidity(false);
    }

    /**
     * With showErrors, every field's validate runs so that all errors appear, and the results are
     * ANDed. Without it, isValid is used and the first failure returns false. A form that is
     * disabled, loading, not yet built or without a country counts as invalid.
     */
    final boolean checkValidity(boolean showErrors) {
        if (isHidden()) {
            // The address entry fragment is not visible. It has a valid value because
            // an address is not required in this case.
            return true;
        } else if (!enabled || isLoading() || rootView == null || this.selectedCountry == 0) {
            return false;
        } else {
            boolean valid = true;
            final int fieldCount = fieldContainer.getChildCount();
            for (int i = 0; i < fieldCount; i++) {
                final View view = fieldContainer.getChildAt(i);
                if (view instanceof Validatable) {
                    if (showErrors) {
                        valid &= ((Validatable)view).validate();
                    } else {
                        if (!((Validatable)view).isValid()) {
                            // Fail fast if the form is not valid
                            return false;
                        }
                    }
                }
            }
            // The phone field counts only when showAutocomplete was requested; otherwise it is
            // hidden.
            final AddressEntryFragment$Params params =
                    ((AddressEntryFragment$Params)getArguments().getParcelable("params"));
            if (params.showAutocomplete) {
                if (showErrors) {
                    valid &= autocompleteField.validate();
                } else if (!autocompleteField.isValid()) {
                    return false;
                }
            }
            return valid;
        }
    }

    /** Returns true if an invalid field is present, and focuses it. */
    @Override
    public final boolean focusFirstInvalidField() {
        // Address fields are checked in container order before the phone field. isValid is used,
        // so no error text is set while searching.
        final int fieldCount = fieldContainer.getChildCount();
        for (int i = 0; i < fieldCount; i++) {
            final View view = fieldContainer.getChildAt(i);
            if (view instanceof Validatable) {
                if (!((Validatable)view).isValid()) {
                    // Request focus for the first invalid field
                    view.clearFocus();
                    view.requestFocus();
                    return true;
                }
            }
        }
        final AddressEntryFragment$Params params =
                ((AddressEntryFragment$Params)getArguments().getParcelable("params"));
        if (params.showAutocomplete && !autocompleteField.isValid()) {
            autocompleteField.clearFocus();
            autocompleteField.requestFocus();
            return true;
        }
        return false;
    }

    /** Sets an error for the specified key. */
    public final void markFieldInvalid(char key) {
        // The key must name a text field, since the result is cast to FormEditText. A missing
        // field is only logged. The added validator is built from the field's current text and
        // uses the field label in its message.
        final FormEditText field = (FormEditText)findFieldByTag(key);
        if (field != null) {
            field.addValidator(new BlacklistValidator(
                    getResources().getString(StringResources.error_invalid_field, getFieldLabel(key)),
                    field.getText().toString()));
            field.validate();
        } else {
            Log.e("AddressEntryFragment", "Field to mark invalid not found: " + key);
        }
    }

    /** Takes the shown error off every field of the form (SignupCallbacks calls it). */
    public final void clearErrors() {
        if (rootView == null) {
            return;
        }
        for (int i = 0, size = fieldContainer.getChildCount(); i < size; i++) {
            final View view = fieldContainer.getChildAt(i);
            // Only TextView fields carry error text; spinners are skipped.
            if (view instanceof TextView) {
                ((TextView) view).setError(null);
            }
        }
    }

    /** Sets the country using the specified ID. */
    public final void setSelectedCountry(int countryId) {
        // Setting the same id does nothing, so repeated calls do not refetch. Setting 0 makes
        // applyCountrySelection fall back to selectDefaultCountry, and the listener is not told
        // about 0.
        if (countryId != selectedCountry) {
            this.selectedCountry = countryId;
            applyCountrySelection();
            if (countryId != 0 && countryChangeListener != null) {
                countryChangeListener.onCountryChanged(countryId);
            }
        }
    }

    /** Use the specified list of supported region codes. */
    private void setCountryCodes(int[] countryCodes) {
        // Without a selector this does nothing, even with a fetched list.
        if (showCountrySelector) {
            if (countryCodes == null) {
                throw new IllegalStateException("Received null country list");
            }
            // The filtered list must be non-empty. For example, a list filtered down to one code
            // gets the read-only region view showing that code.
            this.countryCodes = AddressHintsHelper.filterCountryCodes(countryCodes);
            final int size = this.countryCodes.length;
            if (size == 0) {
                throw new IllegalStateException("No countries available");
            }
            boolean forceDisableRegionSelector =
                    hiddenFieldKeys.contains(Character.valueOf('R')) || size == 1;
            replaceRegionView(forceDisableRegionSelector);
            // The spinner is filled and the default selected before the forwarding listener is
            // attached.
            if (regionSelector != null) {
                regionSelector.populate(this.countryCodes);
                selectDefaultCountry();
                // Listen for selection changes
                regionSelector.setListener(
                        new AddressEntryForwardingListener(this));
            } else {
                selectDefaultCountry();
            }
        }
    }

    /**
     * Instructs the {@link RegionCodeSelector} to select the correct region, taking into
     * account whether the widget is a spinner, or disabled for a single-country filter.
     */
    private boolean selectDefaultCountry() {
        // With a selector, the preference order is: current selection, default country, device
        // region, 691, then the first listed code. For example, with [A, B], nothing selected, no
        // default and the device region not listed, 691 is chosen if present, else A. Without a
        // selector, it is the current selection, then the default, then false.
        if (showCountrySelector) {
            if (countryCodes == null || countryCodes.length == 0) {
                return false;
            } else if (ArrayUtils.contains(countryCodes, selectedCountry)) {
                applyCountrySelection();
                return true;
            } else if (ArrayUtils.contains(countryCodes, defaultCountry)) {
                setSelectedCountry(defaultCountry);
                return true;
            }
            // Fallback on device region
            int regionCodeId =
                    RegionCodes
                            .toRegionCode(RtlUtil.getCountryCode(getActivity()));
            if (ArrayUtils.contains(countryCodes, regionCodeId)) {
                setSelectedCountry(regionCodeId);
                return true;
            }
            if (ArrayUtils.contains(countryCodes, 691)) {
                setSelectedCountry(691);
                return true;
            }
            setSelectedCountry(countryCodes[0]);
            return true;
        }
        if (selectedCountry != 0) {
            applyCountrySelection();
            return true;
        }
        if (defaultCountry != 0) {
            setSelectedCountry(defaultCountry);
            return true;
        }
        return false;
    }

    /** Refreshes presented fields for the selected region */
    private void applyCountrySelection() {
        // 0 is resolved through selectDefaultCountry and this call returns. Everything below needs
        // a real region.
        if (selectedCountry == 0) {
            Log.i("AddressEntryFragment", "Resetting selected country");
            // Select a region if available, or stay blank
            selectDefaultCountry();
            return;
        }
        // Ensure region widget (if present) shows the correct selection
        if (showCountrySelector) {
            if (regionSelector != null) {
                regionSelector.setRegionCode(selectedCountry);
            } else if (regionTextView != null) {
                regionTextView.setRegionCode(selectedCountry, false);
            }
        }
        // Set region for the phone number validator
        if (blacklistValidator != null) {
            blacklistValidator.countryCode = selectedCountry;
        }
        // Cached data for this exact region is reused. Otherwise a fetch starts, and the current
        // fields stay until new data is applied.
        if (AddressHintsHelper.getCountryId(countryData) == selectedCountry) {
            // Data has already been loaded, update the UI
            updateCountryData(countryData);
        } else {
            fetchAddressData(selectedCountry, languageCode, null, buildAddressList());
        }
    }

    /** Refreshes the presented fields with data about the selected region. */
    protected final void updateCountryData(JSONObject countryData) {
        if (AddressHintsHelper.getCountryId(countryData) != selectedCountry) {
            // Do nothing, we're waiting for the current region's data
            return;
        }
        SparseArray values = null;
        // Typed values are carried over the rebuild only when no pendingAddress will overwrite
        // them. For example, a typed city survives a country change, but a chosen sub-region does
        // not.
        if (pendingAddress == null) {
            values = collectFieldValues();
            // Spinner values are not restored
            for (int i = values.size() - 1; i >= 0; i--) {
                final char key = (char)values.keyAt(i);
                final View field = findFieldByTag(key);
                if (field instanceof Spinner) {
                    values.remove(key);
                }
            }
        }
        // Focus is checked before rebuildFields removes the focused view.
        final boolean hadFocus = rootView.findFocus() != null;
        // Assigned before rebuildFields, which reads this.countryData for formats, labels,
        // required keys and sub-regions.
        this.countryData = countryData;
        // Autocomplete
        this.autocompleteSources = new ArrayList<>();
        // Sources are ordered: saved addresses when present, then the activity's source or a
        // ServiceConnector, then region hints when the region supports them.
        if (savedAddresses != null && !savedAddresses.isEmpty()) {
            autocompleteSources.add(new SavedAddressesSource(savedAddresses));
        }
        if (getActivity() instanceof AccountChangeListener) {
            autocompleteSources.add(((AccountChangeListener)getActivity()).getSource());
        } else {
            autocompleteSources.add(new ServiceConnector(getActivity()));
        }
        if (RegionHintsSource.isSupported(this.selectedCountry)) {
            autocompleteSources.add(new RegionHintsSource(getActivity()));
        }
        // Fields must exist before values are restored or the pending address is filled.
        // pendingAddress runs last, so it wins over restored text.
        rebuildFields();
        restoreFieldValues(values);
        if (pendingAddress != null) {
            // Filling must be done after the fields are created
            fillFieldsFromAddress(pendingAddress);
            pendingAddress = null;
        }
        // Remove the placeholder view
        final View dummy = rootView.findViewById(ViewIds.focus_placeholder);
        if (dummy != null) {
            final ViewParent parent = dummy.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(dummy);
            } else {
                dummy.setFocusable(false);
            }
        } else if (hadFocus) {
            // Keep input focus in the form
            rootView.requestFocus(View.FOCUS_DOWN);
        }
        // Apply postal validators
        refreshValidators();
    }

    /** Rebuilds the address fields using region-specific configuration. */
    private void rebuildFields() {
        // All views are dropped and recreated from the region format. "lfmt" is used when the
        // region has localized fields for languageCode and that format is non-empty; otherwise
        // "fmt" is used.
        fieldContainer.removeAllViews();
        final String language =
                (AddressHintsHelper.hasLocalizedFields(countryData, languageCode))
                        ? AddressHintsHelper.getString(countryData, "lfmt") : null;
        final String fieldOrder = !TextUtils.isEmpty(language)
                ? language : AddressHintsHelper.getString(countryData, "fmt");
        final char[] fieldKeys = AddressHintsHelper.toFieldChars(fieldOrder);
        final boolean hideLocalOnlyFields =
                hideSubregions && AddressHintsHelper.isSubregionHiddenCountry(selectedCountry);
        // Optionally strip unwanted fields
        final char[] newList = new char[fieldKeys.length];
        int fieldCount = 0;
        for (char fieldKey : fieldKeys) {
            if (allowedFieldKeys.get(fieldKey)
                    && (showNonEssential || !localityOnlyKeys.get(fieldKey))
                    && (!hideLocalOnlyFields || !hiddenForLocalKeys.get(fieldKey))) {
                newList[fieldCount++] = fieldKey;
            }
        }
        // Copy the kept fields
        final char[] fieldList = new char[fieldCount];
        for (int i = 0; i < fieldCount; i++) {
            fieldList[i] = newList[i];
        }
        // Add fields
        final String requiredFields = AddressHintsHelper.getString(countryData, "require");
        for (int i = 0, size = fieldList.length; i < size; i++) {
            final char fieldKey = fieldList[i];
            View view;
            // Hidden fields get the hidden layout with the same id, tag and enabled state, but no
            // validators or hint.
            boolean isHidden = hiddenFieldKeys.contains(fieldKey);
            if (isHidden) {
                view = LayoutInflater
                        .from(getActivity()).inflate(LayoutIds.hidden_address_field, fieldContainer, false);
            } else {
                final boolean required = AddressHintsHelper.isFieldRequired(fieldKey, countryData);
                // Create a spinner only when sub-regions are available
                if (fieldKey == 'S') {
                    final boolean localized =
                            AddressHintsHelper.hasLocalizedFields(countryData, languageCode);
                    String[] keys = null;
                    if (localized) {
                        keys = AddressHintsHelper.getStringArray(countryData, "sub_lnames");
                    }
                    if (keys == null) {
                        keys = AddressHintsHelper.getStringArray(countryData, "sub_keys");
                    }
                    ArrayList subCodes;
                    // If any sub-codes are available
                    if (keys != null && keys.length != 0) {
                        String[] names;
                        if (localized) {
                            names = keys;
                        } else {
                            names = AddressHintsHelper.getStringArray(countryData, "sub_names");
                        }
                        // Ensure array size consistency between keys and names values
                        if (names == null || names.length != keys.length) {
                            names = keys;
                        }
                        String[] zips = AddressHintsHelper.getStringArray(countryData, "sub_zips");
                        if (zips == null || zips.length != keys.length) {
                            zips = null;
                        }
                        subCodes = new ArrayList<>();
                        for (int j = 0; j < keys.length; j++) {
                            subCodes.add(new SelectableOption(keys[j], names[j],
                                    zips != null ? zips[j] : null));
                        }
                        if (localized) {
                            Collections.sort(subCodes, subRegionComparator);
                        }
                    } else {
                        subCodes = null;
                    }
                    if (subCodes != null && !subCodes.isEmpty()) {
                        final AutoAdvanceFormSpinner field = (AutoAdvanceFormSpinner)LayoutInflater
                                .from(getActivity())
                                .inflate(LayoutIds.address_field_spinner, fieldContainer, false);
                        // The required flag comes from the region's metadata for this key.
                        field.required = required;
                        ArrayAdapter adapter =
                                new HintArrayAdapter(getActivity(), LayoutIds.spinner_item,
                                        subCodes, getFieldLabel(fieldKey));
                        adapter.setDropDownViewResource(LayoutIds.spinner_dropdown_item);
                        field.setAdapter(adapter);
                        // Automatically update field appearance on selection
                        field.setOnItemSelectedListener(
                                new SpinnerSelectionListener(this));
                        view = field;
                        // Skip to next field
                        view.setId(AddressHintsHelper.fieldId(fieldKey));
                        view.setTag(Character.valueOf(fieldKey));
                        view.setEnabled(enabled);
                        fieldContainer.addView(view);
                        fieldList[i] = 0;
                        continue;
                    }
                }
                // Otherwise create a regular editText field
                FormEditText field;
                boolean createAutocomplete;
                // Keys '3', 'X' and '2' never get suggestions. Other keys get them only when
                // sources exist and WalletUtils enables autocomplete.
                switch (fieldKey) {
                    case '3':
                    case 'X':
                    case '2':
                        createAutocomplete = false;
                        break;
                    default:
                        createAutocomplete = true;
                        break;
                }
                createAutocomplete = createAutocomplete && autocompleteSources != null
                        && !autocompleteSources.isEmpty();
                if (createAutocomplete && WalletUtils.isAutocompleteEnabled(getActivity())) {
                    field = (FormEditText)LayoutInflater.from(getActivity())
                                    .inflate(LayoutIds.address_field_edit_text, fieldContainer, false);
                    // Each suggestion adapter gets the region, the format language, its own key,
                    // the field list and the required keys.
                    final CarStateHandler adapter =
                            new CarStateHandler(getActivity(), LayoutIds.address_suggestion_item, selectedCountry,
                                    getFormatLanguage(), fieldKey, fieldList, requiredFields,
                                    autocompleteSources);
                    field.setAdapter(adapter);
                    field.setThreshold(1);
                    field.setOnItemClickListener(
                            new AutocompleteItemClickListener(this, field, adapter));
                } else {
                    field = (FormEditText)LayoutInflater.from(getActivity())
                                    .inflate(LayoutIds.address_field_edit_text, fieldContainer, false);
                }
                // The hint is the field label, which is nameHintId's string for 'N' when that id
                // is set.
                field.setRequired(required);
                field.setHint(getFieldLabel(fieldKey));
                // Fix the field to one line
                field.setSingleLine();
                // Set field appearance
                int inputType = InputType.TYPE_CLASS_TEXT;
                switch (fieldKey) {
                    case 'Z':
                        // Use a phone keypad for numeric postal codes
                        inputType =
                                AddressHintsHelper.isNumericPostal(countryData) ?
                                        InputType.TYPE_CLASS_PHONE :
                                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                        break;
                    case 'S':
                        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                        break;
                    case 'N':
                        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                                | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                        // Recipient field must contain at least two words
                        String errorMessage = getString(StringResources.error_recipient_two_words);
                        // The pattern needs two runs of non-space characters separated by
                        // whitespace, so "Ann Lee" passes and "Ann" fails.
                        field.addValidator(
                                new RegexValidator(errorMessage, ".*\\S+\\s+\\S+.*"));
                        break;
                    case 'C':
                        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                        break;
                    case '1':
                    case '2':
                    case '3':
                    case 'A':
                        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                                | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                        break;
                }
                field.setInputType(inputType);
                view = field;
            }
            view.setId(AddressHintsHelper.fieldId(fieldKey));
            view.setTag(Character.valueOf(fieldKey));
            view.setEnabled(enabled);
            fieldContainer.addView(view);
            // Clear the field key to prevent it to match again a subsequent identical key
            fieldList[i] = 0;
        }
        // Recreate postal code validator
        updatePostalValidator();
    }

    /** Get field label */
    private String getFieldLabel(char fieldKey) {
        // Only the 'N' label can be overridden. Other labels come from AddressHintsHelper using
        // the current countryData.
        if (fieldKey == 'N' && nameHintId != 0) {
            return getString(nameHintId);
        }
        return AddressHintsHelper.getFieldLabel(getActivity(), fieldKey,
                countryData);
    }

    /** Hides the software keyboard if a field has focus. */
    final boolean hideKeyboardIfFocused() {
        // Returns whether a focused field was found. Focus outside fieldContainer, such as on the
        // phone field, is not considered.
        final View view = fieldContainer.findFocus();
        if (view != null) {
            InputMethodUtils.hideSoftInput(getActivity(), view);
            return true;
        }
        return false;
    }

    /** Replaces the postal code validator. */
    final void updatePostalValidator() {
        // A postal field that is missing or not Validatable only clears the reference.
        final View view = findFieldByTag('Z');
        if (view != null && view instanceof Validatable) {
            final ValidatingField field = (ValidatingField)view;
            // The previous validator is removed first, so only the rule for the current region and
            // sub-region stays on the field.
            if (this.postalValidator != null) {
                field.removeValidator(this.postalValidator);
                this.postalValidator = null;
            }
            // The region pattern and the selected sub-region's zipPattern are combined with
            // AllValidator, so a value must match both when both exist.
            this.postalValidator = new AllValidator();
            final String errorMessage =
                    getString(StringResources.error_invalid_field, getFieldLabel('Z'));
            Pattern pattern = AddressHintsHelper.getPostalPattern(countryData);
            if (pattern != null) {
                this.postalValidator.add(new PatternValidator(errorMessage, pattern));
            }
            // Do we have a sub-region?
            SelectableOption subCode = null;
            final View regionView = findFieldByTag('S');
            if (regionView != null && regionView instanceof Spinner) {
                final Spinner regionSpinner = (Spinner)regionView;
                final Object element = regionSpinner.getSelectedItem();
                if (element instanceof SelectableOption) {
                    subCode = (SelectableOption)element;
                }
            }
            if (subCode != null) {
                Pattern subRegionPattern = AddressHintsHelper.compilePattern(subCode.zipPattern);
                if (subRegionPattern != null) {
                    this.postalValidator.add(
                            new PatternValidator(errorMessage, subRegionPattern));
                }
            }
            // With no pattern at all, no validator is attached. An optional field wraps the rule
            // with EmptyValidator in AnyValidator, so an empty value passes.
            if (this.postalValidator.isEmpty()) {
                this.postalValidator = null;
            } else {
                // Accept an empty value if the field is not required
                if (!AddressHintsHelper.isFieldRequired('Z', countryData)) {
                    this.postalValidator = new AnyValidator(
                            errorMessage,
                            new EmptyValidator(),
                            this.postalValidator);
                }
                field.addValidator(this.postalValidator);
                if (field instanceof TextView) {
                    final TextView textView = (TextView)field;
                    // Validation reruns only when the field holds text or already shows an error,
                    // so an untouched empty field shows no new error.
                    if (!TextUtils.isEmpty(textView.getText())
                            || !TextUtils.isEmpty(textView.getError())) {
                        // Refresh error message
                        field.validate();
                    }
                } else {
                    // Refresh error message
                    field.validate();
                }
            }
        } else {
            this.postalValidator = null;
        }
    }

    /** Refreshes validators for the selected region. */
    protected final void refreshValidators() {
        // Without a selected region there is no data to build a postal rule from.
        if (this.selectedCountry != 0) {
            updatePostalValidator();
        }
    }

    /** Returns the language to use when saving an address. */
    final String getFormatLanguage() {
        // For example, with localized fields for languageCode this returns languageCode; otherwise
        // it returns the region's "lang" value.
        return AddressHintsHelper.hasLocalizedFields(countryData, this.languageCode) ?
                this.languageCode : AddressHintsHelper.getString(countryData, "lang");
    }

    public final void setEnabledState(boolean enabled) {
        // While loading, only the flag changes. notifyLoadingChanged applies it when the loading
        // ends.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (!isLoading()) {
                // Enable fields immediately
                setChildrenEnabled(enabled);
            }
        }
    }

    /** Enables or disables individual text fields. */
    private void setChildrenEnabled(boolean enabled) {
        if (rootView == null) {
            // View was not loaded
            return;
        }
        // Only one region widget exists at a time, as set up by replaceRegionView.
        if (regionSelector != null) {
            regionSelector.setEnabled(enabled);
        } else if (regionTextView != null) {
            regionTextView.setEnabled(enabled);
        }
        for (int i = 0, size = fieldContainer.getChildCount(); i < size; i++) {
            fieldContainer.getChildAt(i).setEnabled(enabled);
        }
        if (autocompleteField != null) {
            autocompleteField.setEnabled(enabled);
        }
    }

    private boolean isLoading() {
        return pendingRequestCount > 0;
    }

    final void updateLoadingCount(boolean increase) {
        // Clamped at 0, so an extra decrement (for example after onDestroyView zeroed the count)
        // cannot go negative. The host is notified only on the change from 0 to 1 and from 1 to 0.
        // With two requests, the counts 0→1 and 1→0 notify, while 1→2 and 2→1 do not.
        pendingRequestCount = Math.max(0, pendingRequestCount + (increase ? 1 : -1));
        if ((increase && pendingRequestCount == 1) || (!increase && pendingRequestCount == 0)) {
            // Changed loading state
            notifyLoadingChanged();
        }
    }

    private void notifyLoadingChanged() {
        // A disabled form keeps its fields disabled. An enabled form has them disabled exactly
        // while loading.
        if (enabled) {
            setChildrenEnabled(!isLoading());
        }
        host.setLoading(isLoading());
    }

    /** Returns a displayed field using the specified key */
    private View findFieldByTag(char key) {
        // Returns the first field whose tag equals the key, or null before the view exists.
        if (fieldContainer == null) {
            return null;
        }
        for (int i = 0, size = fieldContainer.getChildCount(); i < size; i++) {
            final View view = fieldContainer.getChildAt(i);
            final Object tag = view.getTag();
            final Character c = (Character)tag;
            if (c != null && c.charValue() == key) {
                return view;
            }
        }
        return null;
    }

    /** Add pending address to all known addresses. */
    private ArrayList buildAddressList() {
        // pendingAddress is always first, even when null, followed by the saved addresses.
        ArrayList list = new ArrayList<>();
        list.add(pendingAddress);
        if (savedAddresses != null) {
            list.addAll(savedAddresses);
        }
        return list;
    }

    /** Returns a queue to use for network activity. */
    private com.android.volley.s getRequestQueue() {
        // Fetched lazily from GmsApplication on first use and kept afterwards.
        if (requestQueue == null) {
            requestQueue = GmsApplication.getInstance().getRequestQueue();
        }
        return requestQueue;
    }

    @Override
    public final void onErrorDialogResult(int type, int result) {
        // Only results 1 and 2 are handled. Type 2 finishes the activity as cancelled. Type 1
        // retries: result 1 reloads the country list, and result 2 re-requests the selected
        // region's data, with its local name when countryData is known.
        if (result != 1 && result != 2) {
            Log.e("AddressEntryFragment", "Unknown error dialog error code: " + result);
        } else if (type == 2) {
            // Finish the activity
            final Activity activity = getActivity();
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        } else if (type == 1) {
            // Retry
            if (result == 1) {
                // Re-load country data
                fetchCountryData();
            } else if (result == 2) {
                String localName =
                        countryData != null
                                ? AddressHintsHelper.getLocalName(countryData, languageCode)
                                : null;
                fetchAddressData(selectedCountry, languageCode, localName,
                                             buildAddressList());
            }
        }
    }

    // Implementation of onItemClick for phone number autocompletion
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Only handle clicks on the phone number suggestions
        if (parent.getAdapter() == autocompleteField.getAdapter()) {
            final ErrorInfo suggestion = ((ErrorInfo)parent.getItemAtPosition(position));
            // After a successful selection, shift focus to the next field.
            if (autocompleteField.validate()) {
                // Focus moves on only when the chosen number passes validation.
                View next = autocompleteField.focusSearch(View.FOCUS_DOWN);
                if (next != null) {
                    next.requestFocus();
                }
            }
            AddressSuggestionAdapter adapter = (AddressSuggestionAdapter)parent.getAdapter();
            Object[] labels = new Object[2];
            // Flags 4, 2 and 1 add "best", "contact" and "phone" in that order, each followed by
            // "|".
            int sourceFlags = suggestion.sourceFlags;
            StringBuilder builder = new StringBuilder();
            if ((sourceFlags & 4) != 0) {
                builder.append("best");
                builder.append("|");
            }
            if ((sourceFlags & 2) != 0) {
                builder.append("contact");
                builder.append("|");
            }
            if ((sourceFlags & 1) != 0) {
                builder.append("phone");
                builder.append("|");
            }
            // separatorLength equals the length of "|". For flags 6, "best|contact|" (12
            // characters) loses its last character and becomes "best|contact".
            int length = builder.length();
            if (length > 0) {
                // Drop the trailing separator
                builder.delete(length - separatorLength, length);
            }
            labels[0] = builder.toString();
            labels[1] = suggestion.detail;
            // The event carries the source label and the suggestion detail, with the typed prefix
            // length as the value, or -1 when the adapter has no prefix.
            WalletAnalytics.logEvent(getActivity(), "phone_number_entry", "autocomplete_phone_number",
                    labels, Long.valueOf(adapter.prefix != null ? adapter.prefix.length() : -1L));
        }
    }
}
