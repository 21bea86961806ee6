package com.android.cts.gms.wallet.common.network;

import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.http.ConnectionFactory;
import com.android.cts.gms.playlog.io.StreamReader;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.CheckoutStatus;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$CreateInstrumentPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateInstrumentPostResponse;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Posts a payments request to the server and reads its answer into a ServerResponse: a 200
 * answer is of the expected response type, a refused token (401) of type 5, any other status of
 * the error type; no answer at all (an I/O failure) is response type 1. It opens its URLs through
 * the program's ConnectionFactory, so that the URL rules apply.
 */
public class HttpClient {
    private final ConnectionFactory connections;

    public HttpClient(ConnectionFactory connections) {
        this.connections = connections;
    }

    /** Sends the request's serialized bytes. */
    public ServerResponse send(String url, AuthToken credentials, byte[] body,
            List<Pair<String, String>> headers, int responseType, int errorResponseType) {
        return post(url, credentials, body, "application/x-protobuf", headers, responseType,
                errorResponseType);
    }

    /** Sends form fields (the secure requests: card number and security code beside the proto). */
    public ServerResponse send(String url, AuthToken credentials, List<BasicNameValuePair> form,
            List<Pair<String, String>> headers, int responseType, int errorResponseType) {
        // Fields are URL-encoded as UTF-8, so [a=1, b=x y] becomes "a=1&b=x+y".
        byte[] body = URLEncodedUtils.format(form, StandardCharsets.UTF_8)
                .getBytes(StandardCharsets.UTF_8);
        return post(url, credentials, body, "application/x-www-form-urlencoded", headers,
                responseType, errorResponseType);
    }

    private ServerResponse post(String url, AuthToken credentials, byte[] body, String contentType,
            List<Pair<String, String>> headers, int responseType, int errorResponseType) {
        HttpURLConnection connection = null;
        try {
            connection = connections.openConnection(new URL(url));
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            // Without credentials, no Authorization header is sent.
            if (credentials != null) {
                connection.setRequestProperty("Authorization", credentials.toAuthorizationHeader());
            }
            // Caller headers are set last. setRequestProperty replaces values, so a caller header
            // named Content-Type or Authorization wins.
            for (Pair<String, String> header : headers) {
                connection.setRequestProperty(header.first, header.second);
            }
            // The whole body is written and the stream closed before getResponseCode, which
            // completes the request.
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            int status = connection.getResponseCode();
            // A 200 status gives the caller's responseType. A 401 always gives 5, whatever the
            // caller asked for. Every other status gives errorResponseType.
            int type = status == HttpURLConnection.HTTP_OK ? responseType
                    : status == HttpURLConnection.HTTP_UNAUTHORIZED ? 5 : errorResponseType;
            // Non-200 bodies come from the error stream. When there is no body, that stream is
            // null and the response holds an empty array.
            InputStream in = status == HttpURLConnection.HTTP_OK
                    ? connection.getInputStream() : connection.getErrorStream();
            return new ServerResponse(type, in != null ? StreamReader.readAll(in) : new byte[0],
                    protoClass(type));
        } catch (IOException e) {
            // Every I/O failure, including a malformed URL, returns the shared type-1 response.
            // The URL is written to the log.
            Log.e("HttpClient", "Request to " + url + " failed", e);
            return ServerResponse.RESPONSE_TYPE_1;
        } finally {
            // The connection is released after success and failure alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The message each response type carries, as its readers cast it; null for the others. */
    static Class protoClass(int responseType) {
        // Several types map to the same class (20, 26 and 28). Types with no case, such as 1 and
        // 5, give null, so their response carries no class.
        switch (responseType) {
            case 2:
                return com.google.checkout.inapp.proto.CartEnvelope.class;
            case 3:
                return com.google.checkout.inapp.proto.CartRequest.class;
            case 4:
                return CheckoutStatus.class;
            case 7:
                return Service$CreateInstrumentPostResponse.class;
            case 9:
                return Service$UpdateInstrumentPostResponse.class;
            case 10:
                return com.google.checkout.inapp.proto.Service$CreateProfilePostResponse.class;
            case 11:
                return Service$CreateAddressPostResponse.class;
            case 12:
                return Service$UpdateAddressPostResponse.class;
            case 13:
                return com.google.billing.purchase.SyncResponse.class;
            case 14:
                return com.google.billing.purchase.SyncRequest.class;
            case 15:
                return com.google.billing.purchase.CheckoutResponse.class;
            case 16:
                return com.google.billing.purchase.InAppOrderRequest.class;
            case 17:
                return com.google.checkout.b.a.c_2.class;
            case 20:
                return com.google.checkout.inapp.proto.EmptyMessage.class;
            case 23:
                return com.google.ab.b.a.a.a.a.d_2.class;
            case 25:
                return com.google.checkout.inapp.proto.ItemList.class;
            case 26:
                return com.google.checkout.inapp.proto.EmptyMessage.class;
            case 27:
                return com.google.checkout.inapp.proto.ShoppingCart.class;
            case 28:
                return com.google.checkout.inapp.proto.EmptyMessage.class;
            case 29:
                return com.google.checkout.inapp.proto.ResponseStatus.class;
            case 31:
                return com.google.checkout.inapp.proto.CheckoutRequest.class;
            default:
                return null;
        }
    }
}
