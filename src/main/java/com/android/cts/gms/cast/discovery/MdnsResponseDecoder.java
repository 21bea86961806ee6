/*
 * Turns one received mDNS packet into MdnsResponse entries in the caller's list. decode checks the
 * header, then reads every answer, authority and additional record. It keeps A, AAAA and TXT
 * records, keeps PTR records only for the service name or one of its subtypes, keeps SRV records
 * only with four-label names, and skips the rest. Three passes then link them: PTR records find or
 * create a response by target, SRV and TXT records attach by name to a PTR target, and A and AAAA
 * records attach to the response whose SRV target they name. Because lookups search the whole
 * list, records can join responses made by earlier calls.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.internal.Logger;
import com.android.cts.gms.cast.logging.DebugLogger;

import java.io.EOFException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class MdnsResponseDecoder {

    private static final Logger logger = new DebugLogger("MdnsResponseDecoder");
    private final String[] serviceName;

    public MdnsResponseDecoder(String[] serviceName) {
        this.serviceName = serviceName;
    }

    // Returns 0 on success, otherwise a code telling which step of the decoding failed.
    public final int decode(DatagramPacket packet, List responses) {
        int num_recs;
        int i;
        MdnsPacketReader reader = new MdnsPacketReader(packet);
        LinkedList records;
        try {
            // The transaction id is read and ignored.
            reader.readUnsignedShort();
            int j = reader.readUnsignedShort();
            // The mask keeps the response bit, opcode and rcode; 0x8000 means a response with
            // opcode 0 and no error. So flags 0x8400 pass, while a query's 0x0000 returns 1.
            if ((j & 0xF80F) != 32768) {
                i = 1;
                return i;
            } else {
                int num_q = reader.readUnsignedShort();
                num_recs = reader.readUnsignedShort();
                int num_auth = reader.readUnsignedShort();
                int additional = reader.readUnsignedShort();
                logger.verbose("num questions: %d, num answers: %d, num authority: %d, num records: %d",
                        new Object[]{Integer.valueOf(num_q), Integer.valueOf(num_recs),
                                Integer.valueOf(num_auth), Integer.valueOf(additional)});
                // A packet with no answers returns 2 even if it has other records.
                if (num_recs <= 0) {
                    i = 2;
                    return i;
                }
                records = new LinkedList();
                int k = 0;
                // Answer, authority and additional records are read alike, in packet order.
                for (; k < num_recs + num_auth + additional; k += 1) {
                    String[] names;
                    try {
                        // Any IOException here, including running out of data or an unknown
                        // pointer, returns 3.
                        names = reader.readNames();
                    } catch (IOException e) {
                        i = 3;
                        return i;
                    }
                    // The class field after the type is read by the MdnsRecord constructor or by
                    // skipRecord.
                    int record_type = reader.readUnsignedShort();
                    switch (record_type) {
                        case 1:
                            try {
                                ARecord a_rec = new ARecord(names, reader);
                                records.add(a_rec);
                                break;
                            } catch (IOException e) {
                                i = 4;
                                return i;
                            }
                        case 28:
                            try {
                                AaaaRecord aaaa = new AaaaRecord(names, reader);
                                records.add(aaaa);
                                break;
                            } catch (IOException e) {
                                i = 5;
                                return i;
                            }
                        case 12:
                            // A subtype name has two more labels than serviceName, "_sub" as its
                            // second label, and serviceName at its end. With serviceName [x, y],
                            // [s, _sub, x, y] is kept.
                            if ((Arrays.equals(names, serviceName)) || ((names.length == serviceName.length + 2) && (names[1].equals("_sub")) && (MdnsRecord.endsWithName(serviceName, names)))) {
                                try {
                                    PtrRecord pt = new PtrRecord(names, reader);
                                    records.add(pt);
                                    break;
                                } catch (IOException e2) {
                                    i = 6;
                                    return i;
                                }
                            }
                            // PTR records that don't match fall through to here and are skipped.
                            try {
                                skipRecord(reader);
                                break;
                            } catch (IOException e2) {
                                i = 7;
                                return i;
                            }
                        case 33:
                            // Only four-label SRV names are kept; other SRV records are skipped,
                            // so they never attach to a response.
                            if (names.length == 4) {
                                try {
                                    SrvRecord srvRecord = new SrvRecord(names, reader);
                                    records.add(srvRecord);
                                    break;
                                } catch (IOException e) {
                                    i = 8;
                                    return i;
                                }

                            }
                            try {
                                skipRecord(reader);
                                break;
                            } catch (IOException e) {
                                i = 9;
                                return i;
                            }
                        case 16:
                            try {
                                TxtRecord tx = new TxtRecord(names, reader);
                                records.add(tx);
                                break;
                            } catch (IOException e3) {
                                i = 10;
                                return i;
                            }
                        default:
                            try {
                                skipRecord(reader);
                                break;
                            } catch (IOException e4) {
                                i = 11;
                                return i;
                            }
                    }

                }
            }
        } catch (EOFException ex_eof) {
            // An EOFException not caught inside a case, from the header or a record type, returns
            // 12.
            i = 12;
            return i;
        }
        // The PTR pass runs first so the SRV and TXT pass can find the responses it creates.
        for (Object objRec : records) {
            if (objRec instanceof PtrRecord) {
                PtrRecord ptr_rec = (PtrRecord) objRec;
                MdnsResponse res = findResponseByPtr(responses, ptr_rec.target);
                if (res == null) {
                    // A new response takes the sender's socket address from the packet.
                    res = new MdnsResponse(packet.getSocketAddress());
                    responses.add(res);
                }
                if (res.ptrRecords == null) {
                    res.ptrRecords = new LinkedList();
                }
                res.ptrRecords.add(ptr_rec);
                res.updateMinTtl(ptr_rec);
            }
        }

        for (Object objRec : records) {
            if (objRec instanceof SrvRecord) {
                SrvRecord srv_rec = (SrvRecord) objRec;
                // An SRV or TXT record whose name equals no PTR target is dropped. A later record
                // of the same kind for the same response replaces the earlier one.
                MdnsResponse res = findResponseByPtr(responses, srv_rec.getNameParts());
                if (res != null) {
                    res.srvRecord = srv_rec;
                    res.updateMinTtl(srv_rec);
                }
            } else if (objRec instanceof TxtRecord) {
                TxtRecord txt_rec = (TxtRecord) objRec;
                MdnsResponse res = findResponseByPtr(responses, txt_rec.getNameParts());
                if (res != null) {
                    res.txtRecord = txt_rec;
                    res.updateMinTtl(txt_rec);
                }
            }
        }

        // Runs after the SRV pass because A and AAAA records are matched by SRV target.
        for (Object objRec : records) {
            if (objRec instanceof ARecord) {
                ARecord a_rec = (ARecord) objRec;
                MdnsResponse res = findResponseBySrv(responses, a_rec.getNameParts());
                if (res != null) {
                    res.aRecord = a_rec;
                    res.updateMinTtl(a_rec);
                }
            } else if (objRec instanceof AaaaRecord) {
                AaaaRecord aaaa_rec = (AaaaRecord) objRec;
                MdnsResponse res = findResponseBySrv(responses, aaaa_rec.getNameParts());
                if (res != null) {
                    res.aaaaRecord = aaaa_rec;
                    res.updateMinTtl(aaaa_rec);
                }
            }

        }

        // 0 is returned even when no record linked to a response.
        return 0;
    }

    private static void skipRecord(MdnsPacketReader reader) throws EOFException {
        // Skips class (2 bytes) and TTL (4 bytes), then reads the data length and skips that far,
        // so a length of 10 moves 18 bytes.
        reader.skip(6);
        reader.skip(reader.readUnsignedShort());
    }

    /**
     * Returns the first response holding a PTR whose target equals the given name, or null.
     */
    private static MdnsResponse findResponseByPtr(List responses, String[] serviceName) {
        for (Object resObj : responses) {
            MdnsResponse res = (MdnsResponse) resObj;
            if (res.ptrRecords == null) {
                continue;
            }
            for (Object ptrObj : res.ptrRecords) {
                PtrRecord ptr = (PtrRecord) ptrObj;
                if (Arrays.equals(ptr.target, serviceName)) {
                    return res;
                }
            }
        }

        return null;
    }

    /**
     * Returns the first response whose SRV target equals srvName, or null.
     */
    private static MdnsResponse findResponseBySrv(List responses, String[] srvName) {
        for (Object resObj : responses) {
            MdnsResponse res = (MdnsResponse) resObj;
            if ((res.srvRecord != null) && (Arrays.equals(res.srvRecord.target, srvName))) {
                return res;
            }
        }

        return null;
    }
}
