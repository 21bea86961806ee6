/*
 * A PersonItem that also exposes one note string through getNote.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface NoteItem extends PersonItem {
    String getNote();
}
