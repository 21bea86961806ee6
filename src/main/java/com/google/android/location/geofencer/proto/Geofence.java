/*
 * Holds one geofence record as optional fields, each paired with a has-flag that its setter turns
 * on. a(b_2) reads values one tag at a time and routes each to its setter. a(c_2) writes only the
 * flagged fields, in ascending field number 1 to 10. b() totals the same flagged fields, so the
 * written bytes and the counted size cover the same data. b() stores that total in cachedSize, and
 * a() returns the stored value once it has been computed.
 */
package com.google.android.location.geofencer.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Geofence extends f_2 {
	/**
	 * Readers see 1 when no priority was parsed or set; hasPriority starts false, so this default
	 * is never written out.
	 */
	public int priority = 1;
	public boolean hasLatitude;
	public double latitude = 0.0D;
	public boolean hasLongitude;
	public double longitude = 0.0D;
	public boolean hasRadius;
	public float radius = 0.0F;
	public boolean hasExpirationMillis;
	public long expirationMillis = 0L;
	  public boolean hasName;
	  public String name = "";
	  public boolean hasTransitionType;
	  public int transitionType = 0;
	  public boolean hasLoiterDelay;
	  public int loiterDelay = 0;
	  public boolean hasResponsiveness;
	  /**
	   * The defaults -1 here and 5 for confidence stand in while the field is unset, and neither
	   * is serialized until its setter runs.
	   */
	  public int responsiveness = -1;
	  private boolean hasConfidence;
	  public int confidence = 5;
	  private boolean hasPriority;
	  /**
	   * -1 means no size has been computed yet; a() checks for a negative value to decide whether
	   * to call b().
	   */
	  private int cachedSize = -1;

	  public final f_2 a(b_2 input)
	  {
	    while (true)
	    {
	      // The cases follow protobuf tag layout, field number shifted left three bits OR wire
	      // type: 8 = 1<<3|0 is field 1 as a varint, 17 = 2<<3|1 is field 2 as 64-bit, 37 = 4<<3|5
	      // is field 4 as 32-bit, and 50 = 6<<3|2 is field 6 as length-delimited.
	      int i = input.a();
	      switch (i)
	      {
	      default:
	        // When input.b(i) is false, control falls through into case 0, so parsing stops and
	        // returns this with whatever fields were set so far.
	        if (input.b(i))
	          continue;
	      case 0:
	        return this;
	      case 8:
	        setPriority(input.h());
	        break;
	      case 17:
	        // The raw 64-bit pattern becomes a double bit for bit, with no numeric conversion, and
	        // the same holds for the float in case 37.
	        setLatitude(Double.longBitsToDouble(input.k()));
	        break;
	      case 25:
	        setLongitude(Double.longBitsToDouble(input.k()));
	        break;
	      case 37:
	        setRadius(Float.intBitsToFloat(input.j()));
	        break;
	      case 40:
	        setExpirationMillis(input.i());
	        break;
	      case 50:
	        setName(input.e());
	        break;
	      case 56:
	        setTransitionType(input.h());
	        break;
	      case 64:
	        setLoiterDelay(input.h());
	        break;
	      case 72:
	        setResponsiveness(input.h());
	        break;
	      case 80:
	        setConfidence(input.h());
	        // Here continue acts the same as break, because either way the loop goes on to read
	        // the next tag.
	        continue;
	      }
	    }
	  }

	  public final Geofence setPriority(int priority)
	  {
	    this.hasPriority = true;
	    this.priority = priority;
	    return this;
	  }

	  public final Geofence setLatitude(double latitude)
	  {
	    this.hasLatitude = true;
	    this.latitude = latitude;
	    return this;
	  }

	  public final Geofence setLongitude(double longitude)
	  {
	    this.hasLongitude = true;
	    this.longitude = longitude;
	    return this;
	  }

	  public final Geofence setRadius(float radius)
	  {
	    this.hasRadius = true;
	    this.radius = radius;
	    return this;
	  }

	  public final Geofence setExpirationMillis(long expirationMillis)
	  {
	    this.hasExpirationMillis = true;
	    this.expirationMillis = expirationMillis;
	    return this;
	  }

	  public final Geofence setName(String name)
	  {
	    this.hasName = true;
	    this.name = name;
	    return this;
	  }

	  public final Geofence setTransitionType(int transitionType)
	  {
	    this.hasTransitionType = true;
	    this.transitionType = transitionType;
	    return this;
	  }

	  public final Geofence setLoiterDelay(int loiterDelay)
	  {
	    this.hasLoiterDelay = true;
	    this.loiterDelay = loiterDelay;
	    return this;
	  }

	  public final Geofence setResponsiveness(int responsiveness)
	  {
	    this.hasResponsiveness = true;
	    this.responsiveness = responsiveness;
	    return this;
	  }

	  public final Geofence setConfidence(int confidence)
	  {
	    this.hasConfidence = true;
	    this.confidence = confidence;
	    return this;
	  }

	  public final void a(c_2 output)
	    throws IOException
	  {
	    // A field is written only when its has-flag is true, whether a setter or parsing set that
	    // flag; a field left at its default is skipped.
	    if (this.hasPriority)
	      output.a(1, this.priority);
	    if (this.hasLatitude)
	      output.a(2, this.latitude);
	    if (this.hasLongitude)
	      output.a(3, this.longitude);
	    if (this.hasRadius)
	      output.a(4, this.radius);
	    if (this.hasExpirationMillis)
	      output.b(5, this.expirationMillis);
	    if (this.hasName)
	      output.a(6, this.name);
	    if (this.hasTransitionType)
	      output.a(7, this.transitionType);
	    if (this.hasLoiterDelay)
	      output.a(8, this.loiterDelay);
	    if (this.hasResponsiveness)
	      output.a(9, this.responsiveness);
	    if (this.hasConfidence)
	      output.a(10, this.confidence);
	  }

	  public final int a()
	  {
	    // b() is called only while cachedSize is still negative; after that, the stored total is
	    // returned.
	    if (this.cachedSize < 0)
	      b();
	    return this.cachedSize;
	  }

	  public final int b()
	  {
	    int i = 0;
	    if (this.hasPriority)
	      i += c_2.d(1, this.priority);
	    // The 8 and 4 added here are the fixed byte widths of a double and a float, so latitude
	    // counts c_2.b(2) plus 8.
	    if (this.hasLatitude)
	      i += c_2.b(2) + 8;
	    if (this.hasLongitude)
	      i += c_2.b(3) + 8;
	    if (this.hasRadius)
	      i += c_2.b(4) + 4;
	    if (this.hasExpirationMillis)
	      i += c_2.e(5, this.expirationMillis);
	    if (this.hasName)
	      i += c_2.b(6, this.name);
	    if (this.hasTransitionType)
	      i += c_2.d(7, this.transitionType);
	    if (this.hasLoiterDelay)
	      i += c_2.d(8, this.loiterDelay);
	    if (this.hasResponsiveness)
	      i += c_2.d(9, this.responsiveness);
	    if (this.hasConfidence)
	      i += c_2.d(10, this.confidence);
	    // Storing the total lets later calls to a() skip this walk over the fields.
	    this.cachedSize = i;
	    return i;
	  }
}
