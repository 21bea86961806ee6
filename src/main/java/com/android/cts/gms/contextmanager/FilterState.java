/*
 * Pairs a raw HashSet of keys, null until assigned, with a fresh QueryFilterParametersBuilder of
 * its own.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.contextmanager.internal.QueryFilterParametersBuilder;

import java.util.HashSet;

public final class FilterState {
    public HashSet keys;
    public QueryFilterParametersBuilder paramsBuilder = new QueryFilterParametersBuilder();
}
