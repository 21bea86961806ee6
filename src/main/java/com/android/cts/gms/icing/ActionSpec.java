package com.android.cts.gms.icing;

/** What the keyboard reads from one corpus: its sections, tag and filter. */
public final class ActionSpec {
    public int corpusId;
    public String tag;
    public boolean enabled;
    public ActionProperty[] properties;
    /**
     * The default -1 is not a valid index, which marks that no filter section is set.
     */
    public int filterSectionIndex = -1;
    public String[] filterValues;
}
