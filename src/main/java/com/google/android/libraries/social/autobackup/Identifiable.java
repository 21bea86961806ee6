/*
 * Lets an object report a name string through a single getter.
 */
package com.google.android.libraries.social.autobackup;

public interface Identifiable {
    String getName();
}
