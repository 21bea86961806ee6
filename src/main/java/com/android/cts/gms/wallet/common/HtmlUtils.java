package com.android.cts.gms.wallet.common;

import android.text.TextUtils;

/** HTML helpers for the wallet's texts. */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    /** Points each bare {@code <a>} of the text at the given URL. */
    public static String linkify(String url, String html) {
        // The URL is HTML-encoded, so a quote in it stays inside the href value. Only the exact
        // text "<a>" is replaced.
        return html.replace("<a>", "<a href=\"" + TextUtils.htmlEncode(url) + "\">");
    }
}
