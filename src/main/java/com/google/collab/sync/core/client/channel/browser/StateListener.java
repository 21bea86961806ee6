package com.google.collab.sync.core.client.channel.browser;

public interface StateListener {
  void onStateChange(StateEvent event);
}
