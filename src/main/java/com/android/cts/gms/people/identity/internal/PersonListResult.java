package com.android.cts.gms.people.identity.internal;

import android.os.Bundle;

import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataBuffer;
import com.android.cts.gms.common.data.DataBufferIterator;
import com.android.cts.gms.people.identity.PersonBufferResult;

import java.util.Iterator;
import java.util.List;

/** The one, final result of an identity person load: its status and the converted persons. */
final class PersonListResult implements PersonBufferResult {
    private final Status status;
    /**
     * Kept as passed in and not copied, so the buffer reads the list live.
     */
    private final List persons;

    PersonListResult(Status status, List persons) {
        this.status = status;
        this.persons = persons;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public DataBuffer getPersonBuffer() {
        // Each call wraps the same list in a new buffer. Close and release do nothing, so the
        // persons stay readable after either.
        return new DataBuffer() {
            @Override
            public int getCount() {
                // An empty list gives a buffer with count 0. Positions outside 0 to count-1 throw
                // from the list itself.
                return persons.size();
            }

            @Override
            public Object get(int position) {
                return persons.get(position);
            }

            @Override
            public Bundle getMetadata() {
                return null;
            }

            @Override
            public void close() {
            }

            @Override
            public void release() {
            }

            @Override
            public Iterator iterator() {
                return new DataBufferIterator(this);
            }
        };
    }

    @Override
    public boolean isFinalResult() {
        // Always final, which is why getNextResult returns null.
        return true;
    }

    /** A final result hands on no next one. */
    @Override
    public PendingResult getNextResult() {
        return null;
    }
}
