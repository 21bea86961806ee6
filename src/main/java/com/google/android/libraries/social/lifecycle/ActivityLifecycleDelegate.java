package com.google.android.libraries.social.lifecycle;

import android.os.Bundle;

import com.google.android.libraries.social.i.ak;
import com.google.android.libraries.social.i.w;

/**
 * An activity's lifecycle: the activity tells it each step, and each observer registered with it
 * follows the steps whose interfaces it implements (OnCreate, start, OnResume, OnPause,
 * OnSaveInstanceState, stop). The other steps have no observer type in the program: they reach
 * nobody, and the back, menu and key steps report that nobody handled them.
 */
public class ActivityLifecycleDelegate {
    /**
     * One observer list serves every step below; each step reaches only the observers whose
     * interfaces match it.
     */
    private final w steps = new w();

    public <T extends ak> T register(T observer) {
        return steps.a(observer);
    }

    /**
     * The platform passes a null saved state on a fresh creation. Observers get it exactly as
     * given.
     */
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

    /**
     * Observers write into the activity's own bundle. What they put there comes back through
     * OnCreate when the activity is re-created.
     */
    public void onSaveInstanceState(Bundle outState) {
        steps.c(outState);
    }

    public void onStop() {
        steps.b();
    }

    /**
     * From here down, each step is a no-op whatever is registered.
     */
    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onPostResume() {
    }

    public void onDestroy() {
    }

    public void onNewIntent() {
    }

    public void onFinish() {
    }

    public void onActivityResult() {
    }

    public void onActionModeStarted() {
    }

    public void onActionModeFinished() {
    }

    public void onUserLeaveHint() {
    }

    public void onWindowFocusChanged() {
    }

    public void onStartActivity() {
    }

    /**
     * Always false, whatever observers are registered.
     */
    public boolean onBackPressed() {
        return false;
    }

    public boolean onCreateOptionsMenu() {
        return false;
    }

    public boolean onPrepareOptionsMenu() {
        return false;
    }

    public boolean onOptionsItemSelected() {
        return false;
    }

    public boolean dispatchKeyEvent() {
        return false;
    }
}
