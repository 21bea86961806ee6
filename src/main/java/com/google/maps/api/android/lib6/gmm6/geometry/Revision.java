/*
 * Pairs an int revision number with a Stroke payload read from a stream, with value equality over
 * both. getDefault returns one shared instance holding revision 0 and Stroke.getDefault().
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.DataInput;
import java.io.IOException;

public final class Revision {
    private static Revision DEFAULT = new Revision(0, Stroke.getDefault());
    public final int revision;
    private final Stroke payload;

    public Revision(int revision, Stroke payload) {
        this.revision = revision;
        this.payload = payload;
    }

    public static Revision read(DataInput in) throws IOException {
        // Order matters. DataInput.readInt consumes four big-endian bytes first, and Stroke.read
        // then starts on the bytes that follow.
        int revision = in.readInt();
        Stroke stroke = Stroke.read(in);
        return new Revision(revision, stroke);
    }

    public static Revision getDefault() {
        return DEFAULT;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Revision other = (Revision) obj;
        if (revision != other.revision) {
            return false;
        }
        // A null payload equals only another null payload. Otherwise Stroke.equals decides.
        if (payload == null) {
            if (other.payload != null) {
                return false;
            }
        } else if (!payload.equals(other.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: revision 2 with a null payload gives (31 * 1 + 2) * 31 + 0 = 1023.
        result = prime * result + revision;
        result = prime * result + ((payload == null) ? 0 : payload.hashCode());
        return result;
    }
}
