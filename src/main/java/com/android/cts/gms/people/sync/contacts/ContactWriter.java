package com.android.cts.gms.people.sync.contacts;

/** Adds the data rows of one kind to a raw contact that the contacts sync writes. */
public abstract class ContactWriter {
    protected final PeopleContactsSync sync;

    protected ContactWriter(PeopleContactsSync sync) {
        this.sync = sync;
    }

    /**
     * Adds this writer's kind of data rows to the given raw contact diff.
     */
    public abstract void write(RawContactDiff rcd);
}
