package com.android.cts.gms.audiomodem;

/** A packet of audio bytes held for one channel of ChannelBuffers. */
final class BufferedPacket {
}
