/*
 * Parses smart profile response bytes into proto objects and builds response sections from card
 * lists. Both parse methods log a parse failure as a warning and return null instead of throwing,
 * so callers must handle a null result. describeCardTypes gives a short debug string of card
 * kinds. wrapAsResponseList wraps a card list into a one-element list of sections via
 * toCardsResponse.
 */
package com.android.cts.gms.smart_profile;

import com.google.ad.request.proto.AdRecord;
import com.google.ad.request.proto.AdRequest;
import com.google.ad.request.proto.AdResponseExtras;
import com.google.ad.request.proto.AdResponseSection;
import com.google.ad.request.proto.ResponseBatch;
import com.google.ad.request.proto.ResponseSlots;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses and builds smart profile response protos.
 */
public final class ResponseParser {
    /**
     * Parses a get smart profile response proto from a byte array.
     */
    public static AdRequest parseGetSmartProfileResponse(byte[] data) {
        try {
            return AdRequest.parseFrom(data);
        } catch (InvalidProtocolBufferNanoException e) {
            SmartProfileLog.logWarningWithCause("SmartProfile",
                    "Failed to parse GetSmartProfileResponse", e);
        }
        return null;
    }

    /**
     * Parses the response proto from a byte array.
     */
    public static ResponseBatch parseCards(byte[] data) {
        try {
            return ResponseBatch.parseFrom(data);
        } catch (InvalidProtocolBufferNanoException e) {
            SmartProfileLog.logWarningWithCause("SmartProfile", "Failed to parse Cards", e);
            return null;
        }
    }

    /**
     * Returns a readable listing of the card types in a response.
     */
    public static final String describeCardTypes(List<AdResponseExtras> adResponseExtrasList) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        // A null or empty list yields just "[]".
        if (adResponseExtrasList != null) {
            for (int i = 0; i < adResponseExtrasList.size(); i++) {
                AdResponseExtras adResponseExtras = adResponseExtrasList.get(i);
                // Fields are checked in a fixed order and the first non-null one wins. An entry
                // with both wrapper and geometry set is listed as communicate; one with none of
                // the four is listed as unknown.
                buffer.append(adResponseExtras.wrapper != null
                        ? "communicate"
                        : adResponseExtras.geometry != null
                                ? "people"
                                : adResponseExtras.deviceInfo != null
                                        ? "photos"
                                        : adResponseExtras.clientState != null
                                                ? "interactions"
                                                : "unknown");
                // The separator goes only between entries, e.g. two entries give "[people,
                // unknown]".
                if (i < adResponseExtrasList.size() - 1) {
                    buffer.append(", ");
                }
            }
        }
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Abstraction for building up a collection of cards mapped to a response struct.
     */
    public static AdResponseSection toCardsResponse(List<AdRecord> cards) {
        AdResponseSection adResponseSection = new AdResponseSection();
        // signal is always created, so callers get a non-null slots holder even for a null card
        // list, whose slots then keep their default.
        adResponseSection.signal = new ResponseSlots();
        if (cards != null) {
            // The array is sized to the list, so toArray fills it rather than allocating another.
            adResponseSection.signal.slots = cards.toArray(new AdRecord[cards.size()]);
        }
        return adResponseSection;
    }

    /**
     * Wraps a collection of adRecords in an adResponse.
     */
    public static List<AdResponseSection> wrapAsResponseList(List<AdRecord> cards) {
        List<AdResponseSection> responseSections = new ArrayList<>();
        // The result always holds exactly one section containing all the cards.
        responseSections.add(toCardsResponse(cards));
        return responseSections;
    }
}
