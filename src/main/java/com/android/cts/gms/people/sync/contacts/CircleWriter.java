package com.android.cts.gms.people.sync.contacts;

/**
 * The circle writer of a person in the owner's circles. No file shows a data row of its own: the
 * raw contact's name goes in with its structured name row, its avatar through the thumbnail and
 * large avatar passes, and circles are not written as groups (the sync removes its groups), so it
 * adds none.
 */
public class CircleWriter extends ContactWriter {
    public CircleWriter(PeopleContactsSync sync) {
        super(sync);
    }

    /**
     * Leaves rcd untouched; no group membership row is added for the person's circles.
     */
    @Override
    public void write(RawContactDiff rcd) {
    }
}
