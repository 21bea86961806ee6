/*
 * Describes one geofence event: an optional nested Geofence plus a request id, event type,
 * responsiveness, timestamp and two boolean flags, each tracked by a has-flag. For tag 10, parsing
 * creates a new Geofence and fills it through input.a before storing it. Writing and size counting
 * visit the same flagged fields in field order 1 to 7, and b() caches its total for a().
 */
package com.google.android.location.geofencer.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class GeofenceEvent extends f_2 {
	/**
	 * This stays null until setGeofence runs; hasGeofence decides whether it is written, with no
	 * null check.
	 */
	public Geofence geofence = null;
	public boolean hasGeofence;
	public String requestId = "";
	  public boolean hasRequestId;
	  public int eventType = 0;
	  public boolean hasEventType;
	  /**
	   * The default is 0 here, while Geofence.responsiveness defaults to -1.
	   */
	  public int responsiveness = 0;
	  public boolean hasResponsiveness;
	  public long timestamp = 0L;
	  public boolean hasTimestamp;
	  public boolean inside = false;
	  public boolean hasInside;
	  public boolean initialState = false;
	  private boolean hasInitialState;
	  private int cachedSize = -1;

	  public final f_2 a(b_2 input)
	  {
	    while (true)
	    {
	      int i = input.a();
	      Geofence geofence;
	      switch (i)
	      {
	      default:
	        // A false result from input.b(i) falls through into case 0 and ends parsing.
	        if (input.b(i))
	          continue;
	      case 0:
	        return this;
	      // 10 = 1<<3|2 is field 1, length-delimited, and it carries an encoded Geofence.
	      case 10:
	        geofence = new Geofence();
	        input.a(geofence);
	        setGeofence(geofence);
	        break;
	      case 18:
	        setRequestId(input.e());
	        break;
	      case 24:
	        setEventType(input.h());
	        break;
	      case 32:
	        setResponsiveness(input.h());
	        break;
	      case 40:
	        setTimestamp(input.i());
	        break;
	      case 48:
	        // 48 = 6<<3|0 and 56 = 7<<3|0 are varint fields, read here as booleans.
	        setInside(input.d());
	        break;
	      case 56:
	        setInitialState(input.d());
	      }
	    }
	  }

	  public final GeofenceEvent setGeofence(Geofence geofence)
	  {
	    this.hasGeofence = true;
	    this.geofence = geofence;
	    return this;
	  }

	  public final GeofenceEvent setRequestId(String requestId)
	  {
	    this.hasRequestId = true;
	    this.requestId = requestId;
	    return this;
	  }

	  public final GeofenceEvent setEventType(int eventType)
	  {
	    this.hasEventType = true;
	    this.eventType = eventType;
	    return this;
	  }

	  public final GeofenceEvent setResponsiveness(int responsiveness)
	  {
	    this.hasResponsiveness = true;
	    this.responsiveness = responsiveness;
	    return this;
	  }

	  public final GeofenceEvent setTimestamp(long timestamp)
	  {
	    this.hasTimestamp = true;
	    this.timestamp = timestamp;
	    return this;
	  }

	  public final GeofenceEvent setInside(boolean inside)
	  {
	    this.hasInside = true;
	    this.inside = inside;
	    return this;
	  }

	  public final GeofenceEvent setInitialState(boolean initialState)
	  {
	    this.hasInitialState = true;
	    this.initialState = initialState;
	    return this;
	  }

	  public final void a(c_2 output)
	    throws IOException
	  {
	    if (this.hasGeofence)
	      output.b(1, this.geofence);
	    if (this.hasRequestId)
	      output.a(2, this.requestId);
	    if (this.hasEventType)
	      output.a(3, this.eventType);
	    if (this.hasResponsiveness)
	      output.a(4, this.responsiveness);
	    // As with the other long fields in this package, timestamp goes through output.b, while
	    // ints, strings and booleans here use output.a.
	    if (this.hasTimestamp)
	      output.b(5, this.timestamp);
	    if (this.hasInside)
	      output.a(6, this.inside);
	    if (this.hasInitialState)
	      output.a(7, this.initialState);
	  }

	  public final int a()
	  {
	    if (this.cachedSize < 0)
	      b();
	    return this.cachedSize;
	  }

	  public final int b()
	  {
	    int i = 0;
	    if (this.hasGeofence)
	      i += c_2.d(1, this.geofence);
	    if (this.hasRequestId)
	      i += c_2.b(2, this.requestId);
	    if (this.hasEventType)
	      i += c_2.d(3, this.eventType);
	    if (this.hasResponsiveness)
	      i += c_2.d(4, this.responsiveness);
	    if (this.hasTimestamp)
	      i += c_2.e(5, this.timestamp);
	    // A boolean payload takes one byte, which is why 1 is added to c_2.b(6).
	    if (this.hasInside)
	      i += 1 + c_2.b(6);
	    if (this.hasInitialState)
	      i += 1 + c_2.b(7);
	    this.cachedSize = i;
	    return i;
	  }

}
