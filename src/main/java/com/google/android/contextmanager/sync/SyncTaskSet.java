package com.google.android.contextmanager.sync;

import com.google.android.contextmanager.interest.InterestRecord;

import java.util.HashSet;

/** The interest records of one account whose contexts are synced. */
public final class SyncTaskSet extends HashSet<InterestRecord> {}
