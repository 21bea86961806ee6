/*
 * Holds a MomentsFeed result and its status and hands both to a MomentsFeedListener in deliver;
 * cleanUp does nothing.
 */
package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.CallbackTask;
import com.android.cts.gms.plus.service.v1whitelisted.models.MomentsFeed;

final class MomentsFeedTask extends CallbackTask {

  final PlusClient client;

  private final ConnectionResult result;

  private final MomentsFeed feed;

  @Override
  protected final void cleanUp() {
  }

  /**
   * Unlike most tasks here, deliver has no null check: a null target throws NullPointerException,
   * and any other type throws ClassCastException.
   */
  @Override
  protected final void deliver(Object target) {
      ((MomentsFeedListener) target).onMomentsFeedReceived(this.result, this.feed);
  }

  public MomentsFeedTask(PlusClient client, MomentsFeedListener listener, ConnectionResult result, MomentsFeed feed) {
      super(client, listener);
      this.client = client;
      this.result = result;
      this.feed = feed;
  }
}
