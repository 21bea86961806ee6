package com.android.cts.gms.googlehelp.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.android.cts.gms.googlehelp.GoogleHelp;
import com.android.cts.gms.googlehelp.helpactivities.HelpActivity;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.google.protobuf.nano.MessageNano;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help screen fetches the app's contact options on open and keeps them in a file. */
@RunWith(RobolectricTestRunner.class)
public class SaveEscalationTaskTest {

    /**
     * Stops the servers that the test started.
     */
    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * Runs pending host work every 20 ms for up to 750 rounds, about 15 s.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Host.runPending();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void openingTheScreenSavesTheServersContactOptions() throws Exception {
        Host.serve();
        Servers.start();
        // One string field: the options message keeps it and writes it back as it came.
        byte[] options = {0x0a, 0x04, 'c', 'h', 'a', 't'};
        Servers.HELP.putEscalationOptions("com.android.cts.gms", options);
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class,
                new GoogleHelp("product").toIntent()).setup().get();

        File file = new File(activity.getFilesDir(), "com.android.cts.gms_escalation_options");
        // Waits until all 6 bytes are on disk, so the comparison below sees the whole message.
        await(() -> file.length() == options.length);
        assertArrayEquals(options, Files.readAllBytes(file.toPath()));
        // The options held in the config serialize back to exactly the bytes the server sent.
        assertArrayEquals(options,
                MessageNano.toByteArray(activity.getHelpConfig().escalationOptions));
    }
}
