package com.android.cts.gms.car;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The in-call service hands the car service itself in-process, and telecom its own binder. */
@RunWith(RobolectricTestRunner.class)
public class InCallServiceImplTest {
  @Test
  public void localBindGetsTheServiceAndTelecomItsBinder() {
    InCallServiceImpl service = Robolectric.buildService(InCallServiceImpl.class).create().get();
    // The LOCAL_BIND action gets a wrapper holding the service instance itself.
    IBinder local = service.onBind(new Intent(InCallServiceImpl.LOCAL_BIND));
    assertTrue(local instanceof InCallServiceBinder);
    assertSame(service, ((InCallServiceBinder) local).service);
    // Telecom's interface action must get the platform binder, never the local wrapper.
    assertFalse(service.onBind(new Intent(android.telecom.InCallService.SERVICE_INTERFACE)) instanceof InCallServiceBinder);
  }
}
