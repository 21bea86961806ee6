/*
 * Converts an item-scope entity to and from a Parcel in a tagged-field format. Each field is a
 * header whose low 16 bits give its id, followed by its value, and all fields sit inside one
 * object header that bounds the object. createFromParcel reads fields up to that bound, fills one
 * local per id, records each id it saw, and passes everything to the ItemScopeEntity constructor.
 * writeToParcel does the reverse and writes only the ids in the entity's presentFields set, which
 * keeps absent fields apart from fields holding null, 0 or 0.0. Nested entities and entity lists
 * go through ItemScopeEntity.CREATOR.
 */
package com.android.cts.gms.plus.internal.model.moments;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements the raw Parcelable.Creator, so both methods are typed as Object and callers must
 * cast; the objects actually returned are an ItemScopeEntity or an ItemScopeEntity array.
 */
public final class ItemScopeEntityCreator
  implements Parcelable.Creator
{
  /**
   * Reads one object in the layout writeToParcel produces. The order of fields in the parcel does
   * not matter because each field is dispatched by its id. Any id without a case, such as 35 or
   * anything above 56, is skipped rather than rejected. If the final length check fails, an
   * exception is thrown and no entity is returned.
   */
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Reads the object header and returns the absolute parcel position where this object's fields
    // end; the loop below must stop exactly there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Collects the id of every field actually read, so a field sent with value 0 or null can be
    // told apart from one never sent. Ids are boxed with Integer.valueOf, which matches the
    // autoboxed contains(int) checks in writeToParcel.
    HashSet presentFields = new HashSet();
    // Each local keeps its default (0, 0.0 or null) when its id never appears in the parcel; the
    // constructor receives that default, and presentFields shows it was not sent.
    int intField1 = 0;
    ItemScopeEntity itemField2 = null;
    ArrayList stringListField3 = null;
    ItemScopeEntity itemField4 = null;
    String stringField5 = null;
    String stringField6 = null;
    String stringField7 = null;
    ArrayList itemListField8 = null;
    int intField9 = 0;
    ArrayList itemListField10 = null;
    ItemScopeEntity itemField11 = null;
    ArrayList itemListField12 = null;
    String stringField13 = null;
    String stringField14 = null;
    ItemScopeEntity itemField15 = null;
    String stringField16 = null;
    String stringField17 = null;
    String stringField18 = null;
    ArrayList itemListField19 = null;
    String stringField20 = null;
    String stringField21 = null;
    String stringField22 = null;
    String stringField23 = null;
    String stringField24 = null;
    String stringField25 = null;
    String stringField26 = null;
    String stringField27 = null;
    String stringField28 = null;
    ItemScopeEntity itemField29 = null;
    String stringField30 = null;
    String stringField31 = null;
    String stringField32 = null;
    String stringField33 = null;
    ItemScopeEntity itemField34 = null;
    // There is no local for id 35: the numbering jumps from 34 to 36, and a field 35 in the parcel
    // falls to the default branch.
    double doubleField36 = 0.0D;
    ItemScopeEntity itemField37 = null;
    double doubleField38 = 0.0D;
    String stringField39 = null;
    ItemScopeEntity itemField40 = null;
    ArrayList itemListField41 = null;
    String stringField42 = null;
    String stringField43 = null;
    String stringField44 = null;
    String stringField45 = null;
    ItemScopeEntity itemField46 = null;
    String stringField47 = null;
    String stringField48 = null;
    String stringField49 = null;
    ItemScopeEntity itemField50 = null;
    String stringField51 = null;
    String stringField52 = null;
    String stringField53 = null;
    String stringField54 = null;
    String stringField55 = null;
    String stringField56 = null;
    // Each iteration consumes one complete field, header plus value. When end already equals the
    // current position, the loop body never runs and the entity is built with an empty
    // presentFields set.
    while (parcel.dataPosition() < end)
    {
      // Only the low 16 bits are used for dispatch, but the whole header is handed to each reader
      // call below. For example, a header of 0x00100005 masks to 5 and selects stringField5.
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header)
      {
      // Ids with no case, for example 35 or 57, are consumed so the rest of the object still
      // parses, and they are not added to presentFields.
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      // Every known case follows the same pattern: read the value into its local, then add the id
      // to presentFields. If an id appears twice, the later value overwrites the earlier one and
      // the set keeps a single entry.
      case 1: 
        intField1 = SafeParcelReader.readInt(parcel, header);
        presentFields.add(Integer.valueOf(1));
        break;
      case 2: 
        // Single nested entities are decoded via ItemScopeEntity.CREATOR and the result is cast to
        // ItemScopeEntity; ids 2, 4, 11, 15, 29, 34, 37, 40, 46 and 50 are handled this way.
        itemField2 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(2));
        break;
      case 3: 
        // Field 3 is the only list of plain strings. The other list fields (8, 10, 12, 19 and 41)
        // hold ItemScopeEntity elements built through the same CREATOR.
        stringListField3 = SafeParcelReader.createStringList(parcel, header);
        presentFields.add(Integer.valueOf(3));
        break;
      case 4: 
        itemField4 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(4));
        break;
      case 5: 
        stringField5 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(5));
        break;
      case 6: 
        stringField6 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(6));
        break;
      case 7: 
        stringField7 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(7));
        break;
      case 8: 
        itemListField8 = SafeParcelReader.createTypedList(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(8));
        break;
      case 9: 
        intField9 = SafeParcelReader.readInt(parcel, header);
        presentFields.add(Integer.valueOf(9));
        break;
      case 10: 
        itemListField10 = SafeParcelReader.createTypedList(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(10));
        break;
      case 11: 
        itemField11 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(11));
        break;
      case 12: 
        itemListField12 = SafeParcelReader.createTypedList(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(12));
        break;
      case 13: 
        stringField13 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(13));
        break;
      case 14: 
        stringField14 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(14));
        break;
      case 15: 
        itemField15 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(15));
        break;
      // Cases appear out of numeric order (17 before 16, 19 before 18 and so on). A switch
      // dispatches by value, so this order has no effect on parsing; it matches the order
      // writeToParcel writes them.
      case 17: 
        stringField17 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(17));
        break;
      case 16: 
        stringField16 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(16));
        break;
      case 19: 
        itemListField19 = SafeParcelReader.createTypedList(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(19));
        break;
      case 18: 
        stringField18 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(18));
        break;
      case 21: 
        stringField21 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(21));
        break;
      case 20: 
        stringField20 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(20));
        break;
      case 23: 
        stringField23 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(23));
        break;
      case 22: 
        stringField22 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(22));
        break;
      case 25: 
        stringField25 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(25));
        break;
      case 24: 
        stringField24 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(24));
        break;
      case 27: 
        stringField27 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(27));
        break;
      case 26: 
        stringField26 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(26));
        break;
      case 29: 
        itemField29 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(29));
        break;
      case 28: 
        stringField28 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(28));
        break;
      case 31: 
        stringField31 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(31));
        break;
      case 30: 
        stringField30 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(30));
        break;
      case 34: 
        itemField34 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(34));
        break;
      case 32: 
        stringField32 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(32));
        break;
      case 33: 
        stringField33 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(33));
        break;
      // Ids 36 and 38 are the only double fields and are read with readDouble; ids 1 and 9 are the
      // only int fields.
      case 38: 
        doubleField38 = SafeParcelReader.readDouble(parcel, header);
        presentFields.add(Integer.valueOf(38));
        break;
      case 39: 
        stringField39 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(39));
        break;
      case 36: 
        doubleField36 = SafeParcelReader.readDouble(parcel, header);
        presentFields.add(Integer.valueOf(36));
        break;
      case 37: 
        itemField37 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(37));
        break;
      case 42: 
        stringField42 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(42));
        break;
      case 43: 
        stringField43 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(43));
        break;
      case 40: 
        itemField40 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(40));
        break;
      case 41: 
        itemListField41 = SafeParcelReader.createTypedList(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(41));
        break;
      case 46: 
        itemField46 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(46));
        break;
      case 47: 
        stringField47 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(47));
        break;
      case 44: 
        stringField44 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(44));
        break;
      case 45: 
        stringField45 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(45));
        break;
      case 51: 
        stringField51 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(51));
        break;
      case 50: 
        itemField50 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(50));
        break;
      case 49: 
        stringField49 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(49));
        break;
      case 48: 
        stringField48 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(48));
        break;
      case 55: 
        stringField55 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(55));
        break;
      case 54: 
        stringField54 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(54));
        break;
      case 53: 
        stringField53 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(53));
        break;
      case 52: 
        stringField52 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(52));
        break;
      // No break is needed because this is the last case and control leaves the switch anyway.
      case 56: 
        stringField56 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(56));
      }
    }
    // If the last field read ran past end, the loop exits with dataPosition beyond end and this
    // throws instead of returning an entity.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }
    // Arguments follow presentFields, then ascending field id, with none for id 35. Many
    // consecutive parameters are Strings, so a swapped argument still compiles. Adding or
    // renumbering a field therefore means changing this call, the locals, the switch and
    // writeToParcel together.
    return new ItemScopeEntity(presentFields, intField1, itemField2, stringListField3, itemField4, stringField5, stringField6, stringField7, itemListField8, intField9, itemListField10, itemField11, itemListField12, stringField13, stringField14, itemField15, stringField16, stringField17, stringField18, itemListField19, stringField20, stringField21, stringField22, stringField23, stringField24, stringField25, stringField26, stringField27, stringField28, itemField29, stringField30, stringField31, stringField32, stringField33, itemField34, doubleField36, itemField37, doubleField38, stringField39, itemField40, itemListField41, stringField42, stringField43, stringField44, stringField45, itemField46, stringField47, stringField48, stringField49, itemField50, stringField51, stringField52, stringField53, stringField54, stringField55, stringField56);
  }
  
  /**
   * Returns an array of nulls with the requested length; a negative size throws
   * NegativeArraySizeException.
   */
  @Override
  public final Object[] newArray(int size)
  {
    return new ItemScopeEntity[size];
  }
  
  // Writes only the fields whose ids are in the entity's present-field set.
  static void writeToParcel(ItemScopeEntity entity, Parcel parcel, int flags)
  {
    // Opens the enclosing object header and returns its start position, which finishObjectHeader
    // needs in order to close it.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    // Only ids in this set are written. A field whose value is set but whose id is missing is left
    // out of the parcel. An id that is present with a null value is still passed to its writer
    // call.
    Set presentFields = entity.presentFields;
    // contains(1) autoboxes the literal to an Integer, which equals the Integer.valueOf(1) that
    // createFromParcel stores.
    if (presentFields.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, entity.intField1);
    }
    if (presentFields.contains(2)) {
      // Nested entities are written with the same flags as the outer write.
      SafeParcelWriter.writeParcelable(parcel, 2, entity.itemField2, flags, true);
    }
    if (presentFields.contains(3)) {
      SafeParcelWriter.writeStringList(parcel, 3, entity.stringListField3, true);
    }
    if (presentFields.contains(4)) {
      SafeParcelWriter.writeParcelable(parcel, 4, entity.itemField4, flags, true);
    }
    if (presentFields.contains(5)) {
      SafeParcelWriter.writeString(parcel, 5, entity.stringField5, true);
    }
    if (presentFields.contains(6)) {
      SafeParcelWriter.writeString(parcel, 6, entity.stringField6, true);
    }
    if (presentFields.contains(7)) {
      SafeParcelWriter.writeString(parcel, 7, entity.stringField7, true);
    }
    if (presentFields.contains(8)) {
      // Typed lists write each element as an ItemScopeEntity; createFromParcel rebuilds them with
      // ItemScopeEntity.CREATOR.
      SafeParcelWriter.writeTypedList(parcel, 8, entity.itemListField8, true);
    }
    if (presentFields.contains(9)) {
      SafeParcelWriter.writeInt(parcel, 9, entity.intField9);
    }
    if (presentFields.contains(10)) {
      SafeParcelWriter.writeTypedList(parcel, 10, entity.itemListField10, true);
    }
    if (presentFields.contains(11)) {
      SafeParcelWriter.writeParcelable(parcel, 11, entity.itemField11, flags, true);
    }
    if (presentFields.contains(12)) {
      SafeParcelWriter.writeTypedList(parcel, 12, entity.itemListField12, true);
    }
    if (presentFields.contains(13)) {
      SafeParcelWriter.writeString(parcel, 13, entity.stringField13, true);
    }
    if (presentFields.contains(14)) {
      SafeParcelWriter.writeString(parcel, 14, entity.stringField14, true);
    }
    if (presentFields.contains(15)) {
      SafeParcelWriter.writeParcelable(parcel, 15, entity.itemField15, flags, true);
    }
    // Write order follows the reader's case order rather than ascending ids; the reader dispatches
    // by id, so any order round-trips.
    if (presentFields.contains(17)) {
      SafeParcelWriter.writeString(parcel, 17, entity.stringField17, true);
    }
    if (presentFields.contains(16)) {
      SafeParcelWriter.writeString(parcel, 16, entity.stringField16, true);
    }
    if (presentFields.contains(19)) {
      SafeParcelWriter.writeTypedList(parcel, 19, entity.itemListField19, true);
    }
    if (presentFields.contains(18)) {
      SafeParcelWriter.writeString(parcel, 18, entity.stringField18, true);
    }
    if (presentFields.contains(21)) {
      SafeParcelWriter.writeString(parcel, 21, entity.stringField21, true);
    }
    if (presentFields.contains(20)) {
      SafeParcelWriter.writeString(parcel, 20, entity.stringField20, true);
    }
    if (presentFields.contains(23)) {
      SafeParcelWriter.writeString(parcel, 23, entity.stringField23, true);
    }
    if (presentFields.contains(22)) {
      SafeParcelWriter.writeString(parcel, 22, entity.stringField22, true);
    }
    if (presentFields.contains(25)) {
      SafeParcelWriter.writeString(parcel, 25, entity.stringField25, true);
    }
    if (presentFields.contains(24)) {
      SafeParcelWriter.writeString(parcel, 24, entity.stringField24, true);
    }
    if (presentFields.contains(27)) {
      SafeParcelWriter.writeString(parcel, 27, entity.stringField27, true);
    }
    if (presentFields.contains(26)) {
      SafeParcelWriter.writeString(parcel, 26, entity.stringField26, true);
    }
    if (presentFields.contains(29)) {
      SafeParcelWriter.writeParcelable(parcel, 29, entity.itemField29, flags, true);
    }
    if (presentFields.contains(28)) {
      SafeParcelWriter.writeString(parcel, 28, entity.stringField28, true);
    }
    if (presentFields.contains(31)) {
      SafeParcelWriter.writeString(parcel, 31, entity.stringField31, true);
    }
    if (presentFields.contains(30)) {
      SafeParcelWriter.writeString(parcel, 30, entity.stringField30, true);
    }
    if (presentFields.contains(34)) {
      SafeParcelWriter.writeParcelable(parcel, 34, entity.itemField34, flags, true);
    }
    if (presentFields.contains(32)) {
      SafeParcelWriter.writeString(parcel, 32, entity.stringField32, true);
    }
    if (presentFields.contains(33)) {
      SafeParcelWriter.writeString(parcel, 33, entity.stringField33, true);
    }
    // Doubles and ints are primitives with no null state, so whether they are written depends only
    // on the set.
    if (presentFields.contains(38)) {
      SafeParcelWriter.writeDouble(parcel, 38, entity.doubleField38);
    }
    if (presentFields.contains(39)) {
      SafeParcelWriter.writeString(parcel, 39, entity.stringField39, true);
    }
    if (presentFields.contains(36)) {
      SafeParcelWriter.writeDouble(parcel, 36, entity.doubleField36);
    }
    if (presentFields.contains(37)) {
      SafeParcelWriter.writeParcelable(parcel, 37, entity.itemField37, flags, true);
    }
    if (presentFields.contains(42)) {
      SafeParcelWriter.writeString(parcel, 42, entity.stringField42, true);
    }
    if (presentFields.contains(43)) {
      SafeParcelWriter.writeString(parcel, 43, entity.stringField43, true);
    }
    if (presentFields.contains(40)) {
      SafeParcelWriter.writeParcelable(parcel, 40, entity.itemField40, flags, true);
    }
    if (presentFields.contains(41)) {
      SafeParcelWriter.writeTypedList(parcel, 41, entity.itemListField41, true);
    }
    if (presentFields.contains(46)) {
      SafeParcelWriter.writeParcelable(parcel, 46, entity.itemField46, flags, true);
    }
    if (presentFields.contains(47)) {
      SafeParcelWriter.writeString(parcel, 47, entity.stringField47, true);
    }
    if (presentFields.contains(44)) {
      SafeParcelWriter.writeString(parcel, 44, entity.stringField44, true);
    }
    if (presentFields.contains(45)) {
      SafeParcelWriter.writeString(parcel, 45, entity.stringField45, true);
    }
    if (presentFields.contains(51)) {
      SafeParcelWriter.writeString(parcel, 51, entity.stringField51, true);
    }
    if (presentFields.contains(50)) {
      SafeParcelWriter.writeParcelable(parcel, 50, entity.itemField50, flags, true);
    }
    if (presentFields.contains(49)) {
      SafeParcelWriter.writeString(parcel, 49, entity.stringField49, true);
    }
    if (presentFields.contains(48)) {
      SafeParcelWriter.writeString(parcel, 48, entity.stringField48, true);
    }
    if (presentFields.contains(55)) {
      SafeParcelWriter.writeString(parcel, 55, entity.stringField55, true);
    }
    if (presentFields.contains(54)) {
      SafeParcelWriter.writeString(parcel, 54, entity.stringField54, true);
    }
    if (presentFields.contains(53)) {
      SafeParcelWriter.writeString(parcel, 53, entity.stringField53, true);
    }
    if (presentFields.contains(52)) {
      SafeParcelWriter.writeString(parcel, 52, entity.stringField52, true);
    }
    // Id 56 is the highest id written, and nothing is written for 35, matching the reader.
    if (presentFields.contains(56)) {
      SafeParcelWriter.writeString(parcel, 56, entity.stringField56, true);
    }
    // Must run after the last field, using the position from beginObjectHeader, so that the header
    // covers every field written above; this is the bound the reader gets back from
    // validateObjectHeader.
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
