package com.android.cts.gms.games.appcontent;

/**
 * An annotation of app content, as it crosses the binder (AppContentAnnotationEntity) or as a row
 * of the annotations holder (AppContentAnnotationRef).
 */
public interface AppContentAnnotation {
}
