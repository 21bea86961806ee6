/*
 * A URL span drawn with the normal link styling except the underline, which is switched off after
 * super has applied the link style.
 */
package com.android.cts.gms.smart_profile;

import android.text.TextPaint;
import android.text.style.URLSpan;

public final class NoUnderlineUrlSpan extends URLSpan
{

  public NoUnderlineUrlSpan(String url)
  {
    super(url);
  }

  public final void updateDrawState(TextPaint tp)
  {
    super.updateDrawState(tp);
    tp.setUnderlineText(false);
  }
}
