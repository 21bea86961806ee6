package com.android.cts.gms.auth.accounts.proximity.registration.v1;

import android.content.Context;

import com.android.cts.gms.auth.accounts.proximity.storage.PermitStorage;
import com.android.cts.gms.auth.accounts.proximity.storage.PermitStorageException;
import com.android.cts.gms.auth.firstparty.proximity.AuthorizationException;
import com.android.cts.gms.auth.firstparty.proximity.data.Permit;
import com.android.cts.gms.auth.firstparty.proximity.data.PermitAccess;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Gives each account its permit, made on first use with the device's own access (an AES key), and
 * keeps the permits in the permit storage.
 */
public final class RegistrationManager {
    public static final String TAG = "ProximityRegistration";
    private static RegistrationManager instance;
    public final PermitStorage permitStorage;

    private RegistrationManager(Context context) {
        this.permitStorage = new PermitStorage(context);
    }

    /**
     * There is one instance per process. It is built on the application context, so no activity
     * context is held beyond its life.
     */
    public static synchronized RegistrationManager getInstance(Context context) {
        if (instance == null) {
            instance = new RegistrationManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Synchronized so that two first calls for one account cannot each create and save a different
     * permit.
     */
    public synchronized Permit getPermit(String accountId) throws AuthorizationException {
        try {
            // The account id is also the permit id, the key the permit is stored under.
            Permit permit = permitStorage.loadPermit(accountId);
            if (permit == null) {
                // 16 random bytes make a 128-bit AES key; the access id is a random UUID.
                byte[] key = new byte[16];
                new SecureRandom().nextBytes(key);
                permit = new Permit(accountId, new PermitAccess(UUID.randomUUID().toString(), "AES", key));
                permitStorage.savePermit(permit);
            }
            return permit;
        } catch (PermitStorageException e) {
            throw new AuthorizationException(e);
        }
    }
}
