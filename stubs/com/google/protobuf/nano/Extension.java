// Stand-in for the nano protocol-buffer runtime: names an extension field (its message class and tag).
package com.google.protobuf.nano;

/**
 * An extension of a message: the class of its value and its tag. Extension fields travel in the
 * extended message's unknown-field data (see ExtendableMessageNano).
 */
public class Extension {

    /** Class of the extension's value. */
    private final Class<?> clazz;

    /** Wire tag of the extension field. */
    private final int tag;

    Extension(Class<?> clazz, long tag) {
        this.clazz = clazz;
        this.tag = (int) tag;
    }

    /** An extension whose value is a message of the given class. */
    public static e_2 a(Class<? extends k> clazz, long tag) {
        return new e_2(clazz, tag);
    }
}
