/*
 * Declares a final class with no fields or methods.
 */
package com.google.android.play.onboard;

public final class OnboardUtils {

}
