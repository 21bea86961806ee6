/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.android.cts.gms.fitness.concurrent;

public final class EmptyHolder {
}
