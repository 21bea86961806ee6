/*
 * Pairs a session id (field 1) with a repeated list of GeofenceEvent messages (field 2). Parsing
 * reads each event into a fresh object that addEvent appends. Output and size both handle the
 * session id first and then each event in list order, and b() caches its total for a().
 */
package com.google.android.location.geofencer.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GeofenceRequest extends f_2 {
	public String sessionId = "";
	/**
	 * This starts as the immutable empty list; addEvent replaces it with an ArrayList on the first
	 * add, since the empty list rejects add.
	 */
	public List events = Collections.emptyList();
	private boolean hasSessionId;
	private int cachedSize = -1;

	@Override
	public final f_2 a(b_2 input) {
		while (true) {
			int i = input.a();
			GeofenceEvent event;
			switch (i) {
			default:
				// When input.b(i) is false, control falls through into case 0 and parsing ends.
				if (input.b(i))
					continue;
			case 0:
				return this;
			case 10:
				setSessionId(input.e());
				break;
			case 18:
				event = new GeofenceEvent();
				input.a(event);
				addEvent(event);
				break;
			}
		}
	}

	public final GeofenceRequest setSessionId(String sessionId) {
		this.hasSessionId = true;
		this.sessionId = sessionId;
		return this;
	}

	public final GeofenceRequest addEvent(GeofenceEvent event) {
		if (this.events.isEmpty())
			this.events = new ArrayList();
		this.events.add(event);
		return this;
	}

	public final void a(c_2 output) throws IOException {
		if (this.hasSessionId)
			output.a(1, this.sessionId);
		// Events go out as field 2 in list order; an empty list writes nothing after the session
		// id.
		Iterator iterator = this.events.iterator();
		while (iterator.hasNext()) {
			GeofenceEvent event = (GeofenceEvent) iterator
					.next();
			output.b(2, event);
		}
	}

	public final int a() {
		if (this.cachedSize < 0)
			b();
		return this.cachedSize;
	}

	public final int b() {
		int i = 0;
		if (this.hasSessionId)
			i += c_2.b(1, this.sessionId);
		Iterator iterator = this.events.iterator();
		while (iterator.hasNext()) {
			GeofenceEvent event = (GeofenceEvent) iterator
					.next();
			i += c_2.d(2, event);
		}
		this.cachedSize = i;
		return i;
	}

}
