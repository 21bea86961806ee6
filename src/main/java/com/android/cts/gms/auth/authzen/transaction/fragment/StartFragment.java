package com.android.cts.gms.auth.authzen.transaction.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.authzen.transaction.text.WorkflowStrings;

/**
 * The first screen of a workflow: the request's title and subtitle, with its primary answer
 * (event 0) and its secondary answer (event 1).
 */
public class StartFragment extends FragmentKey {
    public static final String TAG = "StartFragment";

    public StartFragment() {
        super(TAG);
    }

    public static FragmentKey newInstance(Bundle extras) {
        return withArguments(new StartFragment(), extras);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // The hint and footer keys are null, so those views stay hidden even if the extras carry
        // those texts.
        View view = inflatePrompt(inflater, container, WorkflowStrings.TITLE,
                WorkflowStrings.SUBTITLE, null, null);
        Bundle args = getArguments();
        // The labels come from the request's texts. A missing label hides its button, so its event
        // never comes.
        bindButton(view, ViewIds.authzenPrimary, args.getString(WorkflowStrings.PRIMARY_BUTTON), 0);
        bindButton(view, ViewIds.authzenSecondary, args.getString(WorkflowStrings.SECONDARY_BUTTON), 1);
        return view;
    }
}
