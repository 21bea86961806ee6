/*
 * Empty package-private final class with no members or behaviour.
 */
package com.google.android.location;

final class CollectorSwitchMap {
}
