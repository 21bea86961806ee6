package com.android.cts.gms.maps.internal;

import com.android.cts.gms.maps.GoogleMapOptions;

/**
 * The map's UI settings: which controls show and which gestures move the camera.
 */
final class UiSettingsImpl extends UiSettingsDelegateStub {
    /**
     * Every setting starts true and stays so until apply or a setter changes it.
     */
    private boolean zoomControls = true;
    private boolean compass = true;
    private boolean myLocationButton = true;
    private boolean scrollGestures = true;
    private boolean zoomGestures = true;
    private boolean tiltGestures = true;
    private boolean rotateGestures = true;
    private boolean scrollDuringRotateOrZoom = true;
    private boolean indoorLevelPicker = true;

    /** The options a map was created with override the defaults they set. */
    void apply(GoogleMapOptions options) {
        // Only these seven options are read, so the scroll-during-rotate-or-zoom and
        // indoor-level-picker settings keep their current values. A null option also keeps the
        // current value, while a non-null one replaces any value a setter gave earlier.
        zoomControls = or(options.zoomControlsEnabled, zoomControls);
        compass = or(options.compassEnabled, compass);
        myLocationButton = or(options.myLocationButtonEnabled, myLocationButton);
        scrollGestures = or(options.scrollGesturesEnabled, scrollGestures);
        zoomGestures = or(options.zoomGesturesEnabled, zoomGestures);
        tiltGestures = or(options.tiltGesturesEnabled, tiltGestures);
        rotateGestures = or(options.rotateGesturesEnabled, rotateGestures);
    }

    /**
     * A null Boolean means the option was never set. Checking for null first avoids unboxing null,
     * which would throw.
     */
    private static boolean or(Boolean value, boolean otherwise) {
        return value != null ? value : otherwise;
    }

    @Override
    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    @Override
    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    @Override
    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    @Override
    public boolean isCompassEnabled() {
        return compass;
    }

    @Override
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    @Override
    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    @Override
    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    @Override
    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    @Override
    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    @Override
    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    @Override
    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    @Override
    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    @Override
    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    @Override
    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
        zoomGestures = enabled;
        tiltGestures = enabled;
        rotateGestures = enabled;
    }

    @Override
    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) {
        scrollDuringRotateOrZoom = enabled;
    }

    @Override
    public boolean isScrollGesturesEnabledDuringRotateOrZoom() {
        return scrollDuringRotateOrZoom;
    }

    @Override
    public void setIndoorLevelPickerEnabled(boolean enabled) {
        indoorLevelPicker = enabled;
    }

    @Override
    public boolean isIndoorLevelPickerEnabled() {
        return indoorLevelPicker;
    }
}
