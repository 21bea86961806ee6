/*
 * Parses the payload of a three-part JWT into DisplayHints describing a purchase. parseJwt
 * base64-decodes the middle segment, reads it as JSON and derives a PaymentTypeKey from the
 * slash-separated typ field. ITEM, TEMPLATE, REFUNDABLE and CART tokens are turned into a
 * CheckoutResponse through parseItem and WalletUtils.computeTotal. Other kinds fall back to
 * display hints carried in the ApplicationParameters extras. Decoding, JSON and number errors are
 * logged and yield null.
 */
package com.android.cts.gms.wallet.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.wallet.shared.ApplicationParameters;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.checkout.inapp.proto.CheckoutResponse;
import com.google.checkout.inapp.proto.PurchaseDetails3;

public final class JwtParser {
    /**
     * Returns null for a token without three parts, an undecodable payload, a typ without five
     * parts, bad JSON or numbers, or a fallback kind with no parameters. An empty cart also ends
     * as null, through parseCartJwt.
     */
    public static DisplayHints parseJwt(String str, ApplicationParameters applicationParameters) {
        try {
            // String.split drops trailing empty strings, so a token like "a.b." yields 2 parts and
            // is rejected.
            String[] split = str.split("\\.");
            if (split.length != 3) {
                Log.e("JwtParser", "Wrong number of components in jwt, expected 3, got " + split.length);
                return null;
            }
            byte[] decode;
            // The payload is the middle part of the token
            String str2 = split[1];
            try {
                // URL-safe decoding is tried first; standard base64 is tried only when it throws
                // IllegalArgumentException.
                decode = Base64Util.decodeUrlSafe(str2);
            } catch (IllegalArgumentException e) {
                Log.w("JwtParser", "JWT decoding failed using base64_urlsafe, trying base64_default");
                try {
                    decode = Base64Util.decode(str2);
                } catch (IllegalArgumentException e1) {
                    Log.e("JwtParser", "JWT decoding failed using base64_default");
                    return null;
                }
            }
            // getString throws JSONException when typ is missing, which ends in the "Invalid JSON"
            // branch below.
            JSONObject jSONObject = new JSONObject(new String(decode));
            str2 = jSONObject.getString("typ");
            // typ must split into exactly five parts, with parts 2, 3 and 4 giving category, kind
            // and version. For example, google/payments/inapp/item/v1 gives INAPP, ITEM, V1, the
            // same text PaymentTypeKey.toString builds.
            String[] typeParts = str2.split("/");
            PaymentTypeKey parse;
            if (typeParts.length != 5) {
                Log.e("JwtTypeParser", "Expected 5 components in \"typ\" field: " + str2);
                parse = null;
            } else {
                parse = new PaymentTypeKey(EnumParsers.parseCategory(typeParts[2]), EnumParsers.parseKind(typeParts[3]),
                        EnumParsers.parseVersion(typeParts[4]));
            }
            if (parse == null) {
                return null;
            }
            // CARTID, SUBSCRIPTION and UNKNOWN all take the default branch.
            switch (parse.kind) {
                case ITEM:
                case TEMPLATE:
                case REFUNDABLE:
                    String optString = jSONObject.optString("reviewPurchaseTitle", "");
                    // For TEMPLATE, parseItem leaves the name and description null, because its
                    // switches cover only ITEM, CART and REFUNDABLE.
                    PurchaseDetails3 parseItem = parseItem(jSONObject.getJSONObject("request"), parse);
                    CheckoutResponse checkoutResponse = new CheckoutResponse();
                    checkoutResponse.items = new PurchaseDetails3[]{parseItem};
                    WalletUtils.computeTotal(checkoutResponse);
                    return new DisplayHints("", optString, checkoutResponse);
                case CART:
                    return parseCartJwt(jSONObject, parse);
                default:
                    // Non-item kinds rely on hints supplied in the caller's extras; without
                    // parameters there is nothing to read, so null is returned.
                    if (applicationParameters == null) {
                        return null;
                    }
                    DisplayHints displayHints;
                    // The extra may be a Bundle or a JSON string. Any other non-null type is
                    // logged and treated as absent.
                    Object obj = applicationParameters.extras.get("com.google.android.libraries.inapp.EXTRA_DISPLAY_HINTS");
                    if (obj instanceof Bundle) {
                        displayHints = DisplayHintsParser.fromBundle((Bundle) obj);
                    } else if (obj instanceof String) {
                        displayHints = DisplayHintsParser.fromJson((String) obj);
                    } else {
                        if (obj != null) {
                            Log.w("JwtParser", "Display hints object is not a Bundle or Json String");
                        }
                        displayHints = null;
                    }
                    optString = jSONObject.optString("reviewPurchaseTitle", "");
                    // Even with no hints, a DisplayHints carrying just the review title is
                    // returned.
                    if (displayHints == null) {
                        return new DisplayHints(null, optString, null);
                    }
                    // The JWT's title replaces any title in the parsed hints, and becomes empty
                    // when the JWT has none.
                    displayHints.reviewPurchaseTitle = optString;
                    return displayHints;
            }
        } catch (JSONException e2) {
            Log.e("JwtParser", "Invalid JSON in Jwt");
            return null;
        } catch (NumberFormatException e3) {
            Log.e("JwtParser", "Invalid numeric field in JWT item", e3);
            return null;
        }
    }

    /**
     * Requires request.items to be present. An empty items array gives null rather than an empty
     * response.
     */
    private static DisplayHints parseCartJwt(JSONObject jSONObject, PaymentTypeKey paymentTypeKey) throws JSONException {
        DisplayHints displayHints = null;
        String optString = jSONObject.optString("reviewPurchaseTitle", "");
        JSONObject jSONObject2 = jSONObject.getJSONObject("request");
        JSONArray jSONArray = jSONObject2.getJSONArray("items");
        CheckoutResponse checkoutResponse = new CheckoutResponse();
        if (jSONArray.length() != 0) {
            // The first item's currencyCode is the reference, and optString gives an empty string
            // when it is absent.
            String optString2 = jSONArray.getJSONObject(0).optString("currencyCode");
            int length = jSONArray.length();
            checkoutResponse.items = new PurchaseDetails3[length];
            for (int i = 0; i < length; i++) {
                PurchaseDetails3 parseItem = parseItem(jSONArray.getJSONObject(i), paymentTypeKey);
                // Every item's price label must equal the reference code. An item without a price,
                // or one priced in another currency, throws JSONException, which parseJwt logs and
                // turns into null; items in USD then EUR fail at the second item.
                if (parseItem.price == null || parseItem.price.label == null || !parseItem.price.label.equals(optString2)) {
                    throw new JSONException("Jwt items don't have consistent currency code!");
                }
                checkoutResponse.items[i] = parseItem;
            }
            WalletUtils.computeTotal(checkoutResponse);
            displayHints = new DisplayHints("", optString, checkoutResponse);
        }
        return displayHints;
    }

    /**
     * Builds one PurchaseDetails3 from an item object; the kind decides which name and description
     * keys are read.
     */
    private static PurchaseDetails3 parseItem(JSONObject jSONObject, PaymentTypeKey paymentTypeKey) throws JSONException {
        com.google.checkout.inapp.proto.detail.Address3 price = null;
        String optString;
        switch (paymentTypeKey.kind) {
            case ITEM:
            case CART:
                // getString throws JSONException when the name is missing, while the description
                // is optional.
                optString = jSONObject.getString("name");
                break;
            case REFUNDABLE:
                optString = jSONObject.getString("unsignedName");
                break;
            default:
                optString = null;
                break;
        }
        String str;
        switch (paymentTypeKey.kind) {
            case ITEM:
            case CART:
                str = jSONObject.optString("description");
                break;
            case REFUNDABLE:
                str = jSONObject.optString("unsignedDescription");
                break;
            default:
                str = null;
                break;
        }
        int i;
        // A missing or empty quantity means 1. A non-numeric value throws NumberFormatException,
        // which parseJwt catches and logs.
        String quantity = jSONObject.optString("quantity");
        if (TextUtils.isEmpty(quantity)) {
            i = 1;
        } else {
            i = Integer.parseInt(quantity);
        }
        PurchaseDetails3 item = new PurchaseDetails3();
        item.description = str;
        item.name = optString;
        item.quantity = i;
        String currencyCode = jSONObject.optString("currencyCode");
        // Without a currencyCode no price is set at all, which also fails the cart currency check.
        if (!TextUtils.isEmpty(currencyCode)) {
            optString = jSONObject.optString("price");
            if (!TextUtils.isEmpty(optString)) {
                // When createMoney gives null, item.price stays unset.
                price = WalletUtils.createMoney(currencyCode, optString);
                if (price != null) {
                    item.price = price;
                }
            }
            // originalPrice is filled only for quantities above 1: from net_cost when present,
            // otherwise as quantity times the unit price's id. For example, quantity 3 and id 2500
            // give 7500.
            if (i > 1) {
                optString = jSONObject.optString("net_cost");
                if (!TextUtils.isEmpty(optString)) {
                    com.google.checkout.inapp.proto.detail.Address3 netCost = WalletUtils.createMoney(currencyCode, optString);
                    if (netCost != null) {
                        item.originalPrice = netCost;
                    }
                } else if (price != null) {
                    // Reached only when net_cost is empty; a net_cost that createMoney rejects
                    // leaves originalPrice unset with no fallback.
                    item.originalPrice = new com.google.checkout.inapp.proto.detail.Address3();
                    item.originalPrice.label = currencyCode;
                    item.originalPrice.id = i * price.id;
                }
            }
        }
        return item;
    }
}
