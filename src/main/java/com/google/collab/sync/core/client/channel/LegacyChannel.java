package com.google.collab.sync.core.client.channel;

/**
 * A channel of the older protocol; sessions tell it apart from the others by its type.
 */
public interface LegacyChannel extends ChannelApi {
}
