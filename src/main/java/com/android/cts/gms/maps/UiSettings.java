package com.android.cts.gms.maps;

import com.android.cts.gms.maps.internal.UiSettingsDelegate;

/**
 * The map's UI settings, kept by the map's UiSettingsDelegate.
 */
public final class UiSettings {
    final UiSettingsDelegate delegate;

    UiSettings(UiSettingsDelegate delegate) {
        // The delegate is kept as given; a null is not rejected here.
        this.delegate = delegate;
    }
}
