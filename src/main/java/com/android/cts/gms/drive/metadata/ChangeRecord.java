package com.android.cts.gms.drive.metadata;

import com.android.cts.gms.drive.internal.model.User;

import java.util.List;
import java.util.Set;

/**
 * A Drive resource as the server gives it, read as a change record: its ids, title, parents,
 * dates, owners, capabilities and the other metadata a sync stores (FileDocumentEntry reads them
 * off the server's file).
 */
public interface ChangeRecord {
    boolean isAuthorized();
    boolean canAddChildren();
    boolean isStarred();
    boolean isPinned();
    Set getParentIds();
    List getParents();
    String getTitle();
    String getCreatorAppIdString();
    String getEtag();
    String getAlternateLink();
    String getWebContentLink();
    String getMd5Checksum();
    String getDescription();
    boolean canTrash();
    /**
     * Dates here are strings, but getSharedWithMeDate returns a long, so each form needs its own
     * handling.
     */
    String getCreatedDate();
    String getModifiedDate();
    boolean isEditable();
    boolean isFolder();
    String getDriveId();
    String getShareUrl();
    boolean isRestricted();
    List getOwners();
    String getAccountId();
    String getEntryId();
    boolean isPublished();
    String getSelfLink();
    String getDownloadedFileName();
    long getFileSize();
    boolean canModifyContent();
    boolean canCopy();
    String getRemoteId();
    long getQuotaBytesUsed();
    String getLastViewedDate();
    String getLastModifyingUser();
    String getLabelsJson();
    String getPermissionId();
    List getProperties();
    String getOriginalFilename();
    String getLocalId();
    /**
     * This is a boxed Long, so callers must allow for null before unboxing it.
     */
    Long getCreatorAppId();
    String getLocalUniqueId();
    User getOwner();
    User getSharingUser();
    boolean isShareable();
    String getAccountName();
    long getSharedWithMeDate();
    List getChildren();
    /**
     * Boxed, unlike the other flags, so callers must allow for null before unboxing.
     */
    Boolean getWritersCanShare();
    List getRevisions();
}
