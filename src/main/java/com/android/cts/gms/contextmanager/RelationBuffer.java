/*
 * Exposes the rows of a DataHolder as Relation objects, with Relation.CREATOR rebuilding each row.
 * get and getSafeParcelable both go through getRelation, which casts the superclass result to
 * Relation.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.SafeParcelableDataBuffer;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class RelationBuffer extends SafeParcelableDataBuffer {
    public RelationBuffer(DataHolder dataHolder) {
        super(dataHolder, Relation.CREATOR);
    }

    private Relation getRelation(int position) {
        return (Relation) super.getSafeParcelable(position);
    }

    @Override
    public final Object get(int position) {
        return getRelation(position);
    }

    @Override
    public final SafeParcelable getSafeParcelable(int position) {
        return getRelation(position);
    }
}
