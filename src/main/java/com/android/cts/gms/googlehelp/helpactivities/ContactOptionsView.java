package com.android.cts.gms.googlehelp.helpactivities;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.PrefKey;

/**
 * The home view's contact line: the help server's config entry for the calling app, shown while
 * the config holds one.
 */
public final class ContactOptionsView {
    private final HelpConfig config;
    private final TextView view;

    ContactOptionsView(HelpConfig config, TextView view) {
        this.config = config;
        this.view = view;
    }

    public void refresh() {
        // The entry must be a String or absent.
        String text = (String) config.serverConfig.get(PrefKey.APP_SPECIFIC);
        view.setText(text);
        // An empty or absent entry hides the line, so no blank gap is left.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
