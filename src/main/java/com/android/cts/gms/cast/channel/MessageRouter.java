package com.android.cts.gms.cast.channel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the messages that arrive for a namespace the app registered before it set a listener for
 * it, in order, until the listener takes them.
 */
public final class MessageRouter {
  /**
   * Namespaces keep the order of their first queued message; each list keeps arrival order.
   */
  private final Map<String, List<Object>> queued = new LinkedHashMap<>();

  public synchronized void deliverString(String namespace, String message) {
    queue(namespace).add(message);
  }

  public synchronized void deliverBinary(String namespace, byte[] message) {
    queue(namespace).add(message);
  }

  /** The namespace's messages (String or byte[]), oldest first; they leave the router. */
  public synchronized List<Object> take(String namespace) {
    List<Object> messages = queued.remove(namespace);
    // Never null: an unknown namespace, or a second take, gives a new empty list.
    return messages != null ? messages : new ArrayList<>();
  }

  public synchronized void clear() {
    queued.clear();
  }

  /**
   * Creates the namespace's list on its first message; called only under the router's lock.
   */
  private List<Object> queue(String namespace) {
    List<Object> messages = queued.get(namespace);
    if (messages == null) {
      messages = new ArrayList<>();
      queued.put(namespace, messages);
    }
    return messages;
  }
}
