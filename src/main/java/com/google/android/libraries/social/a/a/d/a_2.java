package com.google.android.libraries.social.a.a.d;

import android.app.Activity;
import android.support.v4.app.DialogFragment;

/**
 * A dialog fragment with its own registry (b, above its parent fragment's or its activity's).
 */
public class a_2 extends DialogFragment {
    public com.google.android.libraries.social.a.a_2 b;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Built in onAttach, when the activity and parent fragment are known; b is null before
        // attach.
        b = new com.google.android.libraries.social.a.a_2(activity,
                com.google.android.libraries.social.a.a_2.a(activity, getParentFragment()));
    }
}
