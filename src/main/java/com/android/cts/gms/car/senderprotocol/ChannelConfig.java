package com.android.cts.gms.car.senderprotocol;

import com.google.android.d.b.cr;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * The services the car offered at discovery and the channels registered for them; hands each
 * message read from the car to its channel.
 */
public final class ChannelConfig implements MessageHandler {
    /** One discovered service: whether the car offers it, and on which channel. */
    public static final class ServiceInfo {
        public boolean supported;
        public int channelId;
    }

    public final SenderConnection framer;
    public boolean discoveryDone;
    public cr discoveryResponse;
    public final SensorRegistry sensorRegistry = new SensorRegistry();
    public final ServiceInfo displayServiceInfo = new ServiceInfo();
    public final ServiceInfo inputServiceInfo = new ServiceInfo();
    public final ServiceInfo bluetoothServiceInfo = new ServiceInfo();
    public final ServiceInfo microphoneServiceInfo = new ServiceInfo();
    public final ServiceInfo navigationServiceInfo = new ServiceInfo();
    public final ServiceInfo trustServiceInfo = new ServiceInfo();
    public final ServiceInfo vendorListenerServiceInfo = new ServiceInfo();
    public final ServiceInfo carListenerServiceInfo = new ServiceInfo();
    public final ServiceInfo auxServiceInfo = new ServiceInfo();
    public final ServiceInfo sensorServiceInfo = new ServiceInfo();
    /** Audio stream types 1, 2 and 3 at index type - 1. */
    private final ServiceInfo[] audioServiceInfos = {new ServiceInfo(), new ServiceInfo(), new ServiceInfo()};
    /**
     * Indexed by channel id, so registerChannel and onMessage only accept ids 0 to 255.
     */
    private final ChannelBase[] channels = new ChannelBase[256];
    /**
     * Volatile because the reader thread reads it while setActive may be called from another
     * thread.
     */
    private volatile boolean active = true;

    public ChannelConfig(InputStream inputStream, OutputStream outputStream, SenderConnection.ErrorHandler errorHandler) {
        this.framer = new SenderConnection(inputStream, outputStream, this, errorHandler);
    }

    /**
     * streamType must be 1, 2 or 3; any other value throws ArrayIndexOutOfBoundsException.
     */
    public final ServiceInfo getAudioServiceInfo(int streamType) {
        return audioServiceInfos[streamType - 1];
    }

    /** Puts the channel on the id the car gave it; its type is the priority it sends with. */
    public final void registerChannel(int channelId, ChannelBase channel, int type) {
        channel.channelId = channelId;
        channel.type = type;
        // Every registered channel sends through this config's one connection.
        channel.connection = framer;
        // A later registration on the same id replaces the earlier channel.
        channels[channelId] = channel;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public final void onMessage(int channel, ByteBuffer message, boolean flag) {
        ChannelBase target = channels[channel];
        // Messages for an unregistered id, and all messages while inactive, are dropped; flag is
        // not used.
        if (active && target != null) {
            target.receive(message);
        }
    }
}
