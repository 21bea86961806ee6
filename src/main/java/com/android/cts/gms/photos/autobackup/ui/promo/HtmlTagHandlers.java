/*
 * Holds one shared Html.TagHandler, created on first use by AutoBackupPromoFragment.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import android.text.Html;

public final class HtmlTagHandlers {

  static Html.TagHandler tagHandler;
}
