package com.android.cts.gms.auth.authzen.transaction.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.authzen.transaction.text.WorkflowStrings;

/**
 * The second asking of a workflow: the request's texts with its footer, accepting (event 0) or
 * declining (event 1).
 */
public class ConfirmFragment extends FragmentKey {
    public static final String TAG = "ConfirmFragment";

    public ConfirmFragment() {
        super(TAG);
    }

    public static FragmentKey newInstance(Bundle extras) {
        return withArguments(new ConfirmFragment(), extras);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // No hint key is given, so the hint view stays hidden here. The footer shows only when the
        // request carries one.
        View view = inflatePrompt(inflater, container, WorkflowStrings.TITLE,
                WorkflowStrings.SUBTITLE, null, WorkflowStrings.FOOTER);
        Bundle args = getArguments();
        // A missing button text leaves that button hidden, and its event can then never come.
        bindButton(view, ViewIds.authzenPrimary, args.getString(WorkflowStrings.PRIMARY_BUTTON), 0);
        bindButton(view, ViewIds.authzenSecondary, args.getString(WorkflowStrings.SECONDARY_BUTTON), 1);
        return view;
    }
}
