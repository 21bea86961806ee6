package com.android.cts.gms.people.util;

/** Source of people queries. */
public class QuerySource {
}
