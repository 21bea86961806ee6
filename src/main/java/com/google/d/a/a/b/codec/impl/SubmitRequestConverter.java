/*
 * Serializes a SubmitRequest into up to seven slots. Revision, timestamp, user id and command are
 * always written; session id, last revision and request number are written only when set or
 * different. readFrom fills the omitted ones back in, parsing the session id from hex and
 * defaulting the last revision to the revision.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.collab.client.api.core.protocol.SubmitRequest;
import com.google.d.b.absent.Option;

/**
 * Handles the SubmitRequest objects.
 *
 */
public final class SubmitRequestConverter extends MessageCodec<SubmitRequest,
    SubmitRequestConverter> {
  public SubmitRequestConverter(boolean identityPreservingSender, CodecContext context) {
    super(SubmitRequest.class, identityPreservingSender, context);
  }

  @Override
  public boolean matches(Object object) {
    return object instanceof SubmitRequest;
  }

  @Override
  protected void writeInto(SubmitRequest fromValue, Object toValue) {
    set(toValue, SubmitRequestField.REVISION, fromValue.revision);
    set(toValue, SubmitRequestField.TIMESTAMP, fromValue.timestamp);
    set(toValue, SubmitRequestField.USER_ID, fromValue.userId);
    // The session id is stored as unsigned hex text: 255 becomes "ff" and -1 becomes
    // "ffffffffffffffff". Long.parseUnsignedLong in readFrom turns these back into the same Long
    // values.
    if (fromValue.sessionId != null) {
      set(toValue, SubmitRequestField.SESSION_ID, Long.toHexString(fromValue.sessionId));
    }
    setTyped(toValue, SubmitRequestField.COMMAND, fromValue.command, true);
    // Last revision is written only when it differs from revision. With revision 7 and last
    // revision 7 the slot is left unset, and readFrom restores 7 from revision.
    if (fromValue.lastRevision != fromValue.revision) {
      set(toValue, SubmitRequestField.LAST_REVISION, fromValue.lastRevision);
    }
    // A null request number leaves its slot unset, and readFrom then gets whatever get yields for
    // an absent slot.
    if (fromValue.requestNumber != null) {
      set(toValue, SubmitRequestField.REQUEST_NUMBER, fromValue.requestNumber);
    }
  }

  @Override
  public Object readFrom(Object wireValue) {
    Integer revision = get(wireValue, SubmitRequestField.REVISION, Integer.class);
    Long timestamp = get(wireValue, SubmitRequestField.TIMESTAMP, Long.class);
    String userId = get(wireValue, SubmitRequestField.USER_ID, String.class);
    // SESSION_ID is read as the hex string that writeInto stores and parsed back to a Long.
    String sessionIdHex = get(wireValue, SubmitRequestField.SESSION_ID, String.class);
    Long sessionId = sessionIdHex == null ? null : Long.parseUnsignedLong(sessionIdHex, 16);
    Option command = getTyped(wireValue, SubmitRequestField.COMMAND);
    Integer lastRev = get(wireValue, SubmitRequestField.LAST_REVISION, Integer.class);
    if (lastRev == null) {
      // without a last revision on the wire, the revision stands in for it
      lastRev = revision;
    }
    Long requestNumber = get(wireValue, SubmitRequestField.REQUEST_NUMBER, Long.class);
    return new SubmitRequest(
        command, timestamp, userId, revision, sessionId, lastRev, requestNumber);
  }
}
