package com.google.maps.api.android.lib6.gmm6.tilecache2;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Cursor state with which a TileRequestQueue walks the requested tiles and,
 * pass by pass, the parents of the tiles that were not present.
 */
final class QueueCursor {

    /**
     * Number of the current pass.
     */
    int passCount;

    /**
     * Last tile produced.
     */
    Camera currentTile;

    /**
     * Iterator over tiles in the current pass.
     */
    Iterator<Camera> tileIterator;

    /**
     * Tiles of the current pass.
     */
    LinkedHashSet<Camera> tilesInPass;

    /**
     * Tiles collected for the next pass.
     */
    LinkedHashSet<Camera> nextTiles;

    /**
     * Queue this is associated with.
     */
    TileRequestQueue owner;

    /**
     * If true, no produced request is speculative.
     */
    boolean sticky;

    /**
     * The owner's requested set is read each time the cursor restarts, so sharing the owner is
     * required.
     */
    public QueueCursor(TileRequestQueue owner, boolean sticky) {
        this.owner = owner;
        passCount = 0;
        tilesInPass = new LinkedHashSet<>();
        nextTiles = new LinkedHashSet<>();
        // Sticky cursors never produce speculative requests, even in later passes.
        this.sticky = sticky;
    }
}
