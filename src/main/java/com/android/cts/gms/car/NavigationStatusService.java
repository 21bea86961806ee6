package com.android.cts.gms.car;

import java.util.ArrayList;
import java.util.List;

/** The car's navigation status channel; made when the car offers it. */
abstract class NavigationStatusService implements CarNavigationStatus, ChannelHost {
    /**
     * Volatile, so readers without the lock see changes.
     */
    volatile boolean active;
    /** The client listeners, also the lock that guards them. */
    final List<Object> lock = new ArrayList<>();
}
