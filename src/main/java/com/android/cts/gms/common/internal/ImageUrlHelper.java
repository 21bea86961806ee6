/*
 * Rewrites image URLs on a fixed set of hosts so they carry a sizing option segment, and reads
 * that segment back. Paths are split on "/" with empty pieces dropped; a leading "image" piece is
 * set aside before counting. With four to six pieces the option is a path segment at index 4; with
 * exactly one piece it follows the first "=".
 */
package com.android.cts.gms.common.internal;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImageUrlHelper {
    private static final Splitter equalsSplitter = Splitter.on("=").trimResults();
    private static final Joiner slashJoiner = Joiner.on("/");
    private static final Splitter slashSplitter = Splitter.on("/").trimResults();
    /**
     * The pattern is anchored at the start and accepts an http or https scheme or a
     * scheme-relative "//" before the listed hosts.
     */
    private static final Pattern urlPattern = Pattern.compile("^((http(s)?):)?\\/\\/((((lh[3-6]\\.((ggpht)|(googleusercontent)|(google)))|(bp[0-3]\\.blogger))\\.com)|(www\\.google\\.com\\/visualsearch\\/lh))\\/");

    /**
     * A null or non-matching URL is returned unchanged.
     */
    public static String resizeUrl(int i, String str, boolean z, boolean z2) {
        if (str != null && isImageUrl(str)) {
            StringBuffer stringBuffer = new StringBuffer();
            // For example, a size of 120 gives "s120-d-no-c-k"; -1 leaves out the size and gives
            // "-d-no-c-k".
            if (i != -1) {
                stringBuffer.append("s").append(i);
            }
            stringBuffer.append("-d-no").append("-c").append("-k");
            Uri replaceUrlSegment = replaceUrlSegment(stringBuffer.toString(), str);
            StringBuilder sb = new StringBuilder();
            String scheme = replaceUrlSegment.getScheme();
            if (scheme != null) {
                sb.append(scheme).append(':');
            }
            String encodedAuthority = replaceUrlSegment.getEncodedAuthority();
            if (encodedAuthority != null) {
                sb.append("//").append(encodedAuthority);
            }
            // Re-encodes the decoded path while keeping "/" and "=" literal, so the segment layout
            // survives.
            String encode = Uri.encode(replaceUrlSegment.getPath(), "/=");
            if (encode != null) {
                sb.append(encode);
            }
            String encodedQuery = replaceUrlSegment.getEncodedQuery();
            if (!TextUtils.isEmpty(encodedQuery)) {
                sb.append('?').append(encodedQuery);
            }
            String encodedFragment = replaceUrlSegment.getEncodedFragment();
            if (!TextUtils.isEmpty(encodedFragment)) {
                sb.append('#').append(encodedFragment);
            }
            return sb.toString();
        }
        return str;
    }

    public static Uri replaceUrlSegment(String str, String str2) {
        boolean z = true;
        Uri parse = Uri.parse(str2);
        // Counts non-empty path pieces, and does not count a leading "image" piece when there is
        // more than one piece.
        int i = toList(slashSplitter.split((CharSequence) parse.getPath())).size();
        if (toList(slashSplitter.split((CharSequence) parse.getPath())).size() > 1 && toList(slashSplitter.split((CharSequence) parse.getPath())).get(0).equals("image")) {
            i--;
        }
        if (i >= 4 && i <= 6) {
            String path = parse.getPath();
            List list = toList(slashSplitter.split((CharSequence) path));
            boolean z2 = false;
            if (list.size() > 0 && ((String) list.get(0)).equals("image")) {
                list.remove(0);
                z2 = true;
            }
            int size = list.size();
            boolean endsWith = path.endsWith("/");
            // Five pieces with no trailing slash means the last piece is a file name, so it is
            // copied to index 5 before index 4 is overwritten: "/a/b/c/d/p.jpg" becomes
            // "/a/b/c/d/s120-d-no-c-k/p.jpg".
            boolean z3 = size == 5 && !endsWith;
            if (size != 4) {
                z = false;
            }
            if (z3) {
                list.add(list.get(4));
            }
            // Four pieces have no option slot, so the option is appended; with five pieces and a
            // trailing slash, or with six, the piece at index 4 is replaced.
            if (z) {
                list.add(str);
            } else {
                list.set(4, str);
            }
            if (z2) {
                list.add(0, "image");
            }
            if (endsWith) {
                // An empty last piece makes the joiner put the trailing slash back.
                list.add("");
            }
            return parse.buildUpon().path("/" + slashJoiner.join(list)).build();
        } else if (i != 1) {
            return parse;
        } else {
            // One piece: everything before the first "=" is kept, so "/abc=s100" becomes
            // "/abc=s120-d-no-c-k" for size 120.
            return parse.buildUpon().path(toList(equalsSplitter.split((CharSequence) parse.getPath())).get(0) + "=" + str).build();
        }
    }

    public static String getUrlSegment(String str) {
        Uri parse = Uri.parse(str);
        int size = toList(slashSplitter.split((CharSequence) parse.getPath())).size();
        if (toList(slashSplitter.split((CharSequence) parse.getPath())).size() > 1 && toList(slashSplitter.split((CharSequence) parse.getPath())).get(0).equals("image")) {
            size--;
        }
        String str2;
        if (size >= 4 && size <= 6) {
            String path = parse.getPath();
            List list = toList(slashSplitter.split((CharSequence) path));
            if (list.size() > 0 && ((String) list.get(0)).equals("image")) {
                list.remove(0);
            }
            int size2 = list.size();
            // Four pieces, or five without a trailing slash, have no option slot and give "".
            boolean z = (!path.endsWith("/") && size2 == 5) || size2 == 4;
            if (!z) {
                return (String) list.get(4);
            }
            return "";
        } else if (size != 1) {
            return "";
        } else {
            // One piece: the text after the first "=" is returned, for example "s120" from
            // "/abc=s120".
            List list2 = toList(equalsSplitter.split((CharSequence) parse.getPath()));
            if (list2.size() > 1) {
                str2 = (String) list2.get(1);
            } else {
                str2 = "";
            }
            return str2;
        }
    }

    public static boolean isImageUrl(String str) {
        if (str == null) {
            return false;
        }
        Matcher matcher = urlPattern.matcher(str);
        return matcher.find();
    }

    /**
     * Each call splits the text again, because the split iterable is lazy.
     */
    private static ArrayList toList(Iterable iterable) {
        Iterator it = iterable.iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
