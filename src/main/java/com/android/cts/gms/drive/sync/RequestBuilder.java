/*
 * Declares a fluent request builder in which every method except flush returns a RequestBuilder,
 * so calls can be chained. Flush returns nothing, so it ends a chain. Arguments come from the
 * drive query, filter, sort, field, scope, auth, event, metadata and sync types imported here. The
 * interface itself holds no state and fixes no order of calls.
 */
package com.android.cts.gms.drive.sync;

import com.android.cts.gms.drive.filter.FilterSpec;
import com.android.cts.gms.drive.SortSpec;
import com.android.cts.gms.drive.FieldSpec;
import com.android.cts.gms.drive.ScopeSpec;
import com.android.cts.gms.drive.auth.CallingAppInfo;
import com.android.cts.gms.drive.auth.AccessLevel;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.events.EventListener;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;
import com.android.cts.gms.drive.metadata.sync.request.SyncRequest;
import com.android.cts.gms.drive.query.Query;

import java.util.Set;

public interface RequestBuilder {

   RequestBuilder setActive(boolean active);

   RequestBuilder setAppInfo(CallingAppInfo appInfo);

   RequestBuilder setBounds(long startDate, long endDate);

   RequestBuilder setCount(int count);

   RequestBuilder setDelay(int mode, long delay);

   RequestBuilder setEnabled(int index, boolean enabled);

   RequestBuilder setEntry(EntryRecord2 entry);

   RequestBuilder setFields(FieldSpec fields);

   RequestBuilder setFilter(FilterSpec filter);

   RequestBuilder setLimit(int limit);

   RequestBuilder setListener(EventListener listener, int changeSequence, int timeout);

   RequestBuilder setMetadata(MetadataBundle metadataBundle);

   RequestBuilder setOffset(int count, int start);

   RequestBuilder setSort(SortSpec sortSpec);

   RequestBuilder setPriority(int priority);

   RequestBuilder setQuery(Query query, boolean isDrive, boolean isRequired, int mode);

   RequestBuilder setRange(int start, int end);

   RequestBuilder setScope(ScopeSpec scope);

   RequestBuilder setFlag(boolean value);

   RequestBuilder setFlagAt(int index, boolean value);

   /**
    * Only value2 is a boxed Long while the other numbers are primitives, so it is the one numeric
    * argument here that can be passed as null.
    */
   RequestBuilder setSchedule(int mode, long value1, int field1, int field2, int field3, Long value2, int field4, int field5, int field6,
           int field7);

   RequestBuilder setSyncRequest(SyncRequest request);

   RequestBuilder setSyncRequest(SyncRequest request, long extra);

   RequestBuilder setTag(String tag);

   RequestBuilder setTimeout(int value);

   /**
    * The Set is a raw type and the four Integer arguments are boxed, so each of them can be passed
    * as null.
    */
   RequestBuilder setOptions(int mode, boolean enabled, AccessLevel accessLevel, Set values, Integer first, Integer second, Integer third,
           Integer fourth);

   RequestBuilder setWindow(int first, int second, int third, Long value);

   RequestBuilder clearCache();

   RequestBuilder enable();

   /**
    * Returns void, so it cannot be chained and must be the last call of a chain.
    */
   void flush();

   RequestBuilder reset();

}
