package com.android.cts.gms.audiomodem.ipc;

import com.android.cts.gms.audiomodem.TokenReceiveListener;

import java.util.List;

/**
 * Binder stub forwarding received tokens and receive errors to a TokenReceiveListener.
 */
public final class TokenReceiverAdapter extends TokenReceiverListenerStub {
  /**
   * The key must be a TokenReceiveListener, or create throws ClassCastException.
   */
  public static final StubFactory factory = new StubFactory() {
    @Override
    public Object create(Object key) {
      return new TokenReceiverAdapter((TokenReceiveListener) key);
    }
  };
  private final TokenReceiveListener listener;

  TokenReceiverAdapter(TokenReceiveListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onTokensReceived(List tokens) {
    // Forwarded unchanged on the thread the call arrives on.
    listener.onTokensReceived(tokens);
  }

  @Override
  public final void onReceiveError(int errorCode) {
    listener.onReceiveError(errorCode);
  }
}
