/*
 * Routes the activity's lifecycle, action mode, menu, key and launch callbacks to one
 * ActivityLifecycleDelegate, and always calls the delegate before the superclass. Back presses and
 * boolean callbacks skip the superclass when the delegate answers true. Each launch overload goes
 * through beginLaunch and endLaunch, which share launchDepth, so nested overload calls produce one
 * delegate notice per outer launch. onStart and onResume reset the support fragment manager's
 * saved-state flag through FragmentStateHelper before the delegate is told.
 */
package com.google.android.libraries.social.lifecycle.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.q;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.libraries.social.lifecycle.ActivityLifecycleDelegate;

public class LifecycleFragmentActivity extends q {
    /**
     * Single delegate instance for this activity, public and final so subclasses and other code
     * share it.
     */
    public final ActivityLifecycleDelegate lifecycle = new ActivityLifecycleDelegate();
    /**
     * Depth of launch overloads currently on the stack; it returns to zero after every launch,
     * even a failed one.
     */
    private int launchDepth;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onActionModeFinished(ActionMode actionMode) {
        lifecycle.onActionModeFinished();
        super.onActionModeFinished(actionMode);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onActionModeStarted(ActionMode actionMode) {
        lifecycle.onActionModeStarted();
        super.onActionModeStarted(actionMode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        lifecycle.onActivityResult();
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        lifecycle.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        lifecycle.onNewIntent();
        super.onNewIntent(intent);
    }

    @Override
    public void finish() {
        lifecycle.onFinish();
        super.finish();
    }

    @Override
    protected void onPause() {
        lifecycle.onPause();
        super.onPause();
    }

    @Override
    protected void onPostResume() {
        lifecycle.onPostResume();
        super.onPostResume();
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        lifecycle.onRestoreInstanceState(bundle);
        super.onRestoreInstanceState(bundle);
    }

    @Override
    protected void onResume() {
        // Clearing the flag first means work the delegate starts in onResume is not treated as
        // coming after state was saved.
        FragmentStateHelper.invokeNoteStateNotSaved(getSupportFragmentManager());
        lifecycle.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        lifecycle.onSaveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onStart() {
        // Same reset as in onResume, done before the delegate so that its onStart work sees a
        // cleared flag.
        FragmentStateHelper.invokeNoteStateNotSaved(getSupportFragmentManager());
        lifecycle.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        lifecycle.onStop();
        super.onStop();
    }

    @Override
    protected void onUserLeaveHint() {
        lifecycle.onUserLeaveHint();
        super.onUserLeaveHint();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        lifecycle.onWindowFocusChanged();
        super.onWindowFocusChanged(z);
    }

    @Override
    public void onBackPressed() {
        // True means the delegate consumed the back press, so the superclass's default handling
        // does not run.
        if (!lifecycle.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Delegate true returns true at once. Otherwise the superclass's answer is returned, so
        // false and false gives false.
        return lifecycle.onCreateOptionsMenu() ? true : super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return lifecycle.onOptionsItemSelected() ? true : super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return lifecycle.onPrepareOptionsMenu() ? true : super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // A true from the delegate consumes the key event, and super.dispatchKeyEvent is never
        // reached.
        return lifecycle.dispatchKeyEvent() ? true : super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        lifecycle.onCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        lifecycle.onPostCreate(bundle);
        super.onPostCreate(bundle);
    }

    @Override
    public void startActivity(Intent intent) {
        // If the superclass passes this call on to another overload overridden here, the inner
        // beginLaunch only raises the depth from 1 to 2 and sends no second notice.
        beginLaunch(intent);
        try {
            super.startActivity(intent);
        } finally {
            endLaunch();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startActivity(Intent intent, Bundle bundle) {
        beginLaunch(intent);
        try {
            super.startActivity(intent, bundle);
        } finally {
            endLaunch();
        }
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int i) {
        beginLaunch(intent);
        try {
            super.startActivityFromFragment(fragment, intent, i);
        } finally {
            endLaunch();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startActivityFromFragment(android.app.Fragment fragment, Intent intent, int i, Bundle bundle) {
        beginLaunch(intent);
        try {
            super.startActivityFromFragment(fragment, intent, i, bundle);
        } finally {
            endLaunch();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int i) {
        beginLaunch(intent);
        try {
            super.startActivityForResult(intent, i);
        } finally {
            endLaunch();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startActivityForResult(Intent intent, int i, Bundle bundle) {
        beginLaunch(intent);
        try {
            super.startActivityForResult(intent, i, bundle);
        } finally {
            endLaunch();
        }
    }

    // Only the outermost of nested launch calls notifies the delegate.
    private void beginLaunch(Intent intent) {
        if (this.launchDepth++ == 0) {
            // Fires once per outermost launch, before super starts the activity, so the delegate
            // can act before the new activity is requested.
            this.lifecycle.onStartActivity();
        }
    }

    private void endLaunch() {
        // Called from a finally block, so the depth is restored even when the superclass launch
        // throws.
        this.launchDepth--;
    }
}
