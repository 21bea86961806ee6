package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

/**
 * The tags set records which fields are present, the same way as indicatorSet on the entities.
 */
public final class OzDeviceInfoBuilder {
    public final Set<Integer> tags = new HashSet<>();
    public int sortOrder;
    public boolean enabled;
    public boolean visible;
    public String label;
    public String summary;
    public String hint;
    public int width;
    public int height;
}
