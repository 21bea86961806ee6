package com.android.cts.gms.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.drive.events.QueryEvent;
import com.android.cts.gms.drive.internal.OnEventResponse;
import com.android.cts.gms.drive.internal.QueryRequest;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;
import com.android.cts.gms.drive.query.Filters;
import com.android.cts.gms.drive.query.QueryBuilder;
import com.android.cts.gms.drive.query.SortOrder;
import com.android.cts.gms.drive.query.internal.ComparisonFilter;
import com.android.cts.gms.drive.query.internal.FieldWithSortOrder;
import com.android.cts.gms.drive.query.internal.FilterHolder;
import com.android.cts.gms.drive.query.internal.InFilter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a client sends the Drive service arrives as it was sent. */
@RunWith(RobolectricTestRunner.class)
public class DriveParcelTest {
  /**
   * Writing leaves the position at the end of the data. Rewinding to 0 is needed before the
   * creator reads, or it would read nothing.
   */
  private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Object read = creator.createFromParcel(parcel);
    parcel.recycle();
    return read;
  }

  @Test
  public void queryKeepsItsFiltersOrderAndFields() {
    // Two filters, PARENTS in root then TRASHED = false, come back in the order they were added.
    QueryBuilder builder = new QueryBuilder()
        .addFilter(Filters.in(MetadataKeys.PARENTS, DriveId.fromResourceId("root")))
        .addFilter(Filters.eq(MetadataKeys.TRASHED, Boolean.FALSE))
        .setFields(MetadataKeys.TITLE, MetadataKeys.DRIVE_ID);
    // The sort order is set on the builder's field before build(), so build() carries it into the
    // query.
    builder.sortOrder = SortOrder.by(MetadataKeys.TITLE, true);
    QueryRequest sent = new QueryRequest(builder.build());

    QueryRequest read = (QueryRequest) roundTrip(sent, QueryRequest.CREATOR);

    List<?> filters = read.query.filter.filters;
    // Each filter arrives wrapped in a FilterHolder with only the field for its own kind set. That
    // is why the second holder's inFilter is null.
    InFilter in = ((FilterHolder) filters.get(0)).inFilter;
    assertEquals(Arrays.asList(DriveId.fromResourceId("root")), in.value.get(MetadataKeys.PARENTS));
    ComparisonFilter eq = ((FilterHolder) filters.get(1)).comparisonFilter;
    assertEquals("=", eq.operator.name);
    assertEquals(Boolean.FALSE, eq.value.get(MetadataKeys.TRASHED));
    assertNull(((FilterHolder) filters.get(1)).inFilter);
    FieldWithSortOrder sort = (FieldWithSortOrder) read.query.sortOrder.sortFields.get(0);
    assertEquals("title", sort.fieldName);
    // Fields come back as names in the order they were set: TITLE, DRIVE_ID gives "title",
    // "driveId".
    assertEquals(Arrays.asList("title", "driveId"), read.query.fields);
  }

  @Test
  public void metadataAndIdsSurviveTheirTextAndParcelForms() {
    // Encoding and decoding must give an id equal to a fresh fromResourceId("abc").
    DriveId id = DriveId.decode(DriveId.fromResourceId("abc").encode());
    MetadataBundle bundle = MetadataBundle.create().put(MetadataKeys.DRIVE_ID, id)
        .put(MetadataKeys.TITLE, "notes").put(MetadataKeys.STARRED, Boolean.TRUE);

    MetadataBundle read = (MetadataBundle) roundTrip(bundle, MetadataBundle.CREATOR);

    assertEquals(DriveId.fromResourceId("abc"), read.get(MetadataKeys.DRIVE_ID));
    assertEquals("notes", read.get(MetadataKeys.TITLE));
    assertEquals(Boolean.TRUE, read.get(MetadataKeys.STARRED));
    // A key never put into the bundle reads back as null, not as a default.
    assertNull(read.get(MetadataKeys.MIME_TYPE));
  }

  @Test
  public void anEventReachesTheClientAsItsOwnKind() {
    OnEventResponse read = (OnEventResponse) roundTrip(new OnEventResponse(new QueryEvent()), OnEventResponse.CREATOR);

    // The response must rebuild the event's own class, not a general event type.
    assertTrue(read.getEvent() instanceof QueryEvent);
    assertEquals(3, read.getEvent().getType());

    // A change event carries the resource that changed.
    read = (OnEventResponse) roundTrip(new OnEventResponse(new com.android.cts.gms.drive.events.ChangeEvent(
        DriveId.fromResourceId("abc"))), OnEventResponse.CREATOR);
    assertEquals(DriveId.fromResourceId("abc"), ((com.android.cts.gms.drive.events.ChangeEvent) read.getEvent()).driveId);
  }
}
