package com.android.cts.gms.fitness.data.convert;

import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.types.Metadata;
import com.google.ag.a.b.a.rpc.ReportSection;

/**
 * A data type message back to the client's DataType.
 */
public final class DataTypeMapper {
    private DataTypeMapper() {
    }

    /**
     * All mapping happens in Metadata.INSTANCE.convert.
     */
    public static DataType fromLevel(ReportSection dataType) {
        return Metadata.INSTANCE.convert(dataType);
    }
}
