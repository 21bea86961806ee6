package com.android.cts.gms.plus.plusone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.plus.server.PlusServerMessages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The +1 button connects to the program's plus service and loads the URL's +1 count and the account's sign-up state. */
@RunWith(RobolectricTestRunner.class)
public class PlusOneButtonViewTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Servers.start();
        Host.serve();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlusServerMessages.Profile owner = new PlusServerMessages.Profile();
        owner.id = "101";
        owner.displayName = "One Owner";
        Servers.PLUS.addProfile("one@example.com", owner);
        // Two accounts +1 the page, so the count shown later is 2.
        Servers.PLUS.plusOne("one@example.com", "http://example.com/page");
        Servers.PLUS.plusOne("three@example.com", "http://example.com/page");
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** A click made before the sign-up state is known waits for it, then shows the popup, which closes itself. */
    @Test
    public void connectLoadsTheSignUpStateAndPerformsTheWaitingClick() throws Exception {
        PlusOneButtonView button = new PlusOneButtonView(activity, "one@example.com", "http://example.com/page");
        // The view is not yet attached or connected, so the click is only queued.
        button.performClick();
        assertTrue(button.hasPendingClick());

        activity.setContentView(button);
        await(() -> button.signUpState != null && button.plusOne != null);

        assertEquals("101", button.signUpState.bundle.getString("personId"));
        assertEquals("One Owner", button.signUpState.bundle.getString("displayName"));
        assertTrue(button.plusClient.isConnected());
        assertFalse(button.hasPendingClick());
        assertTrue(button.popupShowing);
        assertEquals("+1 2", button.buttonView.getText().toString());
        assertTrue(button.buttonView.isSelected());

        // Advances the main looper's clock by the popup time, so the popup's timed close runs
        // without a real wait.
        ShadowLooper.idleMainLooper(PlusOneButtonView.POPUP_TIME_MS, TimeUnit.MILLISECONDS);
        assertFalse(button.popupShowing);
        assertNull(button.popupDialog);
    }

    /**
     * An account without a profile is not signed up, so a click stays queued; a failure that needs
     * a resolution is kept for the delegate, which reconnects once the caller has resolved it.
     */
    @Test
    public void unresolvedConnectionsKeepTheClickAndTheResolution() throws Exception {
        PlusOneButtonView button = new PlusOneButtonView(activity, "two@example.com", "http://example.com/page");
        activity.setContentView(button);
        await(() -> button.plusClient.isConnected());
        button.performClick();
        // The sleep gives the worker time to answer. signUpState remaining null shows the account
        // is not signed up.
        Thread.sleep(200);
        Host.runPending();
        assertNull(button.signUpState);
        assertTrue(button.hasPendingClick());
        assertFalse(button.popupShowing);

        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent("resolve"),
                PendingIntent.FLAG_IMMUTABLE);
        // Code 4 carries a resolution, which the button keeps for its delegate.
        new ConnectionFailureHandler(button).onConnectionFailed(new ConnectionResult(4, resolution));
        assertTrue(button.resolutionRequired);
        // While the resolution is pending, the anonymous client connects.
        await(() -> button.anonymousClient.isConnected());
        ResolutionHandler delegate = button.getResolutionHandler();
        assertSame(resolution, delegate.getPendingIntent());

        // Deactivating clears the flag and the pending intent, then the plus client connects
        // again.
        delegate.deactivate();
        assertFalse(button.resolutionRequired);
        assertNull(delegate.getPendingIntent());
        await(() -> button.plusClient.isConnected());

        // Another failure, this time of the anonymous client: nothing is left to resolve.
        new ConnectionFailureResetHandler(button).onConnectionFailed(new ConnectionResult(7, null));
        assertNull(delegate.getPendingIntent());
        assertFalse(button.buttonView.isEnabled());
    }

    /** Runs the loopers while the service's worker answers, for at most five seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms against a 5000 ms deadline. Pending work runs before each check.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            Host.runPending();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
