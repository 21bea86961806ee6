/*
 * Static helpers that pick a data set from a list by testing its data source, or build an empty
 * derived data set when nothing matches. findSource turns a type name into a name predicate and
 * delegates to findSourceByFilter, and getOrDeriveSource falls back to deriveSource on a miss.
 * beginDerived returns an unbuilt builder with its source already described, so the caller can add
 * points before building.
 */
package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data2.AppInfo;
import com.android.cts.gms.fitness.data2.DataSet2;
import com.android.cts.gms.fitness.data2.DataSetBuilder;
import com.android.cts.gms.fitness.data2.DataSetBuilderProvider;
import com.android.cts.gms.fitness.data2.DataSourcePredicate;
import com.android.cts.gms.fitness.data2.DataSourceType;
import com.android.cts.gms.fitness.data2.PredicateBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Operations on a list of {@link DataSet2}s that may be able to supply a data source of a
 * particular type.
 */
public final class DataSources {
    public static DataSet2 findSource(List dataSets, String typeName) {
        return findSourceByFilter(dataSets, new PredicateBuilder().withName(typeName).predicate);
    }

    public static DataSet2 findSourceByFilter(List dataSets,
            DataSourcePredicate predicate) {
        // Every match is collected, but only the first in list order is returned; an empty list or
        // no match gives null.
        List matching = new ArrayList();
        Iterator it = dataSets.iterator();
        while (it.hasNext()) {
            DataSet2 dataSet = (DataSet2) it.next();
            if (predicate.accepts(dataSet.getDataSource())) {
                matching.add(dataSet);
            }
        }
        return matching.isEmpty() ? null : (DataSet2) matching.get(0);
    }

    public static DataSet2 getOrDeriveSource(DataSetBuilderProvider provider,
            String typeName, String originDataTypeName, List dataSets) {
        DataSet2 result = findSource(dataSets, typeName);
        if (result == null) {
            // Logged as a warning through DebugLog, so it appears at most once per thread until
            // the log is reset.
            DebugLog.log("No " + typeName + " data source found in input");
            // The fallback is always typed DERIVED, whatever type the caller might otherwise
            // expect.
            result = deriveSource(provider, DataSourceType.DERIVED, typeName, originDataTypeName);
        }
        return result;
    }

    public static DataSet2 deriveSource(DataSetBuilderProvider dataSetProvider,
                                        DataSourceType types, String name, String originDataTypeName) {
        DataSetBuilder builder = dataSetProvider.newBuilder();
        builder.getDataSourceBuilder().setType(types).setName(name).setOriginDataTypeName(originDataTypeName);
        // No points are added here, so the returned data set holds only the described source.
        return builder.build();
    }

    public static DataSetBuilder beginDerived(DataSetBuilderProvider provider,
                                              String name, String originDataTypeName, AppInfo appInfo) {
        DataSetBuilder builder = provider.newBuilder();
        builder.getDataSourceBuilder()
                .setName(name)
                .setType(DataSourceType.DERIVED)
                .setOriginDataTypeName(originDataTypeName)
                .setAppInfo(appInfo);
        // The builder is returned unbuilt; calling build is left to the caller once its points are
        // added.
        return builder;
    }
}
