package com.android.cts.gms.smart_profile;

import android.content.ClipboardManager;
import android.content.Context;

/** System services that the profile cards use, looked up once per card. */
public final class SmartProfileContext {
    public final ClipboardManager clipboardManager;

    public SmartProfileContext(Context context) {
        // Fetched once here, so cards read the field instead of asking the context each time.
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
