/*
 * Binder stub that forwards each onBroadcast index to a TokenBroadcastListener. Instances come
 * from the shared factory, which StubCache uses to make one adapter per listener.
 */
package com.android.cts.gms.audiomodem.ipc;

import com.android.cts.gms.audiomodem.TokenBroadcastListener;

public final class TokenBroadcasterAdapter extends TokenBroadcasterListenerStub {

  public static final StubFactory factory = new TokenBroadcasterStubFactory();

  private final TokenBroadcastListener listener;

  TokenBroadcasterAdapter(TokenBroadcastListener listener, byte ignored) {
    this(listener);
  }

  private TokenBroadcasterAdapter(TokenBroadcastListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onBroadcast(int index) {
    listener.onBroadcast(index);
  }
}
