/*
 * Builds two static lookup tables that turn a 0-based enum ordinal into the case number used by
 * the switch statements in AnchoredLabel. Any slot left unset stays 0 and reaches those switches'
 * default branches.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

// Lookup tables mapping position and alignment codes to switch cases.
final class AnchorMaps {
  static final int[] alignCases = new int[AlignType.values().length];
  static final int[] positionCases;

  static {
    try {
      alignCases[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      alignCases[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      alignCases[0] = 3;
    } catch (NoSuchFieldError e) {}
    // Indices up to 8 are written below, so Position must have at least nine values.
    positionCases = new int[Position.values().length];
    try {
      positionCases[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      positionCases[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      positionCases[4] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      positionCases[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      positionCases[1] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      positionCases[5] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      positionCases[6] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      positionCases[7] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      positionCases[8] = 9;
    } catch (NoSuchFieldError e) {}
  }
}
