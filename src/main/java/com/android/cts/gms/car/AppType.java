package com.android.cts.gms.car;

/** The kinds of car apps a package may declare in its car meta-data (<uses name="...">). */
enum AppType {
    /**
     * Declaration order sets ordinal(): PROJECTION 0, SERVICE 1, OEM 2. Reordering changes these.
     */
    PROJECTION,
    SERVICE,
    OEM
}
