/*
 * Holds a url and a present field id set that starts empty.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class PlusonersBuilder {
    public String url;
    public final Set presentFields = new HashSet();
}
