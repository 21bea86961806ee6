/*
 * Forwards the fragment lifecycle callbacks of a support-library Fragment to a
 * FragmentLifecycleDelegate, and notifies the delegate before the superclass. Activity creation is
 * not forwarded as a plain call. Instead, a FragmentActivityCreatedTask carrying the delegate and
 * the saved bundle goes to the delegate's register method. onStart and onResume first reset the
 * child fragment manager's saved-state flag via FragmentStateHelper.
 */
package com.google.android.libraries.social.lifecycle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.lifecycle.FragmentActivityCreatedTask;
import com.google.android.libraries.social.lifecycle.FragmentLifecycleDelegate;

public class LifecycleFrameworkFragment extends Fragment {
    public final FragmentLifecycleDelegate delegate = new FragmentLifecycleDelegate();

    @Override
    public void onAttach(Activity activity) {
        delegate.onAttach(activity);
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The value register returns is stored on the delegate as activityCreatedTask, replacing
        // any earlier one, and this happens before super.onActivityCreated runs.
        delegate.activityCreatedTask = this.delegate.register(new FragmentActivityCreatedTask(this.delegate, bundle));
        super.onActivityCreated(bundle);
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
        // The delegate is only told that a change happened; the boolean reaches super alone.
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
        // Works on the child manager, which holds fragments nested inside this one, before the
        // delegate reacts to onResume.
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
        // The delegate gets the saved bundle, which is null on first creation, ahead of
        // super.onCreate.
        delegate.onCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only the bundle goes to the delegate here; the view is built by super.onCreateView and
        // reaches the delegate later, in onViewCreated.
        delegate.onCreateView(bundle);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        delegate.onViewCreated(view, bundle);
        super.onViewCreated(view, bundle);
    }
}
