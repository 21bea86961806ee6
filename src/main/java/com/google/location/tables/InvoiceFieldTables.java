package com.google.location.tables;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Field tables that other tables point at. Their entries are not known from this code, so they
 * hold none: a message over them keeps no field and skips what it reads.
 */
public final class InvoiceFieldTables {
    /**
     * These are five distinct empty instances, so messages over different ones still behave alike.
     */
    public static final Metadata invoiceFooterTable = new Metadata();
    public static final Metadata invoiceItemTable = new Metadata();
    public static final Metadata invoiceLineTable = new Metadata();
    public static final Metadata invoiceTable = new Metadata();
    public static final Metadata invoiceTotalTable = new Metadata();

    /**
     * The class holds only static tables and is never instantiated.
     */
    private InvoiceFieldTables() {
    }
}
