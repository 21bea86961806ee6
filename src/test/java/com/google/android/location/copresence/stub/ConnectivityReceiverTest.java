package com.google.android.location.copresence.stub;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {
  @Test
  public void connectivityBroadcastResolvesToTheReceiver() {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        .setPackage(context.getPackageName());
    boolean found = false;
    // Restricted to this app's package. Any match counts, so other receivers declared for the
    // action don't fail the test.
    for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
      found |= ConnectivityReceiver.class.getName().equals(info.activityInfo.name);
    }
    assertTrue(found);
    // Only checks that handling the broadcast does not throw.
    new ConnectivityReceiver().onReceive(context, intent);
  }
}
