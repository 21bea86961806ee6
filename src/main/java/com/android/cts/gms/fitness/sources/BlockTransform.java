package com.android.cts.gms.fitness.sources;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.aggregate.InternalSourceChecks;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.google.ag.a.b.a.rpc.Payload;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;

import java.util.List;

/**
 * Checks one client package's access to fitness data: any source may be read, but no client
 * writes to the program's own aggregate streams (which of the sources it writes are its own is the
 * handler's check). The account's consent for the data types is the sign-in service's (absent
 * here): a request for it is granted.
 */
public final class BlockTransform {
    /** The status of a request refused for a source the package may not use. */
    public static final Status ACCESS_DENIED = new Status(5013);

    private final String packageName;

    public BlockTransform(String packageName) {
        this.packageName = packageName;
    }

    public boolean hasDataSourceAccess(String packageName, List sources, AccessMode mode) {
        if (mode == AccessMode.READ) {
            return true;
        }
        for (Object source : sources) {
            if (InternalSourceChecks.isInternal((ReportInfo) source)) {
                return false;
            }
        }
        return true;
    }

    public boolean hasDataSetAccess(String packageName, List<ResultBatch> dataSets,
            AccessMode mode) {
        for (ResultBatch dataSet : dataSets) {
            if (dataSet == null || dataSet.header == null) {
                return false;
            }
            if (mode == AccessMode.WRITE && InternalSourceChecks.isInternal(dataSet.header)) {
                return false;
            }
        }
        return true;
    }

    public AccessResult requestAccess(String packageName, List<ReportSection> dataTypes,
            AccessMode mode) {
        return AccessResult.GRANTED;
    }

    public Status toStatus(Exception error) {
        return new Status(5000, error.getMessage());
    }

    /** The application the package's writes are stored under. */
    public Payload getClientInfo(String packageName) {
        return InsertOptions.forPackage(packageName);
    }
}
