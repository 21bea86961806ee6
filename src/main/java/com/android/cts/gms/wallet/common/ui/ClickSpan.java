package com.android.cts.gms.wallet.common.ui;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Set;

/** Shows HTML text whose links open when tapped. */
public final class ClickSpan {
    /**
     * Holds static helpers only.
     */
    private ClickSpan() {
    }

    public static void applyTo(TextView textView, String html) {
        textView.setText(Html.fromHtml(html));
        // Without LinkMovementMethod, taps on links do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the string's HTML; each link whose target is one of linkNames calls the listener with
     * that name instead of opening it.
     */
    public static void apply(TextView textView, int stringId, Set<String> linkNames,
            final LinkClickListener listener) {
        // A mutable copy, so link spans can be removed and replaced.
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(textView.getContext().getString(stringId)));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final String name = span.getURL();
            // Other links keep their URLSpan and open as usual.
            if (!linkNames.contains(name)) {
                continue;
            }
            // The bounds are read before removeSpan. Once the span is removed, its start and end
            // read as -1.
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            // The exclusive bounds keep text inserted at either edge out of the link.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    listener.onClick(view, name);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
