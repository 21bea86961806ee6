/*
 * Interface extending DataObject that exposes an activity object's attachments, content, nested
 * object, comments, actor, id and url. Most of these have a boolean has method beside the getter.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataObject;

import java.util.List;

public interface ActivityObjectView extends DataObject
{
    List getAttachments();

    boolean hasAttachments();

    boolean isComplete();

    boolean hasCompleteFlag();

    String getContent();

    boolean hasContent();

    PersonUrlsData getObject();

    boolean hasObject();

    boolean hasImage();

    boolean hasLocation();

    List getComments();

    boolean hasComments();

    String getId();

    ActivityObjectActor getActor();

    boolean hasActor();

    String getUrl();
}
