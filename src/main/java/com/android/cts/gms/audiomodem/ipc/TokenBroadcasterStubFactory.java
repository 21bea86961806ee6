/*
 * Creates a TokenBroadcasterAdapter for a key. The key must be a TokenBroadcastListener, or the
 * cast throws ClassCastException.
 */
package com.android.cts.gms.audiomodem.ipc;

import com.android.cts.gms.audiomodem.TokenBroadcastListener;

final class TokenBroadcasterStubFactory implements StubFactory {

  @Override
  public final Object create(Object key) {
    TokenBroadcastListener listener = (TokenBroadcastListener) key;
    return new TokenBroadcasterAdapter(listener, (byte) 0);
  }

}
