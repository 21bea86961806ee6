package com.google.android.location.internal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;

import com.android.cts.gms.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Once initialization enabled it, a change of the providers' settings starts the location service. */
@RunWith(RobolectricTestRunner.class)
public class NlpNetworkProviderSettingsUpdateReceiverTest {
  @Test
  public void aProvidersChangeStartsTheLocationManagerService() {
    Application app = RuntimeEnvironment.getApplication();
    Host.serve();
    NlpNetworkProviderSettingsUpdateReceiver.initialize(app);
    // Initialization alone must not start the service; only the providers-changed broadcast may.
    assertNull(Host.running(GoogleLocationManagerService.class));

    Host.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));

    assertNotNull(Host.running(GoogleLocationManagerService.class));
    // Stop the service and run its pending work so that no running service carries over into later
    // tests in the process.
    app.stopService(new Intent(app, GoogleLocationManagerService.class));
    Host.runPending();
  }
}
