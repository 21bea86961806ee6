/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.libraries.social.autobackup;

public final class AutoBackupHelper {
}
