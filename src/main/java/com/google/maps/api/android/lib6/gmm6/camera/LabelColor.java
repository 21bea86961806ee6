package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * A colour that a label style (o.label.LabelStyle) gives a label's text, outline or background:
 * either the colour that the labelled feature's own style gives, or a fixed ARGB colour. The
 * constants are in LabelColors. The renderer that draws labels is absent, so nothing reads these.
 */
public final class LabelColor {
  /** Whether the feature's own style gives the colour (argb is then unused). */
  public final boolean fromStyle;
  public final int argb;

  LabelColor(boolean fromStyle, int argb) {
    this.fromStyle = fromStyle;
    this.argb = argb;
  }
}
