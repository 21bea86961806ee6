/*
 * Splits raw map tile data into an optional info block and the remaining body, then exposes names,
 * categories and feature entries derived from that info. decodeTile must run first: it parses the
 * info block into rootProto and resets the lazily derived info, layers and labels values. The
 * getters then derive those values from rootProto on demand. Data that lacks the expected
 * five-byte prefix is returned unchanged. Data whose info block fails to parse is also returned
 * unchanged.
 */
package com.google.maps.api.android.lib6.gmm6.tileinfo;

import com.google.ag.d.a.descriptors.c_2;
import com.google.common.collect.Maps;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.EmptyHolder;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.ValidatedString;
import com.google.maps.api.android.lib6.gmm6.params.TileCoords;
import com.google.maps.api.android.lib6.logging.Logs;
import com.google.s.a.b.b.f_2;
import com.google.s.a.b.b.j;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class MapTile {
    /**
     * Prefix compared byte by byte against the start of the tile data.
     */
    private static byte[] header = new byte[] {76, 84, 73, 80, 10};
    /**
     * Evaluates to 8: 256 has 23 leading zeros, and 31 - 23 = 8.
     */
    private static final int sizeShift = (31 - Integer.numberOfLeadingZeros(256));
    private f_2 infoProto;
    private f_2 layersProto;
    private f_2 labelsProto;
    private f_2 rootProto;

    private static int scaleCoord(int coord, int mapTileBitSize) {
        // Shifts left by 22 minus mapTileBitSize. For mapTileBitSize 14 the shift is 8, so
        // coordinate 3 becomes 768.
        return coord << ((30 - mapTileBitSize) - sizeShift);
    }

    public final f_2 getInfo() {
        // The result is cached in infoProto on the first call that finds rootProto set and
        // rootProto.i(4) true. Until then, each call tries again. Before any decode, the method
        // returns null.
        if ((infoProto == null) && (rootProto != null) && rootProto.i(4)) {
            infoProto = rootProto.f(4);
        }
        return infoProto;
    }

    public final byte[] decodeTile(byte[] mapTileData) {
        byte[] mapTileDataRef = mapTileData;
        byte[] result = mapTileDataRef;
        boolean validateOk = false;
        // Arrays shorter than the prefix skip the check and are returned as given.
        if (mapTileDataRef.length >= header.length) {
            validateOk = true;
            for (int i = 0; i < header.length; i++) {
                if (mapTileDataRef[i] != header[i]) {
                    validateOk = false;
                    break;
                }
            }
        }
        if (validateOk) {
            try {
                int lenBytes = 4;
                // The head is five prefix bytes plus a four-byte length, so the info data starts
                // at offset 9.
                if (mapTileDataRef.length < 9) {
                    throw new IOException("Map tile info header truncated");
                }
                byte[] lenData = new byte[4];
                System.arraycopy(mapTileDataRef, 5, lenData, 0, lenBytes);
                // The length is a big-endian signed int. For example, bytes 0, 0, 1, 4 give 260,
                // and bytes FF, FF, FF, F6 give -10, which still describes a 10-byte block.
                int len = (((lenData[0] & 0xFF) << 24) |
                          ((lenData[1] & 0xFF) << 16) |
                          ((lenData[2] & 0xFF) << 8) |
                          ((lenData[3] & 0xFF)));
                int absLen = Math.abs(len);
                // Math.abs(Integer.MIN_VALUE) stays negative, which the first test rejects. The
                // second test keeps the block inside the array after its 9-byte head.
                if ((absLen < 0) || (absLen > mapTileDataRef.length - 9)) {
                    throw new IOException("Map tile info length out of range: " + len);
                }
                InputStream val = new ByteArrayInputStream(mapTileDataRef, 9, absLen);
                // A negative length marks a gzip-compressed info block.
                if (len < 0) {
                    val = new GZIPInputStream(val);
                }
                // The three derived values are reset only after parsing succeeds, so the getters
                // rebuild them from the new root.
                rootProto = new f_2(c_2.a);
                rootProto.a(val);
                val.close();
                infoProto = null;
                labelsProto = null;
                layersProto = null;
                // Example: a 100-byte tile with len 20 gives ignoreHeaderLen 29 and a 71-byte
                // body.
                int ignoreHeaderLen = absLen + 9;
                byte[] body = new byte[mapTileDataRef.length - ignoreHeaderLen];
                System.arraycopy(mapTileDataRef, ignoreHeaderLen, body, 0, body.length);
                result = body;
            } catch (IOException err) {
                Logs.log("IOException reading map tile info", err);
            }
        }
        return result;
    }

    public final String[] getNames() {
        // Without info, the result is an empty array. Otherwise info.j(1) sets the length and
        // info.d(1, i) fills slot i; n and i always hold the same value.
        f_2 info = getInfo();
        String[] names = null;
        if (info == null) {
            names = new String[0];
        } else {
            int namesCount = info.j(1);
            names = new String[namesCount];
            int n = 0;
            int i = 0;
            while (i < namesCount) {
                String nameNorm = info.d(1, n);
                names[i] = nameNorm;
                i++;
                n++;
            }
        }
        return names;
    }

    public final String[] getCategories() {
        String[] categories = null;
        // Same pattern as getNames, using argument 2 instead of 1.
        f_2 info = getInfo();
        if (info == null) {
            categories = new String[0];
        } else {
            int categoriesCount = info.j(2);
            categories = new String[categoriesCount];
            for (int cur = 0; cur < categories.length; cur++) {
                String catNorm = info.d(2, cur);
                categories[cur] = catNorm;
            }
        }
        return categories;
    }

    public final List getFeatures() {
        // labelsProto, layersProto and the style list come from rootProto with keys 5, 1 and 3
        // respectively. When there are no labels, the result is an empty list.
        if ((labelsProto == null) && (rootProto != null) && (rootProto.i(5))) {
            labelsProto = rootProto.f(5);
        }
        f_2 labels = labelsProto;
        List features;
        if (labels == null) {
            features = new ArrayList();
        } else {
            f_2 styles = null;
            if (layersProto == null) {
                if ((rootProto != null) && rootProto.i(1)) {
                    layersProto = rootProto.f(1);
                }
            }
            styles = layersProto;
            // rootProto is non-null here, because labelsProto can only have been taken from it.
            int tileBitSize = j.a(styles, 4, 0);
            List rootStyles = new ArrayList();
            int stylesCount = rootProto.j(3);
            for (int i = 0; i < stylesCount; i++) {
                rootStyles.add(rootProto.c(3, i));
            }
            features = new ArrayList();
            int labelsCount = labels.j(1);
            // One EmptyHolder is appended per entry, so the list size equals labels.j(1).
            for (int i = 0; i < labelsCount; i++) {
                f_2 tag = labels.c(1, i);
                List featureLabels = new ArrayList();
                Map res = Maps.newHashMap();
                // Each style name maps to a ValidatedString in res. For styles whose d(1) is 0,
                // half of each scaled dimension is added to and subtracted from the center point
                // to form two corners.
                for (f_2 style : (List<f_2>) rootStyles) {
                    String styleName = style.c(2, 0).g(2);
                    if (style.d(1) == 0) {
                        f_2 parameter = style.f(3);
                        Point2 bboxPos = TileCoords.protoToPoint(parameter.f(31));
                        int bboxWidth = scaleCoord(j.a(parameter, 32, 0), tileBitSize);
                        int bboxHeight = scaleCoord(j.a(parameter, 33, 0), tileBitSize);
                        Point2 bboxHalfSize = new Point2(bboxWidth / 2, bboxHeight / 2);
                        BoundingBox.fromCorners(bboxPos.plus(bboxHalfSize), bboxPos.minus(bboxHalfSize));
                    }
                    // A later style with the same name replaces the earlier entry in res.
                    res.put(styleName, new ValidatedString(styleName));
                }
                if (tag != null) {
                    int tagLabelsCount = tag.j(1);
                    for (int labelIndex = 0; labelIndex < tagLabelsCount; labelIndex++) {
                        String labelName = tag.c(1, labelIndex).g(1);
                        ValidatedString label = (ValidatedString) res.get(labelName);
                        // Names not found in res get a new ValidatedString.
                        if (label == null) {
                            label = new ValidatedString(labelName);
                        }
                        featureLabels.add(label);
                    }
                }
                if (tag != null) {
                    String text = tag.g(2);
                    if (text != null) {
                        text.getBytes();
                    }
                }
                features.add(new EmptyHolder());
            }
        }
        return features;
    }
}
