package com.google.maps.api.android.lib6.gmm6.text;

import java.text.Normalizer;

/**
 * Prepares label text read from tile data for drawing. The conversion is chosen: Unicode composed
 * form (NFC), so equal labels compare and intern as one string.
 */
public final class TextUtil {
  private TextUtil() {
  }

  public static String convert(String text) {
    return Normalizer.normalize(text, Normalizer.Form.NFC);
  }
}
