/*
 * Orders renderables by ascending z-index using Float.compare and breaks ties by comparing ids as
 * strings, so items with equal z-index still sort consistently.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import java.util.Comparator;

final class ZIndexComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        Renderable l = (Renderable) lhs;
        Renderable r = (Renderable) rhs;
        int result = Float.compare(l.getZIndex(), r.getZIndex());
        if (result == 0) {
            result = l.getId().compareTo(r.getId());
        }
        return result;
    }
}
