/*
 * Sends follow-up queries for one response, at most one per stage: SRV and TXT first, then
 * addresses once the SRV record is known. The two flags remember which stage's query went out.
 */
package com.android.cts.gms.cast.discovery;

final class ResolveQuerySender {

    final MdnsDiscovery owner;
    final MdnsResponse response;
    private boolean sentSrvTxtQuery;
    private boolean sentAddressQuery;

    public ResolveQuerySender(MdnsDiscovery owner, MdnsResponse response) {
        this.owner = owner;
        this.response = response;
    }

    // Returns false when the needed query was already sent before.
    public final boolean sendQuery() {
        // Needs at least one PTR record; the first one's target names the instance.
        String[] ptrName = ((PtrRecord)response.ptrRecords.get(0)).target;
        if ((!response.hasTxt()) || (!response.hasSrv())) {
            if (sentSrvTxtQuery) {
                return false;
            }
            owner.logger.debug("doing resolve query for SRV/TXT for %s", MdnsRecord.joinName(ptrName));
            MdnsDiscovery.sendResolveQuery(owner, ptrName, MdnsDiscovery.SRV_TXT_TYPES);
            sentSrvTxtQuery = true;
        } else if ((!response.hasA()) && (response.hasSrv())) {
            if (sentAddressQuery) {
                return false;
            }
            owner.logger.debug("doing resolve query for A/AAAA for %s", MdnsRecord.joinName(ptrName));
            MdnsDiscovery.sendResolveQuery(owner, response.srvRecord.target, MdnsDiscovery.ADDRESS_TYPES);
            sentAddressQuery = true;
        }
        // Also true when nothing was missing and no query was sent.
        return true;
    }

}
