package com.google.wireless.location.sync.upload;

import com.google.messaging.proto.io.buffer.ProtoMessage;

/**
 * The one-time upload of the indoor locator's saved state (WifiLocator sends it once, when the
 * store holds a valid state not sent yet). The store it reads from,
 * the key that marks the state as sent, and whether an upload is under way.
 */
public final class StateUploader {
  /** Where the saved state is kept and how it is sent. */
  public interface Store {
    /** Whether the key is set (the state was sent). */
    boolean contains(String key);

    /** Reads the saved state into the message and returns it. */
    ProtoMessage load(ProtoMessage state);

    boolean isValid(ProtoMessage state);

    Sender sender();
  }

  /** Sends a request; the uploader hears of the reply. */
  public interface Sender {
    void send(ProtoMessage request, Object extras, StateUploader callback);
  }

  public boolean uploading;
  public final Store store;
  public final String key;

  public StateUploader(Store store, String key) {
    this.store = store;
    this.key = key;
  }
}
