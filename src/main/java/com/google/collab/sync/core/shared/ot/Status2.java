package com.google.collab.sync.core.shared.ot;

import com.google.collab.client.api.core.protocol.SubmitRequest;
import com.google.collab.client.core.ot.change.RevisionChange;
import com.google.collab.sync.core.client.channel.ChannelApi;
import com.google.collab.sync.core.client.channel.MessageHandler;
import java.util.Collections;

/**
 * Carries an OT manager's traffic over a channel: its changes go to the server as save requests,
 * whose answer is the revision the server gave them, and the revisions of other sessions come
 * back as messages.
 */
public final class Status2 {
  private final ChannelApi channel;

  public Status2(ChannelApi channel) {
    this.channel = channel;
  }

  /** The channel must have been opened by the session's loader. */
  public final void start() {
    channel.resume();
  }

  public final void stop() {
    channel.suspend();
  }

  final void submit(String sessionId, SubmitRequest request, RequestCallback callback) {
    // Posts to "save" with the session id as "id", with false as the idempotent flag, and reads
    // the answer as a RevisionChange.
    channel.sendRequest("save", Collections.singletonMap("id", sessionId), request, false,
        callback, RevisionChange.class);
  }

  final void listen(MessageHandler handler) {
    // Every message of class RevisionChange on the channel goes to this handler.
    channel.registerHandler(RevisionChange.class, handler);
  }
}
