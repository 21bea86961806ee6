package com.google.collab.sync.core.shared.ot;

import com.google.collab.client.api.core.protocol.SubmitRequest;
import com.google.collab.client.core.ot.change.RevisionChange;
import com.google.collab.sync.core.client.channel.MessageHandler;
import com.google.collab.sync.core.shared.listener.SessionListener;
import com.google.d.a.a.b.transform.Transformer;
import com.google.d.b.absent.Option;
import com.google.editor.model.DocumentModel;
import com.google.editor.model.Metadata;
import com.google.editor.model.MutationOptions;
import com.google.editor.model.Selection;
import com.google.ot.operation.AffectedIdsMutation;
import com.google.ot.operation.MutationUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one document in step with the server. Local changes are queued and sent one batch at a
 * time, made against the last revision known; the server's answer gives the batch its revision.
 * A revision of another session is transformed against the local changes the server has not
 * confirmed yet, applied to the document, and those local changes are transformed against it in
 * turn.
 */
public final class OtManager {
  private final Status2 transport;
  private final Payload network;
  private final DocumentModel model;
  private final CipherState syncSink;
  private final String sessionId;
  private final SessionListener listener;
  /**
   * The last revision known, sent as the base of each batch.
   */
  private int version;
  /**
   * Counts batches sent; the first one carries 1.
   */
  private long requestNumber;
  /** The batch sent and not yet confirmed; null when none is on its way. */
  private List inflight;
  /**
   * True while a remote revision is applied, so the changes that the model reports back are not
   * queued.
   */
  private boolean applyingRemote;
  private boolean running = true;

  public OtManager(Status2 transport, Payload network, DocumentModel model, CipherState syncSink,
      String sessionId, SessionListener listener) {
    this.transport = transport;
    this.network = network;
    this.model = model;
    this.syncSink = syncSink;
    this.sessionId = sessionId;
    this.listener = listener;
    // Registered in the constructor, so revisions can arrive before setVersion is called.
    transport.listen(new MessageHandler() {
      @Override
      public void handle(Object message) {
        applyRemote((RevisionChange) message);
      }
    });
  }

  public final synchronized void setVersion(int version) {
    this.version = version;
  }

  public final synchronized int getVersion() {
    return version;
  }

  public final synchronized boolean isRunning() {
    return running;
  }

  /** A change made on this document; changes being applied from the server are not sent back. */
  public final synchronized void applyChange(AffectedIdsMutation mutation, Selection selection) {
    // The model may call back into this method during applyRemote on the same thread; the lock is
    // reentrant, so only the flag stops the change being sent back.
    if (applyingRemote || !running) {
      return;
    }
    network.add(mutation);
    sendPending();
  }

  private void sendPending() {
    // One batch at a time: changes made meanwhile wait in the queue until the batch is confirmed.
    if (inflight != null || network.isEmpty()) {
      return;
    }
    inflight = network.drain();
    Option command = MutationUtil.wrapMutations(new ArrayList(inflight), "");
    requestNumber++;
    SubmitRequest request = new SubmitRequest(command, System.currentTimeMillis(), null, version,
        null, version, requestNumber);
    transport.submit(sessionId, request, new RequestCallback() {
      @Override
      public void onSuccess(Object result) {
        confirmed((RevisionChange) result);
      }

      @Override
      public void onFailure(Throwable error) {
        failed(error);
      }
    });
  }

  final synchronized void confirmed(RevisionChange change) {
    List sent = inflight;
    inflight = null;
    version = change.revision;
    if (syncSink != null) {
      syncSink.onRevision(change.revision, sent);
    }
    // Sends the changes queued while the batch was out, against the new revision.
    sendPending();
  }

  /**
   * A batch the server refused stops the manager; one that did not reach the server (no HTTP
   * status) goes back in front of the queue and is sent again with the next change.
   */
  final synchronized void failed(Throwable error) {
    List sent = inflight;
    inflight = null;
    // Any other error, or a status of 0, keeps the manager running.
    if (error instanceof SyncException && ((SyncException) error).status != 0) {
      running = false;
      if (listener != null) {
        listener.onClosed();
      }
    } else {
      // The batch is not resent here; it goes out with the next change or confirmation.
      network.restore(sent);
    }
  }

  /** Applies another session's revision; a revision already known is skipped. */
  final synchronized void applyRemote(RevisionChange change) {
    // With version 5, revision 5 and lower are skipped, which also covers a revision already
    // applied.
    if (!running || change.revision <= version) {
      return;
    }
    List remote = new ArrayList(change.changes);
    List local = new ArrayList();
    // Remembers where the sent batch ends, to split the transformed list: with 2 sent and 3
    // queued, slots 0 to 1 go back in flight and 2 to 4 to the queue.
    int sent = 0;
    if (inflight != null) {
      local.addAll(inflight);
      sent = inflight.size();
    }
    List queued = network.drain();
    local.addAll(queued);
    // remote and local are read back afterwards, so the transform works on these lists in place
    // and must keep local's length for the split.
    Transformer.transform(remote, local);
    if (inflight != null) {
      inflight = new ArrayList(local.subList(0, sent));
    }
    network.restore(new ArrayList(local.subList(sent, local.size())));
    // Cleared in finally, so a failing apply does not leave later local changes ignored.
    applyingRemote = true;
    try {
      model.applyOperationWithMetadata(
          MutationUtil.wrapMutations(remote, ""), Metadata.EMPTY, MutationOptions.DEFAULT);
    } finally {
      applyingRemote = false;
    }
    // Set after the apply, so a failing apply leaves the version as it was.
    version = change.revision;
    if (syncSink != null) {
      syncSink.onRevision(change.revision, remote);
    }
  }
}
