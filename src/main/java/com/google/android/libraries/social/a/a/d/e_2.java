package com.google.android.libraries.social.a.a.d;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.libraries.social.a.a_2;
import com.google.android.libraries.social.i.w;

/**
 * An activity with its own registry (a, above the application's) and lifecycle registry (b).
 * Subclasses bind what the screen provides in a(Bundle), which runs before onCreate's work.
 */
public class e_2 extends FragmentActivity {
    /**
     * The activity is its own context and there is no parent, so lookups this registry misses go
     * to the application's Binder.
     */
    public final a_2 a = new a_2(this, null);
    protected final w b = new w();

    protected void a(Bundle savedState) {
    }

    @Override
    protected void onCreate(Bundle savedState) {
        // Bindings are made before b sees the registry, so observers find them.
        a(savedState);
        b.a(a, savedState);
        // super.onCreate comes after, so fragments restored there attach to a registry already
        // filled.
        super.onCreate(savedState);
        b.b(savedState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b.c();
    }

    @Override
    protected void onPause() {
        // Observers pause before the platform's onPause, the reverse of onResume.
        b.d();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        b.c(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        b.a();
    }

    @Override
    protected void onStop() {
        // Observers stop before the platform's onStop, the reverse of onStart.
        b.b();
        super.onStop();
    }
}
