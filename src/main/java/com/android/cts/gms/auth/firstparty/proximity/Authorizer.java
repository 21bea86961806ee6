package com.android.cts.gms.auth.firstparty.proximity;

import android.content.Context;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.accounts.proximity.registration.v1.RegistrationManager;
import com.android.cts.gms.auth.accounts.proximity.storage.PermitStorageException;
import com.android.cts.gms.auth.crypto.MessageCrypto;
import com.android.cts.gms.auth.firstparty.proximity.data.Authorization;
import com.android.cts.gms.auth.firstparty.proximity.data.AuthorizationRequest;
import com.android.cts.gms.auth.firstparty.proximity.data.Permit;
import com.android.cts.gms.auth.firstparty.proximity.data.PermitAccess;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Authorizes a remote device that registered with one of the stored permits: the client id is the
 * remote access's id, and the payload is the token encrypted with that access's key (as the
 * registration proves the key with the permit id). The authorization answers with the token
 * encrypted anew with the same key, this device's proof.
 */
public final class Authorizer {
    private final Context context;

    /**
     * The context only reaches RegistrationManager, so permits are loaded anew on every authorize
     * call.
     */
    public Authorizer(Context context) {
        this.context = context;
    }

    public Authorization authorize(AuthorizationRequest request) throws AuthorizationException {
        PermitAccess access = findRemoteAccess(request.clientId);
        if (access == null) {
            throw new AuthorizationException("Unknown client " + request.clientId);
        }
        // These UTF-8 bytes are both what the payload must decrypt to and what the answer
        // encrypts.
        byte[] token = request.token.getBytes(StandardCharsets.UTF_8);
        try {
            // The mismatch exception is not caught below, so it keeps its own message; only
            // decrypt or encrypt failures become "Cannot read".
            if (!Arrays.equals(MessageCrypto.decrypt(request.payload, access.data), token)) {
                throw new AuthorizationException("Invalid payload from " + request.clientId);
            }
            return new Authorization(request.clientId, request.token, MessageCrypto.encrypt(token, access.data));
        } catch (AuthException | IllegalArgumentException e) {
            throw new AuthorizationException("Cannot read payload from " + request.clientId, e);
        }
    }

    private PermitAccess findRemoteAccess(String clientId) throws AuthorizationException {
        try {
            // The first matching id wins across permits, since ids are kept unique only within one
            // permit.
            for (Permit permit : RegistrationManager.getInstance(context).permitStorage.loadPermits()) {
                for (PermitAccess access : permit.remoteAccesses) {
                    if (access.id.equals(clientId)) {
                        return access;
                    }
                }
            }
            // Not found is null here; authorize turns it into "Unknown client".
            return null;
        } catch (PermitStorageException e) {
            throw new AuthorizationException(e);
        }
    }
}
