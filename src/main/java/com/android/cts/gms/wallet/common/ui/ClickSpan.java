package com.android.cts.gms.wallet.common.ui;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/** Shows HTML text whose links open when tapped. */
public final class ClickSpan {
    private ClickSpan() {
    }

    public static void applyTo(TextView textView, String html) {
        textView.setText(Html.fromHtml(html));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
