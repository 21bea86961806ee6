package com.android.cts.gms.maps;

/**
 * The maps engine's resources under the resource class its my-location marker (camera.Viewport)
 * names; the values are the program's R.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int location_icon_enabled =
                com.android.cts.gms.R.drawable.location_icon_enabled;
        public static final int location_icon_disabled =
                com.android.cts.gms.R.drawable.location_icon_disabled;
    }

    public static final class color {
        private color() {
        }

        public static final int accuracy_primary = com.android.cts.gms.R.color.accuracy_primary;
        public static final int accuracy_secondary = com.android.cts.gms.R.color.accuracy_secondary;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int location_icon_size = com.android.cts.gms.R.dimen.location_icon_size;
    }
}
