package com.google.location.fusion;

/**
 * Projects latitudes and longitudes (degrees times 1e7) onto a plane in metres around an origin:
 * north from the origin's latitude, east from its longitude scaled by the cosine of the origin's
 * latitude. Good near the origin; the filters re-centre it as they move.
 */
final class Projector {
    private static final double EARTH_RADIUS_METERS = 6371009.0;
    private static final double RADIANS_PER_E7 = Math.toRadians(1e-7);

    private final int originLatitude;
    private final int originLongitude;
    private final double metersPerE7North;
    private final double metersPerE7East;

    Projector(int latitude, int longitude) {
        originLatitude = latitude;
        originLongitude = longitude;
        // 1e-7 degree is about 0.01112 m, so one degree (1e7 units) is about 111.2 km. East
        // shrinks with latitude, to half that at 60 degrees.
        metersPerE7North = RADIANS_PER_E7 * EARTH_RADIUS_METERS;
        metersPerE7East = metersPerE7North * Math.cos(latitude * RADIANS_PER_E7);
    }

    double projectLatitude(int latitude) {
        return (latitude - (double) originLatitude) * metersPerE7North;
    }

    double projectLongitude(int longitude) {
        // Casting before subtracting avoids int overflow. For example, 1.79e9 - (-1.79e9) = 3.58e9
        // lies beyond int range.
        return wrap(longitude - (double) originLongitude) * metersPerE7East;
    }

    int unprojectLatitude(double north) {
        // Rounds to the nearest 1e-7 degree, about 1.1 cm north.
        return (int) Math.round(originLatitude + north / metersPerE7North);
    }

    int unprojectLongitude(double east) {
        return (int) Math.round(wrap(originLongitude + east / metersPerE7East));
    }

    /** The coordinate that old gives a latitude, in this projection. */
    double reprojectLatitude(double north, Projector old) {
        // The round trip goes through int, so it snaps to the 1e-7 grid.
        return projectLatitude(old.unprojectLatitude(north));
    }

    /** The coordinate that old gives a longitude, in this projection. */
    double reprojectLongitude(double east, Projector old) {
        return projectLongitude(old.unprojectLongitude(east));
    }

    /**
     * How far a projected point lies from the origin, in degrees of arc: the plane is only
     * accurate within a small fraction of a degree.
     */
    double distanceFromOrigin(double east, double north) {
        // For example, 11.1 km from the origin gives about 0.1 degree.
        return Math.toDegrees(Math.hypot(east, north) / EARTH_RADIUS_METERS);
    }

    /** Longitude difference brought into -180..180 degrees (in 1e7 units). */
    private static double wrap(double e7) {
        // Keeps -1.8e9..1.8e9 inclusive. For example, 3.5e9 becomes -1e8, which is -10 degrees.
        while (e7 > 1.8e9) {
            e7 -= 3.6e9;
        }
        while (e7 < -1.8e9) {
            e7 += 3.6e9;
        }
        return e7;
    }
}
