/*
 * Gathers object values and builds an ActivityEntity.ObjectEntity along with the ids of the fields
 * marked present.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActivityObjectBuilder {
    /**
     * content is set directly and marks no id. setAttachments records id 3, the id
     * ActivityObjectCreator uses for the attachment list.
     */
    public String content;
    private ActivityEntity.ObjectEntity.ActorEntity actor;
    private List attachments;
    private ActivityEntity.ObjectEntity.PlusonersEntity plusoners;
    private ActivityEntity.ObjectEntity.RepliesEntity replies;
    public final Set presentFields = new HashSet();

    public final ActivityObjectBuilder setAttachments(List attachments) {
        this.attachments = attachments;
        this.presentFields.add(3);
        return this;
    }

    public final ActivityObject build() {
        return new ActivityEntity.ObjectEntity(this.presentFields, this
                .actor, this.attachments, this.content, this.plusoners, this.replies);
    }
}
