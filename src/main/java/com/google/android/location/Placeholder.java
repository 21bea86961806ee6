/*
 * Declares an empty final class that has no fields or methods.
 */
package com.google.android.location;

public final class Placeholder {
}
