package com.android.cts.gms.auth.authzen.transaction.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.authzen.transaction.text.WorkflowStrings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pin screen of a workflow: the request's options in ascending order; picking the request's
 * pin is event 1, another option or the secondary answer event 2.
 */
public class PinFragment extends FragmentKey {
    public static final String TAG = "PinFragment";
    private static final String KEY_PIN = "pin";
    private static final String KEY_OPTIONS = "pin_options";
    private static final int[] OPTION_IDS =
            {ViewIds.authzenPinOption1, ViewIds.authzenPinOption2, ViewIds.authzenPinOption3};

    public PinFragment() {
        super(TAG);
    }

    public static FragmentKey newInstance(Bundle extras, int pin, List<Integer> options) {
        // This copies the extras, so the caller's bundle is not changed. KEY_PIN and KEY_OPTIONS
        // must not clash with any WorkflowStrings key.
        Bundle args = new Bundle(extras);
        args.putInt(KEY_PIN, pin);
        // putIntegerArrayList needs an ArrayList, and the copy keeps later changes to the caller's
        // list out.
        args.putIntegerArrayList(KEY_OPTIONS, new ArrayList<>(options));
        return withArguments(new PinFragment(), args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflatePrompt(inflater, container, WorkflowStrings.TITLE,
                WorkflowStrings.SUBTITLE, WorkflowStrings.HINT, null);
        Bundle args = getArguments();
        // The sort works on a copy, so the stored order stays as the caller gave it. Example:
        // options [7, 3, 5] with pin 5 give buttons 3, 5, 7 sending events 2, 1, 2.
        List<Integer> options = new ArrayList<>(args.getIntegerArrayList(KEY_OPTIONS));
        Collections.sort(options);
        int pin = args.getInt(KEY_PIN);
        // There must be at least three options, or get throws IndexOutOfBoundsException. Options
        // past the third are never shown, and a repeated option equal to the pin sends event 1
        // from each of its buttons.
        for (int i = 0; i < OPTION_IDS.length; i++) {
            int option = options.get(i);
            bindButton(view, OPTION_IDS[i], String.valueOf(option), option == pin ? 1 : 2);
        }
        bindButton(view, ViewIds.authzenPrimary, null, 0);
        // Declining sends event 2, the same event as a wrong pick.
        bindButton(view, ViewIds.authzenSecondary, args.getString(WorkflowStrings.SECONDARY_BUTTON), 2);
        return view;
    }
}
