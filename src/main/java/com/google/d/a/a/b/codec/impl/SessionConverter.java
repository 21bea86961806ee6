/*
 * Serializes a SessionInfo as a seven-slot message: model id, meSessionId, read-only flag,
 * revision, snapshot, active sessions and XSRF token. readFrom reads every slot back and builds a
 * new SessionInfo. The active session list is the only field given a default when it is missing.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.collab.client.api.core.protocol.SessionInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Converter for SessionInfo.
 *
 */
public final class SessionConverter extends MessageCodec<SessionInfo, SessionConverter> {
  public SessionConverter(boolean identityPreservingSender, CodecContext context) {
    super(SessionInfo.class, identityPreservingSender, context);
  }

  @Override
  public boolean matches(Object object) {
    return object instanceof SessionInfo;
  }

  @Override
  protected void writeInto(SessionInfo fromValue, Object toValue) {
    set(toValue, SessionField.MODEL_ID, fromValue.modelId);
    set(toValue, SessionField.ME_SESSION_ID, fromValue.meSessionId);
    set(toValue, SessionField.REVISION, fromValue.revision);
    set(toValue, SessionField.IS_READONLY, fromValue.isReadonly);
    set(toValue, SessionField.SNAPSHOT, fromValue.snapshot);
    set(toValue, SessionField.XSRF_TOKEN, fromValue.xsrfToken);
    // The active sessions are copied into a fresh ArrayList so the message holds its own list of
    // strings. A null collection here makes the ArrayList constructor throw a
    // NullPointerException.
    List<String> activeSessions = new ArrayList<String>(fromValue.activeSessions);
    set(toValue, SessionField.ACTIVE_SESIONS, activeSessions);
  }

  @Override
  public Object readFrom(Object wireValue) {
    String modelId = get(wireValue, SessionField.MODEL_ID, String.class);
    String meSessionId = get(wireValue, SessionField.ME_SESSION_ID, String.class);
    // The flag and the revision are unboxed to primitives, so a null from get for either one fails
    // with a NullPointerException.
    boolean isReadonly = get(wireValue, SessionField.IS_READONLY, Boolean.class);
    int revision = get(wireValue, SessionField.REVISION, Integer.class);
    List<String> activeSessions = get(wireValue, SessionField.ACTIVE_SESIONS, List.class);
    if (activeSessions == null) {
      // a missing list of active sessions is read as empty
      activeSessions = Collections.emptyList();
    }
    List snapshot = get(wireValue, SessionField.SNAPSHOT, List.class);
    String xsrfToken = get(wireValue, SessionField.XSRF_TOKEN, String.class);
    return new SessionInfo(
        modelId, meSessionId, isReadonly, revision, snapshot, activeSessions, xsrfToken);
  }
}
