package com.google.android.libraries.social.autobackup;

/**
 * A delegate of the auto backup service, bound (more than one may be) by the program's modules.
 * PhotosModule, its one caller, calls none of its members.
 */
public interface h_2 {
}
