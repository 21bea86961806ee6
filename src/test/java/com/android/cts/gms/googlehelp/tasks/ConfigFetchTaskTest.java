package com.android.cts.gms.googlehelp.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.googlehelp.GoogleHelp;
import com.android.cts.gms.googlehelp.helpactivities.HelpActivity;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help screen fetches the app's config from the help server on open, stores and shows it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFetchTaskTest {

    /**
     * Stops the servers that the test started.
     */
    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * Runs pending host work every 20 ms for up to 750 rounds, about 15 s. It fails the test if
     * the condition still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Host.runPending();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void openingTheScreenStoresAndShowsTheServersConfig() throws Exception {
        Host.serve();
        Servers.start();
        String app = "com.android.cts.gms";
        Servers.HELP.putConfig(app, "app_specific:" + app, "Call us: 555 0100");
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class,
                new GoogleHelp("product").toIntent()).setup().get();

        TextView contact = (TextView) activity.findViewById(ViewIds.helpContactOptions);
        await(() -> contact.getVisibility() == View.VISIBLE);
        assertEquals("Call us: 555 0100", contact.getText().toString());
        SharedPreferences prefs = activity.getSharedPreferences(
                "com.android.cts.gms.googlehelp.SHARED_PREFS_FILE", 0);
        assertEquals("Call us: 555 0100", prefs.getString(app + ":gh_app_specific", null));
        // The first fetch stores config version "1". The refetch below must store "2".
        assertEquals("1", prefs.getString(app + ":gh_config_version", null));

        // The server drops the entry: the next screen removes it from disk and hides the line.
        Servers.HELP.putConfig(app, "app_specific:" + app, null);
        HelpActivity next = Robolectric.buildActivity(HelpActivity.class,
                new GoogleHelp("product").toIntent()).setup().get();
        TextView nextContact = (TextView) next.findViewById(ViewIds.helpContactOptions);
        // Waits on the stored version, not the line's visibility. The new screen's line may
        // already be hidden before the refetch lands.
        await(() -> "2".equals(prefs.getString(app + ":gh_config_version", null)));
        assertEquals(View.GONE, nextContact.getVisibility());
        assertFalse(prefs.contains(app + ":gh_app_specific"));
    }
}
