/*
 * Mutable holder for a comment's actor, id, in-reply-to list, object, plusoners, viewer status,
 * title and published string, plus a caller-filled set of present field ids.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CommentBuilder
{
  public CommentEntity.ActorEntity actor;
  public String id;
  public List inReplyTo;
  public CommentEntity.ObjectEntity object;
  public CommentEntity.PlusonersEntity plusoners;
  public final Set presentFields = new HashSet();
  public String published;
  public CommentEntity.StatusForViewerEntity statusForViewer;
  public String title;
}
