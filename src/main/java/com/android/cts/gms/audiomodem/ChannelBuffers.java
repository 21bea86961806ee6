/*
 * Holds two packet slots and two matching FIFO queues, one pair for each of the indexes 0 and 1;
 * each queue starts empty.
 */
package com.android.cts.gms.audiomodem;

import java.util.LinkedList;
import java.util.Queue;

public final class ChannelBuffers
{
    BufferedPacket[] packets = new BufferedPacket[2];
    Queue[] queues = new LinkedList[2];  public ChannelBuffers() {
        for (int i = 0; i < 2; i++) {
            this.queues[i] = new LinkedList();
        }
    }


}
