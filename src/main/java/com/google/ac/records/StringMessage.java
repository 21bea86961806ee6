/*
 * Holds eighteen string fields, each with a public has-flag, and moves them to and from an encoded
 * stream. a(b_2) reads keys in a loop, stores the string for each known key and sets that field's
 * flag. a(c_2) writes the flagged strings in field order 1 to 18. b() sums their encoded sizes
 * with c_2.b and caches the total, which a() returns, calling b() only while the cache is -1; the
 * flags, not the string contents, decide what is written and counted.
 */
package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

/**
 * Every field and flag is public, so code that assigns a string without also setting its flag
 * leaves that string out of both the output and the size.
 */
public final class StringMessage extends f_2 {

    // Field tag: 1
    public String nameOne = "";
    // Field flags
    public boolean hasNameOne;

    // Field tag: 2
    public String nameTwo = "";
    /**
     * Each string starts empty with its flag false; an empty string that arrives through a merge
     * sets the flag and is then written, while the untouched default is not.
     */
    public boolean hasNameTwo;

    // Field tag: 3
    public String nameThree = "";
    public boolean hasNameThree;

    // Field tag: 4
    public String nameFour = "";
    public boolean hasNameFour;

    // Field tag: 5
    public String nameFive = "";
    public boolean hasNameFive;

    // Field tag: 6
    public String nameSix = "";
    public boolean hasNameSix;

    // Field tag: 7
    public String nameSeven = "";
    public boolean hasNameSeven;

    // Field tag: 8
    public String nameEight = "";
    public boolean hasNameEight;

    // Field tag: 9
    public String nameNine = "";
    public boolean hasNameNine;

    // Field tag: 10
    public String nameTen = "";
    public boolean hasNameTen;

    // Field tag: 11
    public String nameEleven = "";
    public boolean hasNameEleven;

    // Field tag: 12
    public String nameTwelve = "";
    public boolean hasNameTwelve;

    // Field tag: 13
    public String nameThirteen = "";
    public boolean hasNameThirteen;

    // Field tag: 14
    public String nameFourteen = "";
    public boolean hasNameFourteen;

    // Field tag: 15
    public String nameFifteen = "";
    public boolean hasNameFifteen;

    // Field tag: 16
    public String nameSixteen = "";
    public boolean hasNameSixteen;

    // Field tag: 17
    public String nameSeventeen = "";
    public boolean hasNameSeventeen;

    // Field tag: 18
    public String nameEighteen = "";
    public boolean hasNameEighteen;

    /**
     * Merge fields into this instance.
     */
    @Override
    public final f_2 a(
        final b_2 in) {
        // Each pass reads one key; the loop leaves normally only by returning, on key 0 or on a
        // key that in.b rejects.
        while (true) {
            int tag = in.a();
            // Every key is field number times eight plus 2, the length-delimited wire type: 10 is
            // field 1, 74 is field 9, 146 is field 18.
            switch (tag) {
                case 0:
                    return this;

                case 10:
                    // name is declared in this first case and only reassigned in the later ones,
                    // which Java allows because the whole switch body is one scope and each case
                    // assigns it before reading it.
                    String name = in.e();
                    // Because in.e() runs before the flag is set, a failing read leaves flag and
                    // field unchanged; a repeated key simply replaces the earlier string.
                    this.hasNameOne = true;
                    nameOne = name;
                    break;

                case 18:
                    name = in.e();
                    this.hasNameTwo = true;
                    nameTwo = name;
                    break;

                case 26:
                    name = in.e();
                    this.hasNameThree = true;
                    nameThree = name;
                    break;

                case 34:
                    name = in.e();
                    this.hasNameFour = true;
                    nameFour = name;
                    break;

                case 42:
                    name = in.e();
                    this.hasNameFive = true;
                    nameFive = name;
                    break;

                case 50:
                    name = in.e();
                    this.hasNameSix = true;
                    nameSix = name;
                    break;

                case 58:
                    name = in.e();
                    this.hasNameSeven = true;
                    nameSeven = name;
                    break;

                case 66:
                    name = in.e();
                    this.hasNameEight = true;
                    nameEight = name;
                    break;

                case 74:
                    name = in.e();
                    this.hasNameNine = true;
                    nameNine = name;
                    break;

                case 82:
                    name = in.e();
                    this.hasNameTen = true;
                    nameTen = name;
                    break;

                case 90:
                    name = in.e();
                    this.hasNameEleven = true;
                    nameEleven = name;
                    break;

                case 98:
                    name = in.e();
                    this.hasNameTwelve = true;
                    nameTwelve = name;
                    break;

                case 106:
                    name = in.e();
                    this.hasNameThirteen = true;
                    nameThirteen = name;
                    break;

                case 114:
                    name = in.e();
                    this.hasNameFourteen = true;
                    nameFourteen = name;
                    break;

                case 122:
                    name = in.e();
                    this.hasNameFifteen = true;
                    nameFifteen = name;
                    break;

                case 130:
                    name = in.e();
                    this.hasNameSixteen = true;
                    nameSixteen = name;
                    break;

                case 138:
                    name = in.e();
                    this.hasNameSeventeen = true;
                    nameSeventeen = name;
                    break;

                case 146:
                    name = in.e();
                    this.hasNameEighteen = true;
                    nameEighteen = name;
                    break;

                default:
                    // A key with no case goes to in.b; false ends the merge and returns this, true
                    // moves on to the next key.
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
        // Strings are written in ascending field number, and b() checks the same flags in the same
        // order, so the cached size stays in step with the bytes this method writes.
        if (this.hasNameOne) {
            out.a(1, this.nameOne);
        }
        if (this.hasNameTwo) {
            out.a(2, this.nameTwo);
        }
        if (this.hasNameThree) {
            out.a(3, this.nameThree);
        }
        if (this.hasNameFour) {
            out.a(4, this.nameFour);
        }
        if (this.hasNameFive) {
            out.a(5, this.nameFive);
        }
        if (this.hasNameSix) {
            out.a(6, this.nameSix);
        }
        if (this.hasNameSeven) {
            out.a(7, this.nameSeven);
        }
        if (this.hasNameEight) {
            out.a(8, this.nameEight);
        }
        if (this.hasNameNine) {
            out.a(9, this.nameNine);
        }
        if (this.hasNameTen) {
            out.a(10, this.nameTen);
        }
        if (this.hasNameEleven) {
            out.a(11, this.nameEleven);
        }
        if (this.hasNameTwelve) {
            out.a(12, this.nameTwelve);
        }
        if (this.hasNameThirteen) {
            out.a(13, this.nameThirteen);
        }
        if (this.hasNameFourteen) {
            out.a(14, this.nameFourteen);
        }
        if (this.hasNameFifteen) {
            out.a(15, this.nameFifteen);
        }
        if (this.hasNameSixteen) {
            out.a(16, this.nameSixteen);
        }
        if (this.hasNameSeventeen) {
            out.a(17, this.nameSeventeen);
        }
        if (this.hasNameEighteen) {
            out.a(18, this.nameEighteen);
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
        // Only b() assigns cachedSize, so after the first computation a() returns the stored total
        // even if fields or flags change later.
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
        // Starting at 0 means a message with no flag set has size 0, which is cached like any
        // other result.
        int dataSize = 0;

        if (this.hasNameOne) {
            // c_2.b receives the field number and the string; the total gets one such term per
            // flagged field, so three flagged fields give a sum of three terms.
            dataSize += c_2.b(1,
                this.nameOne);
        }
        if (this.hasNameTwo) {
            dataSize += c_2.b(2,
                this.nameTwo);
        }
        if (this.hasNameThree) {
            dataSize += c_2.b(3,
                this.nameThree);
        }
        if (this.hasNameFour) {
            dataSize += c_2.b(4,
                this.nameFour);
        }
        if (this.hasNameFive) {
            dataSize += c_2.b(5,
                this.nameFive);
        }
        if (this.hasNameSix) {
            dataSize += c_2.b(6,
                this.nameSix);
        }
        if (this.hasNameSeven) {
            dataSize += c_2.b(7,
                this.nameSeven);
        }
        if (this.hasNameEight) {
            dataSize += c_2.b(8,
                this.nameEight);
        }
        if (this.hasNameNine) {
            dataSize += c_2.b(9,
                this.nameNine);
        }
        if (this.hasNameTen) {
            dataSize += c_2.b(10,
                this.nameTen);
        }
        if (this.hasNameEleven) {
            dataSize += c_2.b(11,
                this.nameEleven);
        }
        if (this.hasNameTwelve) {
            dataSize += c_2.b(12,
                this.nameTwelve);
        }
        if (this.hasNameThirteen) {
            dataSize += c_2.b(13,
                this.nameThirteen);
        }
        if (this.hasNameFourteen) {
            dataSize += c_2.b(14,
                this.nameFourteen);
        }
        if (this.hasNameFifteen) {
            dataSize += c_2.b(15,
                this.nameFifteen);
        }
        if (this.hasNameSixteen) {
            dataSize += c_2.b(16,
                this.nameSixteen);
        }
        if (this.hasNameSeventeen) {
            dataSize += c_2.b(17,
                this.nameSeventeen);
        }
        if (this.hasNameEighteen) {
            dataSize += c_2.b(18,
                this.nameEighteen);
        }
        // Each call replaces the cached value, so calling b() again refreshes what a() returns.
        this.cachedSize = dataSize;
        return dataSize;
    }

}
