/*
 * Gathers the records of one service instance as MdnsResponseDecoder links them: PTR records
 * first, then SRV and TXT records named by a PTR target, then A and AAAA records named by the SRV
 * target. Each attached record can lower minTtl, which together with createdAt decides expiry. A
 * response counts as complete with PTR, SRV, TXT and A records; AAAA is not needed.
 */
package com.android.cts.gms.cast.discovery;

import android.os.SystemClock;

import java.net.SocketAddress;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

final class MdnsResponse {


    private final long createdAt;
    private SocketAddress address;
    List ptrRecords;
    SrvRecord srvRecord;
    TxtRecord txtRecord;
    ARecord aRecord;
    AaaaRecord aaaaRecord;
    long minTtl = 0;

    public MdnsResponse(SocketAddress address) {
        this.createdAt = SystemClock.elapsedRealtime();
        this.address = address;
    }

    public final boolean hasPtr() {
        return ptrRecords != null;
    }

    public final boolean hasSubtype() {
        if (ptrRecords != null) {
            Iterator iterator = this.ptrRecords.iterator();
            do {
                // Returns true at the first PTR whose name is a subtype name.
                if (!iterator.hasNext())
                    return false;
            }
            while (!((PtrRecord) iterator.next()).isSubtype());
            return true;
        }
        return false;
    }

    /**
     * Returns null, not an empty list, when there are no subtype PTR records.
     */
    public final List getSubtypes() {
        List subtypes = null;
        if (this.ptrRecords != null) {
            Iterator iterator = this.ptrRecords.iterator();
            while (iterator.hasNext()) {
                PtrRecord ptrRecord = (PtrRecord) iterator.next();
                if (ptrRecord.isSubtype()) {
                    if (subtypes == null)
                        subtypes = new LinkedList();
                    subtypes.add(ptrRecord.getSubtype());
                }
            }
        }
        return subtypes;
    }

    public final boolean hasSrv() {
        return srvRecord != null;
    }

    public final boolean hasTxt() {
        return txtRecord != null;
    }

    public final boolean hasA() {
        return aRecord != null;
    }

    public final boolean isComplete() {
        boolean complete;
        if ((ptrRecords != null) && (srvRecord != null) && (txtRecord != null)
                && (aRecord != null)) {
            complete = true;
        } else {
            complete = false;
        }
        return complete;
    }

    public final String[] getSrvName() {
        String[] nameParts;
        if (srvRecord != null) {
            nameParts = srvRecord.getNameParts();
        } else {
            nameParts = null;
        }
        return nameParts;
    }

    /**
     * Example: with maxAge 10000 and minTtl 4500, the response expires once more than 4500 ms have
     * passed since createdAt.
     */
    public final boolean isExpired(long now, long maxAge) {
        // minTtl already holds milliseconds; while minTtl is 0
        // the limit is 0, so the response counts as expired as soon as any time has passed.
        return now - createdAt > Math.min(maxAge, minTtl);
    }

    final void updateMinTtl(MdnsRecord record) {
        // Zero serves as unset, so the first record sets minTtl outright. A record with TTL 0
        // leaves it unset, and the next record replaces it.
        if (minTtl == 0L) {
            minTtl = record.ttlMillis;
        } else {
            minTtl = Math.min(this.minTtl, record.ttlMillis);
        }
    }
}
