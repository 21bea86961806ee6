/*
 * Reads and writes Chrome autofill addresses and credit cards through a content provider, turning
 * each cursor row into wallet proto objects and each proto back into ContentValues. The
 * constructor fixes two provider URIs, one for addresses and one for cards, optionally scoped to
 * an account, and every query, insert and update goes through the app's ContentResolver against
 * them. Address rows are also checked against per-country metadata fetched over the network, which
 * sets their valid and complete flags. Card rows are reduced to their last four digits with flags
 * added by number and expiry checks, while the full number comes back only through a separate GUID
 * lookup.
 */
package com.android.cts.gms.wallet.service.autofill;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.net.Uri.Builder;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.util.SparseBooleanArray;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.common.account.AddressMetadataRequest;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ProtoMapper;
import com.android.cts.gms.wallet.dynamite.common.util.RegionCodes;
import com.android.volley.toolbox.RequestFuture;
import com.google.checkout.buy.request.Name;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.api.client.ClientInfo;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AutofillDataStore {

    /**
     * Package names accepted by the constructor; any other value is replaced by the last entry.
     */
    private static final String[] chromePackages =
            new String[] {"com.android.chrome", "com.chrome.beta",
                    "com.google.android.apps.chrome_dev", "com.google.android.apps.chrome"};
    /**
     * Projection for address queries; the names match the keys written by addressToContentValues,
     * so reads and writes use the same columns.
     */
    private static final String[] addressColumns = new String[] {"GUID", "NAME_FULL",
            "COMPANY_NAME", "ADDRESS_LINE1", "ADDRESS_LINE2", "ADDRESS_LINE3", "ADDRESS_CITY",
            "ADDRESS_STATE", "ADDRESS_ZIP", "ADDRESS_COUNTRY_CODE", "PHONE_WHOLE_NUMBER",
            "EMAIL_ADDRESS", "IS_DEFAULT_BILLING_ADDRESS", "IS_DEFAULT_SHIPPING_ADDRESS"};
    /**
     * Projection for card queries, used both for listing cards and for the single-card number
     * lookup.
     */
    private static final String[] cardColumns =
            new String[] {"GUID", "NAME_FULL", "CREDIT_CARD_NUMBER", "EXPIRATION_MONTH",
                    "EXPIRATION_YEAR", "IS_DEFAULT_CREDIT_CARD"};
    public final Uri addressesUri;
    public final Uri creditCardsUri;
    private final Context context;

    /**
     * The authority is the package name plus .AutofillDataProvider, followed by an addresses or
     * creditcards segment and, when accountName is non-empty, the account name as a further
     * segment. Example: package com.chrome.beta with account name acct gives authority
     * com.chrome.beta.AutofillDataProvider with paths addresses/acct and creditcards/acct; a null
     * or empty account name leaves just addresses and creditcards.
     */
    public AutofillDataStore(Context context, String chromePackage, String accountName) {
        this.context = context;
        if (!ArrayUtils.contains(chromePackages, chromePackage)) {
            chromePackage = "com.google.android.apps.chrome";
        }
        Uri uri = new Builder().scheme("content")
                .authority(chromePackage + ".AutofillDataProvider").build();
        Builder addressesUriBuilder = uri.buildUpon().appendPath("addresses");
        Builder creditCardsUriBuilder = uri.buildUpon().appendPath("creditcards");
        if (!TextUtils.isEmpty(accountName)) {
            addressesUriBuilder.appendPath(accountName);
            creditCardsUriBuilder.appendPath(accountName);
        }
        this.addressesUri = addressesUriBuilder.build();
        this.creditCardsUri = creditCardsUriBuilder.build();
    }

    /**
     * Queries every row of the given URI with no selection or sort order; the caller owns the
     * returned cursor, which may be null, and must close it.
     */
    private Cursor queryCursor(Uri uri, String[] columns) {
        return context.getContentResolver().query(uri, columns, null, null, null);
    }

    /**
     * Package-private so the repository can insert rows; returns the provider's URI for the new
     * row.
     */
    final Uri insertRow(Uri uri, ContentValues values) {
        return context.getContentResolver().insert(uri, values);
    }

    /**
     * Targets one row by appending its GUID as the last path segment of the given URI, and returns
     * the count the provider reports as updated.
     */
    public final int updateByGuid(Uri uri, String guid, ContentValues values) {
        Uri updatedUri = uri.buildUpon().appendPath(guid).build();
        return context.getContentResolver().update(updatedUri, values, null, null);
    }

    /**
     * A missing column counts as false, as does a stored zero; any other integer is true.
     */
    private static boolean getBooleanColumn(Cursor cursor, String columnName) {
        int i = cursor.getColumnIndex(columnName);
        if (i < 0 || cursor.getInt(i) == 0) {
            return false;
        }
        return true;
    }

    /**
     * Unlike the other readers this one requires the column and throws if it is absent; it is used
     * only for GUID.
     */
    private static String getStringColumn(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    private static String getStringColumnOrDefault(Cursor cursor, String columnName, String defaultValue) {
        int columnIndex = cursor.getColumnIndex(columnName);
        return columnIndex < 0 ? defaultValue : cursor.getString(columnIndex);
    }

    /**
     * Falls back to 1 rather than 0 when the column is missing, so a card without expiry columns
     * reads as month 1, year 1.
     */
    private static int getIntColumn(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        return columnIndex < 0 ? 1 : cursor.getInt(columnIndex);
    }

    /**
     * Complete means the metadata lookup returned a map and every entry in it, including the
     * e-mail check stored under 69, is true; the loop stops at the first false entry. An empty
     * map, which is what a failed or interrupted request yields, makes the result true because
     * there is nothing to fail.
     */
    private static boolean isAddressComplete(Context context, ClientInfo address) {
        boolean complete = true;
        SparseBooleanArray required = checkRequiredFields(context, address);
        if (required == null) {
            complete = false;
        }
        if (complete) {
            int size = required.size();
            for (int i = 0; complete && i < size; i++) {
                if (!complete || !required.valueAt(i)) {
                    complete = false;
                } else {
                    complete = true;
                }
            }
        }
        return complete;
    }

    // True when some required field is missing while the postal code ('Z') is present.
    public static boolean isAddressValid(Context context, ClientInfo address) {
        SparseBooleanArray required = checkRequiredFields(context, address);
        boolean valid = required != null;
        if (valid) {
            int size = required.size();
            boolean allRequired = true;
            // allRequired ends true only if no entry is false, so an empty map gives false here.
            // Example: A true, Z true, E false gives allRequired false with Z true, so the result
            // is true; with E also true the result is false.
            for (int i = 0; allRequired && i < size; i++) {
                allRequired = allRequired && required.valueAt(i);
            }
            if (!allRequired && required.get(90, false)) {
                valid = true;
            } else {
                valid = false;
            }
        }
        return valid;
    }

    // Keys are the field letters of the country's "require" list; 69 ('E') holds the e-mail check.
    private static SparseBooleanArray checkRequiredFields(Context context, ClientInfo address) {
        // A null address or one without a country code skips the network call and returns null,
        // which both callers treat as not valid and not complete.
        if (address == null || TextUtils.isEmpty(address.appId)) {
            return null;
        }
        SparseBooleanArray required = new SparseBooleanArray();
        // The future is both the response and the error listener, so future.get() below blocks
        // this thread until the request for the region code and default locale succeeds or fails.
        RequestFuture future = RequestFuture.newFuture();
        new AddressMetadataRequest(context, GmsApplication.getInstance().getRequestQueue(),
                RegionCodes.toRegionCode(address.appId), Locale.getDefault().toString(),
                null, future, future).send();
        try {
            JSONObject countryMetadata = (JSONObject) future.get();
            Log.d("ChromeAutofillDataStore", "Got country metatadata=" + countryMetadata.toString());
            // optString yields an empty string when the key is absent, in which case only the
            // e-mail entry gets added.
            String requiredFields = countryMetadata.optString("require");
            Log.d("ChromeAutofillDataStore", "Required fields=" + requiredFields);
            // Each letter becomes a key by its char value, so 'A' is 65 and 'Z' is 90. Letters the
            // switch does not list, and line letters whose address line does not exist, are stored
            // as false. Example: require AZ with a first line and an empty ZIP gives 65 true and
            // 90 false.
            for (char field : requiredFields.toCharArray()) {
                boolean included = false;
                switch (field) {
                    // '1' and 'A' both test the first address line.
                    case '1':
                    case 'A':
                        if (address.featureFlags.length > 0) {
                            included = TextUtils.isEmpty(address.featureFlags[0]) ? false : true;
                            break;
                        }
                        break;
                    case '2':
                        if (address.featureFlags.length >= 2) {
                            included = TextUtils.isEmpty(address.featureFlags[1]) ? false : true;
                            break;
                        }
                        break;
                    case '3':
                        if (address.featureFlags.length >= 3) {
                            included = TextUtils.isEmpty(address.featureFlags[2]) ? false : true;
                            break;
                        }
                        break;
                    case 'C':
                        included = TextUtils.isEmpty(address.carrier) ? false : true;
                        break;
                    case 'D':
                        included = TextUtils.isEmpty(address.timezone) ? false : true;
                        break;
                    case 'S':
                        included = TextUtils.isEmpty(address.locale) ? false : true;
                        break;
                    case 'Z':
                        included = TextUtils.isEmpty(address.region) ? false : true;
                        break;
                }
                // A repeated letter just overwrites its earlier entry with the same value.
                required.put(field, included);
            }
            boolean hasValidEmail;
            if (TextUtils.isEmpty(address.experimentId)) {
                hasValidEmail = false;
            } else {
                hasValidEmail = Patterns.EMAIL_ADDRESS.matcher(address.experimentId).matches();
            }
            // Written after the loop, so it overrides any 'E' taken from the require list; an
            // empty or malformed e-mail gives false.
            required.put(69, hasValidEmail);
            return required;
        } catch (InterruptedException e) {
            Log.e("ChromeAutofillDataStore", "Interrupted while getting address metadata");
            return required;
        } catch (ExecutionException e) {
            Log.e("ChromeAutofillDataStore", "Exception while getting address metadata");
            return required;
        }
    }

    /**
     * Builds one Address2 per row: the GUID goes into street, the phone number into postalCode and
     * the postal fields into the attached ClientInfo. Missing optional columns read as empty
     * strings, but a missing GUID column throws. Each row runs checkRequiredFields twice, once for
     * valid and once for complete, so each row makes two blocking metadata requests. With no
     * cursor the list is empty; the cursor is closed in finally.
     */
    public final ArrayList getAddresses() {
        Cursor cursor = null;
        Log.d("ChromeAutofillDataStore", "getAddresses");
        ArrayList addresses = new ArrayList();
        try {
            cursor = queryCursor(this.addressesUri, addressColumns);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ClientInfo clientInfo = new ClientInfo();
                    clientInfo.hardwareId = getStringColumnOrDefault(cursor, "COMPANY_NAME", "");
                    // Always three lines, so the length checks in checkRequiredFields and
                    // addressToContentValues pass for addresses read here.
                    clientInfo.featureFlags = new String[3];
                    clientInfo.featureFlags[0] = getStringColumnOrDefault(cursor, "ADDRESS_LINE1", "");
                    clientInfo.featureFlags[1] = getStringColumnOrDefault(cursor, "ADDRESS_LINE2", "");
                    clientInfo.featureFlags[2] = getStringColumnOrDefault(cursor, "ADDRESS_LINE3", "");
                    clientInfo.carrier = getStringColumnOrDefault(cursor, "ADDRESS_CITY", "");
                    clientInfo.locale = getStringColumnOrDefault(cursor, "ADDRESS_STATE", "");
                    clientInfo.region = getStringColumnOrDefault(cursor, "ADDRESS_ZIP", "");
                    clientInfo.appId = getStringColumnOrDefault(cursor, "ADDRESS_COUNTRY_CODE", "");
                    clientInfo.serialNumber = getStringColumnOrDefault(cursor, "NAME_FULL", "");
                    clientInfo.experimentId = getStringColumnOrDefault(cursor, "EMAIL_ADDRESS", "");
                    Address2 address = new Address2();
                    address.street = getStringColumn(cursor, "GUID");
                    address.defaultShipping = getBooleanColumn(cursor, "IS_DEFAULT_SHIPPING_ADDRESS");
                    address.defaultBilling = getBooleanColumn(cursor, "IS_DEFAULT_BILLING_ADDRESS");
                    address.postalCode = getStringColumnOrDefault(cursor, "PHONE_WHOLE_NUMBER", "");
                    address.info = clientInfo;
                    address.valid = isAddressValid(context, clientInfo);
                    address.complete = isAddressComplete(context, clientInfo);
                    addresses.add(address);
                }
            }
            return addresses;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds one ItemSpec per card row, keeping only the last four digits in code and the expiry
     * month and year in minQuantity and maxQuantity; the full number is not placed in the returned
     * objects.
     */
    public final ArrayList getPaymentInstruments() {
        Cursor cursor = null;
        Log.d("ChromeAutofillDataStore", "getPaymentInstruments");
        ArrayList paymentInstruments = new ArrayList();
        try {
            cursor = queryCursor(this.creditCardsUri, cardColumns);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String cardNumber = WalletUtils.stripNonDigits(
                            getStringColumnOrDefault(cursor, "CREDIT_CARD_NUMBER", ""));
                    // Numbers of four digits or fewer are kept whole. Example: 1234-5678-9012
                    // strips to 123456789012, whose last four are 9012; an empty number stays
                    // empty.
                    String lastFourDigits = cardNumber;
                    if (!TextUtils.isEmpty(cardNumber) && cardNumber.length() > 4) {
                        lastFourDigits = cardNumber.substring(cardNumber.length() - 4);
                    }
                    int expiryMonth = getIntColumn(cursor, "EXPIRATION_MONTH");
                    int expiryYear = getIntColumn(cursor, "EXPIRATION_YEAR");
                    ItemSpec paymentInstrument = new ItemSpec();
                    paymentInstrument.priority = 0;
                    paymentInstrument.kind = ProtoMapper.toProtoCategory(
                            WalletUtils.getCardType(cardNumber));
                    paymentInstrument.id = getStringColumn(cursor, "GUID");
                    paymentInstrument.code = lastFourDigits;
                    paymentInstrument.minQuantity = expiryMonth;
                    paymentInstrument.maxQuantity = expiryYear;
                    // Mode starts at 1 and becomes 3 when the number fails validation, which also
                    // appends category 5; an expiry check returning -1 appends category 2, so a
                    // card can carry both.
                    paymentInstrument.mode = 1;
                    paymentInstrument.active = getBooleanColumn(cursor, "IS_DEFAULT_CREDIT_CARD");
                    if (!WalletUtils.isValidCardNumber(cardNumber, true)) {
                        paymentInstrument.mode = 3;
                        paymentInstrument.categories = ArrayUtils.append(paymentInstrument.categories, 5);
                    }
                    if (WalletUtils.checkExpiryDate(expiryMonth, expiryYear, -1) == -1) {
                        paymentInstrument.categories = ArrayUtils.append(paymentInstrument.categories, 2);
                    }
                    // Default null so that a missing column and an empty name both leave amount
                    // unset; only a non-empty name creates the Address2 and ClientInfo holding it.
                    String cardholderName = getStringColumnOrDefault(cursor, "NAME_FULL", null);
                    if (!TextUtils.isEmpty(cardholderName)) {
                        paymentInstrument.amount = new Address2();
                        paymentInstrument.amount.info = new ClientInfo();
                        paymentInstrument.amount.info.serialNumber = cardholderName;
                    }
                    // Set after every other field so the description is built from the finished
                    // instrument.
                    paymentInstrument.title = WalletUtils.getDescription(paymentInstrument);
                    paymentInstruments.add(paymentInstrument);
                }
            }
            return paymentInstruments;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Scans all card rows for a matching GUID and returns its raw number wrapped in a Name's
     * firstName; returns null when no row matches or there is no cursor. The cursor is closed in
     * finally even on the early return.
     */
    public final Name getCardNumber(String guid) {
        Cursor cursor = null;
        Name number = new Name();
        try {
            cursor = queryCursor(this.creditCardsUri, cardColumns);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (getStringColumn(cursor, "GUID").equals(guid)) {
                        number.firstName = getStringColumnOrDefault(cursor, "CREDIT_CARD_NUMBER", "");
                        return number;
                    }
                }
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Maps an Address2 back to the same columns getAddresses reads. GUID is written only when the
     * guid argument is non-empty, and the repository's insert passes null. Address lines are
     * written only as far as featureFlags goes, so a one-line address leaves LINE2 and LINE3 out;
     * an empty e-mail is left out, while other null fields are put as null values.
     */
    public static ContentValues addressToContentValues(String guid, Address2 address) {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(guid)) {
            contentValues.put("GUID", guid);
        }
        ClientInfo clientInfo = address.info;
        contentValues.put("PHONE_WHOLE_NUMBER", address.postalCode);
        contentValues.put("IS_DEFAULT_BILLING_ADDRESS", Boolean.valueOf(address.defaultBilling));
        contentValues.put("IS_DEFAULT_SHIPPING_ADDRESS", Boolean.valueOf(address.defaultShipping));
        contentValues.put("NAME_FULL", clientInfo.serialNumber);
        contentValues.put("COMPANY_NAME", clientInfo.hardwareId);
        int numAddressLines = clientInfo.featureFlags.length;
        if (numAddressLines > 0) {
            contentValues.put("ADDRESS_LINE1", clientInfo.featureFlags[0]);
            if (numAddressLines >= 2) {
                contentValues.put("ADDRESS_LINE2", clientInfo.featureFlags[1]);
                if (numAddressLines >= 3) {
                    contentValues.put("ADDRESS_LINE3", clientInfo.featureFlags[2]);
                }
            }
        }
        contentValues.put("ADDRESS_CITY", clientInfo.carrier);
        contentValues.put("ADDRESS_STATE", clientInfo.locale);
        contentValues.put("ADDRESS_ZIP", clientInfo.region);
        contentValues.put("ADDRESS_COUNTRY_CODE", clientInfo.appId);
        if (!TextUtils.isEmpty(clientInfo.experimentId)) {
            contentValues.put("EMAIL_ADDRESS", clientInfo.experimentId);
        }
        return contentValues;
    }

    /**
     * Reverse of getPaymentInstruments for the writable fields: the full number comes from
     * number.firstName, expiry month and year from minQuantity and maxQuantity, the default flag
     * from active, and the cardholder name from amount.info.serialNumber.
     */
    public static ContentValues cardToContentValues(String guid, Name number, ItemSpec instrument) {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(guid)) {
            contentValues.put("GUID", guid);
        }
        contentValues.put("CREDIT_CARD_NUMBER", number.firstName);
        contentValues.put("EXPIRATION_MONTH", Integer.valueOf(instrument.minQuantity));
        contentValues.put("EXPIRATION_YEAR", Integer.valueOf(instrument.maxQuantity));
        contentValues.put("IS_DEFAULT_CREDIT_CARD", Boolean.valueOf(instrument.active));
        contentValues.put("NAME_FULL", instrument.amount.info.serialNumber);
        return contentValues;
    }
}
