package com.google.android.libraries.social.a.a.d;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.libraries.social.a.a_2;
import com.google.android.libraries.social.i.w;

/**
 * A fragment with its own registry (b, above its parent fragment's or its activity's) and lifecycle registry (c).
 * Subclasses bind what the fragment provides in a(Bundle), before its observers look it up.
 */
public class c_2 extends Fragment {
    public a_2 b;
    protected final w c = new w();

    protected void a(Bundle savedState) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // b is null until onAttach; its parent is the parent fragment's registry or the
        // activity's.
        b = new a_2(activity,
                com.google.android.libraries.social.a.a_2.a(activity, getParentFragment()));
        c.a(activity);
    }

    @Override
    public void onCreate(Bundle savedState) {
        // Binds first, so the observers started below can look up what a(Bundle) bound.
        a(savedState);
        c.a(b, savedState);
        super.onCreate(savedState);
    }

    @Override
    public void onStart() {
        super.onStart();
        c.a();
    }

    @Override
    public void onStop() {
        // Observers stop before the fragment's own onStop, the reverse of onStart, where they
        // start after it.
        c.b();
        super.onStop();
    }
}
