package com.android.cts.gms.auth.authzen.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.authzen.transaction.fragment.CompletionFragment;
import com.android.cts.gms.auth.authzen.transaction.fragment.FragmentKey;
import com.android.cts.gms.auth.authzen.transaction.fragment.StartFragment;
import com.android.cts.gms.auth.authzen.transaction.text.TextProviderException;
import com.android.cts.gms.auth.authzen.transaction.text.TextProviderFactory;
import com.google.protobuf.a.e_2;
import com.google.ac.records.s;

/**
 * The base of the AuthZen transaction workflows: it reads the transaction request from its
 * intent, shows the request's start screen, and hands each screen's event to the workflow, which
 * moves between screens and sets the progress of the answer.
 */
public abstract class WorkflowActivity extends FragmentActivity {
    private static final String TAG = "AuthZen";
    private static final String EXTRA_REQUEST = "request";
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_PROOF_OF_PRESENCE = "proof_of_presence";

    /** The transaction request this workflow answers. */
    protected s request;
    /** The request's texts, with the account, as the screens read them. */
    protected Bundle extras;
    private ProgressBar progress;

    protected static Intent newIntent(s request, String account, byte[] proofOfPresence) {
        return new Intent()
                .putExtra(EXTRA_REQUEST, request.toByteArray())
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_PROOF_OF_PRESENCE, proofOfPresence);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(LayoutIds.authzenWorkflow);
        progress = (ProgressBar) findViewById(ViewIds.authzenProgress);
        byte[] bytes = getIntent().getByteArrayExtra(EXTRA_REQUEST);
        request = new s();
        try {
            request.mergeFrom(bytes, bytes.length);
        } catch (e_2 e) {
            throw new IllegalArgumentException("Unreadable transaction request", e);
        }
        onCreateWorkflow(savedState);
    }

    /** Reads the request's texts and, on a fresh start, shows the start screen. */
    protected void onCreateWorkflow(Bundle savedState) {
        try {
            extras = TextProviderFactory.create(request).toBundle();
        } catch (TextProviderException e) {
            Log.e(TAG, "No texts for the transaction: " + e.getMessage());
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        extras.putString(EXTRA_ACCOUNT, getIntent().getStringExtra(EXTRA_ACCOUNT));
        if (savedState == null) {
            FragmentKey start = StartFragment.newInstance(extras);
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.authzenContainer, start, start.tagName()).commit();
        }
    }

    /** Handles the events common to every workflow; none, so each goes to the workflow. */
    public boolean onFragmentEvent(FragmentKey key, int event) {
        return false;
    }

    protected final void replaceFragment(FragmentKey key, FragmentKey next) {
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.authzenContainer, next, next.tagName()).commit();
    }

    /** Leaving the start screen leaves the workflow unanswered. */
    protected final void goBack(FragmentKey key) {
        setResult(RESULT_CANCELED);
        finish();
    }

    protected final void setProgressState(int value, boolean visible) {
        progress.setProgress(value);
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected final void updateProgress(int max, int value) {
        progress.setMax(max);
        progress.setProgress(value);
        progress.setVisibility(View.VISIBLE);
    }

    /** Shows the answer's message on the completion screen. */
    protected final void showMessage(String message) {
        Bundle args = new Bundle();
        args.putString(CompletionFragment.KEY_TITLE, message);
        replaceFragment(null, CompletionFragment.newInstance(args));
    }
}
