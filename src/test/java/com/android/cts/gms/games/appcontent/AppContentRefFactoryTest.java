package com.android.cts.gms.games.appcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.os.Bundle;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** App content rows name their tuples and conditions by comma-separated ids. */
@RunWith(RobolectricTestRunner.class)
public class AppContentRefFactoryTest {
  /**
   * One holder row per value array. Each array needs at least as many entries as there are
   * columns, and every cell is stored as a string.
   */
  private static DataHolder rows(String[] columns, String[]... values) {
    DataHolderBuilder builder = DataHolder.builder(columns);
    for (String[] row : values) {
      ContentValues v = new ContentValues();
      for (int i = 0; i < columns.length; i++) {
        v.put(columns[i], row[i]);
      }
      builder.withRow(v);
    }
    return builder.build(0);
  }

  @Test
  public void listedIdsPickTheirRowsExactly() {
    String[] ids = {"ids"};
    // Card row 0 lists tuples, row 1 lists conditions with a space after the comma, row 2 lists
    // nothing.
    DataHolder cards = rows(ids, new String[] {"t1,t3"}, new String[] {"c2, c1"}, new String[] {""});
    DataHolder tuples = rows(new String[] {"tuple_id", "tuple_name", "tuple_value"},
        new String[] {"t1", "level", "3"}, new String[] {"t2", "mode", "hard"}, new String[] {"t3", "level", "4"});
    DataHolder conditions = rows(new String[] {"condition_id"}, new String[] {"c1"}, new String[] {"c2"});
    // The factory finds tuples at index 3 and conditions at index 4; the raw list accepts the null
    // slots.
    ArrayList holders = new ArrayList(Arrays.asList(null, null, null, tuples, conditions));

    Bundle tupleBundle = AppContentRefFactory.buildTupleBundle(cards, holders, "ids", 0);
    // t1 and t3 share the name "level", so one key remains and t3's "4" wins. t2 is not listed.
    assertEquals(1, tupleBundle.size());
    assertEquals("4", tupleBundle.getString("level"));

    // Of "c2, c1" only c2 matches, so the id after the space is not trimmed. The empty row gives
    // no refs.
    assertEquals(1, AppContentRefFactory.buildConditionRefs(cards, holders, "ids", 1).size());
    assertTrue(AppContentRefFactory.buildConditionRefs(cards, holders, "ids", 2).isEmpty());
  }
}
