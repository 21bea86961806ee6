package com.google.collab.ops;

/**
 * The kinds of element in a document that the code names: name is the type name that
 * CreateMutation carries, code its short form on the wire, label what the element reports as
 * its label.
 */
public enum ElementType {
    /**
     * Workspace.create matches on name only; code and label are not read there.
     */
    INDEX_REFERENCE("IndexReference", 0, "IndexReference");

    public final String name;
    public final int code;
    public final String label;

    ElementType(String name, int code, String label) {
        this.name = name;
        this.code = code;
        this.label = label;
    }
}
