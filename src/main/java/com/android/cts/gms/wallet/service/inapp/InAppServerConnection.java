/*
 * Sends in-app payment requests through an HttpClient, either as a serialized protobuf body
 * (sendRequest) or as form fields carrying card data plus the Base64 protobuf (sendSecureRequest).
 * Both paths first build the same header list with buildHeaders, which reads the default locale
 * and fetches risk data for the given environment and nonce, then log the session token, send, and
 * log the response type. The call classes in this package supply their own URL and response type
 * to these static methods.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.ParamsProvider;
import com.android.cts.gms.wallet.common.network.HttpClient;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.inapp.proto.CheckoutStatus;
import com.google.protobuf.nano.MessageNano;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Utility to handle InApp-specific server communication.
 */
public final class InAppServerConnection {
    final Context context;
    /**
     * Shared by both send paths; each request goes through its send method with the built headers
     * and the caller's response type.
     */
    final HttpClient httpClient;
    /**
     * Queried once per request in buildHeaders for the RISK-CLIENT-DATA header value.
     */
    private final ParamsProvider riskDataProvider;

    public InAppServerConnection(
            Context context, HttpClient httpClient, ParamsProvider riskDataProvider) {
        this.context = context;
        this.httpClient = httpClient;
        this.riskDataProvider = riskDataProvider;
    }

    /**
     * Sends a protobuf request and logs the response.
     */
    static ServerResponse sendRequest(InAppServerConnection connection, String url,
            String sessionToken, AuthToken credentials, MessageNano request, int responseType,
            String environment, String nonce) {
        // Headers are built before logging or sending, so the risk-data lookup runs on every
        // attempt.
        ArrayList<Pair<String, String>> headers =
                connection.buildHeaders(sessionToken, environment, nonce);
        logRequest(sessionToken);
        // The protobuf is serialized to bytes here; the response from send is logged and then
        // returned unchanged.
        ServerResponse response = connection.httpClient.send(
                url, credentials, MessageNano.toByteArray(request), headers, responseType, 4);
        logResponse(sessionToken, response);
        return response;
    }

    /**
     * Sends the card number and/or CVN as form fields together with the Base64-encoded
     * protobuf request, and logs the response.
     */
    static ServerResponse sendSecureRequest(InAppServerConnection connection, String url,
            String sessionToken, AuthToken credentials, MessageNano request, String cardNumber,
            String cvn, int responseType, String environment, String nonce) {
        // Fails unless at least one of cardNumber and cvn is non-empty; TextUtils.isEmpty treats
        // null and "" alike.
        Preconditions.checkArgument(!(TextUtils.isEmpty(cardNumber) && TextUtils.isEmpty(cvn)),
                "Data to be encrypted is missing.");
        ArrayList<Pair<String, String>> headers =
                connection.buildHeaders(sessionToken, environment, nonce);
        // Fields go in a fixed order: cvn, then card_number, each only when non-empty, then
        // request_content_type and request. For example, with only a CVN the body holds three
        // fields: cvn, request_content_type and request.
        ArrayList<BasicNameValuePair> body = new ArrayList<>();
        if (!TextUtils.isEmpty(cvn)) {
            body.add(new BasicNameValuePair("cvn", cvn));
        }
        if (!TextUtils.isEmpty(cardNumber)) {
            body.add(new BasicNameValuePair("card_number", cardNumber));
        }
        body.add(new BasicNameValuePair("request_content_type", "application/x-protobuf"));
        byte[] protoOut = MessageNano.toByteArray(request);
        // The protobuf travels as Base64 text inside the form, paired with the
        // request_content_type field that labels it application/x-protobuf.
        body.add(new BasicNameValuePair("request", Base64Util.encode(protoOut)));
        logRequest(sessionToken);
        ServerResponse response = connection.httpClient.send(url, credentials, body, headers,
                responseType, 4);
        logResponse(sessionToken, response);
        return response;
    }

    /**
     * Builds five headers in a fixed order; only the Accept-Language and RISK-CLIENT-DATA values
     * vary with device state and arguments.
     */
    final ArrayList<Pair<String, String>> buildHeaders(
            String sessionToken, String environment, String nonce) {
        ArrayList<Pair<String, String>> headers = new ArrayList<>();
        headers.add(Pair.create("X-API-USER-CHALLENGE-CAPABILITIES", "FULL_ADDRESS"));
        headers.add(Pair.create("session_token", sessionToken));
        headers.add(Pair.create("X-Buy-Flow", "INAPP"));
        Locale locale = Locale.getDefault();
        // Language and country are joined with an underscore: a default locale with language en
        // and country US gives en_US, while an empty country leaves just en.
        StringBuilder languageAndRegion = new StringBuilder(locale.getLanguage());
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            languageAndRegion.append("_").append(country);
        }
        headers.add(Pair.create("Accept-Language", languageAndRegion.toString()));
        // Risk data is fetched anew on every call, using the caller's environment and nonce.
        headers.add(Pair.create(
                "RISK-CLIENT-DATA", riskDataProvider.getRiskData(environment, nonce)));
        return headers;
    }

    private static void logRequest(String txnIdString) {
        Log.i("InAppServerConnection",
                String.format(Locale.US, "Sending request for txnId=%s", txnIdString));
    }

    static void logResponse(String txnIdString, ServerResponse response) {
        // A null response is logged as type -1, which also keeps it out of the error branch below.
        int responseType = (response == null) ? -1 : response.getResponseType();
        Log.d("InAppServerConnection",
                String.format(Locale.US,
                        "Got responseType=%d for txnId=%s", responseType, txnIdString));
        // Only a type 4 response has its proto read as a CheckoutStatus, whose status code and
        // text are logged at error level.
        if (responseType == 4) {
            CheckoutStatus checkoutStatus = (CheckoutStatus) response.getProto();
            Log.e("InAppServerConnection",
                    String.format(Locale.US, "Error type=%d and msg=%s",
                            checkoutStatus.statusCode, checkoutStatus.text));
        }
    }

    /**
     * A null line item or a null target passes; otherwise target.billing (the card number, sent apart) must be null or this throws.
     */
    static void assertNoErrors(LineItem2 lineItem) {
        if (lineItem != null && lineItem.target != null) {
            Preconditions.checkArgument(lineItem.target.billing == null);
        }
    }
}
