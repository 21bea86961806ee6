/*
 * Declares an empty final class with no fields or methods.
 */
package com.android.cts.gms.herrevad.clearcut;

public final class ReportHelper
{
}
