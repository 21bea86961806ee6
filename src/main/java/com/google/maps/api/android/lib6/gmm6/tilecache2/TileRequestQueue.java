package com.google.maps.api.android.lib6.gmm6.tilecache2;

import android.util.Pair;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.provider.CandidateTiles;
import com.google.maps.api.android.lib6.gmm6.tile.TileProvider;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventSource;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Queue of tiles to request. This has a front end that produces requests and a
 * back end that consumes responses and queues requests so that at any time
 * there are up to maxInFlight pending requests.
 */
public final class TileRequestQueue {

    /**
     * Sequence counter; every produced request takes the next value.
     */
    private long counter = 0L;

    /**
     * Sequence number taken by the last call to start(). Requests with a lower
     * sequence number are no longer current.
     */
    private long generation;
    /**
     * Request that starts each round; only a response to it moves the queue out of the paused
     * state.
     */
    private CipherState rootRequest;

    /**
     * State of the queue, one of the STATE_ constants.
     */
    private byte state = STATE_STOPPED;
    /**
     * States run PAUSED, then PENDING (candidates), IN_PROGRESS (cursor passes), DELAYED (queued
     * pairs), STOPPED.
     */
    private static final byte STATE_PAUSED = 0;
    private static final byte STATE_PENDING = 1;
    private static final byte STATE_IN_PROGRESS = 2;
    private static final byte STATE_DELAYED = 3;
    private static final byte STATE_STOPPED = 4;

    /**
     * Tile provider given to the last call to start().
     */
    TileProvider source;
    /**
     * Viewport given to the last call to start(); passed to the provider when parents and
     * candidates are looked up.
     */
    Point2 viewport;

    /**
     * Tiles requested by the last call to start() that have not yet been
     * reported present.
     */
    final LinkedHashSet<Camera> requested = new LinkedHashSet<>();

    /**
     * Current candidates for requests. Only filled in batch mode.
     */
    private final LinkedHashSet<Camera> candidates = new LinkedHashSet<>();

    /**
     * Tiles, with their speculative flag, to request once the requested tiles
     * are present.
     */
    private final LinkedList<Pair<Camera, Boolean>> pairQueue = new LinkedList<>();

    /**
     * Iterator over tile coordinates in candidates that have not yet been
     * produced.
     */
    private Iterator<Camera> pending;

    /**
     * Number of concurrent requests permitted.  The queue will not request more
     * than this.
     */
    private int maxInFlight;

    /**
     * If true, the candidates are collected from the requested tiles and their
     * surroundings.
     */
    private boolean batch;

    /**
     * If true, only the candidates are requested and stop() has no effect.
     */
    private boolean prefetch;

    /**
     * Latest request produced for each tile.
     */
    private Map<Camera, CipherState> responses = Maps.newHashMap();

    /**
     * Tiles that were issued or reported present since the candidates were
     * rebuilt.
     */
    private Set<Camera> inFlight = new HashSet<>();
    /**
     * Pass state for the IN_PROGRESS walk; reset each time the queue enters that state.
     */
    private final QueueCursor cursor;

    /**
     * Zoom level; also bounds the number of cursor passes.
     */
    int zoom;

    /**
     * Constructor.
     *
     * @param zoom internal zoom level
     * @param maxInFlight max outstanding requests
     * @param batch whether to enable batching
     * @param sticky if true, the cursor produces no speculative requests
     */
    public TileRequestQueue(int zoom, int maxInFlight, boolean batch,
                            boolean sticky) {
        this.zoom = zoom;
        this.cursor = new QueueCursor(this, sticky);
        this.batch = batch;
        this.maxInFlight = maxInFlight;
    }

    /**
     * Determine the next tile request to dispatch, given the response just
     * received.
     *
     * @param response the response just processed, or the root request to
     * start the process
     * @return the next request to process, or null if no more tiles
     */
    private synchronized CipherState selectNext(CipherState response, boolean present) {
        // Responses from before the last start(), or arriving while stopped, never produce a
        // request.
        if (!isCurrent(response)) {
            return null;
        }
        long counter = response.sequence;
        if (state == STATE_PAUSED) {
            // Only the root request leaves the paused state.
            if (counter != rootRequest.sequence) {
                return null;
            }
            state = STATE_PENDING;
            // Candidates are rebuilt once per round, when the root response arrives; this also
            // clears the produced-request map.
            rebuildCandidates();
            // The root response does not count as a present tile.
            present = false;
        }

        if (present && response != rootRequest) {
            requested.remove(response.coord);
            inFlight.add(response.coord);
        }
        if (state == STATE_PENDING) {
            // Only the response to the most recently produced request advances the queue, so one
            // chain of requests runs at a time.
            if (counter != this.counter) {
                return null;
            }
            // Candidates are issued only while issued plus still requested tiles stay below
            // maxInFlight, e.g. with 3 requested and maxInFlight 4 at most one candidate goes out.
            if (inFlight.size() + requested.size() < maxInFlight &&
                pending.hasNext()) {
                return new CipherState(pending.next(), nextSequence(), Boolean.TRUE);
            }

            // A prefetch round ends once candidates run out; cursor passes and queued pairs are
            // skipped.
            if (prefetch) {
                state = STATE_STOPPED;
                return null;
            }

            state = STATE_IN_PROGRESS;
            // Restart the cursor on the requested tiles.
            QueueCursor cursor = this.cursor;
            // The cursor starts over on the tiles still requested, so tiles reported present
            // during the candidate phase are left out.
            cursor.passCount = 0;
            cursor.tilesInPass.clear();
            cursor.nextTiles.clear();
            cursor.currentTile = null;
            cursor.tilesInPass.addAll(cursor.owner.requested);
            cursor.tileIterator = cursor.tilesInPass.iterator();
        }

        // We can't do anything if we don't have a free slot.
        boolean open = inFlight.size() < maxInFlight;
        if (!open) {
            state = STATE_STOPPED;
        }

        if (state == STATE_IN_PROGRESS) {
            if (requested.isEmpty()) {
                // Everything requested is present; go on with the queued pairs.
                counter = this.counter;
                state = STATE_DELAYED;
            } else {
                // Stale responses and a full inFlight set produce nothing, but the state stays
                // IN_PROGRESS.
                if (response.sequence == this.counter && open) {
                    QueueCursor cursor = this.cursor;
                    // Passes are capped at zoom, so the parent walk cannot go on without end.
                    if (cursor.currentTile != null && cursor.passCount < cursor.owner.zoom) {
                        // A tile that was not present gets its parent queued
                        // for the next pass.
                        if (!present) {
                            Camera parent = cursor.owner.source.getParentTile(
                                    cursor.currentTile, cursor.owner.viewport);
                            if (parent != null) {
                                cursor.nextTiles.add(parent);
                            }
                        }
                        // A new pass begins only after the current one is used up and some parents
                        // were collected; otherwise the walk ends.
                        if (!cursor.tileIterator.hasNext() && !cursor.nextTiles.isEmpty()) {
                            // Advance to the next pass.
                            cursor.passCount++;
                            LinkedHashSet<Camera> tmp = cursor.tilesInPass;
                            cursor.tilesInPass = cursor.nextTiles;
                            cursor.nextTiles = tmp;
                            // The old pass set is reused as the next-pass buffer, so it must be
                            // emptied here.
                            cursor.nextTiles.clear();
                            cursor.tileIterator = cursor.tilesInPass.iterator();
                        }
                    }
                    if (cursor.tileIterator.hasNext()) {
                        cursor.currentTile = cursor.tileIterator.next();
                        return new CipherState(cursor.currentTile,
                                cursor.owner.nextSequence(),
                                cursor.sticky || cursor.passCount == 0 ? false : true);
                    }
                }
                return null;
            }
        }

        // Reaching this state from IN_PROGRESS sets counter to the current sequence, so the first
        // pair is produced in the same call.
        if (state == STATE_DELAYED && counter == this.counter) {
            if (pairQueue.isEmpty() || !open) {
                state = STATE_STOPPED;
            } else {
                Pair<Camera, Boolean> p = pairQueue.remove(0);
                return new CipherState(p.first, nextSequence(), p.second);
            }
        }

        return null;
    }

    /**
     * @return next sequence number
     */
    private long nextSequence() {
        // Pre-increment: the first sequence handed out is 1.
        return ++counter;
    }

    /**
     * Rebuilds the list of candidates as well as some derived state (like
     * the pending iterator).
     */
    private synchronized void rebuildCandidates() {
        // Clearing responses lets tiles of the new round be requested again even if an earlier
        // round produced them.
        responses.clear();
        candidates.clear();
        inFlight.clear();
        if (batch) {
            LinkedHashSet original = new LinkedHashSet();
            for (Camera coord : requested)
                original.add(coord.normalize());
            CandidateTiles.collect(source, zoom, original, viewport, 8,
                    candidates);
            if (prefetch) {
                // Prefetch adds the provider's child tiles to the candidate set after collection.
                candidates.addAll(source.getChildTiles(viewport));
            } else {
                // Queue all candidates, in order, ahead of the queued pairs and
                // keep only the candidates at the zoom of the first one.
                List<Camera> list = Lists.newArrayList(candidates);
                // Inserting at the front in reverse order keeps the candidates in their original
                // order ahead of the existing pairs.
                Collections.reverse(list);
                for (Camera tile : list) {
                    pairQueue.add(0, Pair.create(tile, Boolean.FALSE));
                }
                // Removal happens after all candidates were queued as pairs, so only the pending
                // iterator is limited to the first zoom.
                int firstZoom = -1;
                Iterator<Camera> it = candidates.iterator();
                while (it.hasNext()) {
                    Camera tile = it.next();
                    if (firstZoom == -1) {
                        firstZoom = tile.zoom;
                    } else if (firstZoom != tile.zoom) {
                        it.remove();
                    }
                }
            }
        }
        // The iterator is over the live set; candidates must not change while it is in use.
        pending = candidates.iterator();
    }

    /**
     * React to an update event.
     *
     * @param response completed request
     * @return next request, or null for none
     */
    public final synchronized CipherState nextRequest(CipherState response, boolean present) {
        CipherState tile = response;
        // Each skipped request is fed back as the next response with present false, so one call
        // can skip several duplicates.
        while ((tile = selectNext(tile, present)) != null) {
            present = false;
            // Skip a request if one for the same tile was already produced,
            // unless that one was speculative and this one is not.
            CipherState obj = responses.get(tile.coord);
            if (obj != null &&
                    (!obj.speculative || tile.speculative)) {
                continue;
            }
            responses.put(tile.coord, tile);
            break;
        }

        // Speculative requests don't count as in flight.
        if (tile != null && !tile.speculative) {
            inFlight.add(tile.coord);
        }

        return tile;
    }

    /**
     * Stops producing requests, unless a prefetch is running.
     */
    public final synchronized void stop() {
        if (!prefetch) {
            state = STATE_STOPPED;
        }
    }

    /**
     * Starts a new round of requests. Requests produced before this call are
     * no longer current.
     *
     * @param source provider to request tiles for
     * @param viewport current viewport
     * @param requested new set of tiles to request
     * @param pairs extra tiles to request once the requested tiles are present
     * @param prefetch if true, only the candidate tiles are requested
     */
    public final synchronized void start(TileProvider source,
                    Point2 viewport, List<Camera> requested,
                    Set<Camera> pairs, boolean prefetch) {
        // Paused state and a new generation make every earlier request stale at once.
        state = STATE_PAUSED;
        generation = nextSequence();
        this.source = source;
        this.viewport = viewport;
        // The root takes the sequence after generation, so it is current until the next start().
        this.rootRequest =
                new CipherState(TileEventSource.ROOT_TILE,
                    nextSequence(), Boolean.TRUE);

        this.requested.clear();
        this.requested.addAll(requested);
        pairQueue.clear();
        if (pairs != null) {
            // Pairs are speculative, unlike candidates queued in batch mode, which are not.
            for (Camera coord : pairs)
                pairQueue.add(Pair.create(coord, Boolean.TRUE));
        }
        this.prefetch = prefetch;
    }

    /**
     * @return if the CipherState was produced for the current tile requests
     */
    public final synchronized boolean isCurrent(CipherState response) {
        // Stopping the queue makes every request non-current, including the latest.
        return response != null &&
            response.sequence >= generation &&
            !isStopped();
    }

    public final synchronized CipherState getRootRequest() {
        return rootRequest;
    }

    /**
     * @return true if the queue is in the STOPPED state
     */
    public final synchronized boolean isStopped() {
        return state == STATE_STOPPED;
    }
}
