/*
 * Holds the client state for one collaborative document. A permission tracker and a session
 * registry both subscribe to channel messages, and open() adds a Workspace model wired to an
 * OtManager. open() consumes the server's SessionInfo: it installs the auth token, read-only flag
 * and active sessions, then builds the workspace from the snapshot and creates the OtManager at
 * the given revision. Model changes flow through OtRemoteListener into the OtManager, and
 * permission changes flip the workspace's editable flag through ReadOnlyListener.
 */
package com.google.collab.sync.core.client.session;

import com.google.collab.sync.core.client.channel.ChannelApi;
import com.google.collab.sync.core.client.channel.LegacyChannel;
import com.google.collab.sync.core.client.state.DocumentRegistry;
import com.google.collab.sync.core.client.state.PermissionTracker;
import com.google.collab.sync.core.shared.listener.SessionListener;
import com.google.editor.model.DocumentModel;
import com.google.editor.model.Metadata;
import com.google.collab.ops.IndexOptions;
import com.google.collab.ops.IndexOptionsBuilder;
import com.google.collab.ops.Workspace;
import com.google.collab.sync.core.shared.ot.CipherState;
import com.google.collab.sync.core.shared.ot.OtManager;
import com.google.collab.sync.core.shared.ot.Payload;
import com.google.collab.sync.core.shared.ot.Status2;
import com.google.collab.client.api.core.protocol.SessionInfo;
import com.google.ot.session.event.SessionMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DocumentSession {
  public final PermissionTracker permissions;
  public final DocumentRegistry registry;
  public final Status2 transport;
  /**
   * Read during open() and handed to the OtManager, so it must be set before open() for that
   * manager and for onConfig to see it.
   */
  public SessionListener sessionListener;
  private final ChannelApi channel;
  private final Set clientIds;
  public DocumentModel collabDoc;
  /**
   * Captured by the OtManager during open(), so it must be assigned beforehand; later assignment
   * does not reach that manager.
   */
  public CipherState syncSink;
  private boolean started;
  public OtManager otManager;
  private final Payload network;
  private final boolean legacyChannel;
  private String docId;
  private final boolean sendOnly;

  public DocumentSession(Set clientIds, ChannelApi channel, Status2 transportLayer,
      Payload payloadNetwork) {
    this.clientIds = clientIds;
    sendOnly = false;
    transport = transportLayer;
    registry = new DocumentRegistry(channel);
    this.network = payloadNetwork;
    this.channel = channel;
    permissions = new PermissionTracker(channel);
    legacyChannel = channel instanceof LegacyChannel;
    // Registered before any document exists; changes arriving then are skipped by the listener's
    // null check.
    ReadOnlyListener observer = new ReadOnlyListener(this);
    permissions.listeners.add(observer);
  }

  /**
   * Type filters may be null, as LoadCallback passes them. Requires registry.activeDoc to be set
   * afterwards, which happens when some active session has isMe true. Setting permissions.readOnly
   * here does not notify observers.
   */
  public final void open(SessionInfo info, List includedTypes, List excludedTypes) {
    channel.setAuthToken(info.xsrfToken);
    permissions.readOnly = info.isReadonly;
    registry.update(info.activeSessions);
    docId = info.modelId;
    // Tracking is on only for writable sessions.
    boolean tracking = !info.isReadonly;
    List seeds = info.snapshot;
    SessionMetadata activeDoc = registry.activeDoc;
    Metadata metadata = new Metadata(activeDoc.sessionId, activeDoc.userId, new ArrayList<>(), true);
    IndexOptionsBuilder builder = new IndexOptionsBuilder();
    builder.seeds = seeds;
    builder.tracking = tracking;
    builder.includedTypes = includedTypes;
    builder.excludedTypes = excludedTypes;
    builder.flags = clientIds;
    builder.strict = sendOnly;
    // 10 × 1024 × 1024, i.e. 10 MiB.
    builder.maxBytes = 10485760;
    builder.compressed = false;
    IndexOptions options = builder.build();
    collabDoc = new Workspace(options, metadata);
    String sessionToken = info.meSessionId;
    int version = info.revision;
    collabDoc.addListener(new OtRemoteListener(this));
    Status2 transportRef = transport;
    Payload networkRef = network;
    DocumentModel modelRef = collabDoc;
    CipherState cipherRef = syncSink;
    SessionListener listenerRef = sessionListener;
    otManager = new OtManager(transportRef, networkRef, modelRef, cipherRef, sessionToken, listenerRef);
    otManager.setVersion(version);
    if (sessionListener != null) {
      sessionListener.onConfig(info);
    }
  }

  /**
   * Throws until open() has created the OtManager; after that it reports whether the manager is
   * running.
   */
  public final boolean isReady() {
    if (otManager == null) {
      throw new IllegalStateException("OT manager has not been initialized");
    }
    return otManager.isRunning();
  }

  /**
   * The started flag makes repeated calls no-ops, so the transport is started once per start/stop
   * cycle.
   */
  public final synchronized void start() {
    if (!started) {
      started = true;
      transport.start();
    }
  }

  public final synchronized void stop() {
    if (started) {
      started = false;
      transport.stop();
    }
  }
}
