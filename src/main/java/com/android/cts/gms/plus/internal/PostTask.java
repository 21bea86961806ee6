/*
 * Holds a Post and its status and hands both to a PostListener in deliver; cleanUp does nothing.
 */
package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.CallbackTask;
import com.android.cts.gms.plus.model.posts.Post;

final class PostTask extends CallbackTask {

  final PlusClient client;
  private final ConnectionResult result;
  private final Post post;

  @Override
  protected final void cleanUp() {
  }

  @Override
  protected final void deliver(Object target) {
    // A null target is skipped; a target of another type makes this cast throw ClassCastException.
    PostListener listener = (PostListener) target;
    if(listener != null) {
      listener.onPostReceived(this.result, this.post);
    }
  }

  public PostTask(PlusClient client, PostListener listener, ConnectionResult result, Post post) {
    super(client, listener);
    this.client = client;
    this.result = result;
    this.post = post;
  }
}
