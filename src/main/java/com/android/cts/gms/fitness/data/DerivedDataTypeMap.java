/*
 * HashMap filled once in its constructor with fifteen entries, each keyed by a DataType constant
 * and holding a one-element list of another DataType constant. The map is raw-typed, so nothing
 * enforces those key and value types on later puts.
 */
package com.android.cts.gms.fitness.data;

import java.util.Arrays;
import java.util.HashMap;

final class DerivedDataTypeMap extends HashMap
	{

	    /**
	     * Each value comes from Arrays.asList, which returns a fixed-size list, so calling add or
	     * remove on a looked-up list throws UnsupportedOperationException; changing an entry takes
	     * a new put. If two keys were equal, the later put would overwrite the earlier one.
	     */
	    DerivedDataTypeMap()
	    {
	        // Keys are written with the fully qualified class name and values with the short name;
	        // both refer to the same DataType class in this package.
	        put(com.android.cts.gms.fitness.data.DataType.d, Arrays.asList(new DataType[] {
	            DataType.C
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.g, Arrays.asList(new DataType[] {
	            DataType.D
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.x, Arrays.asList(new DataType[] {
	            DataType.M
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.z, Arrays.asList(new DataType[] {
	            DataType.N
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.y, Arrays.asList(new DataType[] {
	            DataType.O
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.e, Arrays.asList(new DataType[] {
	            DataType.G
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.f, Arrays.asList(new DataType[] {
	            DataType.H
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.o, Arrays.asList(new DataType[] {
	            DataType.F
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.m, Arrays.asList(new DataType[] {
	            DataType.J
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.A, Arrays.asList(new DataType[] {
	            DataType.Q
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.h, Arrays.asList(new DataType[] {
	            DataType.K
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.l, Arrays.asList(new DataType[] {
	            DataType.I
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.q, Arrays.asList(new DataType[] {
	            DataType.L
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.a, Arrays.asList(new DataType[] {
	            DataType.E
	        }));
	        put(com.android.cts.gms.fitness.data.DataType.w, Arrays.asList(new DataType[] {
	            DataType.P
	        }));
	    }
	}
