package com.google.android.location.copresence.server;

/**
 * Listener handed along with an account's poll (PollKey) to the report call that the poll makes.
 * No file calls a member of it.
 */
public interface DirectiveListener {
}
