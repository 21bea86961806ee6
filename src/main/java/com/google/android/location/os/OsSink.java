package com.google.android.location.os;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The engine's event sink: keeps the latest log lines (level, tag and message) that the platform
 * adapter hands it, oldest first, so that they can be read back.
 */
public class OsSink {
  private static final int MAX_LINES = 200;

  private final ArrayDeque<String> lines = new ArrayDeque<>();

  public synchronized void log(String tag, String message, String level) {
    if (lines.size() == MAX_LINES) {
      lines.removeFirst();
    }
    lines.addLast(level + "/" + tag + ": " + message);
  }

  public synchronized List<String> getLines() {
    return new ArrayList<>(lines);
  }
}
