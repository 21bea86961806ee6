/*
 * Ignores a suspended connection. When the API client connects, it builds an
 * AutoBackupPromoFragment that carries the activity's account name extra. It then passes the
 * fragment, with android.R.id.content, to a transaction from the activity's support fragment
 * manager.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

final class PromoConnectionCallbacks
    implements com.android.cts.gms.common.api.ConnectionCallbacks {
  @Override
  public void onConnectionSuspended(int i) {}

  final AutoBackupPromoActivity activity;

  PromoConnectionCallbacks(AutoBackupPromoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onConnected(Bundle connectionHint) {
    // Build our fragment from the intent, since that is where configuration is.
    Intent intent = activity.getIntent();
    String accountName = intent.getStringExtra(
        ".photos.autobackup.ui.Extras.Account.NAME");
    // The extra is copied under the same key, so a null name is passed on as null.
    Bundle args = new Bundle();
    args.putString(".photos.autobackup.ui.Extras.Account.NAME",
        accountName);
    Fragment promoAddFragment = new AutoBackupPromoFragment();
    promoAddFragment.setArguments(args);

    // Add into content panel/view.
    FragmentTransaction fragmentTransaction =
        activity.getSupportFragmentManager().a();
    fragmentTransaction.b(android.R.id.content, promoAddFragment);
    fragmentTransaction.a();
  }
}
