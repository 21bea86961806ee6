package com.android.cts.gms.update;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.HostRecoverySystem;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The secret code that the dialer broadcasts reboots into recovery to wipe the cache. */
@RunWith(RobolectricTestRunner.class)
public class SecretCodeReceiverTest {

    @Test
    public void secretCodeAsksRecoveryToWipeTheCache() {
        Host.serve();
        // REQUESTS is static, so it is cleared before the broadcasts it is checked against.
        HostRecoverySystem.REQUESTS.clear();
        Host.sendBroadcast(new Intent("android.provider.Telephony.SECRET_CODE",
                Uri.parse("android_secret_code://1234")));
        assertEquals(Collections.emptyList(), HostRecoverySystem.REQUESTS);

        // Only this code asks recovery for anything; the other code left the list empty.
        Host.sendBroadcast(new Intent("android.provider.Telephony.SECRET_CODE",
                Uri.parse("android_secret_code://9473")));
        assertEquals(Collections.singletonList("--wipe_cache"), HostRecoverySystem.REQUESTS);
    }
}
