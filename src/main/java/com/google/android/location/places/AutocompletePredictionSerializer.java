/*
 * Converts a list of autocomplete predictions to and from a length-prefixed binary stream, with
 * each entry carried as a ScanReport2 nano proto. The write method maps each entity's fields onto
 * the proto and emits an int length followed by the proto bytes. The read method reverses this and
 * rebuilds each entry through PlaceConverter.fromProto. A null list or a null entry is encoded as
 * the length -1. Any checked exception is rethrown unchecked by sneakyThrow, so neither method
 * declares IOException.
 */
package com.google.android.location.places;

import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.google.android.location.data.StreamCodec;
import com.google.android.location.proto.ChannelInfo;
import com.google.android.location.proto.ScanReport2;
import com.google.protobuf.nano.MessageNano;

import java.io.DataInput;
import java.io.DataOutput;
import java.util.ArrayList;
import java.util.List;

final class AutocompletePredictionSerializer implements StreamCodec {
    @Override
    public final Object read(DataInput input) {
        try {
            List arrayList;
            // The leading int is the entry count, and -1 stands for a null list; any other
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            int size = input.readInt();
            if (size == -1) {
                arrayList = null;
            } else {
                arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // Each entry has its own length prefix, and -1 leaves protoBytes null, so
                    // fromProto is handed a null proto for that slot.
                    int protoArrayLength = input.readInt();
                    byte[] protoBytes = null;
                    if (protoArrayLength != -1) {
                        protoBytes = new byte[protoArrayLength];
                        // readFully either fills the whole array or throws EOFException on a
                        // truncated stream, and that exception reaches the caller through
                        // sneakyThrow.
                        input.readFully(protoBytes);
                    }
                    ScanReport2 proto = protoBytes == null ? null : ScanReport2.parseFrom(protoBytes);
                    arrayList.add(PlaceConverter.fromProto(proto));
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return RuntimeException only so this throw statement
            // compiles; it actually rethrows the original throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(Object obj, DataOutput output) {
        try {
            byte[] serializedPrediction;
            // A non-List argument fails this cast with ClassCastException, which is rethrown by
            // the catch below.
            List overridabilitySignals = (List) obj;
            if (overridabilitySignals == null) {
                output.writeInt(-1);
            } else {
                output.writeInt(overridabilitySignals.size());
                // Entries that are null, or that lack a description, place id or matched substrings, are written with length -1
                // and read back through a null proto.
                for (AutocompletePredictionEntity complexApiSignalProto : (List<AutocompletePredictionEntity>) overridabilitySignals) {
                    ScanReport2 protoMessage = null;
                    if (complexApiSignalProto != null) {
                        protoMessage = new ScanReport2();
                        if (complexApiSignalProto.description == null) {
                            protoMessage = null;
                        } else {
                            // The description is stored as name and the place id as title, and
                            // read relies on these same proto fields.
                            protoMessage.name = complexApiSignalProto.description;
                            if (complexApiSignalProto.placeId == null) {
                                protoMessage = null;
                            } else {
                                protoMessage.title = complexApiSignalProto.placeId;
                                List list = complexApiSignalProto.placeTypes;
                                if (list != null) {
                                    // A null placeTypes leaves tags unset, and the entry is still
                                    // written; each int type is turned into its string label.
                                    protoMessage.tags = new String[list.size()];
                                    for (int i = 0; i < list.size(); i++) {
                                        protoMessage.tags[i] = PlaceTypeConverter.toLabel(((Integer) list.get(i)).intValue());
                                    }
                                }
                                if (complexApiSignalProto.matchedSubstrings == null) {
                                    protoMessage = null;
                                } else {
                                    // Each matched substring becomes a ChannelInfo with offset in
                                    // minValue and length in maxValue, so offset 3 and length 5
                                    // give minValue 3 and maxValue 5.
                                    protoMessage.status = complexApiSignalProto.personalizationType;
                                    List list2 = complexApiSignalProto.matchedSubstrings;
                                    protoMessage.channels = new ChannelInfo[list2.size()];
                                    int i = 0;
                                    for (AutocompletePredictionEntity.SubstringEntity matchedSubstring
                                            : (List<AutocompletePredictionEntity.SubstringEntity>) list2) {
                                        ChannelInfo matchedTerm = new ChannelInfo();
                                        matchedTerm.maxValue = matchedSubstring.length;
                                        matchedTerm.minValue = matchedSubstring.offset;
                                        protoMessage.channels[i] = matchedTerm;
                                        i++;
                                    }
                                }
                            }
                        }
                    }
                    if (protoMessage == null) {
                        serializedPrediction = null;
                    } else {
                        serializedPrediction = MessageNano.toByteArray(protoMessage);
                    }
                    if (serializedPrediction == null) {
                        output.writeInt(-1);
                    } else {
                        // The length prefix is written before the bytes, in the order read expects
                        // at its per-entry readInt and readFully.
                        output.writeInt(serializedPrediction.length);
                        output.write(serializedPrediction);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable is thrown as is
        // without wrapping.
        throw (T) thrown;
    }
}
