/*
 * Parses an mDNS A record. The MdnsRecord constructor reads the shared header and then calls
 * readRdata, which turns the four data bytes into an IPv4 address.
 */
package com.android.cts.gms.cast.discovery;

import java.io.EOFException;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

final class ARecord extends MdnsRecord {


    Inet4Address ipv4Address;

    public ARecord(String[] name, MdnsPacketReader reader) throws IOException
    {
        super(name, 1, reader);
    }

    @Override
    protected final void readRdata(MdnsPacketReader reader) throws EOFException
    {
        byte[] bytes = new byte[4];
        reader.readBytes(bytes);
        try
        {
            // getByAddress throws UnknownHostException only for an illegal array length, which
            // four bytes never is.
            this.ipv4Address = ((Inet4Address)InetAddress.getByAddress("", bytes));
            return;
        }
        catch (UnknownHostException e)
        {
        }
    }

    @Override
    public final String toString()
    {
        String msg = "A: %s";
        Object address = ipv4Address;
        return String.format(Locale.ROOT, msg, (Inet4Address) address);
    }
}
