package com.google.android.libraries.bind.data;

/** An exception that can be included as part of a {@link DataChange}. */
public final class DataChangeException extends Exception {}
