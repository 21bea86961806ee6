/*
 * Column projection for the packages table: id and name.
 */
package com.google.android.location.copresence.operations;

public interface PackageColumns {
   String[] projection = new String[]{"_id", "name"};
}
