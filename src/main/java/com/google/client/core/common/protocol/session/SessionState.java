package com.google.client.core.common.protocol.session;

/** The client's state in its session, as ClientContext2 holds it; nothing reads into it. */
public final class SessionState {
}
