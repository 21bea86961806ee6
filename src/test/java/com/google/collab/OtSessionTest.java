package com.google.collab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.collab.client.api.core.protocol.SessionInfo;
import com.google.collab.client.api.core.protocol.SubmitRequest;
import com.google.collab.client.api.core.protocol.TypeName;
import com.google.collab.client.api.core.protocol.TypedValue;
import com.google.collab.client.core.ot.change.RevisionChange;
import com.google.collab.client.core.ot.change.UpdateBatch;
import com.google.collab.sync.core.client.channel.ChannelApi;
import com.google.collab.sync.core.client.channel.MessageHandler;
import com.google.collab.sync.core.client.channel.browser.StateListener;
import com.google.collab.sync.core.client.session.DocumentSession;
import com.google.collab.sync.core.shared.ot.Payload;
import com.google.collab.sync.core.shared.ot.RequestCallback;
import com.google.collab.sync.core.shared.ot.Status2;
import com.google.collab.sync.core.shared.ot.SyncException;
import com.google.editor.model.CachedCharacter;
import com.google.editor.model.Mark;
import com.google.ot.operation.CreateMutation;
import com.google.ot.operation.IndexMutation;
import com.google.ot.operation.InsertMutation;
import com.google.ot.session.event.SessionMetadata;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** A document session: local changes go to the server, other sessions' changes come back in. */
public class OtSessionTest {

  /** Keeps the last request and hands the session the server's messages. */
  private static final class ServerChannel implements ChannelApi {
    final Map handlers = new HashMap();
    Map params;
    Object payload;
    RequestCallback callback;

    @Override public void close() {}
    @Override public void setListener(StateListener listener) {}
    @Override public void setAuthToken(String authToken) {}
    @Override public void open(String sessionId, String sid) {}
    @Override public void suspend() {}
    @Override public void resume() {}

    @Override
    public void registerHandler(Class messageType, MessageHandler handler) {
      handlers.put(messageType, handler);
    }

    @Override
    public void sendRequest(String path, Map params, Object payload, boolean idempotent,
        RequestCallback callback, Class responseType) {
      // Only the last request is kept, so each check sees what went out most recently.
      this.params = params;
      this.payload = payload;
      this.callback = callback;
    }

    /**
     * A handler must be registered for the message's exact class. Otherwise the lookup gives null
     * and the call throws a NullPointerException.
     */
    void deliver(Object message) {
      ((MessageHandler) handlers.get(message.getClass())).handle(message);
    }
  }

  /** Revision 7 holds a reference at index 5 of the object "list". */
  private static DocumentSession open(ServerChannel channel, boolean readOnly) {
    DocumentSession session =
        new DocumentSession(Collections.emptySet(), channel, new Status2(channel), new Payload());
    List snapshot = Arrays.asList(new CreateMutation("list", "IndexReference"),
        new CreateMutation("ref", "IndexReference"),
        new IndexMutation("ref", "list", 5, false, null, -1));
    List sessions = Arrays.asList(SessionMetadata.create("s1", "u1", "Me", "#000", true, "", null));
    // The session opens at revision 7, which is the base of the first submit.
    session.open(new SessionInfo("doc", "s1", readOnly, 7, snapshot, sessions, "x"), null, null);
    return session;
  }

  @Test
  public void localChangesAreSentAndRemoteOnesTransformedAgainstThem() {
    ServerChannel channel = new ServerChannel();
    DocumentSession session = open(channel, false);
    Mark ref = (Mark) session.collabDoc.findNode("ref");
    // The reference starts at the snapshot's index 5.
    assertEquals(5, ref.clear());

    // Nothing is in flight yet, so this change is sent at once.
    ref.changeAt(8);
    SubmitRequest sent = (SubmitRequest) channel.payload;
    assertEquals("s1", channel.params.get("id"));
    assertEquals(7, sent.revision);
    assertEquals(8, ((IndexMutation) sent.command).index);
    // Queued until the server has confirmed the first change.
    ref.changeAt(9);
    // The payload is unchanged, so the second change is held back.
    assertEquals(sent, channel.payload);

    // Another session inserted two values before the reference meanwhile.
    channel.deliver(new RevisionChange(8, 4, Arrays.asList(
        new InsertMutation("list", 0, Arrays.asList(CachedCharacter.of('a'), CachedCharacter.of('b'))))));
    // The local index 9, moved past the two inserted values, gives 9 + 2 = 11.
    assertEquals(11, ref.clear());
    // A revision already known is not applied twice.
    channel.deliver(new RevisionChange(8, 4, Arrays.asList(
        new InsertMutation("list", 0, Arrays.asList(CachedCharacter.of('a'))))));
    // Applying revision 8 again would have given 12.
    assertEquals(11, ref.clear());

    // Once the first change is confirmed, the queued one goes out moved past the insert.
    channel.callback.onSuccess(new RevisionChange(9, 1, Collections.emptyList()));
    // The queued change goes out based on the confirmed revision 9.
    sent = (SubmitRequest) channel.payload;
    assertEquals(9, sent.revision);
    // It is transformed past the insert: 9 + 2 = 11.
    assertEquals(11, ((IndexMutation) sent.command).index);

    // A change the server refuses stops the session.
    channel.callback.onFailure(new SyncException(403));
    // The server's refusal, here 403, takes the session out of the ready state.
    assertFalse(session.isReady());
  }

  @Test
  public void readOnlyDocumentRefusesChangesUntilPermissionIsGiven() {
    ServerChannel channel = new ServerChannel();
    DocumentSession session = open(channel, true);
    Mark ref = (Mark) session.collabDoc.findNode("ref");
    // In a read-only session a change throws, and nothing is sent.
    try {
      ref.changeAt(1);
      fail();
    } catch (IllegalStateException expected) {
      assertNull(channel.payload);
    }
    // After this PERMISSION_CHANGED update the same change is accepted.
    channel.deliver(new UpdateBatch(Arrays.asList(new TypedValue(TypeName.PERMISSION_CHANGED, false))));
    ref.changeAt(1);
    // The change is applied locally without waiting for the server.
    assertEquals(1, ref.clear());
    assertTrue(channel.payload instanceof SubmitRequest);
  }
}
