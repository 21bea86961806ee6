package com.google.collab.sync.core.client.channel.browser.messages;

import com.google.collab.sync.core.client.channel.browser.ForwardChannel;
import com.google.collab.sync.core.client.channel.browser.transport.HttpTransport;
import com.google.editor.json.JsonAdapter;
import com.google.editor.json.JsonException;
import com.google.http.transport.BlockTransform;
import com.google.http.transport.Status;
import com.google.http.transport.Transport;
import java.nio.CharBuffer;

/**
 * Reads a forward channel's stream: each line is a JSON array [code, payload], handed to the
 * channel's message listener as it arrives. A line that is not JSON ends the stream.
 */
public final class ChannelConnector {
  private final JsonAdapter json;

  public ChannelConnector(JsonAdapter json, HttpTransport transport) {
    this.json = json;
  }

  public final void attach(final Transport stream, final ForwardChannel channel) {
    // Holds the text after the last newline until the next chunk; each attach starts empty.
    final StringBuilder pending = new StringBuilder();
    stream.setStatusListener(new Transport.StatusListener() {
      @Override
      public void onStatus(Status status) {
        channel.onStatus(status.code);
      }
    });
    stream.setResultListener(new Transport.ResultListener() {
      @Override
      public void onResult(BlockTransform result) {
        // Only a result without an HTTP status counts as a failure; one carrying a status is left
        // to the status listener.
        if (result.getException().status == 0) {
          channel.onFailure();
        }
      }
    });
    stream.setDataListener(new Transport.DataListener() {
      @Override
      public void onData(CharBuffer buffer, int start, int end, boolean last) {
        pending.append(buffer.subSequence(0, end - start));
        int newline;
        // Delivers every complete line in this chunk; an unfinished line stays in pending.
        while ((newline = pending.indexOf("\n")) >= 0) {
          // Trimming drops a carriage return before the newline, and lines of only whitespace are
          // skipped.
          String line = pending.substring(0, newline).trim();
          pending.delete(0, newline + 1);
          if (line.length() > 0 && !deliver(line, channel)) {
            // Cancelling first stops more data from this stream; the return also keeps onEnd from
            // running twice for a final chunk.
            stream.cancel();
            channel.onEnd();
            return;
          }
        }
        // Text after the last newline of the final chunk is not delivered.
        if (last) {
          channel.onEnd();
        }
      }
    });
  }

  /**
   * Returns false only when the line does not parse; a line is still parsed and checked when no
   * listener is set.
   */
  private boolean deliver(String line, ForwardChannel channel) {
    try {
      Object message = json.parse(line);
      MessageListener listener = channel.messageListener;
      if (listener != null) {
        // Slot 0 of the parsed array becomes the code and slot 1 the payload.
        listener.onData(new DataMessage(json.getElement(message, 0), json.getElement(message, 1)));
      }
      return true;
    } catch (JsonException e) {
      return false;
    }
  }
}
