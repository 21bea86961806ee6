package com.android.cts.gms.auth.be.proximity.authorization;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;

import com.android.cts.gms.auth.accounts.proximity.registration.v1.RegistrationManager;
import com.android.cts.gms.auth.be.proximity.PresenceController;
import com.android.cts.gms.auth.be.proximity.authorization.v1.AuthorizationDeniedV1Message;
import com.android.cts.gms.auth.be.proximity.authorization.v1.AuthorizationHandlerV1;
import com.android.cts.gms.auth.be.proximity.authorization.v1.AuthorizationRequestV1Message;
import com.android.cts.gms.auth.be.proximity.authorization.v1.AuthorizationSuccessV1Message;
import com.android.cts.gms.auth.be.proximity.authorization.v1.HandlerV1Factory;
import com.android.cts.gms.auth.be.proximity.authorization.v11.AuthorizationDeniedV11Message;
import com.android.cts.gms.auth.be.proximity.authorization.v11.AuthorizationHandlerV11;
import com.android.cts.gms.auth.be.proximity.authorization.v11.AuthorizationRequestV11Message;
import com.android.cts.gms.auth.be.proximity.authorization.v11.AuthorizationSuccessV11Message;
import com.android.cts.gms.auth.be.proximity.authorization.v11.ControlV11Message;
import com.android.cts.gms.auth.be.proximity.authorization.v11.HandlerV11Factory;
import com.android.cts.gms.auth.be.proximity.authorization.v11.StatusV11Message;
import com.android.cts.gms.auth.crypto.MessageCrypto;
import com.android.cts.gms.auth.firstparty.proximity.data.Permit;
import com.android.cts.gms.auth.firstparty.proximity.data.PermitAccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A remote device registered with a permit is authorized by proving its access key; V1 also asks
 * for the user's presence, V1.1 takes the remote's control actions.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationHandlersTest {
    /**
     * 16 ASCII bytes, a 128-bit key for the permit's AES access. The same key makes proofs and
     * reads replies.
     */
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
    private final List<OutgoingMessage> sent = new ArrayList<>();
    /**
     * Records outgoing messages in send order; the assertions index by that order.
     */
    private final MessageChannel channel = sent::add;
    private Application context;

    @Before
    public void registerRemote() throws Exception {
        context = RuntimeEnvironment.getApplication();
        RegistrationManager registration = RegistrationManager.getInstance(context);
        // Only "laptop" gets access, so "phone" has no key and must be denied.
        Permit permit = registration.getPermit("account-1");
        permit.addAccess(new PermitAccess("laptop", "AES", KEY));
        registration.permitStorage.savePermit(permit);
    }

    /**
     * A remote proves its access by sending its token encrypted with its key.
     */
    private static byte[] proof(String token) throws Exception {
        return MessageCrypto.encrypt(token.getBytes(StandardCharsets.UTF_8), KEY);
    }

    @Test
    public void v1AuthorizesARegisteredRemoteWhileTheUserIsPresent() throws Exception {
        AuthorizationHandlerV1 handler = HandlerV1Factory.create(context, channel);
        handler.onIncomingMessage(new AuthorizationRequestV1Message("laptop", "t-1", proof("t-1")));
        AuthorizationSuccessV1Message success = (AuthorizationSuccessV1Message) sent.get(0);
        assertEquals("t-1", success.token);
        assertArrayEquals("t-1".getBytes(StandardCharsets.UTF_8), MessageCrypto.decrypt(success.payload, KEY));

        // Unknown client, wrong proof: denied.
        handler.onIncomingMessage(new AuthorizationRequestV1Message("phone", "t-2", proof("t-2")));
        // The proof encrypts "t-other", not the token "t-3".
        handler.onIncomingMessage(new AuthorizationRequestV1Message("laptop", "t-3", proof("t-other")));
        assertEquals(new AuthorizationDeniedV1Message("phone"), sent.get(1));
        assertEquals(new AuthorizationDeniedV1Message("laptop"), sent.get(2));

        // Locked device, user away: denied before the authorizer.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        handler.onIncomingMessage(new AuthorizationRequestV1Message("laptop", "t-4", proof("t-4")));
        assertEquals(new AuthorizationDeniedV1Message("laptop"), sent.get(3));
        // Unlocked again so later V1 requests are not denied for presence.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(false);

        try {
            // A message of the other version is an IOException, not a denial on the channel.
            handler.onIncomingMessage(new ControlV11Message(0, "laptop"));
            fail("a V1.1 message reached the V1 handler");
        } catch (IOException expected) {
        }
    }

    @Test
    public void v11AuthorizesWithoutPresenceAndForwardsStatusAndControl() throws Exception {
        // Locked before the handler is made: V1.1 must authorize even so.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        AuthorizationHandlerV11 handler = HandlerV11Factory.create(context, channel);
        handler.onIncomingMessage(new AuthorizationRequestV11Message("laptop", "t-1", proof("t-1")));
        handler.onIncomingMessage(new AuthorizationRequestV11Message("phone", "t-2", proof("t-2")));
        assertTrue(sent.get(0) instanceof AuthorizationSuccessV11Message);
        assertEquals(new AuthorizationDeniedV11Message("phone"), sent.get(1));

        handler.onStatusUpdate(1);
        handler.onStatusUpdate(5);
        handler.onDataChanged("permits", null);
        // Three calls give exactly two messages, 1 then 2; the value 5 never reaches the remote as
        // itself.
        assertEquals(List.of(new StatusV11Message(1), new StatusV11Message(2)), sent.subList(2, sent.size()));

        handler.onIncomingMessage(new ControlV11Message(1, "laptop"));
        // Each control message replaces the stored action.
        assertEquals(1, PresenceController.getControlAction());
        handler.onIncomingMessage(new ControlV11Message(0, "laptop"));
        assertEquals(0, PresenceController.getControlAction());
    }
}
