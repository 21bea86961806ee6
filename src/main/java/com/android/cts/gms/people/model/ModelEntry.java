package com.android.cts.gms.people.model;

/** One row of a people model result: its key (a group's id) and its value (the group's name). */
public interface ModelEntry {
    /**
     * The key and value of one entry of a ModelResultData.
     */
    String getKey();

    String getValue();
}
