/*
 * Forwards each activity lifecycle, menu, key and launch callback to one
 * ActivityLifecycleDelegate, and the delegate always runs before the superclass does its own
 * handling. For back presses and the boolean callbacks, a true answer from the delegate means the
 * superclass is not called at all. Every startActivity, startActivityFromFragment and
 * startActivityForResult overload goes through beginLaunch and endLaunch. These two share a depth
 * counter, so a launch whose overloads call each other notifies the delegate once. onStart and
 * onResume first clear the support fragment manager's saved-state flag through
 * FragmentStateHelper.
 */
package com.google.android.libraries.social.lifecycle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.d_2;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.libraries.social.lifecycle.ActivityLifecycleDelegate;
import com.google.android.libraries.social.lifecycle.fragment.FragmentStateHelper;

public class LifecycleActivity extends d_2 {
    /**
     * Public and final, so subclasses and outside code reach the same delegate for the whole life
     * of the activity; every override here talks to this one instance.
     */
    public final ActivityLifecycleDelegate lifecycle = new ActivityLifecycleDelegate();
    /**
     * Number of launch overloads now on the call stack; it is zero whenever no launch is in
     * progress.
     */
    private int launchDepth;

    @Override
    public final void b(android.support.v7.d.a_2 mode) {
        // The delegate hears of this before super.b receives the same mode object; the override of
        // a below follows the same order.
        lifecycle.onActionModeFinished();
        super.b(mode);
    }

    @Override
    public final void a(android.support.v7.d.a_2 mode) {
        lifecycle.onActionModeStarted();
        super.a(mode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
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
    public void onPause() {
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
    public void onResume() {
        // Runs before the delegate so that whatever the delegate does in response to onResume
        // finds the flag already reset.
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
    public void onStart() {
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
        // True means the delegate took the back press, so the default handling in the superclass
        // is skipped. False lets it run as usual.
        if (!lifecycle.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A true from the delegate is returned without calling super. Otherwise the superclass
        // decides: a delegate false and a super true give true.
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
        // When the delegate returns true the key event stops here and super.dispatchKeyEvent never
        // receives it.
        return lifecycle.dispatchKeyEvent() ? true : super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The delegate gets the saved bundle, which is null on a fresh start, before
        // super.onCreate runs.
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
        // Nesting example: if super.startActivity routes into startActivityForResult, which is
        // also overridden here, the depth goes from 0 to 1 here and the delegate is notified. It
        // goes from 1 to 2 there with no second notice, then both finally blocks bring it back to
        // 0.
        beginLaunch(intent);
        try {
            super.startActivity(intent);
        } finally {
            endLaunch();
        }
    }

    @Override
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
        // The post-increment compares the old value, so only the step from 0 to 1 fires the
        // delegate.
        if (this.launchDepth++ == 0) {
            this.lifecycle.onStartActivity();
        }
    }

    private void endLaunch() {
        // Runs even if the superclass launch throws, so the depth returns to zero and later
        // launches still notify the delegate.
        this.launchDepth--;
    }
}
