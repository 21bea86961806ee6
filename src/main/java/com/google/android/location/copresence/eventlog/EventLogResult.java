/*
 * Holds decoded event messages and their record ids, filled by EventLogDatabaseUtils. The
 * factory's typed array gives toProtoArray the matching runtime element type.
 */
package com.google.android.location.copresence.eventlog;

import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.HashSet;

public final class EventLogResult {
    final ArrayList events;
    final HashSet eventIds;
    private final ProtoFactory protoFactory;

    EventLogResult(ProtoFactory factory) {
        this.events = new ArrayList();
        this.eventIds = new HashSet();
        this.protoFactory = factory;
    }

    public final MessageNano[] toProtoArray() {
        // With AdSettingsFactory this returns an AdSettings array sized to the event count.
        return (MessageNano[]) this.events.toArray(this.protoFactory.createArray(this.events.size()));
    }
}
