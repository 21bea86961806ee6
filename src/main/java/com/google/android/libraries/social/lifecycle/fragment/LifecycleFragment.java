/*
 * Forwards each fragment lifecycle callback to a FragmentLifecycleDelegate before the superclass
 * handles it. The delegate is a public final field, so subclasses share the one instance. onStart
 * and onResume first clear the saved-state flag of the child fragment manager via
 * FragmentStateHelper, so the delegate runs with that flag already reset.
 */
package com.google.android.libraries.social.lifecycle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.m;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.lifecycle.FragmentLifecycleDelegate;

public class LifecycleFragment extends m {
    public final FragmentLifecycleDelegate delegate = new FragmentLifecycleDelegate();

    @Override
    public void onAttach(Activity activity) {
        delegate.onAttach(activity);
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void setMenuVisibility(boolean z) {
        // Only the fact of the call reaches the delegate; the visibility value itself goes to
        // super alone.
        delegate.onSetMenuVisibility();
        super.setMenuVisibility(z);
    }

    @Override
    public void onPause() {
        delegate.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Targets getChildFragmentManager, the manager for fragments nested inside this one, not
        // the hosting activity's manager.
        FragmentStateHelper.invokeNoteStateNotSaved(getChildFragmentManager());
        delegate.onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        FragmentStateHelper.invokeNoteStateNotSaved(getChildFragmentManager());
        delegate.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        delegate.onStop();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        delegate.onSaveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        delegate.onActivityResult();
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDetach() {
        delegate.onDetach();
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The delegate sees the saved bundle, which is null on first creation, before
        // super.onCreate.
        delegate.onCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The delegate receives only the bundle here. The returned view is whatever
        // super.onCreateView builds, and the delegate first sees a view in onViewCreated.
        delegate.onCreateView(bundle);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        delegate.onViewCreated(view, bundle);
        super.onViewCreated(view, bundle);
    }
}
