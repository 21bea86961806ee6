package com.android.cts.gms.audiomodem;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** 16-bit PCM at a rate and channel count: the 44-byte RIFF header of a WAV file of it. */
final class WavFormat {
    final int sampleRate;
    final int channels;

    WavFormat(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    byte[] header(int dataLength) {
        // RIFF stores every number little-endian.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: the 36 remaining header bytes
        // plus the data.
        header.put(new byte[] {'R', 'I', 'F', 'F'}).putInt(36 + dataLength).put(new byte[] {'W', 'A', 'V', 'E'});
        header.put(new byte[] {'f', 'm', 't', ' '}).putInt(16).putShort((short) 1).putShort((short) channels);
        // Byte rate and block align assume 2 bytes per sample. For example, 44100 Hz mono gives
        // 88,200 bytes per second and a block align of 2.
        header.putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        header.put(new byte[] {'d', 'a', 't', 'a'}).putInt(dataLength);
        return header.array();
    }
}
