/*
 * Holds search settings as public mutable fields. offset and maxResults start at 0, and the rest
 * take Java defaults.
 */
package com.android.cts.gms.appdatasearch;

import java.util.List;

public final class SearchOptions {
    public boolean includeAll;
    public int limit;
    public List sectionNames;
    public int offset = 0;
    public List excludedNames;
    public boolean queryEnabled;
    public boolean ranked;
    public int maxResults = 0;
}
