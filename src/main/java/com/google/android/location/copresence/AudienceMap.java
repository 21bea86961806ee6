package com.google.android.location.copresence;

import android.content.Context;
import android.os.SystemClock;

import com.google.ad.proto.AdSlotEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The directives (AdSlotEntry) that the device carries out now; each report tells the server of
 * them, and the directive handler turns them into the tokens to transmit and scan for. A
 * directive's timing names its token (text), its medium (rank) and whether it transmits (kind 1) or
 * scans (kind 2). It starts startTime ms after it came and lasts endTime ms (no endTime: until it
 * is dropped).
 */
public final class AudienceMap {
    private static AudienceMap instance;
    /** Each directive the device carries out, to its Directive (when it came, the operations it serves). */
    public final HashMap audiences = new HashMap();
    /** Each operation's tokens (TokenEntry), by operation id. */
    public final HashMap entries = new HashMap();

    private AudienceMap() {
    }

    public static synchronized AudienceMap getInstance(Context context) {
        if (instance == null) {
            instance = new AudienceMap();
        }
        return instance;
    }

    /**
     * Keeps the directive, for the operations whose ids are given. A directive that is already
     * held starts again from now; one from the server (authoritative) serves only the given
     * operations, a local one serves them as well.
     */
    public final void addDirective(AdSlotEntry entry, boolean authoritative, HashSet operationIds) {
        Directive old = (Directive) this.audiences.remove(entry);
        Directive directive = new Directive(new HashSet());
        if (old != null && !authoritative) {
            directive.clients.addAll(old.clients);
        }
        if (operationIds != null) {
            directive.clients.addAll(operationIds);
        }
        this.audiences.put(entry, directive);
        if (entry.timing == null || entry.timing.text == null) {
            return;
        }
        for (Object id : directive.clients) {
            TokenEntry tokens = (TokenEntry) this.entries.get(id);
            if (tokens == null) {
                tokens = new TokenEntry();
                this.entries.put(id, tokens);
            }
            if (isKind(entry, 1)) {
                tokens.transmitTokens.add(entry.timing.text);
            } else if (isKind(entry, 2)) {
                tokens.scanTokens.add(entry.timing.text);
            }
        }
    }

    /** The live directives of the kind and timing kind (1 transmit, 2 scan), to carry out now. */
    public final List getTokens(int kind, int timingKind) {
        long now = SystemClock.elapsedRealtime();
        dropExpired(now);
        ArrayList requests = new ArrayList();
        Iterator it = this.audiences.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry held = (Map.Entry) it.next();
            AdSlotEntry entry = (AdSlotEntry) held.getKey();
            if (entry.kind != null && entry.kind.intValue() == kind && isKind(entry, timingKind)
                    && entry.timing.rank != null && ((Directive) held.getValue()).startsAt(entry) <= now) {
                requests.add(new ListenRequest(entry, false));
            }
        }
        return requests;
    }

    /** The live directive of the timing kind on the medium, or null. */
    public final AdSlotEntry lookup(int timingKind, int medium) {
        long now = SystemClock.elapsedRealtime();
        dropExpired(now);
        Iterator it = this.audiences.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry held = (Map.Entry) it.next();
            AdSlotEntry entry = (AdSlotEntry) held.getKey();
            if (isKind(entry, timingKind) && entry.timing.rank != null && entry.timing.rank.intValue() == medium
                    && ((Directive) held.getValue()).startsAt(entry) <= now) {
                return entry;
            }
        }
        return null;
    }

    /** The time until the next directive starts or ends, or null when none will. */
    public final Long getMillisUntilNextTransition() {
        long now = SystemClock.elapsedRealtime();
        Long next = null;
        Iterator it = this.audiences.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry held = (Map.Entry) it.next();
            AdSlotEntry entry = (AdSlotEntry) held.getKey();
            Directive directive = (Directive) held.getValue();
            long start = directive.startsAt(entry);
            Long end = directive.endsAt(entry);
            long transition = start > now ? start : end != null && end.longValue() > now ? end.longValue() : -1L;
            if (transition > now && (next == null || transition - now < next.longValue())) {
                next = Long.valueOf(transition - now);
            }
        }
        return next;
    }

    /**
     * The operation no longer needs the directives of the token; a directive that serves no
     * operation any more is dropped. True when the operation was served by one.
     */
    public final boolean removeClient(String token, Long operationId) {
        boolean removed = false;
        Iterator it = this.audiences.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry held = (Map.Entry) it.next();
            AdSlotEntry entry = (AdSlotEntry) held.getKey();
            Directive directive = (Directive) held.getValue();
            if (entry.timing != null && token != null && token.equals(entry.timing.text) && directive.clients.remove(operationId)) {
                removed = true;
                if (directive.clients.isEmpty()) {
                    it.remove();
                }
            }
        }
        return removed;
    }

    /** Copresence is off: no directive applies any more. */
    public final void notifyStateChanged() {
        this.audiences.clear();
        this.entries.clear();
    }

    private void dropExpired(long now) {
        Iterator it = this.audiences.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry held = (Map.Entry) it.next();
            Long end = ((Directive) held.getValue()).endsAt((AdSlotEntry) held.getKey());
            if (end != null && end.longValue() <= now) {
                it.remove();
            }
        }
    }

    private static boolean isKind(AdSlotEntry entry, int timingKind) {
        return entry.timing != null && entry.timing.kind != null && entry.timing.kind.intValue() == timingKind;
    }

    /** When a directive came, and the operations it serves. */
    static final class Directive {
        final long addedAt = SystemClock.elapsedRealtime();
        final Set clients;

        Directive(Set clients) {
            this.clients = clients;
        }

        final long startsAt(AdSlotEntry entry) {
            return this.addedAt + (entry.startTime == null ? 0L : entry.startTime.longValue());
        }

        final Long endsAt(AdSlotEntry entry) {
            return entry.endTime == null ? null : Long.valueOf(startsAt(entry) + entry.endTime.longValue());
        }
    }
}
