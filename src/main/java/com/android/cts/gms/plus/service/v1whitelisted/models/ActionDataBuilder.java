package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds action fields and the set of present tags while an action is assembled.
 */
public final class ActionDataBuilder {
    public ActionTargetEntity actionTarget;
    public String subtitle;
    public String title;
    public final Set<Integer> actionTags = new HashSet<>();
    public boolean enabled;
    public OzDeviceInfoEntity deviceInfo;
    public FavaDiagnosticsEntity diagnostics;
}
