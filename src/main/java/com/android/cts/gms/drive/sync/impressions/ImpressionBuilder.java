package com.android.cts.gms.drive.sync.impressions;

import android.content.Context;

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
import com.android.cts.gms.drive.sync.RequestBuilder;

import java.util.Set;

/**
 * One impression of the Drive service's usage: the request's values, its tag (which session of the
 * tracker writes it) and calling app; flush hands it to its tracker once, and only when enabled.
 */
public class ImpressionBuilder implements RequestBuilder {
    private final Info tracker;
    private final Context context;
    String tag;
    CallingAppInfo appInfo;

    private final StringBuilder log = new StringBuilder();
    private boolean enabled;

    ImpressionBuilder(Info tracker, Context context) {
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    public RequestBuilder setActive(boolean active) {
        log.append(" setActive=").append(active);
        return this;
    }

    @Override
    public RequestBuilder setAppInfo(CallingAppInfo appInfo) {
        this.appInfo = appInfo;
        log.append(" setAppInfo=").append(appInfo);
        return this;
    }

    @Override
    public RequestBuilder setBounds(long startDate, long endDate) {
        log.append(" setBounds=").append(startDate + "," + endDate);
        return this;
    }

    @Override
    public RequestBuilder setCount(int count) {
        log.append(" setCount=").append(count);
        return this;
    }

    @Override
    public RequestBuilder setDelay(int mode, long delay) {
        log.append(" setDelay=").append(mode + "," + delay);
        return this;
    }

    @Override
    public RequestBuilder setEnabled(int index, boolean enabled) {
        log.append(" setEnabled=").append(index + "," + enabled);
        return this;
    }

    @Override
    public RequestBuilder setEntry(EntryRecord2 entry) {
        log.append(" setEntry=").append(entry);
        return this;
    }

    @Override
    public RequestBuilder setFields(FieldSpec fields) {
        log.append(" setFields=").append(fields);
        return this;
    }

    @Override
    public RequestBuilder setFilter(FilterSpec filter) {
        log.append(" setFilter=").append(filter);
        return this;
    }

    @Override
    public RequestBuilder setLimit(int limit) {
        log.append(" setLimit=").append(limit);
        return this;
    }

    @Override
    public RequestBuilder setListener(EventListener listener, int changeSequence, int timeout) {
        log.append(" setListener=").append(listener + "," + changeSequence + "," + timeout);
        return this;
    }

    @Override
    public RequestBuilder setMetadata(MetadataBundle metadataBundle) {
        log.append(" setMetadata=").append(metadataBundle);
        return this;
    }

    @Override
    public RequestBuilder setOffset(int count, int start) {
        log.append(" setOffset=").append(count + "," + start);
        return this;
    }

    @Override
    public RequestBuilder setSort(SortSpec sortSpec) {
        log.append(" setSort=").append(sortSpec);
        return this;
    }

    @Override
    public RequestBuilder setPriority(int priority) {
        log.append(" setPriority=").append(priority);
        return this;
    }

    @Override
    public RequestBuilder setQuery(Query query, boolean isDrive, boolean isRequired, int mode) {
        log.append(" setQuery=").append(query + "," + isDrive + "," + isRequired + "," + mode);
        return this;
    }

    @Override
    public RequestBuilder setRange(int start, int end) {
        log.append(" setRange=").append(start + "," + end);
        return this;
    }

    @Override
    public RequestBuilder setScope(ScopeSpec scope) {
        log.append(" setScope=").append(scope);
        return this;
    }

    @Override
    public RequestBuilder setFlag(boolean value) {
        log.append(" setFlag=").append(value);
        return this;
    }

    @Override
    public RequestBuilder setFlagAt(int index, boolean value) {
        log.append(" setFlagAt=").append(index + "," + value);
        return this;
    }

    @Override
    public RequestBuilder setSchedule(int mode, long value1, int field1, int field2, int field3, Long value2, int field4, int field5, int field6,
       int field7) {
        log.append(" setSchedule=").append(mode + "," + value1 + "," + field1 + "," + field2 + "," + field3 + "," + value2 + "," + field4 + "," + field5 + "," + field6 + "," + field7);
        return this;
    }

    @Override
    public RequestBuilder setSyncRequest(SyncRequest request) {
        log.append(" setSyncRequest=").append(request);
        return this;
    }

    @Override
    public RequestBuilder setSyncRequest(SyncRequest request, long extra) {
        log.append(" setSyncRequest=").append(request + "," + extra);
        return this;
    }

    @Override
    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        log.append(" setTag=").append(tag);
        return this;
    }

    @Override
    public RequestBuilder setTimeout(int value) {
        log.append(" setTimeout=").append(value);
        return this;
    }

    @Override
    public RequestBuilder setOptions(int mode, boolean enabled, AccessLevel accessLevel, Set values, Integer first, Integer second, Integer third,
       Integer fourth) {
        log.append(" setOptions=").append(mode + "," + enabled + "," + accessLevel + "," + values + "," + first + "," + second + "," + third + "," + fourth);
        return this;
    }

    @Override
    public RequestBuilder setWindow(int first, int second, int third, Long value) {
        log.append(" setWindow=").append(first + "," + second + "," + third + "," + value);
        return this;
    }

    @Override
    public RequestBuilder reset() {
        log.setLength(0);
        return this;
    }

    @Override
    public RequestBuilder clearCache() {
        log.setLength(0);
        enabled = false;
        return this;
    }

    @Override
    public RequestBuilder enable() {
        enabled = true;
        return this;
    }

    public ImpressionBuilder withTag(String tag) {
        setTag(tag);
        return this;
    }

    public ImpressionBuilder withAppInfo(CallingAppInfo appInfo) {
        setAppInfo(appInfo);
        return this;
    }

    /** Hands the impression to its tracker once, and only when enabled. */
    @Override
    public void flush() {
        if (enabled) {
            enabled = false;
            tracker.log(this);
        }
    }

    /** The values the impression collected. */
    @Override
    public String toString() {
        return log.toString();
    }
}
