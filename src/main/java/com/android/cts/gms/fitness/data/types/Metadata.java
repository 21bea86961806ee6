package com.android.cts.gms.fitness.data.types;

import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.Field;
import com.google.ag.a.b.a.rpc.ReportOption;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.ArrayList;
import java.util.List;

/** Reads the fitness server's data type message back into a DataType. */
public final class Metadata {
    public static final Metadata INSTANCE = new Metadata();

    private Metadata() {
    }

    /** The data type the message describes, or null for no message. */
    public final DataType convert(ReportSection proto) {
        if (proto == null) {
            return null;
        }
        List<Field> fields = new ArrayList<>();
        if (proto.groups != null) {
            for (ReportOption option : proto.groups) {
                fields.add(new Field(option.key, option.mode == null ? 0 : option.mode));
            }
        }
        return new DataType(proto.title, fields);
    }

    /** One type message per data type, in order; a null list gives an empty one. */
    public static List<ReportSection> toProtos(List<DataType> dataTypes) {
        List<ReportSection> protos = new ArrayList<>();
        if (dataTypes != null) {
            for (DataType dataType : dataTypes) {
                protos.add(dataType.toProto());
            }
        }
        return protos;
    }
}
