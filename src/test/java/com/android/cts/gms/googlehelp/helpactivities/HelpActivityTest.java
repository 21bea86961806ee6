package com.android.cts.gms.googlehelp.helpactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.googlehelp.GoogleHelp;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.RequestStatusHelper;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.service.MetricsReportService;
import com.android.cts.gms.googlehelp.storage.PendingReportStore;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.google.ae.data.Endpoint;
import com.google.ae.data.EndpointGroup;
import com.google.ae.data.ScalarRecord;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The help screen that GoogleHelp's intent opens. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void helpIntentShowsTheStoredChatQueueAndTheOfflineSuggestions() throws Exception {
        Host.serve();
        // This queued report is what makes opening the help screen start the metrics service,
        // checked at the end.
        new PendingReportStore(RuntimeEnvironment.getApplication()).addReport("com.android.cts.gms",
                "shown", "time=1");
        // Only create runs here, so the chat status can be saved under the activity's own config
        // before start and resume read it.
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(
                HelpActivity.class, new GoogleHelp("product").toIntent()).create();
        HelpActivity activity = controller.get();
        HelpConfig config = activity.getHelpConfig();
        ScalarRecord status = new ScalarRecord();
        status.count = 2;
        status.text = "conversation";
        // A count of 2 becomes "2 people ahead of you".
        RequestStatusHelper.saveChatStatus(config, new RequestStatusStore(activity, config), status);

        controller.start().resume().visible();
        Host.runPending();

        TextView statusView = (TextView) activity.findViewById(ViewIds.helpStatus);
        assertEquals(View.VISIBLE, statusView.getVisibility());
        assertEquals("2 people ahead of you", statusView.getText().toString());
        ListView list = (ListView) activity.findViewById(ViewIds.helpSuggestions);
        assertEquals("No help articles offline", list.getAdapter().getItem(0));
        assertEquals("com.android.cts.gms", config.callerPackageName);
        // The pending metrics report is sent (the task runs on a background thread).
        Intent started = null;
        // Polls for up to 500 × 10 ms = 5 s. If nothing starts, started stays null and the final
        // assertion throws NullPointerException.
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            started = shadowOf(activity).getNextStartedService();
        }
        assertEquals(MetricsReportService.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Retries for up to 500 × 20 ms = 10 s, running pending host work each round, and fails if the
     * condition never holds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Host.runPending();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void chatEntrySendsTheQuestionToTheChosenPoolAndOpensTheChatWhenSupportIsReady()
            throws Exception {
        Host.serve();
        // Stopped in finally so that a failure here leaves no server running for later tests.
        Servers.start();
        try {
            Endpoint billing = new Endpoint();
            billing.id = "billing";
            billing.label = "Billing";
            billing.address = "conv-9";
            EndpointGroup pools = new EndpointGroup();
            pools.endpoints = new Endpoint[] {billing};
            pools.enabled = true;
            // There is one enabled pool. Its address "conv-9" is the conversation id the chat
            // later opens with.
            Servers.HELP.putEndpoints("com.android.cts.gms", "chat", pools);
            HelpActivity activity = Robolectric.buildActivity(HelpActivity.class,
                    new GoogleHelp("product").toIntent()).setup().get();
            Host.runPending();
            // The chat entry starts the classifier for a result, not as a plain activity.
            activity.findViewById(ViewIds.helpChat).performClick();

            RealtimeSupportClassifierActivity classifier = Robolectric.buildActivity(
                    RealtimeSupportClassifierActivity.class,
                    shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
            // The spinner is filled asynchronously, so the test waits for the pool to appear.
            await(() -> "billing".equals(
                    ((Endpoint) classifier.endpointSpinner.getSelectedItem()).id));
            classifier.questionText.setText("I was charged twice");
            classifier.sendButton.performClick();

            // Queued first in the pool: support is ready and the chat opens from the help screen.
            await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            Intent chat = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(OpenHangoutActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("conv-9", chat.getStringExtra("EXTRA_CHAT_CONVERSATION_ID"));
            assertTrue(classifier.isFinishing());
            assertEquals("Support is ready to chat",
                    ((TextView) activity.findViewById(ViewIds.escalationTitle)).getText().toString());
        } finally {
            Servers.stop();
        }
    }

    @Test
    public void theClassifierWithoutAHelpConfigFinishes() {
        // Built with no intent extras, the classifier has no help config and finishes at once.
        assertTrue(Robolectric.buildActivity(RealtimeSupportClassifierActivity.class).setup().get()
                .isFinishing());
    }
}
