package com.android.cts.gms.auth.authzen.transaction.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.authzen.transaction.WorkflowActivity;

/**
 * A screen of an AuthZen workflow: it shows texts from its arguments and tells its workflow of
 * each answer as an event; its tag names the screen.
 */
public abstract class FragmentKey extends Fragment {
    final String tag;

    /**
     * Subclasses pass a fixed tag from their public no-argument constructor, which the framework
     * calls when it recreates a fragment. The texts then come back from the saved arguments.
     */
    FragmentKey(String tag) {
        this.tag = tag;
    }

    /** The tag the workflow gives this screen when it shows it. */
    public final String tagName() {
        return tag;
    }

    /**
     * The hosting activity must be a WorkflowActivity, or the cast throws ClassCastException on
     * the first click.
     */
    final void sendEvent(int event) {
        ((WorkflowActivity) getActivity()).onFragmentEvent(this, event);
    }

    /** Inflates the prompt with the texts under the given keys; a null key leaves a view hidden. */
    final View inflatePrompt(LayoutInflater inflater, ViewGroup container, String titleKey,
            String subtitleKey, String hintKey, String footerKey) {
        // The view is not attached to the container because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(LayoutIds.authzenPrompt, container, false);
        Bundle args = getArguments();
        showText(view, ViewIds.authzenTitle, args, titleKey);
        showText(view, ViewIds.authzenSubtitle, args, subtitleKey);
        showText(view, ViewIds.authzenHint, args, hintKey);
        showText(view, ViewIds.authzenFooter, args, footerKey);
        return view;
    }

    private static void showText(View view, int id, Bundle args, String key) {
        TextView text = (TextView) view.findViewById(id);
        String value = key == null ? null : args.getString(key);
        text.setText(value);
        // An empty text hides the view, just as a missing one does.
        text.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Labels the button and sends the event on a click; a null label hides it. */
    final void bindButton(View view, int id, CharSequence label, final int event) {
        Button button = (Button) view.findViewById(id);
        button.setText(label);
        button.setVisibility(label == null ? View.GONE : View.VISIBLE);
        // The listener is set even on a hidden button. A hidden button takes no clicks, so its
        // event is not sent.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEvent(event);
            }
        });
    }

    static <T extends FragmentKey> T withArguments(T fragment, Bundle args) {
        // Call this only on a new fragment, because the support library may refuse new arguments
        // once the fragment is added.
        fragment.setArguments(args);
        return fragment;
    }
}
