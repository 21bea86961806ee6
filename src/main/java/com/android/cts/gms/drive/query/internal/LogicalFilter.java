package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.drive.query.Filter;
import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable fields of the request or response that LogicalFilterCreator reads and writes.
 */
public class LogicalFilter
        implements Filter {
    public static final Parcelable.Creator CREATOR = new LogicalFilterCreator();
    final int versionCode;
    public final Operator operator;
    public final ArrayList filters;

    LogicalFilter(int versionCode, Operator operator, ArrayList filters) {
        this.versionCode = versionCode;
        this.operator = operator;
        this.filters = filters;
    }

    /**
     * Joins the filters with the operator.
     */
    public LogicalFilter(Operator operator, List filters) {
        // Public instances are always version 1.
        this(1, operator, holdersOf(filters));
    }

    /**
     * Wraps each filter in a FilterHolder, keeping list order. An empty list gives no holders, a
     * null list throws, and a non-Filter element throws ClassCastException.
     */
    private static ArrayList holdersOf(List filters) {
        ArrayList holders = new ArrayList();
        for (Object filter : filters) {
            holders.add(new FilterHolder((Filter) filter));
        }
        return holders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LogicalFilterCreator.writeToParcel(this, dest, flags);
    }
}
