package com.google.android.libraries.social.autobackup;

/**
 * A delegate of the auto backup service, bound (more than one may be) by the program's modules.
 * Written from PhotosModule, its one caller, which calls none of its members.
 */
public interface h_2 {
}
