package com.google.android.location.os;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.google.android.location.platform.Clock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The engine's event sink: keeps the latest log lines (level, tag and message) that the platform
 * adapter hands it, oldest first, so that they can be read back.
 */
public class OsSink {
  /**
   * Once full, each new line drops the oldest, so the sink never holds more than 200 lines.
   */
  private static final int MAX_LINES = 200;

  private final ArrayDeque<String> lines = new ArrayDeque<>();
  /** Stamps the commands that the engine logs. */
  public final Clock clock;

  public OsSink(Clock clock) {
    this.clock = clock;
  }

  /**
   * Synchronized together with getLines, so a copy never sees the deque halfway through a change.
   */
  public synchronized void log(String tag, String message, String level) {
    if (lines.size() == MAX_LINES) {
      lines.removeFirst();
    }
    lines.addLast(level + "/" + tag + ": " + message);
  }

  public void logEvent(PlatformEvent event) {
    log("event", event.name(), "I");
  }

  /** An activity result (delivered: handed on to the clients). */
  public void logActivityResult(ActivityRecognitionResult result, boolean delivered) {
    log("activity", result + (delivered ? " delivered" : ""), "I");
  }

  /** A command with its arguments. */
  public void logCommand(SetPeriodCommand command, int... args) {
    // The line carries the command's event and the arguments, e.g. "SET_ACTIVITY_PERIOD [1, 2]".
    log("command", command.event + " " + java.util.Arrays.toString(args), "I");
  }

  public synchronized List<String> getLines() {
    // Returns a copy, so callers may iterate over it while the engine keeps logging.
    return new ArrayList<>(lines);
  }
}
