package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ag.a.b.a.rpc.ReportOption;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.Collections;
import java.util.List;

/** A fitness data type: its name and the fields each of its points holds. */
public final class DataType implements Parcelable {
    public static final Parcelable.Creator<DataType> CREATOR = new DataTypeCreator();

    final int T;
    public final String U;
    public final List<Field> V;

    /**
     * A null field list becomes an empty one. Any other list is wrapped read-only, so later
     * changes to the caller's list still show through.
     */
    DataType(int version, String name, List<Field> fields) {
        T = version;
        U = name;
        V = fields == null ? Collections.<Field>emptyList() : Collections.unmodifiableList(fields);
    }

    public DataType(String name, List<Field> fields) {
        this(1, name, fields);
    }

    /** The data type as the fitness server's message: its name and one option per field. */
    public final ReportSection toProto() {
        ReportSection proto = new ReportSection();
        proto.title = U;
        // One option per field, in field order. A type with no fields gives an empty array.
        proto.groups = new ReportOption[V.size()];
        for (int i = 0; i < V.size(); i++) {
            ReportOption option = new ReportOption();
            option.key = V.get(i).X;
            option.mode = V.get(i).Y;
            proto.groups[i] = option;
        }
        return proto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DataTypeCreator.writeToParcel(this, dest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataType && U.equals(((DataType) o).U) && V.equals(((DataType) o).V);
    }

    @Override
    public int hashCode() {
        // Hashes the name alone. This is consistent with equals, which compares the name and the
        // fields.
        return U.hashCode();
    }

    @Override
    public String toString() {
        return String.format("DataType{%s%s}", U, V);
    }
}
