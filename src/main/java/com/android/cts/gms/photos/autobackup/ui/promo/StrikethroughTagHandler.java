package com.android.cts.gms.photos.autobackup.ui.promo;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import org.xml.sax.XMLReader;

final class StrikethroughTagHandler implements Html.TagHandler {

  @Override
  public final void handleTag(boolean opening, String tag, Editable output,
      XMLReader xmlReader) {
    // We'll case-insensitively support <strike> and <s>.
    String localTag = tag.toLowerCase();
    if (TextUtils.equals(localTag, "strike") ||
        TextUtils.equals(localTag, "s")) {
      // When opening, we'll just add a marker span at the current end.
      // When closing, we replace the most recent marker span with one that
      // covers the text between the tags.
      if (opening) {
        int offset = output.length();
        // A zero-width span marked SPAN_MARK_MARK records where the tag opened.
        output.setSpan(new StrikethroughSpan(), offset, offset,
            Spanned.SPAN_MARK_MARK);
      } else {
        replaceStrikethroughSpan(output);
      }
    }
  }

  private static void replaceStrikethroughSpan(Editable output) {
    int offset = output.length();
    StrikethroughSpan last = null;
    StrikethroughSpan[] nestedBolds = output.getSpans(0, offset,
        StrikethroughSpan.class);
    if (nestedBolds != null && nestedBolds.length > 0) {
      // We'll go backwards since we want the most recent marker span.
      for (int i = nestedBolds.length - 1; i >= 0; i--) {
        // Only marker spans match here. Finished spans use SPAN_EXCLUSIVE_EXCLUSIVE, so nested
        // tags close in the right order.
        if (output.getSpanFlags(nestedBolds[i]) ==
            Spanned.SPAN_MARK_MARK) {
          last = nestedBolds[i];
          break;
        }
      }
    }

    // Swap the marker for a span over the tagged text, unless that text is empty.
    int lastStart = output.getSpanStart(last);
    output.removeSpan(last);
    // A tag with empty content leaves no span, because the marker is removed and not replaced.
    if (lastStart != offset) {
      output.setSpan(new StrikethroughSpan(), lastStart, offset,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }
}
