/*
 * A single-method interface whose run takes no arguments and returns nothing.
 */
package com.google.android.libraries.social.autobackup;

public interface Metadata {
    void run();
}
