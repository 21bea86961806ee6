package com.android.cts.gms.plus.internal.model.moments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ItemScopeEntityCreator. */
public class ItemScopeEntity implements Parcelable {
    public static final ItemScopeEntityCreator CREATOR = new ItemScopeEntityCreator();

    /**
     * Raw Set and List types, so element types are not checked anywhere in this class.
     */
    public final Set presentFields;
    public final int intField1;
    public final ItemScopeEntity itemField2;
    public final List stringListField3;
    public final ItemScopeEntity itemField4;
    public final String stringField5;
    public final String stringField6;
    public final String stringField7;
    public final List itemListField8;
    public final int intField9;
    public final List itemListField10;
    public final ItemScopeEntity itemField11;
    public final List itemListField12;
    public final String stringField13;
    public final String stringField14;
    public final ItemScopeEntity itemField15;
    public final String stringField16;
    public final String stringField17;
    public final String stringField18;
    public final List itemListField19;
    public final String stringField20;
    public final String stringField21;
    public final String stringField22;
    public final String stringField23;
    public final String stringField24;
    public final String stringField25;
    public final String stringField26;
    public final String stringField27;
    public final String stringField28;
    public final ItemScopeEntity itemField29;
    public final String stringField30;
    public final String stringField31;
    public final String stringField32;
    public final String stringField33;
    public final ItemScopeEntity itemField34;
    /**
     * No field name ends in 35. The numbers run 1 to 34, then 36 to 56.
     */
    public final double doubleField36;
    public final ItemScopeEntity itemField37;
    public final double doubleField38;
    public final String stringField39;
    public final ItemScopeEntity itemField40;
    public final List itemListField41;
    public final String stringField42;
    public final String stringField43;
    public final String stringField44;
    public final String stringField45;
    public final ItemScopeEntity itemField46;
    public final String stringField47;
    public final String stringField48;
    public final String stringField49;
    public final ItemScopeEntity itemField50;
    public final String stringField51;
    public final String stringField52;
    public final String stringField53;
    public final String stringField54;
    public final String stringField55;
    public final String stringField56;

    /**
     * Every argument is stored as given, with no copy and no check. A caller that keeps and then
     * changes a list or the set also changes this entity. The fields are final and are set only
     * from arguments, so an entity can never contain itself. Nesting through item fields is
     * therefore always a finite, acyclic tree. The same child may still appear under two parents.
     */
    public ItemScopeEntity(Set presentFields, int intField1, ItemScopeEntity itemField2, List stringListField3, ItemScopeEntity itemField4, String stringField5, String stringField6, String stringField7, List itemListField8, int intField9, List itemListField10, ItemScopeEntity itemField11, List itemListField12, String stringField13, String stringField14, ItemScopeEntity itemField15, String stringField16, String stringField17, String stringField18, List itemListField19, String stringField20, String stringField21, String stringField22, String stringField23, String stringField24, String stringField25, String stringField26, String stringField27, String stringField28, ItemScopeEntity itemField29, String stringField30, String stringField31, String stringField32, String stringField33, ItemScopeEntity itemField34, double doubleField36, ItemScopeEntity itemField37, double doubleField38, String stringField39, ItemScopeEntity itemField40, List itemListField41, String stringField42, String stringField43, String stringField44, String stringField45, ItemScopeEntity itemField46, String stringField47, String stringField48, String stringField49, ItemScopeEntity itemField50, String stringField51, String stringField52, String stringField53, String stringField54, String stringField55, String stringField56) {
        this.presentFields = presentFields;
        this.intField1 = intField1;
        this.itemField2 = itemField2;
        this.stringListField3 = stringListField3;
        this.itemField4 = itemField4;
        this.stringField5 = stringField5;
        this.stringField6 = stringField6;
        this.stringField7 = stringField7;
        this.itemListField8 = itemListField8;
        this.intField9 = intField9;
        this.itemListField10 = itemListField10;
        this.itemField11 = itemField11;
        this.itemListField12 = itemListField12;
        this.stringField13 = stringField13;
        this.stringField14 = stringField14;
        this.itemField15 = itemField15;
        this.stringField16 = stringField16;
        this.stringField17 = stringField17;
        this.stringField18 = stringField18;
        this.itemListField19 = itemListField19;
        this.stringField20 = stringField20;
        this.stringField21 = stringField21;
        this.stringField22 = stringField22;
        this.stringField23 = stringField23;
        this.stringField24 = stringField24;
        this.stringField25 = stringField25;
        this.stringField26 = stringField26;
        this.stringField27 = stringField27;
        this.stringField28 = stringField28;
        this.itemField29 = itemField29;
        this.stringField30 = stringField30;
        this.stringField31 = stringField31;
        this.stringField32 = stringField32;
        this.stringField33 = stringField33;
        this.itemField34 = itemField34;
        this.doubleField36 = doubleField36;
        this.itemField37 = itemField37;
        this.doubleField38 = doubleField38;
        this.stringField39 = stringField39;
        this.itemField40 = itemField40;
        this.itemListField41 = itemListField41;
        this.stringField42 = stringField42;
        this.stringField43 = stringField43;
        this.stringField44 = stringField44;
        this.stringField45 = stringField45;
        this.itemField46 = itemField46;
        this.stringField47 = stringField47;
        this.stringField48 = stringField48;
        this.stringField49 = stringField49;
        this.itemField50 = itemField50;
        this.stringField51 = stringField51;
        this.stringField52 = stringField52;
        this.stringField53 = stringField53;
        this.stringField54 = stringField54;
        this.stringField55 = stringField55;
        this.stringField56 = stringField56;
    }

    @Override
    public int describeContents() {
        // 0 means this object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is kept only in ItemScopeEntityCreator, so any change to field ids is made
        // there.
        ItemScopeEntityCreator.writeToParcel(this, dest, flags);
    }
}
