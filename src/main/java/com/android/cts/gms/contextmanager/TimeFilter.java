package com.android.cts.gms.contextmanager;

/** Represents a filter for the time dimension of context data. */
public interface TimeFilter {}
