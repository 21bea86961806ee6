package com.google.android.location.fused;

/**
 * The building floor that a network fix reported: its id, its number in thousandths when known,
 * and the fix's elapsed realtime. Two levels are the same floor when id and number match.
 */
final class FloorLevel {
    final String id;
    final boolean hasNumber;
    final int numberE3;
    final long elapsedNanos;

    FloorLevel(String id, int numberE3, long elapsedNanos) {
        this.id = id;
        this.hasNumber = true;
        this.numberE3 = numberE3;
        this.elapsedNanos = elapsedNanos;
    }

    FloorLevel(String id, long elapsedNanos) {
        this.id = id;
        this.hasNumber = false;
        // A level without a number holds 0, so it differs from a numbered level 0 only by
        // hasNumber.
        this.numberE3 = 0;
        this.elapsedNanos = elapsedNanos;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FloorLevel)) {
            return false;
        }
        FloorLevel other = (FloorLevel) o;
        // elapsedNanos is left out, so one floor seen at two times is equal. The id must be
        // non-null.
        return id.equals(other.id) && hasNumber == other.hasNumber && numberE3 == other.numberE3;
    }

    @Override
    public int hashCode() {
        // hasNumber is left out of the hash. Equal levels have equal id and numberE3, so this
        // stays consistent with equals.
        return id.hashCode() * 31 + numberE3;
    }
}
