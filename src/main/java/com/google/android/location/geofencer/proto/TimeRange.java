/*
 * Holds an optional start and end time in milliseconds as fields 1 and 2, each with a has-flag
 * that its setter turns on. Parsing routes tags 8 and 16 to the setters, and writing and sizing
 * include only the flagged fields.
 */
package com.google.android.location.geofencer.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class TimeRange extends f_2{
	public boolean hasStartMillis;
	public long startMillis = 0L;
	public boolean hasEndMillis;
	public long endMillis = 0L;
	private int cachedSize = -1;
	/**
	 * Reads varint tags 8 (1<<3|0, field 1) and 16 (2<<3|0, field 2). For any other tag where
	 * input.b(i) is false, control falls through to case 0 and the method returns.
	 */
	public final f_2 a(b_2 input)
	{
	  while (true)
	  {
	    int i = input.a();
	    switch (i)
	    {
	    default:
	      if (input.b(i))
	        continue;
	    case 0:
	      return this;
	    case 8:
	      setStartMillis(input.i());
	      break;
	    case 16:
	      setEndMillis(input.i());
	    }
	  }
	}
	public final TimeRange setStartMillis(long startMillis)
	{
	  this.hasStartMillis = true;
	  this.startMillis = startMillis;
	  return this;
	}

	public final TimeRange setEndMillis(long endMillis)
	{
	  this.hasEndMillis = true;
	  this.endMillis = endMillis;
	  return this;
	}

	public final void a(c_2 output)
	  throws IOException
	{
	  // Each bound has its own flag, so either one may be written without the other.
	  if (this.hasStartMillis)
	    output.b(1, this.startMillis);
	  if (this.hasEndMillis)
	    output.b(2, this.endMillis);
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
	  if (this.hasStartMillis)
	    i += c_2.e(1, this.startMillis);
	  if (this.hasEndMillis)
	    i += c_2.e(2, this.endMillis);
	  // Caching the total lets a() skip calling b() on later calls.
	  this.cachedSize = i;
	  return i;
	}

}
