/*
 * Holds a url and a display name with a present field id set that starts empty.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class ImageBuilder {
    public String url;
    public String displayName;
    public final Set presentFields = new HashSet();
}
