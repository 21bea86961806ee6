/*
 * Holds the four flag names, with and without a leading minus, that ServerTask sends as keywords
 * instead of in landingUrl.
 */
package com.google.android.location.copresence.server;

import java.util.HashSet;

final class TransitiveFlagSet
  extends HashSet
{
  TransitiveFlagSet()
  {
    add("TransitiveCopresence");
    add("RestrictTransitive");
    add("-TransitiveCopresence");
    add("-RestrictTransitive");
  }
}
