/*
 * Captures a create_instrument request together with the raw card number and CVN, and on call
 * sends them through InAppServerConnection.sendSecureRequest to the inapp-secure endpoint, where
 * they travel as form fields beside the Base64 PurchaseParams proto.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.google.checkout.inapp.proto.PurchaseParams;

/**
 * Calls the create_instrument server API.
 */
final class CreateInstrumentCall implements Function {
    final InAppServerConnection connection;
    final String host;
    final AuthToken credentials;
    final String sessionToken;
    final PurchaseParams request;
    final String cardNumber;
    final String cvn;
    final String environment;
    final String nonce;

    /**
     * host, sessionToken, cardNumber, cvn, environment and nonce are all String parameters, so
     * their positions must be kept exactly.
     */
    CreateInstrumentCall(
            InAppServerConnection connection, String host, String sessionToken,
            AuthToken credentials, PurchaseParams request, String cardNumber,
            String cvn, String environment, String nonce) {
        this.connection = connection;
        this.host = host;
        this.sessionToken = sessionToken;
        this.credentials = credentials;
        this.request = request;
        this.cardNumber = cardNumber;
        this.cvn = cvn;
        this.environment = environment;
        this.nonce = nonce;
    }

    @Override
    public final Object call(Object input) {
        // The s7e query lists card_number and cvn, the same names sendSecureRequest gives the form
        // fields; at least one of the two must be non-empty or sendSecureRequest fails its
        // precondition check.
        String url = host + "/inapp-secure/api/v1/create_instrument?s7e=card_number;cvn";
        return InAppServerConnection.sendSecureRequest(connection, url, sessionToken,
                credentials, request, cardNumber, cvn, 7, environment, nonce);
    }
}
