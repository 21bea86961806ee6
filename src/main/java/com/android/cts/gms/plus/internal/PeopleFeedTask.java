/*
 * Holds a PeopleFeed and its status and passes both to a PeopleFeedListener in deliver; cleanUp
 * does nothing.
 */
package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.CallbackTask;
import com.android.cts.gms.plus.service.v1whitelisted.models.PeopleFeed;

final class PeopleFeedTask extends CallbackTask {

  final PlusClient client;

  private final ConnectionResult result;

  private final PeopleFeed feed;

  @Override
  protected final void cleanUp() {
  }

  /**
   * There is no null check here: a null target throws NullPointerException, and a target of
   * another type throws ClassCastException.
   */
  @Override
  protected final void deliver(Object target) {
      ((PeopleFeedListener) target).onPeopleFeedReceived(this.result, this.feed);
  }

  public PeopleFeedTask(PlusClient client, PeopleFeedListener listener, ConnectionResult result, PeopleFeed feed) {
      super(client, listener);
      this.client = client;
      this.result = result;
      this.feed = feed;
  }
}
