/*
 * Parses an SRV record: readRdata reads priority, weight and port as big-endian unsigned shorts,
 * then the target host name through readNames. The decoder matches A and AAAA names against
 * target, and SRV names against PTR targets.
 */
package com.android.cts.gms.cast.discovery;

import java.io.IOException;
import java.util.Locale;

final class SrvRecord extends MdnsRecord {

    private int priority;
    private int weight;
    String[] target;
    int port;

    public SrvRecord(String[] name, MdnsPacketReader reader)
            throws IOException
    {
        super(name, 33, reader);
    }

    public final String getInstanceName()
    {
        String instanceName;
        // Returns null for an empty name; getServiceType likewise returns null below two labels.
        if (this.nameParts.length > 0)
            instanceName = this.nameParts[0];
        else instanceName = null;
        return instanceName;
    }

    public final String getServiceType()
    {
        String nameType;
        if (this.nameParts.length >= 2)
            nameType = this.nameParts[1];
        else nameType = null;
        return nameType;
    }

    @Override
    protected final void readRdata(MdnsPacketReader reader)
            throws IOException
    {
        this.priority = reader.readUnsignedShort();
        this.weight = reader.readUnsignedShort();
        this.port = reader.readUnsignedShort();
        this.target = reader.readNames();
    }

    @Override
    public final String toString()
    {
        // Example: target [h, local], port 8009, priority 0 and weight 0 give "SRV: h.local:8009
        // (prio=0, weight=0)".
        String msg = "SRV: %s:%d (prio=%d, weight=%d)";
        Object[] args = new Object[4];
        args[0] = MdnsRecord.joinName(this.target);
        args[1] = Integer.valueOf(this.port);
        args[2] = Integer.valueOf(this.priority);
        args[3] = Integer.valueOf(this.weight);
        return String.format(Locale.ROOT, msg, args);
    }
}
