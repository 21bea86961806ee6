/*
 * Widens the base receiver's lookup. findHandler first searches the Lollipop-and-later list, and
 * only when nothing matches does it fall back to the base list. As a result, an Lollipop-and-later
 * handler wins over a base handler with the same event id.
 */
package com.android.cts.gms.kids.common.receiver;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Looks up handlers for events available from Lollipop on, falling back to the base handlers.
 */
public class InternalEventReceiverLmp extends InternalEventReceiver {
  public static final List lmpHandlers;

  @Override
  protected final EventHandler findHandler(final int _eventCode) {
      Iterator iterator = lmpHandlers.iterator();
      EventHandler eventHandler;
      while (iterator.hasNext()) {
          eventHandler = (EventHandler)iterator.next();
          if (eventHandler.getEventId() == _eventCode) {
              return eventHandler;
          }
      }
      eventHandler = super.findHandler(_eventCode);
      return eventHandler;
  }

  static {
      // The list is built once when the class loads and shared, unmodifiable, by all instances.
      lmpHandlers = Collections.unmodifiableList(new LmpEventHandlers());
  }
}
