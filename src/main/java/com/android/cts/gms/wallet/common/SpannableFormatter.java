package com.android.cts.gms.wallet.common;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Styles the marked parts of a text: each part written as {key}text{/key} whose key the map names
 * gets that key's span, and its markers are taken out. Other text is left as it is.
 */
public final class SpannableFormatter {
    /**
     * \1 makes the closing marker match the opening key. The lazy .*? ends at the first close, and
     * DOTALL lets the text span lines.
     */
    private static final Pattern MARKED = Pattern.compile("\\{(\\w+)\\}(.*?)\\{/\\1\\}",
            Pattern.DOTALL);

    private SpannableFormatter() {
    }

    public static CharSequence format(CharSequence template, Map spans) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher matcher = MARKED.matcher(template);
        int last = 0;
        while (matcher.find()) {
            Object span = spans.get(matcher.group(1));
            if (span == null) {
                // An unmapped key keeps its markers: last does not move, so the text is appended
                // later as it is.
                continue;
            }
            out.append(template, last, matcher.start());
            int start = out.length();
            // Inner text is appended as plain text, and markers nested inside it are not styled.
            out.append(matcher.group(2));
            // "Pay {b}now{/b}" with b mapped gives "Pay now" with "now" styled.
            // EXCLUSIVE_EXCLUSIVE means text inserted later at its edges stays unstyled.
            out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        out.append(template, last, template.length());
        return out;
    }
}
