/*
 * Holds query text, a page token and a page size, and prints them as name-value pairs.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.people.internal.ToStringHelper;

/**
 * Parameters for a query call.
 */
public final class QueryOptions
{
	public static final QueryOptions DEFAULT = new QueryOptions();

	public QueryOptions() {
		// New options default to pages of 20, while query and token start as null.
		this.pageSize = 20;
	}
	public String query;
	public String pageToken;
	public int pageSize;

	@Override
	public final String toString() {
		return ToStringHelper.format(new Object[] { "mQuery", this.query,
				"mPageToken", this.pageToken, "mPageSize",
				Integer.valueOf(this.pageSize) });
	}
}
