package com.android.cts.gms.udc.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.StringResources;

/**
 * Builds the info page of the settings screen: a title, an optional message and, when the
 * failure may pass, a retry button that loads the config again.
 */
public final class Info {
    /**
     * Holds the page's arguments. A key never set reads as null, or as false for retryable.
     */
    private final Bundle arguments = new Bundle();

    public Info setTitle(String title) {
        arguments.putString("title", title);
        return this;
    }

    public Info setMessage(String message) {
        arguments.putString("message", message);
        return this;
    }

    public Info setRetryable(boolean retryable) {
        arguments.putBoolean("retryable", retryable);
        return this;
    }

    public Fragment build() {
        // Page is the Fragment, and it reads everything from its arguments. It can therefore be
        // recreated without this builder.
        Page page = new Page();
        page.setArguments(arguments);
        return page;
    }

    public static final class Page extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(getActivity());
            title.setText(getArguments().getString("title"));
            layout.addView(title);
            if (getArguments().getString("message") != null) {
                TextView message = new TextView(getActivity());
                message.setText(getArguments().getString("message"));
                layout.addView(message);
            }
            // getBoolean gives false when setRetryable was never called, so the page then has no
            // button.
            if (getArguments().getBoolean("retryable")) {
                Button retry = new Button(getActivity());
                retry.setText(StringResources.RETRY);
                retry.setOnClickListener(this);
                layout.addView(retry);
            }
            return layout;
        }

        /**
         * The host must be a UdcSettingsListActivity. Any other host throws a ClassCastException
         * here.
         */
        @Override
        public void onClick(View view) {
            ((UdcSettingsListActivity) getActivity()).loadConfig();
        }
    }
}
