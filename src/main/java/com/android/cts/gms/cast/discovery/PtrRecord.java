/*
 * Parses a PTR record, whose data is a full DNS name read through readNames and may use
 * compression pointers. A name with more than two labels and "_sub" second is a subtype name. For
 * [s, _sub, x, y], getSubtype returns "s"; for other names it returns null.
 */
package com.android.cts.gms.cast.discovery;

import java.io.IOException;

final class PtrRecord extends MdnsRecord {

    String[] target;

    public PtrRecord(String[] name, MdnsPacketReader reader) throws IOException
    {
        super(name, 12, reader);
    }

    @Override
    protected final void readRdata(MdnsPacketReader reader)
            throws IOException
    {
        this.target = reader.readNames();
    }

    public final boolean isSubtype()
    {
        boolean subtype;
        if ((this.nameParts != null) && (this.nameParts.length > 2) && (this.nameParts[1].equals("_sub")))
            subtype = true;
        else subtype = false;
        return subtype;
    }

    public final String getSubtype()
    {
        String subtype;
        if (isSubtype())
            subtype = this.nameParts[0];
        else subtype = null;
        return subtype;
    }

    @Override
    public final String toString()
    {
        return "PTR: " + MdnsRecord.joinName(this.nameParts) + " -> " + MdnsRecord.joinName(this.target);
    }
}
