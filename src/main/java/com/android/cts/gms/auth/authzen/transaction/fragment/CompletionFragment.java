package com.android.cts.gms.auth.authzen.transaction.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.ViewIds;

/**
 * The last screen of a workflow: its texts and one button that closes it (event 0).
 */
public class CompletionFragment extends FragmentKey {
    public static final String TAG = "CompletionFragment";
    public static final String KEY_TITLE = "completion_title";
    public static final String KEY_SUBTITLE = "completion_subtitle";
    public static final String KEY_HINT = "completion_hint";
    public static final String KEY_FOOTER = "completion_footer";

    public CompletionFragment() {
        super(TAG);
    }

    /**
     * This screen reads its texts under its own keys, not the WorkflowStrings keys, so callers
     * must fill the extras under KEY_TITLE and the other keys here.
     */
    public static CompletionFragment newInstance(Bundle extras) {
        return withArguments(new CompletionFragment(), extras);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflatePrompt(inflater, container, KEY_TITLE, KEY_SUBTITLE, KEY_HINT, KEY_FOOTER);
        bindButton(view, ViewIds.authzenPrimary, getText(android.R.string.ok), 0);
        // A null label hides the secondary button, so this screen never sends event 1.
        bindButton(view, ViewIds.authzenSecondary, null, 1);
        return view;
    }
}
