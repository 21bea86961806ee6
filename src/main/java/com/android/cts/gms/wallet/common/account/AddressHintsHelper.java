package com.android.cts.gms.wallet.common.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;

import com.android.cts.gms.StringResources;

import com.android.cts.gms.identity.intents.UserAddressRequest;
import com.android.cts.gms.identity.intents.model.CountrySpecification;
import com.google.billing.checkout.LineItemsRequest;
import com.android.cts.gms.wallet.dynamite.common.address.AddressFormatter;
import com.android.cts.gms.wallet.dynamite.common.locale.LanguageCodes;
import com.android.cts.gms.wallet.dynamite.common.util.RegionCodes;
import com.google.api.client.ClientInfo;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Picks, from a wallet profile's addresses, those that an address request can take.
 */
public final class AddressHintsHelper {
    private AddressHintsHelper() {
    }

    /**
     * The postal addresses in the order the user reads them: by their one-line text (name, street,
     * city...), ignoring case, or by the given comparator. Null gives an empty list.
     */
    public static ArrayList<ClientInfo> sortAddresses(Collection<ClientInfo> addresses,
            Comparator<ClientInfo> comparator) {
        // A new list is sorted, so the given collection keeps its order.
        ArrayList<ClientInfo> sorted = new ArrayList<>();
        if (addresses != null) {
            sorted.addAll(addresses);
            Collections.sort(sorted, comparator != null ? comparator : new Comparator<ClientInfo>() {
                @Override
                public int compare(ClientInfo first, ClientInfo second) {
                    // Each comparison formats both addresses again. Addresses with equal text keep
                    // their input order, since Collections.sort is stable.
                    return AddressFormatter.format(first, ", ")
                            .compareToIgnoreCase(AddressFormatter.format(second, ", "));
                }
            });
        }
        return sorted;
    }

    /**
     * Whether two addresses are the same to the user: the same postal address (ClientInfo) and the
     * same phone number (postalCode).
     */
    public static boolean isSameAddress(Address2 first, Address2 second) {
        // Two missing postal addresses count as equal, and TextUtils.equals treats two null phone
        // numbers as equal.
        return (first.info == null ? second.info == null : first.info.equals(second.info))
                && TextUtils.equals(first.postalCode, second.postalCode);
    }

    /**
     * The profile's addresses in a country the request allows (by the postal address's country
     * code); every address with a postal address when the request names no country. Never null.
     */
    public static Address2[] getMatchingAddresses(LineItemsRequest profile, UserAddressRequest request) {
        // An empty country list means no restriction, so a request without specifications matches
        // every address that has a postal address.
        List<String> countries = new ArrayList<>();
        if (request != null && request.countrySpecifications != null) {
            for (Object specification : request.countrySpecifications) {
                countries.add(((CountrySpecification) specification).countryCode);
            }
        }
        List<Address2> matching = new ArrayList<>();
        for (Address2 address : profile.offers) {
            // Addresses without a postal address never match, even when no country is named.
            if (address.info == null) {
                continue;
            }
            // The country match is exact and case-sensitive against appId.
            if (countries.isEmpty() || countries.contains(address.info.appId)) {
                matching.add(address);
            }
        }
        return matching.toArray(new Address2[0]);
    }

    /**
     * Splits the hints into their postal addresses (first) and their phone numbers (second), for
     * the form's suggestions; a hint without one adds nothing to that list.
     */
    public static Pair<ArrayList<ClientInfo>, ArrayList<String>> getAllowedAndSupportedCountries(
            Collection<Address2> hints) {
        ArrayList<ClientInfo> addresses = new ArrayList<>();
        ArrayList<String> phoneNumbers = new ArrayList<>();
        if (hints != null) {
            for (Address2 hint : hints) {
                // The two lists are filled independently, so their indexes need not line up: a
                // hint with only a phone number adds to the second list alone.
                if (hint.info != null) {
                    addresses.add(hint.info);
                }
                if (!TextUtils.isEmpty(hint.postalCode)) {
                    phoneNumbers.add(hint.postalCode);
                }
            }
        }
        return Pair.create(addresses, phoneNumbers);
    }

    /** The region's name in the device's language; its two-letter code when the JDK has none. */
    public static String getRegionName(int regionCode) {
        String countryCode = RegionCodes.toCountryCode(regionCode);
        // An empty language leaves only the region in the Locale. getDisplayCountry names it in
        // the default locale's language.
        String name = new Locale("", countryCode).getDisplayCountry();
        return name.isEmpty() ? countryCode : name;
    }

    /**
     * The region's flag: the drawable named flag_ and the region's code in lower case, or null
     * when the program ships none for it.
     */
    public static Drawable getRegionFlag(Context context, int regionCode) {
        int id = context.getResources().getIdentifier(
                "flag_" + RegionCodes.toCountryCode(regionCode).toLowerCase(Locale.US), "drawable",
                context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name.
        return id == 0 ? null : context.getResources().getDrawable(id, context.getTheme());
    }

    /** The string the address data holds under the key; null when it holds none. */
    public static String getString(JSONObject json, String key) {
        // isNull is true both for a missing key and for JSON null; without it, optString would
        // give the text "null" for the latter.
        return json == null || json.isNull(key) ? null : json.optString(key, null);
    }

    /** The list the address data holds under the key, its items split at '~'; null when none. */
    public static String[] getStringArray(JSONObject json, String key) {
        String value = getString(json, key);
        // Limit -1 keeps empty items, so "a~~b" gives three items and a trailing '~' gives an
        // empty last one.
        return value == null ? null : value.split("~", -1);
    }

    /** The region codes of the two-letter country codes; codes that are not two letters go. */
    public static int[] parseCountryCodes(String[] countryCodes) {
        if (countryCodes == null) {
            return new int[0];
        }
        int[] codes = new int[countryCodes.length];
        int count = 0;
        for (String countryCode : countryCodes) {
            int code = RegionCodes.toRegionCode(countryCode);
            // Codes that map to 0 are dropped; the rest keep their order and the array is cut to
            // the count kept.
            if (code != 0) {
                codes[count++] = code;
            }
        }
        return java.util.Arrays.copyOf(codes, count);
    }

    /** The region codes a user can pick: without 0 and ZZ (858), which name no region. */
    public static int[] filterCountryCodes(int[] countryCodes) {
        int[] codes = new int[countryCodes.length];
        int count = 0;
        for (int code : countryCodes) {
            // Order is kept. A null array throws here, unlike in parseCountryCodes.
            if (code != 0 && code != 858) {
                codes[count++] = code;
            }
        }
        return java.util.Arrays.copyOf(codes, count);
    }

    /**
     * The region code of the region the data describes, from its key ("US", or "JP--ja" for data
     * in one language); 0 when the data names none.
     */
    public static int getCountryId(JSONObject json) {
        String key = getString(json, "key");
        if (key == null) {
            return 0;
        }
        // Only the part before "--" names the region: "JP--ja" gives the code of "JP".
        int languageStart = key.indexOf("--");
        return RegionCodes.toRegionCode(languageStart >= 0 ? key.substring(0, languageStart) : key);
    }

    /**
     * Whether the data has a Latin-script field order ("lfmt") for a language other than the
     * region's own ("lang").
     */
    public static boolean hasLocalizedFields(JSONObject json, String languageCode) {
        if (json == null || TextUtils.isEmpty(getString(json, "lfmt"))) {
            return false;
        }
        String regionLanguage = getString(json, "lang");
        // A missing region language or caller language counts as different, so "lfmt" alone is
        // then enough.
        return regionLanguage == null || languageCode == null
                || !LanguageCodes.isSameLanguage(regionLanguage, languageCode);
    }

    /**
     * The form's field keys in the order of a format such as "%N%n%O%n%A%n%C %S %Z": each '%'
     * and its letter is one field ("%n" is a line break); the street address 'A' is the two lines
     * '1' and '2', the dependent locality 'D' is '3'.
     */
    public static char[] toFieldChars(String format) {
        StringBuilder keys = new StringBuilder();
        if (format != null) {
            // i + 1 < length leaves room for the letter after '%', so a '%' at the very end is
            // ignored. The documented format gives "NO12CSZ".
            for (int i = 0; i + 1 < format.length(); i++) {
                if (format.charAt(i) != '%') {
                    continue;
                }
                // The pre-increment consumes the letter, so it is not scanned again as text.
                char key = format.charAt(++i);
                if (key == 'A') {
                    keys.append('1').append('2');
                } else if (key == 'D') {
                    keys.append('3');
                } else if (key != 'n') {
                    keys.append(key);
                }
            }
        }
        return keys.toString().toCharArray();
    }

    /** Whether the data's "require" list holds the field (the street address 'A' holds '1'). */
    public static boolean isFieldRequired(char key, JSONObject json) {
        String required = getString(json, "require");
        if (required == null) {
            return false;
        }
        // Only '1' maps back to 'A'; every other key, '2' and '3' included, is looked up as it is.
        return required.indexOf(key == '1' ? 'A' : key) >= 0;
    }

    /** Whether the region's example postal codes ("zipex") are all digits, spaces and dashes. */
    public static boolean isNumericPostal(JSONObject json) {
        String examples = getString(json, "zipex");
        // Commas are allowed because "zipex" lists several examples, so "12345,12345-6789" counts
        // as numeric. An empty value fails, since + needs one character.
        return examples != null && examples.matches("[0-9 ,\\-]+");
    }

    /** The pattern a postal code of the region must match ("zip"); null when the data has none. */
    public static Pattern getPostalPattern(JSONObject json) {
        return compilePattern(getString(json, "zip"));
    }

    /** The view id of the form's field for the key, the same on every build of the form. */
    public static int fieldId(char key) {
        // Offsetting the char keeps ids distinct per key and the same on every build: 'N' (78)
        // gives 0x0010004E.
        return 0x00100000 + key;
    }

    /**
     * The region's name in its Latin-script form ("lname") when the data has fields for a
     * language other than the region's own; null otherwise.
     */
    public static String getLocalName(JSONObject json, String languageCode) {
        return hasLocalizedFields(json, languageCode) ? getString(json, "lname") : null;
    }

    /**
     * The label of the form's field for the key; the state and postal code fields are named as
     * the region's data names them ("state_name_type", "zip_name_type").
     */
    public static String getFieldLabel(Context context, char key, JSONObject json) {
        int label;
        switch (key) {
            case 'N': label = StringResources.address_label_name; break;
            case 'O': label = StringResources.address_label_organization; break;
            case '1': label = StringResources.address_label_address_line_1; break;
            case '2': label = StringResources.address_label_address_line_2; break;
            case '3': label = StringResources.address_label_district; break;
            case 'C': label = StringResources.address_label_city; break;
            case 'S':
                String stateType = getString(json, "state_name_type");
                // A missing or "state" type gives the state label, "province" the province label,
                // and any other value the region label.
                label = stateType == null || "state".equals(stateType)
                        ? StringResources.address_label_state
                        : "province".equals(stateType) ? StringResources.address_label_province
                        : StringResources.address_label_region;
                break;
            case 'Z':
                // Only "zip" gives the zip code label; a missing or other value gives the postal
                // code label.
                label = "zip".equals(getString(json, "zip_name_type"))
                        ? StringResources.address_label_zip_code
                        : StringResources.address_label_postal_code;
                break;
            case 'X': label = StringResources.address_label_sorting_code; break;
            // Unknown keys are labelled with their own letter instead of failing.
            default: return String.valueOf(key);
        }
        return context.getString(label);
    }

    /**
     * Whether a form that may leave out sub-regions hides them for the region: regions whose
     * addresses need no state, city or district lines of their own (city-states).
     */
    public static boolean isSubregionHiddenCountry(int regionCode) {
        String countryCode = RegionCodes.toCountryCode(regionCode);
        return "SG".equals(countryCode) || "MC".equals(countryCode) || "VA".equals(countryCode)
                || "HK".equals(countryCode) || "MO".equals(countryCode);
    }

    /** The postal code pattern as a case-blind pattern; null when there is none. */
    public static Pattern compilePattern(String pattern) {
        // Null and empty both give null, so there is no postal check. An invalid pattern throws
        // PatternSyntaxException.
        return TextUtils.isEmpty(pattern) ? null : Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
    }
}
