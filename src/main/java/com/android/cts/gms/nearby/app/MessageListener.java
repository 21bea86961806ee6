/*
 * Receives the one-way messages that InboundMessageHandler decodes from mode 3 frames, with one
 * overload per message type, each called after the message has been logged.
 */
package com.android.cts.gms.nearby.app;

import com.android.cts.gms.nearby.app.proto.Bundle2;
import com.android.cts.gms.nearby.app.proto.CountedRecord;
import com.android.cts.gms.nearby.app.proto.DataPacket;
import com.android.cts.gms.nearby.app.proto.EndpointInfo;
import com.android.cts.gms.nearby.app.proto.Envelope;
import com.android.cts.gms.nearby.app.proto.SessionInfo;
import com.android.cts.gms.nearby.app.proto.StatusReport;
import com.android.cts.gms.nearby.app.proto.TimedLabel;
import com.android.cts.gms.nearby.app.proto.TimedName;

/**
 * Adding a message type needs a new overload here plus a matching pageIndex case in
 * InboundMessageHandler's one-way switch.
 */
public interface MessageListener {

    void onMessage(Envelope args);

    void onMessage(CountedRecord args);

    void onMessage(SessionInfo args);

    void onMessage(EndpointInfo args);

    void onMessage(DataPacket args);

    void onMessage(StatusReport args);

    void onMessage(TimedName args);

    void onMessage(TimedLabel args);

    void onMessage(Bundle2 args);
}
