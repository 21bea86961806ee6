/*
 * Collects realtime model changes into a ParcelableEventList. Each addChanges() call turns the
 * change's records into ParcelableEvents, adds changed object IDs, and ORs a boolean read from the
 * change into a sticky flag. Values specific to each event are appended to one shared
 * DataHolderAccumulator, and event details store start indices into it instead of the values
 * themselves, so the order of appends fixes every index. build() packs the events, the
 * accumulator's output, the flag and the IDs together, and any addChanges call after build() fails
 * its state check.
 */
package com.android.cts.gms.drive.realtime;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.realtime.adapter.AccumulatorFactory;
import com.android.cts.gms.drive.realtime.internal.data.DataHolderAccumulator;
import com.android.cts.gms.drive.realtime.internal.event.FieldChangedDetails;
import com.android.cts.gms.drive.realtime.internal.event.ObjectChangedDetails;
import com.android.cts.gms.drive.realtime.internal.event.ParcelableEvent;
import com.android.cts.gms.drive.realtime.internal.event.ParcelableEventList;
import com.android.cts.gms.drive.realtime.internal.event.ReferenceShiftedDetails;
import com.android.cts.gms.drive.realtime.internal.event.TextDeletedDetails;
import com.android.cts.gms.drive.realtime.internal.event.TextInsertedDetails;
import com.android.cts.gms.drive.realtime.internal.event.ValueChangedDetails;
import com.android.cts.gms.drive.realtime.internal.event.ValuesAddedDetails;
import com.android.cts.gms.drive.realtime.internal.event.ValuesRemovedDetails;
import com.android.cts.gms.drive.realtime.internal.event.ValuesSetDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ParcelableEventBuilder {
    /**
     * One accumulator is shared by every event from this builder, and the indices in event details
     * point into it.
     */
    private final DataHolderAccumulator changeSet;
    /**
     * Set by build(), after which addChanges refuses to run.
     */
    private boolean built = false;
    private final List events = new ArrayList();
    /**
     * Once any change sets it, later changes can't clear it, because it is only ever ORed.
     */
    private boolean flag;
    /**
     * Kept in the order encountered, and IDs repeated across calls are kept too because this is a
     * list.
     */
    private final List changedObjectIds = new ArrayList();

    public ParcelableEventBuilder(com.google.d.a.a.b.d.b_2 model) {
        this.changeSet = AccumulatorFactory.create(model);
    }

    public final ParcelableEventBuilder addChanges(com.google.d.a.a.b.d.a_2 change) {
        boolean marked = false;
        Preconditions.checkState(!this.built, "build() has already been called");
        List events = change.a;
        Collection updates = change.b;
        // The list is handled before the collection, so its events come first and its values take
        // the lower accumulator indices.
        for (com.google.d.a.a.b.d.a.a_2 record : (List<com.google.d.a.a.b.d.a.a_2>) events) {
            this.events.add(createEvent(record));
        }
        for (com.google.d.a.a.b.d.a.a_2 record : (Collection<com.google.d.a.a.b.d.a.a_2>) updates) {
            this.events.add(createEvent(record));
        }
        for (com.google.d.a.a.b.d.g_2 node : (Set<com.google.d.a.a.b.d.g_2>) change.c) {
            // Only each node's ID string is kept.
            this.changedObjectIds.add(node.d());
        }
        if (change.d.a) {
            marked = true;
        }
        this.flag |= marked;
        return this;
    }

    public final ParcelableEventList build() {
        this.built = true;
        // changeSet.build() runs here, after all addChanges calls, so it includes every recorded
        // value.
        return new ParcelableEventList(this.events, this.changeSet.build(), this.flag, this.changedObjectIds);
    }

    /**
     * Picks the event kind from the record's runtime class, where the first matching instanceof
     * wins. A record that matches none of them becomes a plain event carrying the string from
     * record.a.f(). Every branch reuses the seven common fields read at the top.
     */
    private ParcelableEvent createEvent(com.google.d.a.a.b.d.a.a_2 record) {
        ParcelableEvent ofType;
        String insertionId;
        String label;
        String path = record.c;
        String key = record.d;
        List values = record.f;
        boolean reversible = record.b;
        boolean firstOption = record.e.b;
        boolean secondOption = record.e.c;
        String id = record.a.d();
        if (record instanceof com.google.d.a.a.b.d.a.f_2) {
            com.google.d.a.a.b.d.a.f_2 textInserted = (com.google.d.a.a.b.d.a.f_2) record;
            ofType = ParcelableEvent.ofTextInserted(path, key, values, reversible, firstOption, secondOption, id, new TextInsertedDetails(textInserted.g, recordValue(this.changeSet, textInserted.h)));
        } else if (record instanceof com.google.d.a.a.b.d.a.e_2) {
            com.google.d.a.a.b.d.a.e_2 textDeleted = (com.google.d.a.a.b.d.a.e_2) record;
            ofType = ParcelableEvent.ofTextDeleted(path, key, values, reversible, firstOption, secondOption, id, new TextDeletedDetails(textDeleted.g, recordValue(this.changeSet, textDeleted.h)));
        } else if (record instanceof com.google.d.a.a.b.d.a.h_2) {
            com.google.d.a.a.b.d.a.h_2 valuesAdded = (com.google.d.a.a.b.d.a.h_2) record;
            // Appends the added values and keeps their start index and count. For example, with 4
            // values already held and 3 added, the detail records start 4 and count 3.
            int startIndex = recordValues(this.changeSet, valuesAdded.h);
            com.google.d.a.a.b.d.g_2 node = valuesAdded.i;
            // The insertion ID stays null when the record has no node.
            if (node != null) {
                insertionId = node.d();
            } else {
                insertionId = null;
            }
            ofType = ParcelableEvent.ofValuesAdded(path, key, values, reversible, firstOption, secondOption, id, new ValuesAddedDetails(valuesAdded.g, startIndex, valuesAdded.h.size(), insertionId, valuesAdded.j));
        } else if (record instanceof com.google.d.a.a.b.d.a.i_2) {
            com.google.d.a.a.b.d.a.i_2 valuesRemoved = (com.google.d.a.a.b.d.a.i_2) record;
            int startIndex = recordValues(this.changeSet, valuesRemoved.h);
            com.google.d.a.a.b.d.g_2 node2 = valuesRemoved.i;
            if (node2 != null) {
                insertionId = node2.d();
            } else {
                insertionId = null;
            }
            ofType = ParcelableEvent.ofValuesRemoved(path, key, values, reversible, firstOption, secondOption, id, new ValuesRemovedDetails(valuesRemoved.g, startIndex, valuesRemoved.h.size(), insertionId, valuesRemoved.j));
        } else if (record instanceof com.google.d.a.a.b.d.a.j) {
            com.google.d.a.a.b.d.a.j valuesSet = (com.google.d.a.a.b.d.a.j) record;
            // Appends valuesSet.i first and valuesSet.h right after it, so with start s and i of
            // size n, the values of h begin at s + n.
            int startIndex = recordValues(this.changeSet, valuesSet.i);
            recordValues(this.changeSet, valuesSet.h);
            ofType = ParcelableEvent.ofValuesSet(path, key, values, reversible, firstOption, secondOption, id, new ValuesSetDetails(valuesSet.g, startIndex, valuesSet.i.size()));
        } else if (record instanceof com.google.d.a.a.b.d.a.g_2) {
            com.google.d.a.a.b.d.a.g_2 valueChanged = (com.google.d.a.a.b.d.a.g_2) record;
            // Appends three values in order g, h, i but keeps only the first index, so h sits at
            // keyIndex + 1 and i at keyIndex + 2.
            int keyIndex = recordValue(this.changeSet, valueChanged.g);
            recordValue(this.changeSet, valueChanged.h);
            recordValue(this.changeSet, valueChanged.i);
            label = record.a.f();
            // A model type matching the collaborative map's string gives a value-changed event,
            // and any other type gives a field-changed event that also carries the type string.
            if (label.equals(com.google.d.a.a.b.d.b.c_2.COLLABORATIVE_MAP.e)) {
                ofType = ParcelableEvent.ofValueChanged(path, key, values, reversible, firstOption, secondOption, id, new ValueChangedDetails(keyIndex));
            } else {
                ofType = ParcelableEvent.ofFieldChanged(path, key, values, reversible, firstOption, secondOption, id, label, new FieldChangedDetails(keyIndex));
            }
        } else if (record instanceof com.google.d.a.a.b.d.a.d_2) {
            com.google.d.a.a.b.d.a.d_2 referenceShifted = (com.google.d.a.a.b.d.a.d_2) record;
            ofType = ParcelableEvent.ofReferenceShifted(path, key, values, reversible, firstOption, secondOption, id, new ReferenceShiftedDetails(referenceShifted.j, referenceShifted.g, referenceShifted.i, referenceShifted.h));
        } else if (record instanceof com.google.d.a.a.b.d.a.b_2) {
            List elements = ((com.google.d.a.a.b.d.a.b_2) record).h;
            // Takes the start before the loop so the detail covers exactly these element IDs, and
            // an empty list gives count 0 at the current position.
            int startIndex = this.changeSet.getCount();
            for (com.google.d.a.a.b.d.g_2 element : (List<com.google.d.a.a.b.d.g_2>) elements) {
                recordValue(this.changeSet, element.d());
            }
            ofType = ParcelableEvent.ofObjectChanged(path, key, values, reversible, firstOption, secondOption, id, new ObjectChangedDetails(startIndex, elements.size()));
        } else {
            ofType = ParcelableEvent.ofType(path, key, values, reversible, firstOption, secondOption, id, record.a.f());
        }
        return ofType;
    }

    /**
     * Returns the accumulator's count read before the add. For example, count 7 gives index 7 for
     * this value.
     */
    private static int recordValue(DataHolderAccumulator dataHolderBuilder, Object obj) {
        int count = dataHolderBuilder.getCount();
        dataHolderBuilder.add(obj);
        return count;
    }

    /**
     * Returns the count read before appending, so an empty list appends nothing and returns the
     * current count.
     */
    private static int recordValues(DataHolderAccumulator dataHolderBuilder, List list) {
        int count = dataHolderBuilder.getCount();
        for (Object obj : list) {
            dataHolderBuilder.add(obj);
        }
        return count;
    }
}
