/*
 * Tests on a DataSource2 by its data type name and the package of its owning app, plus helpers
 * that find or group streams in a list. getPackageName yields null when a source has no AppInfo,
 * and every test compares against the string literal on the left, so a missing app or package
 * makes the test false rather than throwing. groupByOwner and findFirstOfType work on whole lists
 * and keep the input order within their results.
 */
package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data2.AppInfo;
import com.android.cts.gms.fitness.data2.DataSource2;
import com.android.cts.gms.fitness.data2.DataSourcePredicate;
import com.android.cts.gms.fitness.data2.IntValue;
import com.android.cts.gms.fitness.data2.IntValues;
import com.android.cts.gms.fitness.data2.PredicateBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DataStreamPredicates {

    public static boolean isCtsGmsStream(DataSource2 dataSource) {
        return DataTypeNames.SUPPORTED.contains(dataSource.getDataTypeName())
                && "com.android.cts.gms".equals(getPackageName(dataSource));
    }

    /**
     * True only when AppInfo is present, it has a non-empty package name or app version, and the
     * package differs from the CTS package; for example, app version "1" with a null package gives
     * true, since null is not equal to the literal.
     */
    public static boolean hasForeignPackage(DataSource2 dataSource) {
        boolean result = false;
        AppInfo appInfo = dataSource.getAppInfo();
        if (appInfo != null) {
            String packageName = appInfo.getPackageName();
            String appVersion = appInfo.getAppVersion();
            boolean hasPackageName = packageName != null && !packageName.isEmpty();
            boolean hasAppVersion = appInfo.getAppVersion() != null && !appVersion.isEmpty();
            if ((hasPackageName || hasAppVersion) && !"com.android.cts.gms".equals(packageName)) {
                result = true;
            }
        }
        return result;
    }

    public static boolean isSessionActivitySegment(DataSource2 dataSource) {
        return "session_activity_segment".equals(dataSource.getDataTypeName())
                && "com.android.cts.gms".equals(getPackageName(dataSource));
    }

    public static boolean isUserInput(DataSource2 dataSource) {
        return "com.google.android.apps.fitness".equals(getPackageName(dataSource))
                && "user_input".equals(dataSource.getDataTypeName());
    }

    private static String getPackageName(DataSource2 dataSource) {
        AppInfo appInfo = dataSource.getAppInfo();
        return appInfo == null ? null : appInfo.getPackageName();
    }

    /**
     * Returns the first stream in list order whose source passes the name predicate, or null when
     * none does.
     */
    public static DataSource2 findFirstOfType(List streams, String typeName) {
        DataSourcePredicate predicate = new PredicateBuilder().withName(typeName).predicate;
        List matching = new ArrayList();
        Iterator iterator = streams.iterator();
        while (iterator.hasNext()) {
            DataSource2 stream = (DataSource2) iterator.next();
            if (predicate.accepts(stream)) {
                matching.add(stream);
            }
        }
        return matching.isEmpty() ? null : (DataSource2) matching.get(0);
    }

    /**
     * Keys are the streams' int values; each group keeps the input order of its streams, while the
     * order of keys in the HashMap is unspecified.
     */
    public static Map groupByOwner(List streams) {
        Map grouped = new HashMap();
        Iterator iterator = streams.iterator();
        while (iterator.hasNext()) {
            DataSource2 stream = (DataSource2) iterator.next();
            IntValue owner = stream.getIntValue();
            if (owner == null) {
                // Streams with no int value are all placed together under the UNSUPPORTED_INT key
                // instead of a null key.
                owner = IntValues.UNSUPPORTED_INT;
            }
            List ownerStreams = (List) grouped.get(owner);
            if (ownerStreams == null) {
                ownerStreams = new ArrayList();
                grouped.put(owner, ownerStreams);
            }
            ownerStreams.add(stream);
        }
        return grouped;
    }
}
