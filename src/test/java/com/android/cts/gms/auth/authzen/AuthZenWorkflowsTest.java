package com.android.cts.gms.auth.authzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.authzen.transaction.workflows.AccountRecoveryWorkflow;
import com.android.cts.gms.auth.authzen.transaction.workflows.BasicConfirmationWorkflow;
import com.android.cts.gms.auth.authzen.transaction.workflows.DoubleConfirmationWorkflow;
import com.android.cts.gms.auth.authzen.transaction.workflows.PinConfirmationWorkflow;
import com.google.ac.records.AccountRecoveryStrings;
import com.google.ac.records.f_2;
import com.google.ac.records.m;
import com.google.ac.records.r;
import com.google.ac.records.s;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The AuthZen transaction workflows, each started with the intent its createIntent builds and
 * answered through its screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthZenWorkflowsTest {

    /** A request with its texts; selector options go to the choice, pin options to the pin data. */
    private static s request(boolean texts, Integer[] selector, Integer[] pin) {
        s request = new s();
        request.c = true;
        request.d = new r();
        request.d.i = true;
        request.d.j = new f_2();
        request.d.j.c = true;
        request.d.j.d = 7;
        // A null array leaves this part out of the request.
        if (selector != null) {
            request.d.j.e.add(options(selector));
        }
        if (pin != null) {
            request.d.m = true;
            request.d.n = new f_2();
            request.d.n.a = true;
            request.d.n.b = options(pin);
        }
        if (texts) {
            AccountRecoveryStrings strings = new AccountRecoveryStrings();
            strings.a = true;
            strings.b = "Is it you signing in?";
            strings.e = true;
            strings.f = "Yes";
            strings.g = true;
            strings.h = "No";
            strings.k = true;
            strings.l = "Pick the number on your other screen";
            request.k = true;
            request.l = strings;
        }
        return request;
    }

    private static m options(Integer[] values) {
        m options = new m();
        options.c.addAll(Arrays.asList(values));
        return options;
    }

    private static Activity launch(Class<? extends Activity> type, Intent intent) {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted to the main looper during setup before the test reads the views.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs work the click posted, so the next screen is in place before assertions.
        idle();
    }

    private static ProgressBar progress(Activity activity) {
        return (ProgressBar) activity.findViewById(ViewIds.authzenProgress);
    }

    @Test
    public void basicConfirmationAcceptsOnTheStartScreenAndCompletes() {
        s request = request(true, null, null);
        assertTrue(BasicConfirmationWorkflow.isValid(request));
        Activity activity = launch(BasicConfirmationWorkflow.class, BasicConfirmationWorkflow.createIntent(request, "a@b.c", new byte[1]));
        assertEquals("Is it you signing in?", text(activity, ViewIds.authzenTitle));
        // The first accept moves to a screen titled with the accept text, with progress showing.
        // The second finishes with RESULT_OK.
        click(activity, ViewIds.authzenPrimary);
        assertEquals("Yes", text(activity, ViewIds.authzenTitle));
        assertEquals(View.VISIBLE, progress(activity).getVisibility());
        click(activity, ViewIds.authzenPrimary);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void doubleConfirmationAsksAgainAndTakesTheDecline() {
        Activity activity = launch(DoubleConfirmationWorkflow.class, DoubleConfirmationWorkflow.createIntent(
                request(true, null, null), "a@b.c", null));
        // One accept does not finish this workflow; it asks again.
        click(activity, ViewIds.authzenPrimary);
        assertFalse(activity.isFinishing());
        click(activity, ViewIds.authzenSecondary);
        assertEquals("No", text(activity, ViewIds.authzenTitle));
        // The decline screen's progress is expected at 1 out of 100.
        assertEquals(100, progress(activity).getMax());
        assertEquals(1, progress(activity).getProgress());
    }

    @Test
    public void pinConfirmationShowsTheOptionsSortedAndCompletesOnTheRightPin() {
        // Options are given unsorted, and the screen shows them ascending: 17 first, then 42.
        s request = request(true, new Integer[] {42, 17, 90}, null);
        assertTrue(PinConfirmationWorkflow.isValid(request));
        Activity activity = launch(PinConfirmationWorkflow.class, PinConfirmationWorkflow.createIntent(request, "a@b.c", null));
        click(activity, ViewIds.authzenPrimary);
        assertEquals("17", text(activity, ViewIds.authzenPinOption1));
        assertEquals("42", text(activity, ViewIds.authzenPinOption2));
        // The test expects picking 42 to lead on to completion, with progress at 200.
        click(activity, ViewIds.authzenPinOption2);
        assertEquals("Pick the number on your other screen", text(activity, ViewIds.authzenHint));
        assertEquals(200, progress(activity).getProgress());
        click(activity, ViewIds.authzenPrimary);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void accountRecoveryTakesAWrongPinAsADeclineAndBackCancels() {
        s request = request(true, null, new Integer[] {5, 3, 8});
        assertTrue(AccountRecoveryWorkflow.isValid(request));
        Activity activity = launch(AccountRecoveryWorkflow.class, AccountRecoveryWorkflow.createIntent(request, "a@b.c", null));
        click(activity, ViewIds.authzenPrimary);
        // Picking the first option counts as a wrong pin and shows the decline screen.
        click(activity, ViewIds.authzenPinOption1);
        assertEquals("No", text(activity, ViewIds.authzenTitle));
        assertEquals(1, progress(activity).getProgress());

        // A second launch with the same request tests the secondary button on the start screen,
        // which cancels.
        Activity back = launch(AccountRecoveryWorkflow.class, AccountRecoveryWorkflow.createIntent(request, "a@b.c", null));
        click(back, ViewIds.authzenSecondary);
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }

    @Test
    public void requestsWithoutTextsOrWithAWrongNumberOfPinOptionsAreRefused() {
        assertFalse(BasicConfirmationWorkflow.isValid(request(false, null, null)));
        // Two selector options are refused where three were accepted above. For recovery, one pin
        // option is refused where three were accepted.
        assertFalse(PinConfirmationWorkflow.isValid(request(true, new Integer[] {1, 2}, null)));
        assertFalse(AccountRecoveryWorkflow.isValid(request(true, null, new Integer[] {1})));
        // An invalid request still launches, but the activity finishes at once with
        // RESULT_CANCELED.
        Activity activity = launch(BasicConfirmationWorkflow.class, BasicConfirmationWorkflow.createIntent(
                request(false, null, null), "a@b.c", null));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
