package com.android.cts.gms.people.sync.contacts;

import java.util.HashMap;

/** Raw contact diffs by source id (the person's qualified id). */
public class RawContactMap extends HashMap<String, RawContactDiff> {
}
