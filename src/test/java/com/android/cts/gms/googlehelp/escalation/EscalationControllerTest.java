package com.android.cts.gms.googlehelp.escalation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.cts.gms.googlehelp.GoogleHelp;
import com.android.cts.gms.googlehelp.common.ConfigKeys;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.helpactivities.HelpActivity;
import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;
import com.android.cts.gms.googlehelp.helpactivities.RealtimeSupportClassifierActivity;
import com.android.cts.gms.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Escalating from the help screen: the classifier when nothing is pending, else the updates. */
@RunWith(RobolectricTestRunner.class)
public class EscalationControllerTest {

    /**
     * The host must be serving before the activity is built. runPending lets the activity's
     * startup requests finish.
     */
    private HelpActivity open() {
        Host.serve();
        HelpActivity activity = Robolectric.buildActivity(
                HelpActivity.class, new GoogleHelp("product").toIntent()).setup().get();
        Host.runPending();
        return activity;
    }

    /**
     * The tag must match the one under which HelpActivity adds its fragment.
     */
    private static HelpFragment fragment(HelpActivity activity) {
        return (HelpFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("HelpFragment");
    }

    @Test
    public void escalatingWithNothingPendingOpensTheClassifier() {
        HelpActivity activity = open();
        HelpConfig config = activity.getHelpConfig();
        new EscalationController(fragment(activity), config).escalate(true);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RealtimeSupportClassifierActivity.class.getName(),
                started.getComponent().getClassName());
        // A -1 default tells a missing extra apart from 0.
        assertEquals(0, started.getIntExtra("EXTRA_ESCALATION_TYPE", -1));
        // With nothing pending, the status update service is not started.
        assertNull(shadowOf(activity).getNextStartedService());

        RealtimeSupportClassifierActivity classifier = Robolectric.buildActivity(
                RealtimeSupportClassifierActivity.class, started).setup().get();
        // Built from the forwarded intent, the classifier stays open. Without a help config it
        // finishes, as the last HelpActivityTest case shows.
        assertFalse(classifier.isFinishing());
    }

    @Test
    public void escalatingWithAPendingChatResumesItsStatusUpdates() {
        HelpActivity activity = open();
        HelpFragment fragment = fragment(activity);
        HelpConfig config = activity.getHelpConfig();
        // A stored chat request time is what makes the chat count as pending, as the next
        // assertion shows.
        fragment.requestStatusStore.edit()
                .putLong(ConfigKeys.chatRequestTimeKey(config), 5L).editor.commit();

        EscalationController controller = new EscalationController(fragment, config);
        assertTrue(controller.hasPendingChat());
        controller.escalate(false);

        // A pending chat starts only the update service, never the classifier.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals("com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START",
                service.getAction());
    }
}
