package com.android.cts.gms.udc.client;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.support.v4.content.AsyncTaskLoader;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.udc.UdcConfigResult;
import com.android.cts.gms.udc.flags.UdcFeatures;
import com.android.cts.gms.udc.proto.ItemListResponse;
import com.android.cts.gms.udc.proto.UserConsentRequest;
import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * Loads the account's overview config from the UDC server (udc.server_url): the consent request
 * is posted for the account, the settings list comes back. Failures carry the status codes the
 * settings screen tells apart: 7 network, 15 timeout, 4502 server, 4504 account.
 */
public final class UdcConfigLoader extends AsyncTaskLoader<UdcConfigResult> {
    private final Account account;
    private final UserConsentRequest request;
    /**
     * Stays 0 until setTimeout is called, and HttpURLConnection takes 0 as no timeout.
     */
    private int timeoutMillis;

    public UdcConfigLoader(Context context, Account account, UserConsentRequest request) {
        super(context);
        this.account = account;
        this.request = request;
    }

    public void setTimeout(long timeout, TimeUnit unit) {
        // The milliseconds must fit in an int. For example, 30 seconds gives 30000.
        timeoutMillis = (int) unit.toMillis(timeout);
    }

    @Override
    protected void e() {
        forceLoad();
    }

    @Override
    public UdcConfigResult d() {
        // Checked before any network use. It returns the same 4504 as an account the server does
        // not know.
        if (account == null) {
            return new UdcConfigResult(new Status(4504, "No account"), null);
        }
        try {
            URL url = new URL(UdcFeatures.serverUrl.get() + "overview/" + Uri.encode(account.name));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            // Turning on output makes HttpURLConnection send the request as a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            // The body is written and closed before getResponseCode sends the request.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(MessageNano.toByteArray(request));
            }
            int code = connection.getResponseCode();
            // Both 404 and 403 count as an unknown account. Every other code except 200 is a
            // server error that carries the code in its message.
            if (code == HttpURLConnection.HTTP_NOT_FOUND || code == HttpURLConnection.HTTP_FORBIDDEN) {
                return new UdcConfigResult(new Status(4504, "Unknown account"), null);
            }
            if (code != HttpURLConnection.HTTP_OK) {
                return new UdcConfigResult(new Status(4502, "Server error " + code), null);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            // mergeFrom throws InvalidProtocolBufferNanoException, an IOException, on an
            // unreadable body, so that ends as status 7.
            return new UdcConfigResult(new Status(0),
                    MessageNano.mergeFrom(new ItemListResponse(), body.toByteArray()));
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is an IOException, so this catch must stay before the next
            // one to keep 15 apart from 7.
            return new UdcConfigResult(new Status(15, e.toString()), null);
        } catch (IOException e) {
            return new UdcConfigResult(new Status(7, e.toString()), null);
        }
    }
}
