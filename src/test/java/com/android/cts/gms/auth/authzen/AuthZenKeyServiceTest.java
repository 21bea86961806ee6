package com.android.cts.gms.auth.authzen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.auth.authzen.keyservice.AuthZenSecretProviderService;
import com.android.cts.gms.auth.authzen.keyservice.EncryptionKeyData;
import com.android.cts.gms.auth.authzen.keyservice.ISecretProvider;
import com.android.cts.gms.auth.authzen.keyservice.KeyDatabase;
import com.android.cts.gms.auth.authzen.keyservice.SecretProviderStub;

import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The AuthZen secret provider, bound as other apps bind it.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthZenKeyServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ISecretProvider bind(String action) {
        AuthZenSecretProviderService service =
                Robolectric.buildService(AuthZenSecretProviderService.class).create().get();
        return SecretProviderStub.asInterface(service.onBind(new Intent(action)));
    }

    @Test
    public void providesASecretDerivedFromTheAccountsEncryptionKey() throws Exception {
        assertNull(bind("some.other.ACTION"));
        ISecretProvider provider = bind("com.android.cts.gms.auth.otp.OTP_SECRET");
        Bundle result = new Bundle();
        // No encryption key yet (and no enrollment: AuthZen is off by default).
        assertFalse(provider.fetchSecret("a@example.com", result));

        long now = System.currentTimeMillis();
        byte[] master = new byte[32];
        master[0] = 7;
        new KeyDatabase(app).addKey(new EncryptionKeyData("a@example.com",
                new SecretKeySpec(master, "AES"), now, now + 600000L));
        assertTrue(provider.fetchSecret("a@example.com", result));
        byte[] secret = result.getByteArray("otp_secret");
        assertEquals(32, secret.length);
        assertEquals(now, result.getLong("creation_time_millis"));

        // The secret is derived, not the key itself, and the same key gives the same secret.
        assertFalse(java.util.Arrays.equals(master, secret));
        Bundle again = new Bundle();
        assertTrue(provider.fetchSecret("a@example.com", again));
        assertArrayEquals(secret, again.getByteArray("otp_secret"));
        // A key that expires within two minutes is not handed out.
        new KeyDatabase(app).addKey(new EncryptionKeyData("b@example.com",
                new SecretKeySpec(master, "AES"), now, now + 60000L));
        assertFalse(provider.fetchSecret("b@example.com", new Bundle()));
    }

    @Test
    public void aKeyThatHasExpiredIsNotHandedOut() throws Exception {
        ISecretProvider provider = bind("com.android.cts.gms.auth.otp.OTP_SECRET");
        long now = System.currentTimeMillis();
        // Made for a month and expired a day ago.
        new KeyDatabase(app).addKey(new EncryptionKeyData("c@example.com",
                new SecretKeySpec(new byte[32], "AES"), now - 31 * 86400000L, now - 86400000L));
        assertFalse(provider.fetchSecret("c@example.com", new Bundle()));
    }
}
