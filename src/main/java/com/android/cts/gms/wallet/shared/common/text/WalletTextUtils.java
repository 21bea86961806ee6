/*
 * Text helpers for matching what a user types against suggestion strings and for bolding the
 * matched part. buildKeypadPattern turns keypad digits into a case-insensitive regex that matches
 * at word starts, and boldPatternMatches applies such a pattern and bolds each match after
 * trimming its whitespace. containsWordStart and isPrefixMatch test for a match, and
 * boldMatchedPrefix bolds the first characters of a string by counting letters and digits.
 * stripPunctuation is shared by these helpers to remove every character that is not a digit, a
 * word character or, optionally, a space.
 */
package com.android.cts.gms.wallet.shared.common.text;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WalletTextUtils {
    private static final Pattern nonWordPattern = Pattern.compile("[^\\d\\w]");
    private static final Pattern nonWordSpacePattern = Pattern.compile("[^\\d\\w ]");
    /**
     * Matches exactly eleven digits starting with 1. isPrefixMatch uses it to allow a match that
     * starts after that leading digit.
     */
    public static final Pattern phoneNumberPattern = Pattern.compile("1[2-9][0-8][0-9][2-9][0-9]{6}");

    /**
     * An empty source returns false even when the match string is also empty, and a non-empty
     * source with an empty match returns true. A space is put in front of both strings so a match
     * counts only at the start of the string or right after a space. For example, "New York"
     * matches "yo" but not "ork".
     */
    public static boolean containsWordStart(String sourceString, CharSequence matchString) {
        boolean z;
        if (TextUtils.isEmpty(sourceString)) {
            z = false;
        } else if (TextUtils.isEmpty(matchString)) {
            return true;
        } else {
            String str = " " + sourceString.toLowerCase();
            return str.contains((" " + matchString).toLowerCase());
        }
        return z;
    }

    public static Pattern buildKeypadPattern(CharSequence requestedAlphabet) {
        if (TextUtils.isEmpty(requestedAlphabet)) {
            return null;
        }
        // Stripping keeps only digits, word characters and spaces, so every character placed
        // inside the brackets below is literal and cannot break the regex.
        String stripPunctuation = stripPunctuation(requestedAlphabet, true);
        StringBuilder builder = new StringBuilder();
        int length = stripPunctuation.length();
        for (int i = 0; i < length; i++) {
            String str;
            char charAt = stripPunctuation.charAt(i);
            // Each keypad digit matches the letters on its key as well as itself.
            String ch;
            switch (charAt) {
                case '0':
                    ch = " ";
                    break;
                case '2':
                    ch = "ABC";
                    break;
                case '3':
                    ch = "DEF";
                    break;
                case '4':
                    ch = "GHI";
                    break;
                case '5':
                    ch = "JKL";
                    break;
                case '6':
                    ch = "MNO";
                    break;
                case '7':
                    ch = "PQRS";
                    break;
                case '8':
                    ch = "TUV";
                    break;
                case '9':
                    ch = "WXYZ";
                    break;
                default:
                    ch = Character.toString(charAt);
                    break;
            }
            // Digits are added to their own class, so "2" becomes [ABC2]. Digits without letters,
            // such as 1, become [11], which still matches only 1.
            if (Character.isDigit(charAt)) {
                str = ch + charAt;
            } else {
                str = ch;
            }
            builder.append("[" + str + "]");
        }
        // The group "(:?" is a capturing group with an optional literal colon, not a
        // non-capturing group.
        return Pattern.compile("(:?^|\\s)(" + builder + ")", Pattern.CASE_INSENSITIVE);
    }

    public static String stripPunctuation(CharSequence word, boolean keepSpaces) {
        if (word == null) {
            return null;
        }
        // When keepSpaces is false, spaces are removed as well. A null word gives null, and an
        // empty word gives an empty string.
        return (keepSpaces ? nonWordSpacePattern : nonWordPattern).matcher(word).replaceAll("");
    }

    public static boolean isPrefixMatch(String text, String suggestionCode) {
        // A null suggestionCode throws here. A text that is empty matches any suggestion.
        if (suggestionCode.startsWith(text)) {
            return true;
        } else {
            // Also match after a leading "1" of a full phone number.
            if (phoneNumberPattern.matcher(suggestionCode).matches()) {
                // For example, text "650" matches suggestion "16505551234" because the comparison
                // starts at offset 1, after the leading 1.
                return suggestionCode.startsWith(text, 1);
            } else {
                return false;
            }
        }
    }

    public static SpannableString boldMatchedPrefix(String sourceString, CharSequence prefix) {
        if (sourceString == null || prefix == null) {
            return null;
        }
        // Only letters and digits in the prefix are counted, so "(650) 5" counts as 4.
        int remaining = stripPunctuation(prefix, false).length();
        int sourceLength = sourceString.length();
        int i;
        // Advance past as many letters and digits as the prefix holds.
        for (i = 0; i < sourceLength && remaining > 0; i++) {
            if (Character.isLetterOrDigit(sourceString.charAt(i))) {
                remaining--;
            }
        }
        SpannableString spannableString = new SpannableString(sourceString);
        // When i is 0 the span is empty.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, i, 0);
        return spannableString;
    }

    public static SpannableString boldPatternMatches(String sourceString, Pattern boldPattern) {
        if (sourceString == null || boldPattern == null) {
            return null;
        }
        Matcher matcher = boldPattern.matcher(sourceString);
        SpannableString spannableString = new SpannableString(sourceString);
        int length = sourceString.length();
        while (matcher.find()) {
            int end;
            int start = matcher.start();
            int matchEnd = matcher.end();
            // Trim whitespace from both ends of the match.
            while (start < length && start < matchEnd && Character.isWhitespace(sourceString.charAt(start))) {
                start++;
            }
            end = matchEnd;
            // The end is moved back over trailing whitespace but never past start, so a match that
            // is only whitespace ends up with an empty range and is not bolded.
            while (end > 0 && end - 1 > start && Character.isWhitespace(sourceString.charAt(end - 1))) {
                end--;
            }
            if (start < end) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
            }
        }
        return spannableString;
    }
}
