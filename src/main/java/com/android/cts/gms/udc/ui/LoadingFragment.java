package com.android.cts.gms.udc.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/** The page shown while the settings config loads: a progress spinner. */
public final class LoadingFragment {

    /**
     * Returns a new page on every call, without arguments.
     */
    public Fragment build() {
        return new Page();
    }

    public static final class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            ProgressBar progress = new ProgressBar(getActivity());
            // Indeterminate, since the load reports no progress.
            progress.setIndeterminate(true);
            return progress;
        }
    }
}
