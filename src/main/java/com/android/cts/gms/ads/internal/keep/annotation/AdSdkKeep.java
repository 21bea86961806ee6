package com.android.cts.gms.ads.internal.keep.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks ads classes and members that are reached by name (reflection, JavaScript, remote
 * creators) and so must keep their names.
 */
@Retention(RetentionPolicy.CLASS)
public @interface AdSdkKeep {
}
