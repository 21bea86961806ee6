package com.android.cts.gms.common.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the data that analytics events carry.
 */
public final class AnalyticsUtil {
    /** The key of the ids in the data. */
    public static final String KEY_IDS = "ids";

    private AnalyticsUtil() {
    }

    /** Event data listing the ids, in order. */
    public static Bundle toIdList(List ids) {
        // Each id becomes String.valueOf(id), so [7, null] gives ["7", "null"].
        ArrayList<String> strings = new ArrayList<>(ids.size());
        for (Object id : ids) {
            strings.add(String.valueOf(id));
        }
        Bundle data = new Bundle();
        data.putStringArrayList(KEY_IDS, strings);
        return data;
    }

    public static Bundle toIdListOf(List<String> ids) {
        // This gives the same result as toIdList; strings pass through unchanged.
        return toIdList(ids);
    }
}
