package com.android.cts.gms.auth.api.credentials.service.store;

import android.net.Uri;

import com.android.cts.gms.common.config.ConfigFlag;
import com.google.ac.messages.LabelHolder;
import com.google.ac.messages.b_2;
import com.google.ac.messages.c_2;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * The account's credentials on the credentials server (URL from setting
 * auth.credentials.server_url): each call posts its message for the account's id and reads the
 * answer; a server that can't be reached or refuses fails the call.
 */
public final class RemoteStore {
    /** The credentials server's URL (chosen: no caller names one). */
    public static final ConfigFlag<String> serverUrl =
            ConfigFlag.of("auth.credentials.server_url", "https://localhost/credentials");

    private final AccountIdResolver accountIdResolver;

    RemoteStore(AccountIdResolver accountIdResolver) {
        this.accountIdResolver = accountIdResolver;
    }

    private String resolve(String accountName) throws AccountNotFoundException {
        try {
            return accountIdResolver.getAccountId(accountName);
        } catch (AccountIdException e) {
            throw new AccountNotFoundException("failed to resolve account id", e);
        }
    }

    /** Posts the message to the account's call on the server and returns the answer's bytes. */
    public static byte[] post(String accountId, String call, MessageNano message) throws IOException {
        URL url = new URL(serverUrl.get() + "/accounts/" + Uri.encode(accountId) + "/" + call);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(MessageNano.toByteArray(message));
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("credentials server answered " + status + " to " + call);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }

    public List<b_2> getProfiles(String accountName, String applicationUrl)
            throws AccountNotFoundException, IOException {
        LabelHolder request = new LabelHolder();
        request.label = applicationUrl;
        c_2 answer = MessageNano.mergeFrom(new c_2(), post(resolve(accountName), "list", request));
        return Arrays.asList(answer.b);
    }

    public void saveProfile(String accountName, String applicationUrl, b_2 profile)
            throws AccountNotFoundException, IOException {
        post(resolve(accountName), "save", profile);
    }

    /** Deletes the account's credentials on the server; a failed call fails the delete. */
    public void delete(String accountName) throws AccountNotFoundException {
        try {
            post(resolve(accountName), "clear", new LabelHolder());
        } catch (IOException e) {
            throw new AccountNotFoundException("credentials server refused to clear " + accountName, e);
        }
    }
}
