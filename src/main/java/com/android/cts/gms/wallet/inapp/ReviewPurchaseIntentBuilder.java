/*
 * Builds the intent for the review-purchase-options action, which needs a JWT extra set through
 * withJwt.
 */
package com.android.cts.gms.wallet.inapp;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.common.internal.Preconditions;

public final class ReviewPurchaseIntentBuilder extends BuyFlowIntentBuilder {
  public ReviewPurchaseIntentBuilder(Context context) {
    super(
        context,
        "com.android.cts.gms.wallet.ACTION_REVIEW_PURCHASE_OPTIONS",
        "flow_inapp");
  }

  public final ReviewPurchaseIntentBuilder withJwt(String jwt) {
    this.intent.putExtra("com.google.android.libraries.inapp.EXTRA_JWT", jwt);
    return this;
  }

  @Override
  protected final Intent decorateIntent(Intent intent) {
    // The check reads the builder's own intent, not the argument, so withJwt must be called with a
    // non-null value before building. The argument comes back unchanged.
    Preconditions.checkArgument(
        this.intent.getStringExtra("com.google.android.libraries.inapp.EXTRA_JWT") != null,
        "JWT is required");
    return intent;
  }
}
