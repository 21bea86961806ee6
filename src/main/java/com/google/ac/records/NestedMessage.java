/*
 * Holds one LargeMessage field, seventeen ItemList fields and an int, each paired with a has-flag,
 * and moves them to and from an encoded stream. a(b_2) loops over keys read from its input. For
 * each known key it fills a fresh object, or reads the int, and sets that field's flag. a(c_2)
 * writes only the flagged fields, in ascending field number. b() adds up the encoded size of the
 * same flagged fields and caches it, and a() returns that cache, calling b() only while it is
 * still -1; the flags are the one record all four methods share of which fields are present.
 */
package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

/**
 * partOne is declared first but carries field number 6, so every method below handles it between
 * partSix and partSeven.
 */
public final class NestedMessage extends f_2 {

    // Field tag: 6
    public LargeMessage partOne = null;
    // Field flags
    public boolean hasPartOne;

    /**
     * Field tag: 1
     */
    private ItemList partTwo = null;
    // Field flags
    private boolean hasPartTwo;

    // Field tag: 2
    private ItemList partThree = null;
    /**
     * From here on each flag is private like its field; only partOne and hasPartOne are public, so
     * code outside this class can set partOne directly but reaches the list fields only through
     * the merge, write and size methods.
     */
    private boolean hasPartThree;

    // Field tag: 3
    private ItemList partFour = null;
    private boolean hasPartFour;

    // Field tag: 4
    private ItemList partFive = null;
    private boolean hasPartFive;

    // Field tag: 5
    private ItemList partSix = null;
    private boolean hasPartSix;

    // Field tag: 7
    private ItemList partSeven = null;
    private boolean hasPartSeven;

    // Field tag: 8
    private ItemList partEight = null;
    private boolean hasPartEight;

    // Field tag: 9
    private ItemList partNine = null;
    private boolean hasPartNine;

    // Field tag: 10
    private ItemList partTen = null;
    private boolean hasPartTen;

    // Field tag: 11
    private ItemList partEleven = null;
    private boolean hasPartEleven;

    // Field tag: 12
    private ItemList partTwelve = null;
    private boolean hasPartTwelve;

    // Field tag: 13
    private ItemList partThirteen = null;
    private boolean hasPartThirteen;

    // Field tag: 14
    private ItemList partFourteen = null;
    private boolean hasPartFourteen;

    // Field tag: 15
    private ItemList partFifteen = null;
    private boolean hasPartFifteen;

    // Field tag: 16
    private ItemList partSixteen = null;
    private boolean hasPartSixteen;

    // Field tag: 17
    private ItemList partSeventeen = null;
    private boolean hasPartSeventeen;

    // Field tag: 18
    private ItemList partEighteen = null;
    private boolean hasPartEighteen;

    // Field tag: 99
    private int flagValue = 1;
    /**
     * flagValue starts at 1, yet writing and sizing look only at hasFlagValue, which only the
     * merge sets, so the starting 1 is never written; once a merge sets the flag, the field holds
     * the value read instead.
     */
    private boolean hasFlagValue;

    /**
     * Merge fields into this instance.
     */
    @Override
    public final f_2 a(
        final b_2 in) {
        // Each pass handles one key; the loop leaves normally only by returning, either on a key
        // of 0 or when in.b rejects a key that has no case.
        while (true) {
            int tag = in.a();
            // Case values follow the protobuf key layout, field number times eight plus wire type:
            // 10 is field 1 with type 2, 146 is field 18 with type 2, and 792 is field 99 with
            // type 0, matching the field tags noted at the declarations.
            switch (tag) {
                case 0:
                    return this;

                case 10:
                    // A new ItemList is built for every occurrence of the key, so if the same key
                    // appears twice the second object replaces the first instead of being merged
                    // into it.
                    ItemList partTwo = new ItemList();
                    in.a(partTwo);
                    // The flag and field are set only after in.a returns, so if reading the nested
                    // data throws, the previous value and flag stay as they were.
                    this.hasPartTwo = true;
                    this.partTwo = partTwo;
                    break;

                case 18:
                    ItemList partThree = new ItemList();
                    in.a(partThree);
                    this.hasPartThree = true;
                    this.partThree = partThree;
                    break;

                case 26:
                    ItemList partFour = new ItemList();
                    in.a(partFour);
                    this.hasPartFour = true;
                    this.partFour = partFour;
                    break;

                case 34:
                    ItemList partFive = new ItemList();
                    in.a(partFive);
                    this.hasPartFive = true;
                    this.partFive = partFive;
                    break;

                case 42:
                    ItemList partSix = new ItemList();
                    in.a(partSix);
                    this.hasPartSix = true;
                    this.partSix = partSix;
                    break;

                case 50:
                    // Key 50 is field 6, and this is the only case that builds a LargeMessage
                    // instead of an ItemList.
                    LargeMessage partOne = new LargeMessage();
                    in.a(partOne);
                    this.hasPartOne = true;
                    this.partOne = partOne;
                    break;

                case 58:
                    ItemList partSeven = new ItemList();
                    in.a(partSeven);
                    this.hasPartSeven = true;
                    this.partSeven = partSeven;
                    break;

                case 66:
                    ItemList partEight = new ItemList();
                    in.a(partEight);
                    this.hasPartEight = true;
                    this.partEight = partEight;
                    break;

                case 74:
                    ItemList partNine = new ItemList();
                    in.a(partNine);
                    this.hasPartNine = true;
                    this.partNine = partNine;
                    break;

                case 82:
                    ItemList partTen = new ItemList();
                    in.a(partTen);
                    this.hasPartTen = true;
                    this.partTen = partTen;
                    break;

                case 90:
                    ItemList partEleven = new ItemList();
                    in.a(partEleven);
                    this.hasPartEleven = true;
                    this.partEleven = partEleven;
                    break;

                case 98:
                    ItemList partTwelve = new ItemList();
                    in.a(partTwelve);
                    this.hasPartTwelve = true;
                    this.partTwelve = partTwelve;
                    break;

                case 106:
                    ItemList partThirteen = new ItemList();
                    in.a(partThirteen);
                    this.hasPartThirteen = true;
                    this.partThirteen = partThirteen;
                    break;

                case 114:
                    ItemList partFourteen = new ItemList();
                    in.a(partFourteen);
                    this.hasPartFourteen = true;
                    this.partFourteen = partFourteen;
                    break;

                case 122:
                    ItemList partFifteen = new ItemList();
                    in.a(partFifteen);
                    this.hasPartFifteen = true;
                    this.partFifteen = partFifteen;
                    break;

                case 130:
                    ItemList partSixteen = new ItemList();
                    in.a(partSixteen);
                    this.hasPartSixteen = true;
                    this.partSixteen = partSixteen;
                    break;

                case 138:
                    ItemList partSeventeen = new ItemList();
                    in.a(partSeventeen);
                    this.hasPartSeventeen = true;
                    this.partSeventeen = partSeventeen;
                    break;

                case 146:
                    ItemList partEighteen = new ItemList();
                    in.a(partEighteen);
                    this.hasPartEighteen = true;
                    this.partEighteen = partEighteen;
                    break;

                case 792:
                    // Field 99 uses wire type 0, so its value is taken from in.h() as an int
                    // rather than through a nested read into a new object.
                    int flagValue = in.h();
                    this.hasFlagValue = true;
                    this.flagValue = flagValue;
                    break;

                default:
                    // A key with no case goes to in.b; a false result ends the merge and returns
                    // this, while true continues the loop with the next key.
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes the fields that are set.
     */
    @Override
    public final void a(final c_2 out)
        throws IOException {
        // Fields go out in ascending field number, 1 to 18 then 99, which puts partOne at 6
        // between partSix and partSeven; b() checks the same flags in the same order, so the size
        // it caches covers exactly what this method writes.
        if (this.hasPartTwo) {
            out.b(1, partTwo);
        }
        if (this.hasPartThree) {
            out.b(2, partThree);
        }
        if (this.hasPartFour) {
            out.b(3, partFour);
        }
        if (this.hasPartFive) {
            out.b(4, partFive);
        }
        if (this.hasPartSix) {
            out.b(5, partSix);
        }
        if (this.hasPartOne) {
            out.b(6, partOne);
        }
        if (this.hasPartSeven) {
            out.b(7, partSeven);
        }
        if (this.hasPartEight) {
            out.b(8, partEight);
        }
        if (this.hasPartNine) {
            out.b(9, partNine);
        }
        if (this.hasPartTen) {
            out.b(10, partTen);
        }
        if (this.hasPartEleven) {
            out.b(11, partEleven);
        }
        if (this.hasPartTwelve) {
            out.b(12, partTwelve);
        }
        if (this.hasPartThirteen) {
            out.b(13, partThirteen);
        }
        if (this.hasPartFourteen) {
            out.b(14, partFourteen);
        }
        if (this.hasPartFifteen) {
            out.b(15, partFifteen);
        }
        if (this.hasPartSixteen) {
            out.b(16, partSixteen);
        }
        if (this.hasPartSeventeen) {
            out.b(17, partSeventeen);
        }
        if (this.hasPartEighteen) {
            out.b(18, partEighteen);
        }
        if (this.hasFlagValue) {
            // Field 99 is written with out.a and the plain int, while every other field in this
            // method goes through out.b with an object.
            out.a(99, this.flagValue);
        }
    }

    /**
     * Serialized size, -1 until computed.
     */
    private int cachedSize = -1;

    /**
     * Returns the cached size, computing it first if needed.
     */
    @Override
    public final int a() {
        // Only b() assigns cachedSize, so once b() has run, a() returns the stored number without
        // looking at the fields again, even if a later merge changes them.
        if (this.cachedSize < 0) {
            this.b();
        }
        return this.cachedSize;
    }

    /**
     * Computes the serialized size and stores it in the cache.
     */
    @Override
    public final int b() {
        // With no flag set every test below fails and the result is 0, which is stored like any
        // other size, so a() will not recompute it.
        int dataSize = 0;

        if (this.hasPartTwo) {
            dataSize += c_2.d(1,
                this.partTwo);
        }
        if (this.hasPartThree) {
            dataSize += c_2.d(2,
                this.partThree);
        }
        if (this.hasPartFour) {
            dataSize += c_2.d(3,
                this.partFour);
        }
        if (this.hasPartFive) {
            dataSize += c_2.d(4,
                this.partFive);
        }
        if (this.hasPartSix) {
            dataSize += c_2.d(5,
                this.partSix);
        }
        // partOne is counted with the same c_2.d call as the list fields, at its field number 6.
        if (this.hasPartOne) {
            dataSize += c_2.d(6,
                this.partOne);
        }
        if (this.hasPartSeven) {
            dataSize += c_2.d(7,
                this.partSeven);
        }
        if (this.hasPartEight) {
            dataSize += c_2.d(8,
                this.partEight);
        }
        if (this.hasPartNine) {
            dataSize += c_2.d(9,
                this.partNine);
        }
        if (this.hasPartTen) {
            dataSize += c_2.d(10,
                this.partTen);
        }
        if (this.hasPartEleven) {
            dataSize += c_2.d(11,
                this.partEleven);
        }
        if (this.hasPartTwelve) {
            dataSize += c_2.d(12,
                this.partTwelve);
        }
        if (this.hasPartThirteen) {
            dataSize += c_2.d(13,
                this.partThirteen);
        }
        if (this.hasPartFourteen) {
            dataSize += c_2.d(14,
                this.partFourteen);
        }
        if (this.hasPartFifteen) {
            dataSize += c_2.d(15,
                this.partFifteen);
        }
        if (this.hasPartSixteen) {
            dataSize += c_2.d(16,
                this.partSixteen);
        }
        if (this.hasPartSeventeen) {
            dataSize += c_2.d(17,
                this.partSeventeen);
        }
        if (this.hasPartEighteen) {
            dataSize += c_2.d(18,
                this.partEighteen);
        }
        if (this.hasFlagValue) {
            // Field 99 passes the int itself to c_2.d, where every other field passes an object.
            dataSize += c_2.d(99,
                this.flagValue);
        }
        // Every call overwrites the cache, so calling b() directly is how the stored size is
        // brought up to date after the fields change.
        this.cachedSize = dataSize;
        return dataSize;
    }

}
