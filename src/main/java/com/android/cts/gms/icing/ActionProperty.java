package com.android.cts.gms.icing;

/** A section the keyboard reads, by index, with the transforms applied to its text. */
public final class ActionProperty {
    public int sectionIndex;
    public String[] transforms;
}
