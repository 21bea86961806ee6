/*
 * Groups an optional timestamp (field 1) with a list of LocationBatch samples (field 2) and a list
 * of TimeRange entries (field 3), kept in the field named geofences. Parsing builds a new nested
 * object for each repeated entry and appends it through addSample or addGeofence. a(c_2) and b()
 * walk both lists in the same order, so the written bytes and the counted size cover the same
 * entries.
 */
package com.google.android.location.geofencer.proto;

import com.google.android.location.batch.LocationBatch;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GeofenceBatch extends f_2{
	public long timestamp = 0L;
	  /**
	   * Both lists start as the immutable empty list. The add methods swap in an ArrayList on the
	   * first add, because adding to Collections.emptyList() throws UnsupportedOperationException.
	   */
	  public List samples = Collections.emptyList();
	  public List geofences = Collections.emptyList();
	  private boolean hasTimestamp;
	  private int cachedSize = -1;

	  public final f_2 a(b_2 input)
	  {
	    while (true)
	    {
	      int i = input.a();
	      LocationBatch batch;
	      switch (i)
	      {
	      default:
	        // A false result from input.b(i) falls through into case 0, which ends parsing.
	        if (input.b(i))
	          continue;
	      case 0:
	        return this;
	      case 8:
	        setTimestamp(input.i());
	        break;
	      case 18:
	        // Each field-2 entry gets a fresh LocationBatch filled by input.a(batch), so repeated
	        // entries pile up in order instead of overwriting one another.
	        batch = new LocationBatch();
	        input.a(batch);
	        addSample(batch);
	        break;
	      case 26:
	        TimeRange timeRange = new TimeRange();
	        input.a(timeRange);
	        // As the last case this needs no break; the loop moves on to the next tag.
	        addGeofence(timeRange);
	      }
	    }
	  }

	  public final GeofenceBatch setTimestamp(long timestamp)
	  {
	    this.hasTimestamp = true;
	    this.timestamp = timestamp;
	    return this;
	  }

	  /**
	   * This counts TimeRange entries in the list, not Geofence objects.
	   */
	  public final int getGeofenceCount()
	  {
	    return this.geofences.size();
	  }

	  public final GeofenceBatch addSample(LocationBatch batch)
	  {
	    // Null is rejected with NullPointerException before the list is touched, so these add
	    // methods never add null.
	    if (batch == null)
	      throw new NullPointerException();
	    if (this.samples.isEmpty())
	      this.samples = new ArrayList();
	    this.samples.add(batch);
	    return this;
	  }

	  public final GeofenceBatch addGeofence(TimeRange timeRange)
	  {
	    if (timeRange == null)
	      throw new NullPointerException();
	    if (this.geofences.isEmpty())
	      this.geofences = new ArrayList();
	    this.geofences.add(timeRange);
	    return this;
	  }

	  public final void a(c_2 output)
	    throws IOException
	  {
	    if (this.hasTimestamp)
	      output.b(1, this.timestamp);
	    // After the optional timestamp, every sample is written as field 2 and then every
	    // TimeRange as field 3, each in list order.
	    Iterator sampleIterator = this.samples.iterator();
	    while (sampleIterator.hasNext())
	    {
	      LocationBatch batch = (LocationBatch)sampleIterator.next();
	      output.b(2, batch);
	    }
	    Iterator geofenceIterator = this.geofences.iterator();
	    while (geofenceIterator.hasNext())
	    {
	      TimeRange timeRange = (TimeRange)geofenceIterator.next();
	      output.b(3, timeRange);
	    }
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
	    if (this.hasTimestamp)
	      i += c_2.e(1, this.timestamp);
	    Iterator sampleIterator = this.samples.iterator();
	    while (sampleIterator.hasNext())
	    {
	      LocationBatch batch = (LocationBatch)sampleIterator.next();
	      i += c_2.d(2, batch);
	    }
	    Iterator geofenceIterator = this.geofences.iterator();
	    while (geofenceIterator.hasNext())
	    {
	      TimeRange timeRange = (TimeRange)geofenceIterator.next();
	      i += c_2.d(3, timeRange);
	    }
	    this.cachedSize = i;
	    return i;
	  }

	  
}
