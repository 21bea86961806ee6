/*
 * Declares a package-private final class that has no fields or methods.
 */
package com.android.cts.gms.auth.login;

final class ErrorCodeSwitchMap {
}
