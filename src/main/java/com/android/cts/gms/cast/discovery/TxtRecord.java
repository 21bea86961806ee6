/*
 * Parses a TXT record as length-prefixed strings read until the record data runs out. MdnsRecord's
 * limit marks where the data ends, so empty data gives an empty list.
 */
package com.android.cts.gms.cast.discovery;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TxtRecord extends MdnsRecord {

    List texts;

    public TxtRecord(String[] name, MdnsPacketReader reader)
            throws IOException
    {
        super(name, 16, reader);
    }

    @Override
    protected final void readRdata(MdnsPacketReader reader) throws EOFException
    {
        this.texts = new ArrayList();
        // A string whose length byte runs past the data end raises EOFException.
        while (reader.remaining() > 0)
            this.texts.add(reader.readName());
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("TXT: {");
        Iterator iterator = this.texts.iterator();
        // Example: ["a=1", "b"] prints "TXT: { a=1 b}".
        while (iterator.hasNext())
            builder.append(' ').append((String)iterator.next());
        builder.append("}");
        return builder.toString();
    }
}
