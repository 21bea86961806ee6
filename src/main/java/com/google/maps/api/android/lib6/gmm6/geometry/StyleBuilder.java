package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * Makes the named style a style loader adds to the layers it creates (DefaultStyleLoader,
 * MapStyleFactoryImpl). They set the style's name and build it; a style
 * is known by its name.
 */
public final class StyleBuilder {
  public String styleName;

  public String build() {
    return styleName;
  }
}
