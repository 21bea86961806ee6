/*
 * Collects activity values and builds an ActivityEntity from them together with a set of present
 * field ids.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class ActivityBuilder {
    /**
     * acl is assigned directly and adds no id to presentFields. Only setObject marks a field, id
     * 15, which ActivityEntityCreator reads and writes as the object.
     */
    public AclEntity acl;
    private String title;
    private String content;
    private ActivityEntity.ObjectEntity object;
    private String url;
    private String published;
    private String updated;
    private String verb;
    private String annotation;
    public final Set presentFields = new HashSet();

    public final ActivityBuilder setObject(ActivityObject object) {
        // Any ActivityObject that is not an ActivityEntity.ObjectEntity fails this cast with a
        // ClassCastException.
        this.object = (ActivityEntity.ObjectEntity) object;
        this.presentFields.add(15);
        return this;
    }

    public final Activity2 build() {
        return new ActivityEntity(this.presentFields, this.acl, this
                .title, this.content, this.object, this.url, this.published, this.updated, this.verb, this
                .annotation);
    }
}
