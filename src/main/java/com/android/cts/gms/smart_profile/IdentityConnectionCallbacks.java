/*
 * Connection callbacks for IdentityPersonUtil. On connect, it loads the person only if none is
 * loaded yet. Suspensions are ignored. A connection failure is reported to the util's listener as
 * a load failure, so that listener must be set before a connection attempt can fail.
 */
package com.android.cts.gms.smart_profile;

import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;

final class IdentityConnectionCallbacks
  implements ConnectionCallbacks, ConnectionFailedListener
{
  final IdentityPersonUtil personUtil;

  private IdentityConnectionCallbacks(IdentityPersonUtil identityPersonUtil)
  {
    this.personUtil = identityPersonUtil;
  }

  IdentityConnectionCallbacks(IdentityPersonUtil identityPersonUtil, byte unused)
  {
    this(identityPersonUtil);
  }

  public final void onConnected(Bundle connectionHint) {
    if (this.personUtil.person == null)
      this.personUtil.loadPerson();
  }

  public final void onConnectionSuspended(int cause)
  {
  }

  public final void onConnectionFailed(ConnectionResult result)
  {
    this.personUtil.listener.onLoadFailed();
  }
}
