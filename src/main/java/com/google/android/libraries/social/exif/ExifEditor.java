package com.google.android.libraries.social.exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads the EXIF tags of one JPEG file, lets tags be changed, and writes them into another file
 * (the platform's ExifInterface reads and writes them).
 */
public class ExifEditor {
    public static final String TAG_IMAGE_WIDTH = ExifInterface.TAG_IMAGE_WIDTH;
    /**
     * ExifInterface names the height tag TAG_IMAGE_LENGTH; this constant keeps the width and
     * height names paired.
     */
    public static final String TAG_IMAGE_HEIGHT = ExifInterface.TAG_IMAGE_LENGTH;

    private final Map<String, String> tags = new LinkedHashMap<>();

    /** Reads every tag the file holds, replacing those read before. */
    public void readExif(String path) throws IOException {
        // The map is cleared first, so tags from an earlier file are not written along with this
        // one's.
        tags.clear();
        ExifInterface exif = new ExifInterface(path);
        for (String tag : TAG_NAMES) {
            String value = exif.getAttribute(tag);
            // Tags the file lacks are left out rather than stored as null.
            if (value != null) {
                tags.put(tag, value);
            }
        }
    }

    public void setTagValue(String tag, Object value) {
        // Values are kept as text, e.g. an Integer 640 as "640", since setAttribute takes strings.
        tags.put(tag, String.valueOf(value));
    }

    /** Writes the tags into the JPEG file at path. */
    public void writeExif(String path) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        for (Map.Entry<String, String> tag : tags.entrySet()) {
            exif.setAttribute(tag.getKey(), tag.getValue());
        }
        // Nothing reaches the file until saveAttributes rewrites it.
        exif.saveAttributes();
    }

    /** The tag names ExifInterface knows (its public TAG_ constants), read once. */
    private static final Set<String> TAG_NAMES = new LinkedHashSet<>();

    static {
        // The names are found by reflection, so every tag the platform's ExifInterface declares is
        // read without being listed here.
        for (Field field : ExifInterface.class.getFields()) {
            // The type check leaves out constants that are not strings.
            if (field.getName().startsWith("TAG_") && field.getType() == String.class) {
                try {
                    TAG_NAMES.add((String) field.get(null));
                } catch (IllegalAccessException e) {
                    // public constants are readable
                }
            }
        }
    }
}
