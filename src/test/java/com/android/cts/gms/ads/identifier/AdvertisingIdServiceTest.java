package com.android.cts.gms.ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Process;
import android.os.RemoteException;

import com.android.cts.gms.ads.identifier.aidl.AdvertisingIdService;
import com.android.cts.gms.ads.identifier.aidl.AdvertisingIdServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdServiceTest {

    /**
     * Each call builds and creates a fresh service instance, so two calls share nothing held in
     * memory.
     */
    private static AdvertisingIdService bind() {
        Intent intent = new Intent("com.android.cts.gms.ads.identifier.service.START")
                .setPackage("com.android.cts.gms");
        return AdvertisingIdServiceStub.asInterface(Robolectric
                .buildService(com.android.cts.gms.ads.identifier.service.AdvertisingIdService.class,
                        intent)
                .create().get().onBind(intent));
    }

    @Test
    public void bindGivesStableIdAndStoredLimitFlag() throws Exception {
        AdvertisingIdService service = bind();
        String id = service.getAdvertisingId();
        assertNotNull(UUID.fromString(id));
        // A second, separate binding returns the same id. The id therefore outlives the service
        // instance that made it.
        assertEquals(id, bind().getAdvertisingId());

        // First call from the program's own uid stores a state (false selects "limited") and
        // answers whether the store saved it; later calls read the stored state.
        assertTrue(service.setLimitAdTracking(false));
        assertTrue(service.setLimitAdTracking(true));
    }

    @Test
    public void unsetStateMayOnlyBeSetByTheProgramItself() throws Exception {
        AdvertisingIdService service = bind();
        // Any uid other than the program's own makes the caller foreign.
        ShadowBinder.setCallingUid(Process.myUid() + 1);
        try {
            service.setLimitAdTracking(true);
            fail("a foreign caller stored the limit-ad-tracking state");
        } catch (RemoteException expected) {
            // refused
        } finally {
            // The reset runs even when the call throws, so the following calls run as the
            // program's own uid again.
            ShadowBinder.reset();
        }
        // Once stored (state 2, not limited), any caller reads it.
        assertTrue(service.setLimitAdTracking(true));
        ShadowBinder.setCallingUid(Process.myUid() + 1);
        try {
            // Once a state is stored, a foreign caller no longer gets a RemoteException.
            assertFalse(service.setLimitAdTracking(false));
        } finally {
            ShadowBinder.reset();
        }
    }
}
