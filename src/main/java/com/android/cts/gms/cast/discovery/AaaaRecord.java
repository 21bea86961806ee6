/*
 * Parses an mDNS AAAA record. The MdnsRecord constructor reads the shared header and then calls
 * readRdata, which reads sixteen data bytes as an IPv6 address.
 */
package com.android.cts.gms.cast.discovery;

import java.io.EOFException;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

final class AaaaRecord extends MdnsRecord {

    private Inet6Address ipv6Address;

    public AaaaRecord(String[] name, MdnsPacketReader reader) throws IOException
    {
        super(name, 28, reader);
    }

    @Override
    protected final void readRdata(MdnsPacketReader reader) throws EOFException
    {
        // Sixteen bytes is the IPv6 address length. The read fails with EOFException if the
        // record's data is shorter, since the reader is limited to that data.
        byte[] bytes = new byte[16];
        reader.readBytes(bytes);
        try
        {
            this.ipv6Address = ((Inet6Address)InetAddress.getByAddress(bytes));
            return;
        }
        catch (UnknownHostException e)
        {
        }
    }

    @Override
    public final String toString()
    {
        String msg = "AAAA: %s";
        Object address = ipv6Address;
        return String.format(Locale.ROOT, msg, (Inet6Address) address);
    }

}
