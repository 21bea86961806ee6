package com.android.cts.gms.wallet.common;

import android.accounts.Account;

import java.math.BigDecimal;
import java.util.Calendar;

import com.android.cts.gms.wallet.common.ui.AccountEntry;

/** Helpers the wallet screens share. */
public final class WalletUtils {
    private WalletUtils() {
    }

    /** One selector entry per account, labelled with the account's name. */
    public static AccountEntry[] toWalletAccounts(Account[] accounts) {
        AccountEntry[] entries = new AccountEntry[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            entries[i] = new AccountEntry(accounts[i], accounts[i].name);
        }
        return entries;
    }

    /**
     * Compares a card's expiry (month 1-12, four-digit year) with the current month: -1 when it
     * has passed, 0 when it is still valid, 1 when the month is not a month or the year lies more
     * than maxYearsAhead years ahead (a negative maxYearsAhead sets no limit). A card is valid
     * through the whole of its expiry month.
     */
    /**
     * The non-empty document links (d) of the given legal documents, in order: what a sign-up
     * sends as the documents the user accepted.
     */
    public static String[] toNonEmptyStrings(com.google.billing.purchase.ContactDetails[] documents) {
        java.util.ArrayList<String> values = new java.util.ArrayList<String>();
        for (com.google.billing.purchase.ContactDetails document : documents) {
            if (!android.text.TextUtils.isEmpty(document.d)) {
                values.add(document.d);
            }
        }
        return values.toArray(new String[values.size()]);
    }

    /**
     * Shows the instrument's image in the view, if it has one: the instrument message here holds
     * no image, so nothing is loaded and the caller hides the view.
     */
    public static boolean loadInstrumentImage(android.widget.ImageView imageView,
            com.google.checkout.inapp.proto.ItemSpec instrument,
            com.android.cts.gms.wallet.shared.common.image.ImageNetworkWorker imageLoader) {
        return false;
    }

    public static int checkExpiryDate(int month, int year, int maxYearsAhead) {
        if (month < 1 || month > 12) {
            return 1;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        if (year < currentYear || (year == currentYear && month < currentMonth)) {
            return -1;
        }
        if (maxYearsAhead >= 0 && year > currentYear + maxYearsAhead) {
            return 1;
        }
        return 0;
    }
    /** The digits of the text, without spaces, dashes or other characters. */
    public static String stripNonDigits(String text) {
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** A typed card number without the blanks before and after it. */
    public static String formatCardNumber(String number) {
        return number.trim();
    }

    /**
     * The card type a number's leading digits name: 1 Visa (4), 2 MasterCard (51-55), 3 American
     * Express (34, 37), 4 Discover (6011, 65); 0 for any other number.
     */
    public static int getCardType(String number) {
        if (number == null || number.isEmpty()) {
            return 0;
        }
        if (number.startsWith("4")) {
            return 1;
        }
        if (number.length() >= 2) {
            String prefix = number.substring(0, 2);
            if (prefix.compareTo("51") >= 0 && prefix.compareTo("55") <= 0) {
                return 2;
            }
            if (prefix.equals("34") || prefix.equals("37")) {
                return 3;
            }
            if (prefix.equals("65") || number.startsWith("6011")) {
                return 4;
            }
        }
        return 0;
    }

    /** The length of the security code on a card of the type: 4 on American Express, else 3. */
    public static int getIconScale(int cardType) {
        return cardType == 3 ? 4 : 3;
    }

    /**
     * Whether the number is a whole card number: 12 to 19 digits whose Luhn checksum holds. With
     * digitsOnly the text must hold nothing but digits; without it, spaces and dashes between the
     * digit groups are ignored.
     */
    public static boolean isValidCardNumber(String number, boolean digitsOnly) {
        if (number == null) {
            return false;
        }
        String digits = digitsOnly ? number : number.replace(" ", "").replace("-", "");
        if (digits.length() < 12 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /** A link to the URL with the label as its text, for the HTML texts of the terms. */
    public static String makeLink(String url, String label) {
        return HtmlUtils.linkify(url, "<a>" + android.text.TextUtils.htmlEncode(label) + "</a>");
    }

    /** Whether the country's buyers agree to the terms on a screen of their own (a setting). */
    public static boolean requiresExplicitTos(String countryCode) {
        return countryCode != null && listContains(com.android.cts.gms.wallet.settings
                .ExperimentFlags.explicitTosCountries.get(), countryCode.toUpperCase());
    }

    /** Whether the flow's sign-up form clears a checked terms box when shown again (a setting). */
    public static boolean shouldClearTosCheck(String flowName) {
        return flowName != null && listContains(com.android.cts.gms.wallet.settings
                .ExperimentFlags.clearTosCheckFlows.get(), flowName);
    }

    private static boolean listContains(String commaSeparated, String value) {
        for (String item : commaSeparated.split(",")) {
            if (item.trim().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /** The typed card number as the collapsed card form shows it: the last four behind dots. */
    public static String maskCardNumber(String number) {
        String digits = stripNonDigits(number);
        return "\u2022\u2022\u2022\u2022 " + digits.substring(Math.max(0, digits.length() - 4));
    }

    /** The bank identification number: the first six digits, or null while fewer are typed. */
    public static String getBinPrefix(String cardNumber) {
        return cardNumber == null || cardNumber.length() < 6 ? null : cardNumber.substring(0, 6);
    }

    /** Whether the address form's fields offer suggestions (a wallet setting). */
    public static boolean isAutocompleteEnabled(android.content.Context context) {
        return com.android.cts.gms.wallet.settings.ExperimentFlags
                .addressAutocompleteEnabled.get();
    }

    /**
     * The text that names an instrument in the wallet's lists: its last digits behind dots, as the
     * local payments handler and the Chrome autofill store set it as the instrument's title.
     */
    public static String getDescription(com.google.checkout.inapp.proto.ItemSpec instrument) {
        return "\u2022\u2022\u2022\u2022 " + instrument.code;
    }

    /**
     * The name of the card category when the caller disallows it, else null: the names are
     * wallet_card_category_names by category number (the first one for an unknown number).
     */
    public static String getCategoryName(android.content.res.Resources resources, int category,
            int[] disallowedCategories) {
        if (disallowedCategories == null) {
            return null;
        }
        for (int disallowed : disallowedCategories) {
            if (disallowed == category) {
                String[] names = resources.getStringArray(
                        com.android.cts.gms.R.array.wallet_card_category_names);
                return names[category >= 0 && category < names.length ? category : 0];
            }
        }
        return null;
    }

    /** An amount in micros as a decimal: 12500000 is 12.5. */
    public static BigDecimal microsToDecimal(long micros) {
        return BigDecimal.valueOf(micros).movePointLeft(6);
    }

    /** A money message (id: the amount in micros, label: the currency code) as the locale shows it. */
    public static String formatMoney(com.google.checkout.inapp.proto.detail.Address3 money) {
        return CurrencyFormatter.newBuilder().build().format(microsToDecimal(money.id), money.label);
    }

    /**
     * The typed amount as a money message of the currency (micros), or null when the text is no
     * amount or has more decimals than micros hold.
     */
    public static com.google.checkout.inapp.proto.detail.Address3 parseMoney(String currencyCode,
            String text) {
        try {
            return createMoney(currencyCode, text.trim());
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }

    /**
     * The purchase option whose cart id (its payment's first field, the id that the purchase
     * request names as its order id) is the given one, or null.
     */
    public static com.google.checkout.inapp.proto.PurchaseDetails4 findMatchingEntry(
            com.google.checkout.inapp.proto.PurchaseDetails4[] options, String cartId) {
        for (com.google.checkout.inapp.proto.PurchaseDetails4 option : options) {
            if (option.payment != null && option.payment.description.equals(cartId)) {
                return option;
            }
        }
        return null;
    }

    /** The instrument with the given id, or null. */
    public static com.google.checkout.inapp.proto.ItemSpec findInstrumentById(
            com.google.checkout.inapp.proto.ItemSpec[] instruments, String id) {
        for (com.google.checkout.inapp.proto.ItemSpec instrument : instruments) {
            if (instrument.id.equals(id)) {
                return instrument;
            }
        }
        return null;
    }

    /** The address whose id (its second field) is the given one, or null. */
    public static com.google.checkout.inapp.proto.detail.Address2 findAddressById(
            com.google.checkout.inapp.proto.detail.Address2[] addresses, String id) {
        for (com.google.checkout.inapp.proto.detail.Address2 address : addresses) {
            if (id.equals(address.street)) {
                return address;
            }
        }
        return null;
    }

    /** Whether an instrument can be used as it is (mode 1, as ProtoMapper marks a usable one). */
    public static boolean isDefaultInstrument(com.google.checkout.inapp.proto.ItemSpec instrument) {
        return instrument.mode == 1;
    }

    /** Whether the instrument's only problem is that it expired (category 2). */
    public static boolean hasOnlyCategoryTwo(com.google.checkout.inapp.proto.ItemSpec instrument) {
        return instrument.categories.length == 1 && instrument.categories[0] == 2;
    }

    /**
     * Whether a selector shows the instrument's action button: the buyer can update it (category
     * 6) and neither its card type nor its payment type is excluded.
     */
    public static boolean isAllowedInstrument(com.google.checkout.inapp.proto.ItemSpec instrument,
            int[] excludedPaymentTypes, int[] excludedCardTypes) {
        return !com.android.cts.gms.common.util.ArrayUtils.contains(excludedCardTypes, instrument.step)
                && !com.android.cts.gms.common.util.ArrayUtils.contains(excludedPaymentTypes, instrument.kind)
                && com.android.cts.gms.common.util.ArrayUtils.contains(instrument.categories, 6);
    }

    /**
     * Why a selector row's instrument cannot be chosen, or null when it can: an excluded card or
     * payment type, an address outside the allowed countries, an expiry (unless expired ones are
     * allowed), or another problem.
     */
    public static String getStatusMessage(android.content.Context context,
            com.google.checkout.inapp.proto.ItemSpec instrument, boolean allowExpired,
            boolean showDetails, boolean showCardType, int[] excludedPaymentTypes,
            int[] excludedCardTypes, String[] allowedCountries) {
        if (com.android.cts.gms.common.util.ArrayUtils.contains(excludedCardTypes, instrument.step)
                || com.android.cts.gms.common.util.ArrayUtils.contains(excludedPaymentTypes, instrument.kind)) {
            return context.getString(com.android.cts.gms.StringResources.instrumentNotSupportedStatus);
        }
        if (allowedCountries != null && allowedCountries.length > 0 && instrument.amount != null
                && instrument.amount.info != null
                && !com.android.cts.gms.common.util.ArrayUtils.contains(allowedCountries, instrument.amount.info.appId)) {
            return context.getString(com.android.cts.gms.StringResources.instrumentCountryStatus);
        }
        if (isDefaultInstrument(instrument)) {
            return null;
        }
        if (hasOnlyCategoryTwo(instrument)) {
            return allowExpired ? null
                    : context.getString(com.android.cts.gms.StringResources.instrumentExpiredStatus);
        }
        return context.getString(com.android.cts.gms.StringResources.instrumentInvalidStatus);
    }

    /**
     * Whether an address can be chosen: its types list why it cannot be used as it is, and type 2
     * (a region the flow does not serve) rules it out; an incomplete one (type 1) can still be
     * chosen and completed.
     */
    public static boolean isSelectable(com.google.checkout.inapp.proto.detail.Address2 address) {
        return !com.android.cts.gms.common.util.ArrayUtils.contains(address.types, 2);
    }

    /** Whether an address lacks details (type 1) that must be added before it is used. */
    public static boolean isBillingRequired(com.google.checkout.inapp.proto.detail.Address2 address) {
        return com.android.cts.gms.common.util.ArrayUtils.contains(address.types, 1);
    }

    /** Whether an address has a postal address with at least one street line. */
    public static boolean isAddressPresent(com.google.checkout.inapp.proto.detail.Address2 address) {
        if (address.info == null) {
            return false;
        }
        for (String line : address.info.featureFlags) {
            if (!android.text.TextUtils.isEmpty(line)) {
                return true;
            }
        }
        return false;
    }

    /** The default address if it can be chosen, else the first that can, else null. */
    public static com.google.checkout.inapp.proto.detail.Address2 selectBestAddress(
            com.google.checkout.inapp.proto.detail.Address2[] addresses) {
        com.google.checkout.inapp.proto.detail.Address2 first = null;
        for (com.google.checkout.inapp.proto.detail.Address2 address : addresses) {
            if (isSelectable(address)) {
                if (address.isDefault) {
                    return address;
                }
                if (first == null) {
                    first = address;
                }
            }
        }
        return first;
    }

    /**
     * The lines that name a selected instrument in a masked wallet: its title when it has one,
     * then its last digits; with withTitle false only the digits.
     */
    public static String[] getDisplayNames(android.content.Context context,
            com.google.checkout.inapp.proto.ItemSpec instrument, boolean withTitle) {
        if (withTitle && !android.text.TextUtils.isEmpty(instrument.title)) {
            return new String[] {instrument.title, getDescription(instrument)};
        }
        return new String[] {getDescription(instrument)};
    }

    /** The instrument's id and the text that names it. */
    public static com.google.messaging.pair.KeyValue toInstrumentInfo(
            com.google.checkout.inapp.proto.ItemSpec instrument) {
        com.google.messaging.pair.KeyValue info = new com.google.messaging.pair.KeyValue();
        info.a = instrument.id;
        info.b = getDescription(instrument);
        return info;
    }

    /** A copy of the instrument with its status (priority) set to 2. */
    public static com.google.checkout.inapp.proto.ItemSpec copyWithStatusTwo(
            com.google.checkout.inapp.proto.ItemSpec instrument) {
        com.google.checkout.inapp.proto.ItemSpec copy =
                com.android.cts.gms.wallet.shared.ProtoUtils.copy(instrument);
        copy.priority = 2;
        return copy;
    }

    /**
     * Money in the currency from a decimal amount, e.g. "2.50" is 2,500,000 micros; a
     * malformed amount throws NumberFormatException.
     */
    public static com.google.checkout.inapp.proto.detail.Address3 createMoney(String currencyCode,
            String amount) {
        com.google.checkout.inapp.proto.detail.Address3 money =
                new com.google.checkout.inapp.proto.detail.Address3();
        money.label = currencyCode;
        money.id = new java.math.BigDecimal(amount).movePointRight(6).longValueExact();
        return money;
    }

    /**
     * Sets the cart's total (its fifth field, which the cart renderers read as the total) to the
     * sum of its items: each item's net cost where it has one, else its price. Unpriced items
     * count nothing; a cart with no priced item keeps no total.
     */
    public static void computeTotal(com.google.checkout.inapp.proto.CheckoutResponse cart) {
        com.google.checkout.inapp.proto.detail.Address3 total = null;
        for (com.google.checkout.inapp.proto.PurchaseDetails3 item : cart.items) {
            com.google.checkout.inapp.proto.detail.Address3 cost =
                    item.originalPrice != null ? item.originalPrice : item.price;
            if (cost == null) {
                continue;
            }
            if (total == null) {
                total = new com.google.checkout.inapp.proto.detail.Address3();
                total.label = cost.label;
            }
            total.id += cost.id;
        }
        cart.buyer = total;
    }

    /** The address with the same id (its second field) as the given one; null for none. */
    public static com.google.checkout.inapp.proto.detail.Address2 findAddress(
            com.google.checkout.inapp.proto.detail.Address2[] addresses,
            com.google.checkout.inapp.proto.detail.Address2 address) {
        return address == null ? null : findAddressById(addresses, address.street);
    }

    /**
     * Whether the address is only a minimal one that must be completed before it is used: the
     * server marks it so (type 1, isBillingRequired); no address counts as one.
     */
    public static boolean isMinimalAddress(com.google.checkout.inapp.proto.detail.Address2 address) {
        return address == null || isBillingRequired(address);
    }

    /**
     * Of the instruments for the same card as the given one (same last digits and card type), the
     * one that the scorer rates highest; null for none.
     */
    public static com.google.checkout.inapp.proto.ItemSpec findSimilarInstrument(
            com.google.checkout.inapp.proto.ItemSpec[] instruments,
            com.google.checkout.inapp.proto.ItemSpec instrument,
            com.android.cts.gms.common.util.Function scorer) {
        com.google.checkout.inapp.proto.ItemSpec best = null;
        int bestScore = Integer.MIN_VALUE;
        if (instrument != null) {
            for (com.google.checkout.inapp.proto.ItemSpec candidate : instruments) {
                if (candidate.code.equals(instrument.code) && candidate.step == instrument.step) {
                    int score = (Integer) scorer.call(candidate);
                    if (score > bestScore) {
                        best = candidate;
                        bestScore = score;
                    }
                }
            }
        }
        return best;
    }

    /** The instrument with the same id as the given one; null for none. */
    public static com.google.checkout.inapp.proto.ItemSpec findInstrument(
            com.google.checkout.inapp.proto.ItemSpec[] instruments,
            com.google.checkout.inapp.proto.ItemSpec instrument) {
        return instrument == null || instruments == null ? null
                : findInstrumentById(instruments, instrument.id);
    }

    /** Whether the address carries a phone number (kept in postalCode, as SignupActivity sets it). */
    public static boolean hasPhoneNumber(com.google.checkout.inapp.proto.detail.Address2 address) {
        return address != null && !android.text.TextUtils.isEmpty(address.postalCode);
    }

    /** The payment options' saved primary instrument (the cart's name, its id), or null. */
    public static com.google.checkout.inapp.proto.ItemSpec getDefaultInstrument(
            com.google.checkout.inapp.proto.ShoppingCart paymentOptions) {
        return findInstrumentById(paymentOptions.items, paymentOptions.name);
    }

    /** Whether the locale writes the currency's symbol before the amount ("$5.00", not "5,00 €"). */
    public static boolean isSymbolBeforeAmount(String currencyCode) {
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance();
        if (!(format instanceof java.text.DecimalFormat)) {
            return true;
        }
        format.setCurrency(java.util.Currency.getInstance(currencyCode));
        return !((java.text.DecimalFormat) format).getPositivePrefix().trim().isEmpty();
    }

    /** The digits an amount may have before the point: as many as micros of a long still hold. */
    public static int getMaxIntegerDigits(com.google.checkout.inapp.proto.detail.Address3 money) {
        return 12;
    }

    /** The digits an amount of the money's currency has after the point (none for yen). */
    public static int getMaxFractionDigits(com.google.checkout.inapp.proto.detail.Address3 money) {
        return Math.max(0, java.util.Currency.getInstance(money.label).getDefaultFractionDigits());
    }

    /**
     * The instrument marked default (active) if it can be used as it is, else the first that can,
     * else null (as selectBestAddress chooses an address).
     */
    public static com.google.checkout.inapp.proto.ItemSpec findDefaultInstrument(
            com.google.checkout.inapp.proto.ItemSpec[] instruments) {
        com.google.checkout.inapp.proto.ItemSpec first = null;
        for (com.google.checkout.inapp.proto.ItemSpec instrument : instruments) {
            if (isDefaultInstrument(instrument)) {
                if (instrument.active) {
                    return instrument;
                }
                if (first == null) {
                    first = instrument;
                }
            }
        }
        return first;
    }

    /** The messages as one HTML text, a line each. */
    public static String joinMessages(String[] messages) {
        return android.text.TextUtils.join("<br>", messages);
    }

    /** The legal documents of each country (productId, url, document ids), as CreateProfileActivity takes them. */
    public static java.util.ArrayList<com.android.cts.gms.wallet.shared.LegalDocsForCountry> toLegalDocs(
            com.google.checkout.inapp.proto.ProductInfo[] documents) {
        java.util.ArrayList<com.android.cts.gms.wallet.shared.LegalDocsForCountry> legalDocs =
                new java.util.ArrayList<>(documents.length);
        for (com.google.checkout.inapp.proto.ProductInfo document : documents) {
            legalDocs.add(new com.android.cts.gms.wallet.shared.LegalDocsForCountry(
                    document.productId, document.description, document.tags));
        }
        return legalDocs;
    }
}
