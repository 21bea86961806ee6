/*
 * Collects attachment values and builds an ActivityEntity.ObjectEntity.AttachmentsEntity, returned
 * as ActivityObjectAttachments.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AttachmentBuilder {
    /**
     * The public fields are assigned directly and add no ids to presentFields. Only setObjectType
     * records an id.
     */
    public ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity action;
    public String displayName;
    public ActivityEntity.ObjectEntity.AttachmentsEntity.DeepLinkEntity deepLink;
    public String content;
    public ActivityEntity.ObjectEntity.AttachmentsEntity.ImageEntity image;
    public String fullImage;
    private List thumbnails;
    private String objectType;
    public final Set presentFields = new HashSet();

    public final AttachmentBuilder setObjectType(String objectType) {
        this.objectType = objectType;
        // Id 11 marks the object type as present, so it is serialized.
        this.presentFields.add(11);
        return this;
    }

    public final ActivityObjectAttachments build() {
        // thumbnails is private and nothing here assigns it, so build always passes null for it.
        return new ActivityEntity.ObjectEntity.AttachmentsEntity(this.presentFields, this
                .action, this.displayName, this.deepLink, this.content, this.image, this.objectType, this
                .thumbnails, this.fullImage);
    }
}
