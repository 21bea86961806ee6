package com.google.collab.sync.core.client.channel;

/** Handles the messages of one type that arrive on a channel. */
public interface MessageHandler {

    /**
     * The message arrives as Object; a handler casts it to the class it was registered for, as
     * OtManager does with RevisionChange.
     */
    void handle(Object message);
}
