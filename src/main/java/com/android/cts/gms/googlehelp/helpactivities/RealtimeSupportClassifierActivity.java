package com.android.cts.gms.googlehelp.helpactivities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.android.cts.gms.googlehelp.common.ConfigKeys;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.escalation.SpinnerItemAdapter;
import com.android.cts.gms.googlehelp.requests.ChatRequestScheduler;
import com.android.cts.gms.googlehelp.requests.VideoRequestScheduler;
import com.android.cts.gms.googlehelp.service.ChatStatusUpdateService;
import com.android.cts.gms.googlehelp.service.VideoCallStatusUpdateService;
import com.android.prefs.EditCommitter;
import com.android.volley.ac;
import com.google.ae.data.Endpoint;
import com.google.ae.data.EndpointGroup;

/**
 * The realtime support classifier: the user's question and the support endpoint (pool) it goes
 * to; the send button is enabled only while both are filled in (ClassifierTextWatcher,
 * SpinnerSelectionListener). EscalationController starts it when no request is pending, with the
 * help config and the escalation type (0 a video call, 1 a chat). The endpoints are the app's
 * pools as the help server lists them; a send queues the request there, keeps the pool and the
 * request time for the config and starts the status service of its kind.
 */
public class RealtimeSupportClassifierActivity extends Activity {
    EditText questionText;
    Spinner endpointSpinner;
    Button sendButton;
    private HelpConfig config;
    private boolean video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = getIntent().getParcelableExtra("EXTRA_HELP_CONFIG");
        // Without the help screen's config there is no app to ask support for: nothing to show.
        if (config == null) {
            finish();
            return;
        }
        // A missing type defaults to 1, a chat; only 0 means a video call.
        video = getIntent().getIntExtra("EXTRA_ESCALATION_TYPE", 1) == 0;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        questionText = new EditText(this);
        endpointSpinner = new Spinner(this);
        sendButton = new Button(this);
        sendButton.setText(android.R.string.ok);
        layout.addView(questionText);
        layout.addView(endpointSpinner);
        layout.addView(sendButton);
        setContentView(layout);
        // Only the hint entry until the server's list comes.
        showEndpoints(new EndpointGroup());
        questionText.addTextChangedListener(new ClassifierTextWatcher(this));
        endpointSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        sendButton.setOnClickListener(view -> send());
        // Runs after the listeners are attached; send stays disabled until the watchers enable it.
        retry();
        if (video) {
            VideoRequestScheduler.requestEndpoints(this, config,
                    group -> showEndpoints((EndpointGroup) group), this::noEndpoints);
        } else {
            ChatRequestScheduler.requestEndpoints(this, config,
                    group -> showEndpoints((EndpointGroup) group), this::noEndpoints);
        }
    }

    /** Without the server's list only the hint stays: nothing can be sent. */
    private void noEndpoints(ac error) {
        Log.w("GOOGLEHELP_RealtimeSupportClassifierActivity", "No support pools", error);
    }

    private void showEndpoints(EndpointGroup group) {
        endpointSpinner.setAdapter(new SpinnerItemAdapter(this, endpointSpinner, group));
    }

    /** Shows the form again from the start: no question, nothing to send. */
    void retry() {
        questionText.setText("");
        sendButton.setEnabled(false);
    }

    private void send() {
        // The selected item must be an Endpoint; send is enabled only once one is chosen.
        String poolId = ((Endpoint) endpointSpinner.getSelectedItem()).id;
        String question = questionText.getText().toString().trim();
        // One timestamp is both sent with the request and stored, so the two match.
        long requestTime = System.currentTimeMillis();
        // Disabled while the request runs so it cannot be queued twice; an error enables it again.
        sendButton.setEnabled(false);
        if (video) {
            VideoRequestScheduler.request(this, config, poolId, requestTime, question,
                    status -> onQueued(poolId, requestTime), error -> sendButton.setEnabled(true));
        } else {
            ChatRequestScheduler.request(this, config, poolId, requestTime, question,
                    status -> onQueued(poolId, requestTime), error -> sendButton.setEnabled(true));
        }
    }

    /** The request waits in the pool: its status service follows it from here. */
    private void onQueued(String poolId, long requestTime) {
        RequestStatusStore store = new RequestStatusStore(this, config);
        if (video) {
            // The pool id and the request time are stored before the status service starts.
            config.supportSessionBundle.putString("ongoing_video_request_pool_id", poolId);
            EditCommitter.commit(store.edit()
                    .putLong(ConfigKeys.videoCallRequestTimeKey(config), requestTime).editor);
            VideoCallStatusUpdateService.start(this, config);
        } else {
            config.supportSessionBundle.putString("ongoing_chat_request_pool_id", poolId);
            EditCommitter.commit(store.edit()
                    .putLong(ConfigKeys.chatRequestTimeKey(config), requestTime).editor);
            ChatStatusUpdateService.start(this, config);
        }
        finish();
    }
}
