package com.google.collab.sync.core.client.channel.browser;

/**
 * A forward channel moved to a new state.
 */
public final class StateEvent {
  public final ChannelState state;

  public StateEvent(ChannelState state) {
    this.state = state;
  }
}
