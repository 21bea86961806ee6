package com.android.cts.gms.plus.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.database.DatabaseUtils;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.people.db.PeopleDbHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The circle creation screen creates the typed circle through the program's people service. */
@RunWith(RobolectricTestRunner.class)
public class CircleCreationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Account account = new Account("me@x.com", "com.google");
        AccountManager accounts = AccountManager.get(app);
        shadowOf(accounts).addAccount(account);
        accounts.setAuthToken(account, "oauth2:https://www.googleapis.com/auth/plus.login", "token");
        Servers.start();
        Host.serve();
        // Makes the people database know the accounts present now. The second test calls it again
        // after adding one.
        PeopleDbHelper.getInstance(app).updateOwners();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * The name is typed and create clicked only once the screen's client is connected.
     */
    private CircleCreationActivity create(String accountName, String name) throws Exception {
        CircleCreationActivity activity = Robolectric.buildActivity(CircleCreationActivity.class,
                new Intent(app, CircleCreationActivity.class).putExtra("accountName", accountName))
                .setup().get();
        await(() -> activity.client.isConnected());
        activity.nameView.setText(name);
        activity.createButton.performClick();
        return activity;
    }

    @Test
    public void theCreatedCircleIsOnThePeopleServerInThePeopleDatabaseAndTheResult() throws Exception {
        // The surrounding spaces are trimmed: server, database and result all hold "Friends".
        CircleCreationActivity activity = create("me@x.com", " Friends ");
        await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The id is the one the people server assigns, not one made up by the screen.
        assertEquals("new1", result.getStringExtra("circleId"));
        assertEquals("Friends", result.getStringExtra("circleName"));
        assertEquals("Friends", Servers.PEOPLE.circle("new1").getString("displayName"));
        assertEquals("Friends", DatabaseUtils.stringForQuery(PeopleDbHelper.getInstance(app).getDatabase(),
                "SELECT name FROM circles WHERE circle_id=?", new String[] {"new1"}));
    }

    /** A creation that fails shows its message; closing it ends the screen with result 7. */
    @Test
    public void aFailedCreationShowsItsMessageAndEndsWithResultSeven() throws Exception {
        // This account has no token set, so its creation fails.
        Account tokenless = new Account("other@x.com", "com.google");
        shadowOf(AccountManager.get(app)).addAccount(tokenless);
        PeopleDbHelper.getInstance(app).updateOwners();
        CircleCreationActivity activity = create("other@x.com", "Family");
        // The failure shows as a fragment tagged "result".
        await(() -> activity.getFragmentManager().findFragmentByTag("result") != null);

        // While the message shows, the screen stays open and the button is enabled again.
        assertFalse(activity.isFinishing());
        assertTrue(activity.createButton.isEnabled());
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("result");
        assertNotNull(dialog.getDialog());
        // Dismissing the message ends the screen. The result is set to 7, not RESULT_OK or
        // RESULT_CANCELED.
        dialog.dismiss();
        Host.runPending();
        assertTrue(activity.isFinishing());
        assertEquals(7, shadowOf(activity).getResultCode());
    }

    /** Runs the loopers while the people service's worker answers, for at most five seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms against a 5000 ms deadline. Pending work runs before each check, so a
        // condition already met returns without sleeping.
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
