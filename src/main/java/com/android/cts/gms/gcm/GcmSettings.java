package com.android.cts.gms.gcm;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Per-device GCM state shared by the service and its test hooks: the registration store and the
 * extras that go with subscribe and unsubscribe requests.
 */
final class GcmSettings {
    private static GcmSettings instance;

    private final Context context;
    final RegistrationStore registrationStore;
    /** The apps' registrations; the same store. */
    final RegistrationStore registry;
    /** Subscribe requests carry a public key, and replies are decrypted with its private key. */
    boolean encryptionEnabled;

    private GcmSettings(Context context) {
        this.context = context;
        this.registrationStore = new RegistrationStore(context);
        this.registry = this.registrationStore;
    }

    static synchronized GcmSettings getInstance(Context context) {
        if (instance == null) {
            instance = new GcmSettings(context.getApplicationContext());
        }
        return instance;
    }

    Bundle getSubscribeExtras(String packageName, int userSerial, String scope, String subtype) {
        Bundle extras = appExtras(packageName, userSerial);
        if (scope != null) {
            extras.putString("scope", scope);
        }
        if (subtype != null) {
            extras.putString("X-subtype", subtype);
        }
        String publicKey = getPublicKeyDer(packageName, userSerial, subtype);
        if (publicKey != null) {
            extras.putString("pub2", publicKey);
        }
        return extras;
    }

    Bundle getUnsubscribeExtras(String packageName, int userSerial) {
        Bundle extras = appExtras(packageName, userSerial);
        extras.putString("delete", "1");
        return extras;
    }

    /** Base64 of the app's public key, made on first use, or null while encryption is off. */
    String getPublicKeyDer(String packageName, int userSerial, String subtype) {
        if (!this.encryptionEnabled) {
            return null;
        }
        try {
            byte[] key = KeyStore.getInstance(this.context).getPublicKey(packageName, userSerial, subtype);
            return Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            Log.e("GCM", "No key for " + packageName, e);
            return null;
        }
    }

    private Bundle appExtras(String packageName, int userSerial) {
        Bundle extras = new Bundle();
        extras.putString("app", packageName);
        extras.putString("app_ver", Integer.toString(AppSettings.getVersionCode(this.context, packageName)));
        if (userSerial != 0) {
            extras.putString("device_user_id", Integer.toString(userSerial));
        }
        return extras;
    }
}
