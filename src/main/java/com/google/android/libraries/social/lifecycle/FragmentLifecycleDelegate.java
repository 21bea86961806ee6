package com.google.android.libraries.social.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.social.i.ak;
import com.google.android.libraries.social.i.w;

/**
 * A fragment's lifecycle: the fragment tells it each step, and each observer registered with it
 * follows the steps whose interfaces it implements (attach, OnCreate, start, OnResume, OnPause,
 * OnSaveInstanceState, stop). The other steps have no observer type in the program and reach
 * nobody.
 */
public class FragmentLifecycleDelegate {
    private final w steps = new w();
    /** The registered step of the activity's creation, with its saved state. */
    public FragmentActivityCreatedTask activityCreatedTask;

    public <T extends ak> T register(T observer) {
        return steps.a(observer);
    }

    /**
     * Attach comes before OnCreate in a fragment's life, so attach observers hear of the activity
     * before they see any saved state.
     */
    public void onAttach(Activity activity) {
        steps.a(activity);
    }

    public void onCreate(Bundle savedInstanceState) {
        steps.b(savedInstanceState);
    }

    public void onStart() {
        steps.a();
    }

    public void onResume() {
        steps.c();
    }

    public void onPause() {
        steps.d();
    }

    public void onSaveInstanceState(Bundle outState) {
        steps.c(outState);
    }

    public void onStop() {
        steps.b();
    }

    /**
     * The view, menu, result and teardown steps reach no observer; each is a no-op.
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onSetMenuVisibility() {
    }

    public void onActivityResult() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }
}
