/*
 * Converts between the client-side wallet objects and the server protocol messages used by the
 * online-wallet flow, and builds the intents, one-shot pending intents and bundles that start that
 * flow's account-choosing activity. Server responses become MaskedWallet and FullWallet objects
 * through toAddress, toUserAddress and toInstrumentInfos. Client requests become transaction and
 * wallet-request messages through toProtoTransactionRequest, toProtoWalletRequest and toProtoCart,
 * and toMaskedWalletRequestFromFullRequest maps a wallet request back. Server error codes are
 * mapped to numeric results, and the OAuth scope and token are looked up per environment. Cart
 * prices are padded using flag values, and response data is written into the instrument, merchant
 * and pre-auth caches. The only shared state is two static fields: a price formatter and the
 * intent used to probe for optimization receivers.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.identity.intents.model.CountrySpecification;
import com.android.cts.gms.identity.intents.model.UserAddress;
import com.android.cts.gms.identity.intents.model.UserAddressBuilder;
import com.android.cts.gms.wallet.Address;
import com.android.cts.gms.wallet.AddressBuilder;
import com.android.cts.gms.wallet.Cart;
import com.android.cts.gms.wallet.CreateWalletObjectsRequest;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.FullWalletBuilder;
import com.android.cts.gms.wallet.FullWalletRequest;
import com.android.cts.gms.wallet.GiftCardWalletObject;
import com.android.cts.gms.wallet.ImmediateFullWalletRequest;
import com.android.cts.gms.wallet.InstrumentInfo;
import com.android.cts.gms.wallet.LineItem;
import com.android.cts.gms.wallet.LoyaltyWalletObject;
import com.android.cts.gms.wallet.LoyaltyWalletObjectHolder;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletBuilder;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.MaskedWalletRequestBuilder;
import com.android.cts.gms.wallet.OfferWalletObject;
import com.android.cts.gms.wallet.OfferWalletObjectHolder;
import com.android.cts.gms.wallet.ProxyCard;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.android.cts.gms.wallet.cache.MerchantCache;
import com.android.cts.gms.wallet.cache.MerchantCacheEntry;
import com.android.cts.gms.wallet.cache.PreAuthCache;
import com.android.cts.gms.wallet.cache.PreAuthResult;
import com.android.cts.gms.wallet.common.CurrencyFormatter;
import com.android.cts.gms.wallet.dynamite.service.util.StringWrapper;
import com.android.cts.gms.wallet.editdialog.ChooseAccountShimActivity;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.wobs.CommonWalletObject;
import com.android.cts.gms.wallet.wobs.LoyaltyPoints;
import com.android.cts.gms.wallet.wobs.LoyaltyPointsBalance;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Static helpers only; the private constructor at the end keeps the class from being instantiated,
 * and no method keeps state between calls.
 */
public class OwServiceUtils
{
    /**
     * US symbols keep the decimal separator a '.' whatever the device locale, and the "0.00"
     * pattern always prints two fraction digits, so 12.5 formats as "12.50". Extra digits are
     * rounded by DecimalFormat's default half-even mode.
     */
    private static final DecimalFormat priceFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    /**
     * isWalletOptimizationEnabled asks the package manager for broadcast receivers that match this
     * action.
     */
    public static final Intent enableOptimizationIntent = new Intent("com.android.cts.gms.wallet.ENABLE_WALLET_OPTIMIZATION");

    /**
     * Billing data is taken from response.shippingDetails.price and shipping data from
     * response.billingInfo. Each is skipped
     * when absent.
     */
    public static MaskedWallet buildMaskedWallet(com.google.billing.purchase.PurchaseRequest2 response, String merchantTransactionId, String email)
    {
        // The response's productId becomes the transaction id of the masked wallet, and the
        // caller's merchant transaction id is carried through as given.
        MaskedWalletBuilder builder = MaskedWallet.newBuilder().setGoogleTransactionId(StringWrapper.wrap(response.productId)).setMerchantTransactionId(StringWrapper.wrap(merchantTransactionId));
        if ((response.shippingDetails != null) && (response.shippingDetails.price != null))
        {
            // The same source message fills both the Address form and the UserAddress form, so the
            // two stay consistent for the billing side.
            builder.wallet.billingAddress = toAddress(response.shippingDetails.price);
            builder.wallet.buyerBillingAddress = toUserAddress(response.shippingDetails.price, email);
        }
        if (response.billingInfo != null)
        {
            // Unlike the billing side, only billingInfo itself is null-checked here, because
            // toAddress and toUserAddress already return null for a null message.
            builder.wallet.shippingAddress = toAddress(response.billingInfo);
            builder.wallet.buyerShippingAddress = toUserAddress(response.billingInfo, email);
        }
        // The e-mail is set whether or not any address was found.
        builder.wallet.email = email;
        builder.wallet.paymentDescriptions = response.skus;
        // lineItems, options and tags must be non-null arrays, because their lengths are read
        // directly. An empty array leaves the matching wallet field unset rather than set to an
        // empty array.
        if (response.lineItems.length > 0)
            builder.wallet.instrumentInfos = toInstrumentInfos(response.lineItems);
        if (response.options.length > 0)
        {
            com.google.messaging.pair.Record[] records = response.options;
            // Output keeps the input order and length: record i becomes loyalty object i, with its
            // fields copied one by one in the order a to h.
            LoyaltyWalletObject[] loyaltyWalletObjects = new LoyaltyWalletObject[records.length];
            int count = records.length;
            for (int i = 0; i < count; ++i)
            {
                com.google.messaging.pair.Record record = records[i];
                LoyaltyWalletObjectHolder loyaltyHolder = LoyaltyWalletObject.newBuilder();
                loyaltyHolder.loyaltyWalletObject.id = record.a;
                loyaltyHolder.loyaltyWalletObject.accountName = record.b;
                loyaltyHolder.loyaltyWalletObject.issuerName = record.c;
                loyaltyHolder.loyaltyWalletObject.programName = record.d;
                loyaltyHolder.loyaltyWalletObject.programLogo = record.e;
                loyaltyHolder.loyaltyWalletObject.accountId = record.f;
                loyaltyHolder.loyaltyWalletObject.barcodeAlternateText = record.g;
                loyaltyHolder.loyaltyWalletObject.barcodeValue = record.h;
                loyaltyWalletObjects[i] = loyaltyHolder.loyaltyWalletObject;
            }
            builder.wallet.loyaltyWalletObjects = loyaltyWalletObjects;
        }
        if (response.tags.length > 0)
        {
            com.google.messaging.pair.LabelValue[] offers = response.tags;
            OfferWalletObject[] offerWalletObjects = new OfferWalletObject[offers.length];
            int count = offers.length;
            for (int i = 0; i < count; ++i)
            {
                com.google.messaging.pair.LabelValue offer = offers[i];
                OfferWalletObjectHolder offerHolder = OfferWalletObject.newBuilder();
                // offer.a goes into the holder's common object through setValue and is also copied
                // into classId. The offer then takes the holder's common object as its own.
                offerHolder.walletObject.setValue(offer.a);
                offerHolder.offer.classId = offer.a;
                offerHolder.offer.redemptionCode = offer.b;
                offerHolder.offer.commonWalletObject = offerHolder.walletObject.commonWalletObject;
                offerWalletObjects[i] = offerHolder.offer;
            }
            builder.wallet.offerWalletObjects = offerWalletObjects;
        }
        return builder.wallet;
    }

    /**
     * Builds one InstrumentInfo per entry, in order, from the entry's a and b strings. An empty
     * input gives an empty array, but both callers skip the call in that case.
     */
    private static InstrumentInfo[] toInstrumentInfos(com.google.messaging.pair.KeyValue[] protoInstruments)
    {
        InstrumentInfo[] instrumentInfos = new InstrumentInfo[protoInstruments.length];
        int i = 0;
        int count = protoInstruments.length;
        while (i < count)
        {
            instrumentInfos[i] = new InstrumentInfo(StringWrapper.wrap(protoInstruments[i].a), StringWrapper.wrap(protoInstruments[i].b));
            ++i;
        }
        return instrumentInfos;
    }

    /**
     * When request is null, both transaction ids stay null. The proxy card number and CVN are
     * rebuilt from the response, and the buyer and seller addresses become billing and shipping
     * addresses.
     */
    public static FullWallet buildFullWallet(com.google.billing.purchase.InAppOrderRequest response, com.google.ab.b.a.a.a.a.i_2 request, String email, long proxyKey)
    {
        String googleTransactionId = null;
        String merchantTransactionId = null;
        if (request != null)
        {
            googleTransactionId = request.f;
            merchantTransactionId = request.g;
        }
        String cardPrefix = response.name;
        String encodedSuffix = response.description;
        int expirationMonth = response.count;
        int expirationYear = response.kind;
        // XOR with proxyKey is its own inverse, so the same key that encoded the suffix decodes it
        // here.
        long suffixValue = com.android.cts.gms.common.util.NumberUtil.parseLong(encodedSuffix);
        // The decoded number is zero-padded to at least 13 digits. For example, prefix "123456"
        // and decoded 1234567890123 give "1234561234567890123", which is 19 characters.
        String cardData = cardPrefix + String.format(Locale.ENGLISH, "%013d", new Object[] { Long.valueOf(suffixValue ^ proxyKey) });
        // The first 16 characters become the PAN and the rest become the CVN. In the 19-character
        // example the PAN is "1234561234567890" and the CVN is "123". cardData must be at least 16
        // characters or substring throws.
        String pan = cardData.substring(0, 16);
        String cvn = cardData.substring(16);
        ProxyCard proxyCard = new ProxyCard(pan, cvn, expirationMonth, expirationYear);
        FullWalletBuilder builder = FullWallet.newBuilder().setProxyCard(proxyCard).setGoogleTransactionId(StringWrapper.wrap(googleTransactionId)).setMerchantTransactionId(StringWrapper.wrap(merchantTransactionId));
        if (response.buyer != null)
        {
            // Buyer maps to billing and seller maps to shipping, each in both address forms.
            builder.setBillingAddress(toAddress(response.buyer));
            builder.setBuyerBillingAddress(toUserAddress(response.buyer, email));
        }
        if (response.seller != null)
        {
            builder.setShippingAddress(toAddress(response.seller));
            builder.setBuyerShippingAddress(toUserAddress(response.seller, email));
        }
        builder.setPaymentDescriptions(response.labels);
        builder.setEmail(email);
        // An empty lineItems array leaves instrumentInfos unset.
        if (response.lineItems.length > 0)
            builder.wallet.instrumentInfos = toInstrumentInfos(response.lineItems);
        return builder.wallet;
    }

    /**
     * A null message gives a null Address. Otherwise the phone number and flag are always set, and
     * the remaining fields come from the nested info message.
     */
    public static Address toAddress(com.google.checkout.inapp.proto.detail.Address2 protoAddress)
    {
        Address address;
        if (protoAddress == null)
        {
            address = null;
        }
        else
        {
            AddressBuilder addressBuilder = Address.newBuilder();
            // The address message holds the phone number in postalCode; its postal part holds the
            // fields as the address forms and the autofill store write them.
            addressBuilder.address.phoneNumber = StringWrapper.wrap(protoAddress.postalCode);
            // The message's verified value becomes the Address flag; toUserAddress puts the same
            // value into isPostBox.
            addressBuilder.address.flag = protoAddress.verified;
            com.google.api.client.ClientInfo postalAddress = protoAddress.info;
            // When info is null, the Address carries only the phone number and the flag.
            if (postalAddress != null)
            {
                addressBuilder.address.name = StringWrapper.wrap(postalAddress.serialNumber);
                // The first two postal lines are address lines 1 and 2. Missing lines become ""
                // rather than null.
                int lineCount = postalAddress.featureFlags.length;
                // Only two lines are kept here. Given three postal lines, the third is dropped,
                // whereas toUserAddress keeps up to five.
                addressBuilder.address.address1 = lineCount > 0 ? postalAddress.featureFlags[0] : "";
                addressBuilder.address.address2 = lineCount >= 2 ? postalAddress.featureFlags[1] : "";
                // City, state and postal code go through builder setters, while the other fields
                // are written straight into the address object.
                addressBuilder.setCity(postalAddress.carrier).setState(postalAddress.locale).setPostalCode(postalAddress.region);
                addressBuilder.address.countryCode = StringWrapper.wrap(postalAddress.appId);
                addressBuilder.address.companyName = StringWrapper.wrap(postalAddress.hardwareId);
                addressBuilder.address.sortingCode = StringWrapper.wrap(postalAddress.country);
            }
            address = addressBuilder.address;
        }
        return address;
    }

    /**
     * A null message gives null. Otherwise the result uses the same field sources as toAddress but
     * keeps up to five postal lines.
     */
    public static UserAddress toUserAddress(com.google.checkout.inapp.proto.detail.Address2 protoAddress, String accountId)
    {
        UserAddress userAddress;
        if (protoAddress == null)
        {
            userAddress = null;
        }
        else
        {
            UserAddressBuilder userAddressBuilder = UserAddress.newBuilder();
            // The user address keeps no e-mail: accountId is not written into it.
            userAddressBuilder.address.phoneNumber = StringWrapper.wrap(protoAddress.postalCode);
            // The verified value is stored as isPostBox here, whereas toAddress stores it as the
            // Address flag.
            userAddressBuilder.address.isPostBox = protoAddress.verified;
            com.google.api.client.ClientInfo postalAddress = protoAddress.info;
            if (postalAddress != null)
            {
                userAddressBuilder.address.name = StringWrapper.wrap(postalAddress.serialNumber);
                // Up to five postal lines map to address lines 1 to 4 and the dependent locality.
                // Missing ones become "".
                int lineCount = postalAddress.featureFlags.length;
                if (lineCount > 0)
                    userAddressBuilder.setAddressLine1(postalAddress.featureFlags[0]);
                else
                    userAddressBuilder.setAddressLine1("");
                if (lineCount >= 2)
                    userAddressBuilder.setAddressLine2(postalAddress.featureFlags[1]);
                else
                    userAddressBuilder.setAddressLine2("");
                if (lineCount >= 3)
                    userAddressBuilder.setAddressLine3(postalAddress.featureFlags[2]);
                else
                    userAddressBuilder.setAddressLine3("");
                if (lineCount >= 4)
                    userAddressBuilder.setAddressLine4(postalAddress.featureFlags[3]);
                else
                    userAddressBuilder.setAddressLine4("");
                userAddressBuilder.address.dependentLocality = lineCount >= 5 ? postalAddress.featureFlags[4] : "";
                // The locality, administrative area and postal code come from the same info fields
                // that toAddress uses for city, state and postal code.
                userAddressBuilder.setLocality(postalAddress.carrier);
                userAddressBuilder.address.administrativeArea = StringWrapper.wrap(postalAddress.locale);
                userAddressBuilder.address.postalCode = StringWrapper.wrap(postalAddress.region);
                userAddressBuilder.address.countryCode = StringWrapper.wrap(postalAddress.appId);
                userAddressBuilder.address.organization = StringWrapper.wrap(postalAddress.hardwareId);
                userAddressBuilder.address.sortingCode = StringWrapper.wrap(postalAddress.country);
            }
            userAddress = userAddressBuilder.address;
        }
        return userAddress;
    }

    /**
     * Copies the transaction's fields into a new wallet request, swapping h and i.
     * toMaskedWalletRequestFromFullRequest swaps them back, which makes the two mappings mirror
     * each other.
     */
    public static com.google.ab.b.a.a.a.a.i_2 toProtoWalletRequest(com.google.ab.b.a.a.a.a.u transaction, String selectedInstrumentId, String selectedAddressId, boolean testMode, boolean sandbox, com.google.ab.b.a.e_2 cart, String label, boolean useWalletBalance)
    {
        com.google.ab.b.a.a.a.a.i_2 request = new com.google.ab.b.a.a.a.a.i_2();
        // Booleans are copied unconditionally. Strings are only copied when non-empty, so empty or
        // null inputs leave the message defaults in place.
        request.i = transaction.h;
        request.h = transaction.i;
        request.t = transaction.k;
        request.u = transaction.l;
        request.v = transaction.m;
        request.w = testMode;
        request.x_2 = sandbox;
        request.y = useWalletBalance;
        if (!TextUtils.isEmpty(selectedInstrumentId))
            request.b = selectedInstrumentId;
        if (!TextUtils.isEmpty(selectedAddressId))
            request.c = selectedAddressId;
        if (!TextUtils.isEmpty(transaction.b))
            request.f = transaction.b;
        if (!TextUtils.isEmpty(transaction.c))
            request.g = transaction.c;
        if (!TextUtils.isEmpty(label))
            request.q = label;
        if (cart != null)
            request.d = cart;
        // When j is set, a nested message holding f is attached as p.
        // toMaskedWalletRequestFromFullRequest only reads p back when no cart d is present.
        if (transaction.j)
        {
            request.p = new com.google.ab.b.a.d_2();
            request.p.a = transaction.f;
        }
        // transaction.n_3 must be non-null; an empty array leaves r at its default.
        if (transaction.n_3.length > 0)
            request.r = transaction.n_3;
        if (!TextUtils.isEmpty(transaction.d))
            request.s = transaction.d;
        return request;
    }

    /**
     * Builds the wallet request for a full-wallet call. The transaction context supplies the
     * instrument id (b), the token (c, set only if non-empty) and the prompt, test and sandbox
     * flags. The transaction message supplies the same fields that toProtoWalletRequest copies.
     */
    public static com.google.ab.b.a.a.a.a.i_2 buildProtoRequestFromFullWallet(FullWalletRequest fullWalletRequest, TransactionContext transactionContext)
    {
        com.google.ab.b.a.a.a.a.u transaction = transactionContext.clientInfo;
        com.google.ab.b.a.a.a.a.i_2 request = new com.google.ab.b.a.a.a.a.i_2();
        request.b = transactionContext.id;
        // transactionContext.instrumentInfo must be non-null here, since its autoRenew value
        // becomes the wallet-balance flag y without a check.
        request.y = transactionContext.instrumentInfo.autoRenew;
        // f is taken as given, even if empty, while the merchant transaction id g is only set when
        // non-empty.
        request.f = fullWalletRequest.googleTransactionId;
        request.h = transaction.i;
        request.i = transaction.h;
        request.t = transaction.k;
        request.u = transaction.l;
        request.v = transaction.m;
        request.m = transactionContext.allowPrompt;
        request.w = transactionContext.testMode;
        request.x_2 = transactionContext.sandbox;
        if (fullWalletRequest.cart != null)
            request.d = toProtoCart(fullWalletRequest.cart);
        if (transaction.j)
        {
            request.p = new com.google.ab.b.a.d_2();
            request.p.a = transaction.f;
        }
        if (transaction.n_3.length > 0)
            request.r = transaction.n_3;
        // Scopes are attached only when the array is non-null and non-empty.
        String[] scopes = transactionContext.scopes;
        if ((scopes != null) && (scopes.length > 0))
            request.l = scopes;
        if (!TextUtils.isEmpty(fullWalletRequest.merchantTransactionId))
            request.g = fullWalletRequest.merchantTransactionId;
        if (!TextUtils.isEmpty(transactionContext.token))
            request.c = transactionContext.token;
        if (!TextUtils.isEmpty(transaction.d))
            request.s = transaction.d;
        return request;
    }

    /**
     * Returns true only when the error envelope d and its details are both present, the response
     * code is 12 or 44, and both code and label in details are non-empty. For code 12,
     * ignoreConflict forces false. For example, code 12 with both strings set returns true, or
     * false if ignoreConflict is true. Every other code returns false.
     */
    public static boolean isRecoverableError(com.google.checkout.b.a.c_2 response, boolean ignoreConflict)
    {
        com.google.checkout.inapp.wire.ResponseEnvelope error = response.d;
        if (error != null && error.details != null)
        {
            com.google.checkout.inapp.wire.StringPair userMessage = error.details;
            switch (error.responseCode)
            {
                case 12:
                    return ignoreConflict || TextUtils.isEmpty(userMessage.code) || TextUtils.isEmpty(userMessage.label) ? false : true;

                case 44:
                    return TextUtils.isEmpty(userMessage.code) || TextUtils.isEmpty(userMessage.label) ? false : true;

                default:
                    break;
            }
        }
        return false;
    }

    /**
     * The result starts at 404 and stays there only for response codes 31, 41 and 42. A missing
     * envelope d, or any code not in the switch, gives 8.
     */
    public static int errorToHttpCode(com.google.checkout.b.a.c_2 response)
    {
        int errorCode = 404;
        if (response.c != null)
        {
            // The two strings of c are only logged at debug level; they never change the result.
            com.google.checkout.b.a.b_2 details = response.c;
            if (!TextUtils.isEmpty(details.a))
                Log.d("OwServiceUtils", details.a);
            if (!TextUtils.isEmpty(details.b))
                Log.d("OwServiceUtils", details.b);
        }
        if (response.d != null)
        {
            com.google.checkout.inapp.wire.ResponseEnvelope error = response.d;
            Log.e("OwServiceUtils", "Wallet error code: " + error.responseCode);
            if (!TextUtils.isEmpty(error.message))
                Log.e("OwServiceUtils", "Wallet error detail: " + error.message);
            if (error.details != null)
            {
                // Only the details' code is logged as the title; its label is not logged.
                com.google.checkout.inapp.wire.StringPair userMessage = error.details;
                if (!TextUtils.isEmpty(userMessage.code))
                    Log.d("OwServiceUtils", "Wallet error user message title: " + userMessage.code);
            }
            // For example, response code 12 returns 409, codes 21 and 22 return 408, code 61
            // returns 402, and code 99 returns 8.
            switch (error.responseCode)
            {
                case 12:
                    errorCode = 409;
                    break;
                case 21:
                case 22:
                    errorCode = 408;
                    break;
                case 31:
                case 41:
                case 42:
                    break;
                case 32:
                    errorCode = 406;
                    break;
                case 43:
                    errorCode = 412;
                    break;
                case 51:
                    errorCode = 405;
                    break;
                case 61:
                    errorCode = 402;
                    break;
                default:
                    errorCode = 8;
                    break;
            }
        }
        else
            errorCode = 8;
        return errorCode;
    }

    /**
     * Copies total price and currency when non-empty, then maps each LineItem, in order, to an f_2
     * entry. A null lineItems list leaves c unset, while an empty list gives a zero-length array.
     */
    public static com.google.ab.b.a.e_2 toProtoCart(Cart cart)
    {
        com.google.ab.b.a.e_2 protoCart = new com.google.ab.b.a.e_2();
        if (!TextUtils.isEmpty(cart.totalPrice))
            protoCart.a = cart.totalPrice;
        if (!TextUtils.isEmpty(cart.currencyCode))
            protoCart.b = cart.currencyCode;
        if (cart.lineItems != null)
        {
            ArrayList<LineItem> lineItems = cart.lineItems;
            int len = lineItems.size();
            protoCart.c = new com.google.ab.b.a.f_2[len];
            for (int i = 0; i < len; i++)
            {
                com.google.ab.b.a.f_2[] entries = protoCart.c;
                LineItem lineItem = lineItems.get(i);
                com.google.ab.b.a.f_2 entry = new com.google.ab.b.a.f_2();
                // Empty strings are skipped, so those entry fields keep their proto defaults.
                if (!TextUtils.isEmpty(lineItem.description))
                    entry.a = lineItem.description;
                if (!TextUtils.isEmpty(lineItem.unitPrice))
                    entry.b = lineItem.unitPrice;
                if (!TextUtils.isEmpty(lineItem.totalPrice))
                    entry.c = lineItem.totalPrice;
                if (!TextUtils.isEmpty(lineItem.currencyCode))
                    entry.d = lineItem.currencyCode;
                if (!TextUtils.isEmpty(lineItem.role))
                    entry.f = lineItem.role;
                // Only quantity values 1 and 2 are carried into e; any other value leaves e at its
                // default.
                switch (lineItem.quantity)
                {
                    case 1:
                        entry.e = 1;
                        break;
                    case 2:
                        entry.e = 2;
                        break;
                }
                entries[i] = entry;
            }
        }
        return protoCart;
    }

    /** The client request's allowed countries as their codes; null for none given. */
    public static ArrayList<String> toAllowedCountryCodes(
            com.android.cts.gms.wallet.CountrySpecification[] specs) {
        // A null input returns null rather than an empty list, while an empty array returns an
        // empty list.
        if (specs == null) {
            return null;
        }
        // The list is sized to the input, and the codes keep the input order.
        ArrayList<String> codes = new ArrayList<String>(specs.length);
        for (com.android.cts.gms.wallet.CountrySpecification spec : specs) {
            codes.add(spec.countryCode);
        }
        return codes;
    }

    /** The client request's allowed countries as the server request's country messages. */
    public static com.google.ab.b.a.a.a.a.x[] toCountrySpecifications(
            com.android.cts.gms.wallet.CountrySpecification[] specs) {
        // specs must be non-null here, since its length is read directly; this differs from
        // toAllowedCountryCodes.
        com.google.ab.b.a.a.a.a.x[] countries = new com.google.ab.b.a.a.a.a.x[specs.length];
        for (int i = 0; i < specs.length; i++) {
            countries[i] = new com.google.ab.b.a.a.a.a.x();
            countries[i].a = specs[i].countryCode;
        }
        return countries;
    }

    /**
     * The list-based form of toCountrySpecifications. It is used by both transaction builders to
     * fill n_3 from a list of card networks. specs must be non-null.
     */
    public static com.google.ab.b.a.a.a.a.x[] toProtoCountrySpecs(ArrayList<CountrySpecification> specs)
    {
        int len = specs.size();
        com.google.ab.b.a.a.a.a.x[] countries = new com.google.ab.b.a.a.a.a.x[len];
        for (int i = 0; i < len; i++)
        {
            countries[i] = new com.google.ab.b.a.a.a.a.x();
            countries[i].a = specs.get(i).countryCode;
        }
        return countries;
    }

    /**
     * Fields from request are copied only when request is non-null, so a null request gives a
     * message that holds at most the location. The package name is also skipped in that case.
     */
    public static com.google.ab.b.a.a.a.a.u toProtoTransactionRequest(MaskedWalletRequest request, String packageName, com.google.ab.b.a.a.a.a.b_2 location)
    {
        com.google.ab.b.a.a.a.a.u details = new com.google.ab.b.a.a.a.a.u();
        if (request != null)
        {
            if (!TextUtils.isEmpty(packageName))
                details.b = packageName;
            if (!TextUtils.isEmpty(request.merchantTransactionId))
                details.c = request.merchantTransactionId;
            if (!TextUtils.isEmpty(request.merchantName))
                details.e = request.merchantName;
            if (!TextUtils.isEmpty(request.currencyCode))
                details.f = request.currencyCode;
            if (!TextUtils.isEmpty(request.estimatedTotal))
                details.d = request.estimatedTotal;
            if (request.allowedCardNetworks != null)
                details.n_3 = toProtoCountrySpecs(request.allowedCardNetworks);
            // Required and allowed flags are copied as booleans whether or not they are set.
            details.i = request.billingAddressRequired;
            details.g = request.shippingAddressRequired;
            details.h = request.phoneNumberRequired;
            details.k = request.allowPrepaidCards;
            details.j = request.allowCreditCards;
            // l and m hold inverted flags, so toMaskedWalletRequestWithAccount inverts each again
            // when reading them back.
            details.l = !request.emailRequired;
            details.m = !request.cardInfoRequired;
        }
        if (location != null)
            details.a = location;
        return details;
    }

    /**
     * j is cleared before the null check, so a null request still gives a message with j false and
     * nothing else set.
     */
    public static com.google.ab.b.a.a.a.a.u toProtoTransactionFromImmediate(ImmediateFullWalletRequest request)
    {
        com.google.ab.b.a.a.a.a.u details = new com.google.ab.b.a.a.a.a.u();
        details.j = false;
        if (request != null)
        {
            // The currency is always "USD", and l and m are always false for immediate requests.
            details.f = "USD";
            details.i = request.shippingAddressRequired;
            details.g = request.phoneNumberRequired;
            details.h = request.emailRequired;
            details.l = false;
            details.m = false;
            if (!TextUtils.isEmpty(request.merchantId))
                details.o = request.merchantId;
            if (request.supportedCardNetworks != null)
                details.n_3 = toProtoCountrySpecs(request.supportedCardNetworks);
        }
        return details;
    }

    /**
     * Accepts exactly the two flow types that this class passes to createPendingIntent: 1 from
     * getMaskedWalletBundle and 2 from createMaskedWalletPendingIntent.
     */
    public static boolean isSupportedFlowType(int flowType)
    {
        return flowType == 1 || flowType == 2;
    }

    public static String getOAuthScope(int environment)
    {
        // Environments 0, 2 and 21 select the sandbox payments scope; any other value selects the
        // production scope. Both are prefixed with "oauth2:" to form a token-request scope string.
        boolean sandbox = environment == 0 || environment == 2 || environment == 21;
        return "oauth2:" + (sandbox ? "https://www.googleapis.com/auth/paymentssandbox.make_payments" :
                                                    "https://www.googleapis.com/auth/payments.make_payments");
    }

    /**
     * Requests a token for the account's name with the environment's scope. The caller's uid and
     * package name go in the extras. account must be non-null, and AuthException and IOException
     * from the provider propagate to the caller.
     */
    public static String getOAuthToken(Context context, int environment, String packageName, int uid, Account account)
            throws AuthException, IOException
    {
        String scope = getOAuthScope(environment);
        Bundle extras = new Bundle();
        extras.putInt("callerUid", uid);
        extras.putString("androidPackageName", packageName);
        return com.android.cts.gms.auth.AuthTokenProvider.getToken(context, account.name, scope, extras);
    }

    /**
     * Flow type 1: no transaction id or context is passed, so buildMaskedWalletIntent can only
     * preselect from preAuthResult.
     */
    public static Bundle getMaskedWalletBundle(Context context, BuyFlowConfig buyFlowConfig, MaskedWalletRequest request, PreAuthResult preAuthResult, String analyticsSessionId)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.android.cts.gms.wallet.EXTRA_PENDING_INTENT", createPendingIntent(context, buyFlowConfig, request, null, null, preAuthResult, 1, analyticsSessionId));
        return bundle;
    }

    /**
     * Flow type 2: the intent carries the transaction id and a request rebuilt from the context's
     * client info.
     */
    public static Bundle getMaskedWalletBundleForSession(Context context, BuyFlowConfig buyFlowConfig, String googleTransactionId, String merchantName, TransactionContext transactionContext, String analyticsSessionId)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.android.cts.gms.wallet.EXTRA_PENDING_INTENT", createMaskedWalletPendingIntent(context, buyFlowConfig, googleTransactionId, merchantName, transactionContext, 2, analyticsSessionId));
        return bundle;
    }

    public static PendingIntent createMaskedWalletPendingIntent(Context context, BuyFlowConfig buyFlowConfig, String googleTransactionId, String merchantName, TransactionContext transactionContext, int flowType, String analyticsSessionId)
    {
        // transactionContext must be non-null, since its clientInfo is read to rebuild the
        // request. The merchantName argument takes priority over the name held in that message.
        return createPendingIntent(context, buyFlowConfig, toMaskedWalletRequestWithAccount(transactionContext.clientInfo, merchantName), googleTransactionId, transactionContext, null, 2, analyticsSessionId);
    }

    /**
     * Uses the same extra key as the other bundle builders, so a receiver reads the pending intent
     * the same way whichever builder made it.
     */
    public static Bundle wrapPendingIntentBundle(PendingIntent pendingIntent)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.android.cts.gms.wallet.EXTRA_PENDING_INTENT", pendingIntent);
        return bundle;
    }

    /**
     * With a null merchant name, the merchant name falls back to the transaction's c field.
     */
    public static MaskedWalletRequest toMaskedWalletRequest(com.google.ab.b.a.a.a.a.u transaction)
    {
        return toMaskedWalletRequestWithAccount(transaction, null);
    }

    public static MaskedWalletRequest toMaskedWalletRequestWithAccount(com.google.ab.b.a.a.a.a.u transaction, String merchantName)
    {
        MaskedWalletRequestBuilder builder = MaskedWalletRequest.newBuilder();
        // A non-empty merchantName wins. Otherwise c is used when non-empty, and when neither is
        // set the builder's merchant name is left untouched.
        if (!TextUtils.isEmpty(merchantName))
            builder.setMerchantName(merchantName);
        else if (!TextUtils.isEmpty(transaction.c))
            builder.setMerchantName(transaction.c);
        if (!TextUtils.isEmpty(transaction.e))
            builder.setMerchantTransactionId(transaction.e);
        builder.setUseMinimalShippingAddress(transaction.j);
        if (!TextUtils.isEmpty(transaction.f))
            builder.setCurrencyCode(transaction.f);
        if (!TextUtils.isEmpty(transaction.d))
            builder.setTotalPrice(transaction.d);
        // transaction.n_3 must be non-null; each entry's a becomes one allowed shipping country,
        // in order.
        int count = transaction.n_3.length;
        if (count > 0)
            for (int i = 0; i < count; ++i)
                builder.addAllowedShippingCountrySpecification(new CountrySpecification(transaction.n_3[i].a));
        builder.setPhoneNumberRequired(transaction.i);
        builder.setShippingAddressRequired(transaction.g);
        builder.setBillingAddressRequired(transaction.h);
        builder.setUseMinimalBillingAddress(transaction.k);
        // Both values are stored inverted in the message, so each is negated here.
        builder.setCartRequired(!transaction.l);
        builder.setEmailRequired(!transaction.m);
        return builder.request;
    }

    private static PendingIntent createPendingIntent(Context context, BuyFlowConfig buyFlowConfig, MaskedWalletRequest request, String googleTransactionId, TransactionContext transactionContext, PreAuthResult preAuthResult, int flowType, String analyticsSessionId)
    {
        // FLAG_ONE_SHOT lets the pending intent be sent only once.
        return com.android.cts.gms.common.util.CryptoUtil.getActivity(context, buildMaskedWalletIntent(buyFlowConfig, request, googleTransactionId, transactionContext, preAuthResult, flowType, analyticsSessionId), PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Chooses the preselected instrument, address and wallet-balance state in priority order. A
     * transaction context with a non-empty id comes first, then a loaded pre-auth result with a
     * non-empty payload, and otherwise nothing is preselected and the balance default comes from
     * the flag.
     */
    public static Intent buildMaskedWalletIntent(BuyFlowConfig buyFlowConfig, MaskedWalletRequest request, String googleTransactionId, TransactionContext transactionContext, PreAuthResult preAuthResult, int flowType, String analyticsSessionId)
    {
        String selectedAddressId = null;
        // This flag default survives only when neither source supplies a value, or when the
        // context has no instrumentInfo.
        boolean useWalletBalance = ((Boolean) com.android.cts.gms.wallet.settings.WalletBalanceFlags.defaultValue.get()).booleanValue();
        String selectedInstrumentId;
        if ((transactionContext != null) && (!TextUtils.isEmpty(transactionContext.id)))
        {
            selectedInstrumentId = transactionContext.id;
            selectedAddressId = transactionContext.token;
            if (transactionContext.instrumentInfo != null)
                useWalletBalance = transactionContext.instrumentInfo.autoRenew;
        }
        else if ((preAuthResult != null) && (preAuthResult.loaded) && (!TextUtils.isEmpty(preAuthResult.payload)))
        {
            selectedInstrumentId = preAuthResult.payload;
            selectedAddressId = preAuthResult.signature;
            useWalletBalance = preAuthResult.enabled;
        }
        else
        {
            selectedInstrumentId = null;
        }

        Intent intent = new Intent("com.android.cts.gms.wallet.onlinewallet.ACTION_GET_MASKED_WALLET");
        // The explicit component sends the intent to the account-choosing shim activity in the
        // com.android.cts.gms package.
        intent.setClassName("com.android.cts.gms", ChooseAccountShimActivity.class.getName());
        // Null or empty values are left out. The flow type, config and balance flag are always
        // added, so receivers can count on those three.
        if (request != null)
            intent.putExtra("com.android.cts.gms.wallet.EXTRA_REQUEST", request);
        if (!TextUtils.isEmpty(googleTransactionId))
            intent.putExtra("com.android.cts.gms.wallet.EXTRA_GOOGLE_TRANSACTION_ID", googleTransactionId);
        if (!TextUtils.isEmpty(selectedInstrumentId))
            intent.putExtra("com.android.cts.gms.wallet.EXTRA_SELECTED_INSTRUMENT_ID", selectedInstrumentId);
        if (!TextUtils.isEmpty(selectedAddressId))
            intent.putExtra("com.android.cts.gms.wallet.EXTRA_SELECTED_ADDRESS_ID", selectedAddressId);
        if (!TextUtils.isEmpty(analyticsSessionId))
            intent.putExtra("com.android.cts.gms.wallet.ANALYTICS_SESSION_ID", analyticsSessionId);
        intent.putExtra("com.android.cts.gms.wallet.MASKED_WALLET_FLOW_TYPE", flowType);
        intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
        intent.putExtra("com.android.cts.gms.wallet.EXTRA_USE_WALLET_BALANCE_CHECKED", useWalletBalance);
        return intent;
    }

    /**
     * The intent has an action and package but no component, and it is returned inside a bundle as
     * a plain Intent, not a pending intent. buyFlowConfig.applicationParameters must be non-null.
     */
    public static Bundle getMaskedWalletFragmentBundle(String sessionId, BuyFlowConfig buyFlowConfig, int flowType, String analyticsId)
    {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.setAction("com.android.cts.gms.wallet.fragment.ACTION_FRAGMENT_GET_MASKED_WALLET");
        intent.setPackage("com.android.cts.gms");
        intent.putExtra("com.android.cts.gms.wallet.sessionId", sessionId);
        intent.putExtra("com.android.cts.gms.wallet.EXTRA_PARAMETERS", buyFlowConfig.applicationParameters.extras);
        if (!TextUtils.isEmpty(analyticsId))
            intent.putExtra("com.android.cts.gms.wallet.ANALYTICS_SESSION_ID", analyticsId);
        intent.putExtra("com.android.cts.gms.wallet.MASKED_WALLET_FLOW_TYPE", flowType);
        bundle.putParcelable("com.android.cts.gms.wallet.INTENT", intent);
        return bundle;
    }

    public static BuyFlowConfig getBuyFlowConfig(Bundle args)
    {
        // The copy leaves the caller's bundle untouched when its class loader is replaced. Setting
        // this class's loader lets parcelable values in the copy be unparceled with this app's
        // classes.
        Bundle cp = new Bundle(args);
        cp.setClassLoader(OwServiceUtils.class.getClassLoader());
        String packageName = cp.getString("androidPackageName");
        ApplicationParameters params = com.android.cts.gms.wallet.common.ParametersUtils.fromBundle(cp);
        // The flow name is always "onlinewallet", and the calling package comes from the
        // "androidPackageName" entry.
        return BuyFlowConfig.newBuilder().setCallingPackage(packageName).setFlowName("onlinewallet").setApplicationParameters(params).build();
    }

    /**
     * Both proto messages are stored through ProtoUtils.putProto, and the intent is wrapped in a
     * one-shot pending intent for the shim activity.
     */
    public static PendingIntent createAuthenticateInstrumentIntent(Context context, com.google.checkout.inapp.proto.ItemSpec selectedInstrument, com.google.ab.b.a.a.a.a.i_2 gaiaData, BuyFlowConfig buyFlowConfig)
    {
        Intent intent = new Intent("com.android.cts.gms.wallet.onlinewallet.ACTION_AUTHENTICATE_INSTRUMENT");
        intent.setClassName("com.android.cts.gms", ChooseAccountShimActivity.class.getName());
        ProtoUtils.putProto(intent, "com.android.cts.gms.wallet.EXTRA_SELECTED_INSTRUMENT", selectedInstrument);
        ProtoUtils.putProto(intent, "com.android.cts.gms.wallet.FULL_WALLET_REQUEST", gaiaData);
        intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
        return com.android.cts.gms.common.util.CryptoUtil.getActivity(context, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Builds the description, converts whichever single wallet object the request holds into the
     * container proto, and returns a bundle with a one-shot pending intent for the shim activity.
     * The request must carry at least one wallet object, since the common object's fields are
     * read.
     */
    public static Bundle createWalletObjectsBundle(Context context, CreateWalletObjectsRequest request, Bundle args)
    {
        Bundle resultBundle = new Bundle();
        CommonWalletObject commonWob = getWobCommonObject(request);
        String objectDescription;
        if (request.giftCardWalletObject != null)
        {
            GiftCardWalletObject giftCardWobRequest = request.giftCardWalletObject;
            CurrencyFormatter currencyFormatter = CurrencyFormatter.newBuilder().build();
            // issueDate is shifted six decimal places left before formatting. For example,
            // 12500000 becomes 12.500000, formatted with issuerName as the currency and placed
            // after the localized balance label.
            objectDescription = String.format("%s: %s", new Object[] { context.getString(com.android.cts.gms.R.string.giftCardBalanceLabel), currencyFormatter.format(new BigDecimal(giftCardWobRequest.issueDate).movePointLeft(6), giftCardWobRequest.issuerName) });
        }
        else
        {
            objectDescription = commonWob.programName;
        }
        BuyFlowConfig buyFlowConfig = getBuyFlowConfig(args);
        com.google.ab.b.a.a.a.a.g_2 container = new com.google.ab.b.a.a.a.a.g_2();
        // Loyalty wins over offer, and offer over gift card, so the container gets exactly one
        // array. The description above uses the gift card whenever one is present, even if a
        // loyalty object is present too.
        if (request.loyaltyWalletObject != null)
        {
            LoyaltyWalletObject loyaltyWalletObjectRequest = request.loyaltyWalletObject;
            com.google.k.a.a.a.j loyaltyProto = new com.google.k.a.a.a.j();
            loyaltyProto.a = WobProtoConverter.convert(loyaltyWalletObjectRequest.toCommonWalletObject());
            if (!TextUtils.isEmpty(loyaltyWalletObjectRequest.programLogo))
                loyaltyProto.b = loyaltyWalletObjectRequest.programLogo;
            if (!TextUtils.isEmpty(loyaltyWalletObjectRequest.accountName))
                loyaltyProto.c = loyaltyWalletObjectRequest.accountName;
            if (loyaltyWalletObjectRequest.points != null)
            {
                LoyaltyPoints loyaltyPoints = loyaltyWalletObjectRequest.points;
                com.google.k.a.a.a.k pointsProto = new com.google.k.a.a.a.k();
                if (!TextUtils.isEmpty(loyaltyPoints.label))
                    pointsProto.a = loyaltyPoints.label;
                // A pointsType of -1 leaves the balance out. Types 0 to 3 each fill one balance
                // field, and any other type attaches an empty balance message.
                if ((loyaltyPoints.balance != null) && (loyaltyPoints.balance.pointsType != -1))
                {
                    LoyaltyPointsBalance balance = loyaltyPoints.balance;
                    com.google.k.a.a.a.l balanceProto = new com.google.k.a.a.a.l();
                    switch (balance.pointsType)
                    {
                        case 0:
                            balanceProto.b = balance.points;
                            break;
                        case 1:
                            balanceProto.a = balance.pointsLabel;
                            break;
                        case 2:
                            balanceProto.c = balance.pointsAmount;
                            break;
                        case 3:
                            balanceProto.d = WobProtoConverter.convert(balance.pointsUnit, balance.expiryTime);
                            break;
                        default:
                            break;
                    }
                    pointsProto.b = balanceProto;
                }
                if (!TextUtils.isEmpty(loyaltyPoints.description))
                    pointsProto.c = loyaltyPoints.description;
                if (loyaltyPoints.interval != null)
                    pointsProto.d = WobProtoConverter.convert(loyaltyPoints.interval);
                loyaltyProto.d = pointsProto;
            }
            // Each branch wraps its single proto in a one-element array.
            container.c = new com.google.k.a.a.a.j[] { loyaltyProto };
        }
        else if (request.offerWalletObject != null)
        {
            OfferWalletObject offerWalletObject = request.offerWalletObject;
            com.google.k.a.a.a.p offerProto = new com.google.k.a.a.a.p();
            offerProto.a = WobProtoConverter.convert(offerWalletObject.commonWalletObject);
            container.d = new com.google.k.a.a.a.p[] { offerProto };
        }
        else if (request.giftCardWalletObject != null)
        {
            GiftCardWalletObject gcwo = request.giftCardWalletObject;
            com.google.k.a.a.a.ae giftCardProto = new com.google.k.a.a.a.ae();
            giftCardProto.a = WobProtoConverter.convert(gcwo.commonWalletObject);
            if (!TextUtils.isEmpty(gcwo.pin))
                giftCardProto.b = gcwo.pin;
            if (!TextUtils.isEmpty(gcwo.cardNumber))
                giftCardProto.c = gcwo.cardNumber;
            // Issuer name and issue date are converted together into d, and the expiration date is
            // wrapped in a separate e message.
            giftCardProto.d = WobProtoConverter.convert(gcwo.issuerName, gcwo.issueDate);
            giftCardProto.e = new com.google.k.a.a.a.d_2();
            giftCardProto.e.a = gcwo.expirationDate;
            if (!TextUtils.isEmpty(gcwo.cardHolderName))
                giftCardProto.f = gcwo.cardHolderName;
            if (!TextUtils.isEmpty(gcwo.redemptionCode))
                giftCardProto.g = gcwo.redemptionCode;
            container.e = new com.google.k.a.a.a.ae[] { giftCardProto };
        }
        // The issuer name always comes from the common object, which getWobCommonObject chooses
        // using the same loyalty, offer, gift card order.
        String issuerName = commonWob.issuerName;
        Intent serviceIntent = new Intent("com.android.cts.gms.wallet.onlinewallet.ACTION_CREATE_WALLET_OBJECTS");
        serviceIntent.setClassName("com.android.cts.gms", ChooseAccountShimActivity.class.getName());
        ProtoUtils.putProto(serviceIntent, "com.android.cts.gms.wallet.CREATE_WALLET_OBJECTS_REQUEST", container);
        serviceIntent.putExtra("com.android.cts.gms.wallet.WOBS_ISSUER_NAME", issuerName);
        serviceIntent.putExtra("com.android.cts.gms.wallet.WOBS_OBJECT_DESCRIPTION", objectDescription);
        serviceIntent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
        resultBundle.putParcelable("com.android.cts.gms.wallet.EXTRA_PENDING_INTENT", com.android.cts.gms.common.util.CryptoUtil.getActivity(context, serviceIntent, PendingIntent.FLAG_ONE_SHOT));
        return resultBundle;
    }

    // Scales the price by the configured multiplier, adds the pad and caps it at the configured maximum.
    public static String formatTotalPrice(String totalPrice)
    {
        // Flag values are integers in hundredths, so a multiplier flag of 110 gives 1.1 and a pad
        // flag of 50 gives 0.50. The maximum flag is in whole units.
        BigDecimal multiplier = new BigDecimal(((Integer) com.android.cts.gms.wallet.settings.WalletFlowFlags.fullWalletPreFetchMultiplier.get()).intValue() / 100.0);
        BigDecimal pad = new BigDecimal(((Integer) com.android.cts.gms.wallet.settings.WalletFlowFlags.fullWalletPreFetchPad.get()).intValue() / 100.0);
        BigDecimal max = new BigDecimal(((Integer) com.android.cts.gms.wallet.settings.WalletFlowFlags.fullWalletCartTotalPriceMax.get()).intValue());
        String formatted = null;
        if (totalPrice != null)
        {
            try
            {
                // For example, "10.001" with multiplier 110, pad 50 and max 500 rounds up to
                // 10.01, becomes 11.011 and then 11.511, stays under 500, and formats as "11.51".
                // RoundingMode.UP rounds away from zero before scaling.
                double value = new BigDecimal(totalPrice).setScale(2, RoundingMode.UP).multiply(multiplier).add(pad).min(max).doubleValue();
                formatted = priceFormat.format(value);
            }
            catch (NumberFormatException e)
            {
                Log.w("OwServiceUtils", "Exception parsing masked wallet price", e);
            }
        }
        return formatted;
    }

    public static com.google.ab.b.a.a.a.a.t getDefaultLocaleInfo()
    {
        Locale defaultLocale = Locale.getDefault();
        com.google.ab.b.a.a.a.a.t localeInfo = new com.google.ab.b.a.a.a.a.t();
        // Country and language come from the default locale; a locale with no country gives an
        // empty country string.
        localeInfo.a = defaultLocale.getCountry();
        localeInfo.b = defaultLocale.getLanguage();
        return localeInfo;
    }

    public static boolean isWalletOptimizationEnabled(Context context)
    {
        // True when at least one broadcast receiver matches the optimization action; flags 0
        // applies no extra matching filter.
        return context.getPackageManager().queryBroadcastReceivers(enableOptimizationIntent, 0).size() > 0;
    }

	/**
	 * A null sessionId gives "". A sessionId with a null request gives just the session id. With a
	 * request the key is the session id, ':' and the merchant id, so "s1" and "m7" give "s1:m7",
	 * and an empty merchant id gives "s1:".
	 */
	public static String buildAnalyticsKey(String sessionId, ImmediateFullWalletRequest request)
	{
		StringBuilder builder = new StringBuilder();
		if (sessionId != null)
		{
			builder.append(sessionId);
			if (request != null)
			{
				builder.append(':');
				if (!TextUtils.isEmpty(request.merchantId))
					builder.append(request.merchantId);
			}
		}
		return builder.toString();
	}

	/**
	 * The list-based counterpart of toAllowedCountryCodes, with no null handling: the input list
	 * must be non-null, and codes keep their order.
	 */
	public static ArrayList<String> toCountryCodeList(ArrayList<CountrySpecification> countrySpecifications)
	{
		int countrySpecificationsSize = countrySpecifications.size();
		ArrayList<String> countryCodesArrayList = new ArrayList<String>(countrySpecificationsSize);
		for (CountrySpecification countrySpecification : countrySpecifications)
			countryCodesArrayList.add(countrySpecification.countryCode);
		return countryCodesArrayList;
	}

    /**
     * Each entry is converted with ProtoMapper, and the item whose id equals description is marked
     * active. item.id must be non-null.
     */
    public static com.google.billing.checkout.PurchaseRequest2 convertMaskedWalletResponse(com.google.billing.purchase.CheckoutResponse checkoutResponse)
    {
        com.google.billing.checkout.PurchaseRequest2 result = new com.google.billing.checkout.PurchaseRequest2();
        String selectedItemId = checkoutResponse.description;

        int len = checkoutResponse.entries.length;
        result.items = new com.google.checkout.inapp.proto.ItemSpec[len];
        for (int i = 0; i < len; ++i)
        {
            com.google.checkout.inapp.proto.ItemSpec item = com.android.cts.gms.wallet.common.ProtoMapper.toProto(checkoutResponse.entries[i]);
            if (item.id.equals(selectedItemId))
                item.active = true;
            result.items[i] = item;
        }

        String selectedAddressId = checkoutResponse.code;
        len = checkoutResponse.options.length;
        // The address messages are put into the result as the same objects held by
        // checkoutResponse.options, so setting shipping here also changes the input response.
        result.options = new com.google.checkout.inapp.proto.detail.Address2[len];
        for (int i = 0; i < len; ++i)
        {
            com.google.checkout.inapp.proto.detail.Address2 address = checkoutResponse.options[i];
            // The selected flag is set on the address whose id matches. address.street must be
            // non-null.
            if (address.street.equals(selectedAddressId))
                address.shipping = true;
            result.options[i] = address;
        }
        // header keeps the whole response, which cacheMaskedWallet, updateCachedState and
        // updateLoyaltyCache read later.
        result.header = checkoutResponse;
        return result;
    }

    /**
     * Reverses toProtoWalletRequest's field mapping, including the h and i swap. g is derived as
     * true whenever c is non-empty.
     */
    public static com.google.ab.b.a.a.a.a.u toMaskedWalletRequestFromFullRequest(com.google.ab.b.a.a.a.a.i_2 request)
    {
        com.google.ab.b.a.a.a.a.u transaction = new com.google.ab.b.a.a.a.a.u();
        transaction.g = !TextUtils.isEmpty(request.c);
        transaction.h = request.i;
        transaction.i = request.h;
        transaction.l = request.u;
        transaction.m = request.v;
        if (request.a != null)
            transaction.a = request.a;
        if (!TextUtils.isEmpty(request.f))
            transaction.b = request.f;
        if (!TextUtils.isEmpty(request.g))
            transaction.c = request.g;
        if (!TextUtils.isEmpty(request.s))
            transaction.d = request.s;
        if (!TextUtils.isEmpty(request.z))
            transaction.o = request.z;
        // A cart d takes priority over p. If both are present, e and f come from the cart and j
        // stays false.
        if (request.d != null)
        {
            transaction.e = request.d.a;
            transaction.f = request.d.b;
        }
        else if (request.p != null)
        {
            transaction.j = true;
            transaction.f = request.p.a;
        }
        // request.r must be non-null; an empty array leaves n_3 at its default.
        if (request.r.length > 0)
            transaction.n_3 = request.r;
        return transaction;
    }

    /**
     * Saves nothing when items is empty. Otherwise cache flags are built from bits: 2 when not
     * upToDate, plus 1 unless the response is partial and not force-refreshed. For example, not
     * upToDate and partial gives 2, not upToDate and not partial gives 3, and upToDate with
     * forceRefresh gives 1.
     */
    public static void cacheMaskedWallet(InstrumentCache instrumentCache, Account account, int environment, com.google.billing.checkout.PurchaseRequest2 response, boolean upToDate, boolean forceRefresh, boolean partial)
    {
        if (response.items.length > 0)
        {
            int flags = 0;
            if (!upToDate)
                flags = 2;
            int cacheFlags = !forceRefresh && partial ? flags : flags | 1;
            // The save also needs the instrument cache to be enabled and an account to be present.
            if (InstrumentCache.isEnabled() && account != null && response != null)
            {
                com.google.billing.checkout.LineItemsRequest cacheRequest = new com.google.billing.checkout.LineItemsRequest();
                // Arrays.copyOf gives the cache request its own arrays, holding the same elements
                // as the response's arrays.
                cacheRequest.lineItems = Arrays.copyOf(response.items, response.items.length);
                cacheRequest.offers = Arrays.copyOf(response.options, response.options.length);
                // Merchant metadata is copied through ProtoUtils only when both the header and its
                // metadata are present.
                if ((response.header != null) && (response.header.metadata != null))
                    cacheRequest.merchant = ProtoUtils.copy(response.header.metadata);
                instrumentCache.save(account, environment, cacheRequest, cacheFlags);
            }
        }
    }

    public static void cacheWalletResponse(MerchantCache merchantCache, String packageName, int environment, com.google.billing.checkout.PurchaseRequest2 response)
    {
        // Loads the stored entry for this environment and package, then lets updateCachedState
        // decide whether to write it back.
        updateCachedState(merchantCache, packageName, environment, response, merchantCache.load(environment, packageName));
    }

    /**
     * Compares four header values with the entry and writes the entry back, as one preference
     * edit, only if at least one changed. entry must be non-null, and an empty label never
     * replaces the stored value.
     */
    public static void updateCachedState(MerchantCache merchantCache, String packageName, int environment, com.google.billing.checkout.PurchaseRequest2 response, MerchantCacheEntry entry)
    {
        com.google.billing.purchase.CheckoutResponse checkoutResponse = response.header;
        boolean changed = false;
        if (checkoutResponse.active != entry.enabled)
        {
            entry.enabled = checkoutResponse.active;
            changed = true;
        }
        if (!TextUtils.isEmpty(checkoutResponse.label) && !checkoutResponse.label.equals(entry.value))
        {
            entry.value = checkoutResponse.label;
            changed = true;
        }
        if (checkoutResponse.verified != entry.autoRefresh)
        {
            entry.autoRefresh = checkoutResponse.verified;
            changed = true;
        }
        if (checkoutResponse.hidden != entry.notifyOnChange)
        {
            entry.notifyOnChange = checkoutResponse.hidden;
            changed = true;
        }
        if (changed)
            merchantCache.prefs.edit().putString(MerchantCache.cacheKey(environment, packageName), entry.toString()).apply();
    }

    public static void cacheLoyaltyResponse(PreAuthCache preAuthCache, Account account, String packageName, int environment, com.google.billing.checkout.PurchaseRequest2 response)
    {
        // Reads the stored pre-auth result for this environment, account and package, then passes
        // it to updateLoyaltyCache.
        updateLoyaltyCache(preAuthCache, account, packageName, environment, response, preAuthCache.getPreAuth(environment, account, packageName));
    }

    public static void updateLoyaltyCache(PreAuthCache preAuthCache, Account account, String packageName, int environment, com.google.billing.checkout.PurchaseRequest2 response, PreAuthResult preAuthResult)
    {
        // Reordering happens only when the pre-auth result names a preferred loyalty id other than
        // "dont_send_loyalty_wob_id" and the header has at least one section.
        if ((preAuthResult != null) && (!TextUtils.isEmpty(preAuthResult.locale)) && (!ObjectUtils.areEqual(preAuthResult.locale, "dont_send_loyalty_wob_id")) && (response.header.sections.length > 0))
        {
            com.google.billing.purchase.CheckoutResponse checkoutResponse = response.header;
            int count = checkoutResponse.sections.length;
            int selectedIndex = 0;
            com.google.messaging.pair.Record selected = null;
            for (; selectedIndex < count; selectedIndex++)
            {
                if (preAuthResult.locale.equals(checkoutResponse.sections[selectedIndex].a))
                {
                    selected = checkoutResponse.sections[selectedIndex];
                    break;
                }
            }
            // Move the preferred loyalty object to the front, keeping the others in order.
            if ((selected != null) && (selectedIndex != 0))
            {
                com.google.messaging.pair.Record[] reordered = new com.google.messaging.pair.Record[count];
                reordered[0] = selected;
                for (int i = 1; i < count; i++)
                    reordered[i] = checkoutResponse.sections[i <= selectedIndex ? i - 1 : i];
                // This replaces the sections array inside response.header, so the caller's
                // response sees the new order.
                checkoutResponse.sections = reordered;
            }
        }
        com.google.billing.purchase.CheckoutResponse checkoutResponse = response.header;
        int count = checkoutResponse.sections.length;
        // Copies the sections, after any reordering, into a new array so the cached result keeps
        // its own array. preAuthResult must be non-null from here on.
        com.google.messaging.pair.Record[] entries = new com.google.messaging.pair.Record[count];
        for (int i = 0; i < count; i++)
            entries[i] = checkoutResponse.sections[i];
        com.google.messaging.pair.Record[] cachedEntries = preAuthResult.entries;
        boolean unchanged;
        if (cachedEntries == entries)
        {
            unchanged = true;
        }
        else if (cachedEntries == null || cachedEntries.length != count || cachedEntries.getClass() != entries.getClass())
        {
            unchanged = false;
        }
        else
        {
            unchanged = true;
            for (int i = 0; i < cachedEntries.length; i++)
            {
                if (!ProtoUtils.protoEquals(cachedEntries[i], entries[i]))
                {
                    unchanged = false;
                    break;
                }
            }
        }
        // The pre-auth result is saved only when its stored entries differ from the new ones.
        if (!unchanged)
        {
            preAuthResult.entries = entries;
            preAuthCache.savePreAuth(environment, account, packageName, preAuthResult);
        }
    }

    /**
     * Picks the common object in the same priority order as createWalletObjectsBundle: loyalty,
     * then offer, then gift card. It returns null when the request holds none of them.
     */
    public static CommonWalletObject getWobCommonObject(CreateWalletObjectsRequest request)
    {
        if (request.loyaltyWalletObject != null)
            return request.loyaltyWalletObject.toCommonWalletObject();

        if (request.offerWalletObject != null)
            return request.offerWalletObject.commonWalletObject;

        if (request.giftCardWalletObject != null)
            return request.giftCardWalletObject.commonWalletObject;
        return null;
    }

    /**
     * Private so the class cannot be instantiated; all members are static.
     */
    private OwServiceUtils()
    {
    }
}
