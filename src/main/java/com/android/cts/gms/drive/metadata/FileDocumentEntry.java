/*
 * Presents a Drive File model as a ChangeRecord, answering nearly every query by reading one field
 * of the wrapped File. The constructor does the only real work. It rejects a null file or client
 * context, then builds an unmodifiable set of parent ids from the file's parent references,
 * mapping root parents to "root". The parent ids are fixed at construction, while other getters
 * read the File each time they are called. Authorization is handed to AuthorizationUtils with the
 * stored client context, and a few getters swap null lists for empty ones.
 */
package com.android.cts.gms.drive.metadata;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.drive.metadata.ChangeRecord;
import com.android.cts.gms.drive.util.DriveLog;
import com.android.cts.gms.drive.internal.model.File;
import com.android.cts.gms.drive.internal.model.FileLocalId;
import com.android.cts.gms.drive.internal.model.ParentReference;
import com.android.cts.gms.drive.internal.model.User;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FileDocumentEntry implements ChangeRecord {
   private final File file;
   private final ClientContext clientContext;
   /**
    * Not null-checked, so getAccountName returns exactly what the caller passed, including null.
    */
   private final String accountName;
   /**
    * Filled once in the constructor and never changed afterwards. With no parent references it is
    * empty, and duplicate ids collapse to one entry.
    */
   private final Set parentIds;

   public FileDocumentEntry(File file, ClientContext clientContext, String accountName) {
      this.file = Preconditions.checkNotNull(file);
      this.clientContext = Preconditions.checkNotNull(clientContext);
      this.accountName = accountName;
      // Only this local reference can fill the set, and it is dropped after wrapping, so the
      // stored set cannot change later.
      Set parentIds = new HashSet();
      List parentReferences = file.parentReferences;
      if(parentReferences != null) {
         Iterator iterator = parentReferences.iterator();

         while(iterator.hasNext()) {
            // For example, a root reference plus a reference with id "A" yields the set {"root",
            // "A"}, whatever id the root reference carries.
            ParentReference parent = (ParentReference)iterator.next();
            // The root folder is recorded under the fixed id "root".
            parentIds.add(parent.isRoot?"root":parent.id);
         }
      }

      this.parentIds = Collections.unmodifiableSet(parentIds);
   }

   @Override
   public final boolean isAuthorized() {
      // The answer depends only on the client context, never on the wrapped file.
      return AuthorizationUtils.isAuthorized(this.clientContext);
   }

   @Override
   public final boolean canAddChildren() {
      return this.file.capabilities.canAddChildren;
   }

   @Override
   public final boolean isStarred() {
      return this.file.starred;
   }

   @Override
   public final boolean isPinned() {
      // Always false, whatever the file contains.
      return false;
   }

   @Override
   public final Set getParentIds() {
      return this.parentIds;
   }

   @Override
   public final List getParents() {
      // A null parents list becomes an immutable empty list. Otherwise callers get a read-only
      // view over the file's list, not a copy.
      return this.file.parents != null?Collections.unmodifiableList(this.file.parents):Collections.emptyList();
   }

   @Override
   public final String getTitle() {
      return this.file.title;
   }

   @Override
   public final String getCreatorAppIdString() {
      return this.file.creatorAppIdString;
   }

   @Override
   public final String getEtag() {
      return this.file.etag;
   }

   @Override
   public final String getAlternateLink() {
      return this.file.alternateLink;
   }

   @Override
   public final String getWebContentLink() {
      return this.file.webContentLink;
   }

   @Override
   public final String getMd5Checksum() {
      return this.file.md5Checksum;
   }

   @Override
   public final String getDescription() {
      return this.file.description;
   }

   @Override
   public final boolean canTrash() {
      return this.file.capabilities.canTrash;
   }

   @Override
   public final String getCreatedDate() {
      return this.file.createdDate;
   }

   @Override
   public final String getModifiedDate() {
      return this.file.modifiedDate;
   }

   @Override
   public final boolean isEditable() {
      return this.file.editable;
   }

   @Override
   public final boolean isFolder() {
      return this.file.folder;
   }

   @Override
   public final String getDriveId() {
      return this.file.driveId;
   }

   @Override
   public final String getShareUrl() {
      return this.file.shareUrl;
   }

   @Override
   public final boolean isRestricted() {
      return this.file.restricted;
   }

   @Override
   public final List getOwners() {
      // Follows the same null rule as getParents: a missing owners list reads as empty, and a
      // present one is returned as a read-only view.
      return this.file.owners != null?Collections.unmodifiableList(this.file.owners):Collections.emptyList();
   }

   @Override
   public final String getAccountId() {
      return this.file.accountId;
   }

   @Override
   public final String getEntryId() {
      return this.file.entryId;
   }

   @Override
   public final boolean isPublished() {
      return this.file.published;
   }

   @Override
   public final String getSelfLink() {
      return this.file.selfLink;
   }

   @Override
   public final String getDownloadedFileName() {
      return this.file.downloadedFileName;
   }

   @Override
   public final long getFileSize() {
      return this.file.fileSize;
   }

   @Override
   public final boolean canModifyContent() {
      return this.file.capabilities.canModifyContent;
   }

   @Override
   public final boolean canCopy() {
      return this.file.capabilities.canCopy;
   }

   @Override
   public final String getRemoteId() {
      // Reads entryId, so the remote id and getEntryId always agree.
      return this.file.entryId;
   }

   @Override
   public final long getQuotaBytesUsed() {
      return this.file.quotaBytesUsed;
   }

   @Override
   public final String getLastViewedDate() {
      return this.file.lastViewedDate;
   }

   @Override
   public final String getLastModifyingUser() {
      return this.file.lastModifyingUser;
   }

   @Override
   public final String getLabelsJson() {
      return this.file.labelsJson;
   }

   @Override
   public final String getPermissionId() {
      return this.file.userPermission.id;
   }

   @Override
   public final List getProperties() {
      // A null list becomes empty. Unlike getParents, a non-null list is returned directly rather
      // than wrapped as read-only.
      return this.file.properties == null?Collections.emptyList():this.file.properties;
   }

   @Override
   public final String getOriginalFilename() {
      return this.file.originalFilename;
   }

   @Override
   public final String getLocalId() {
      FileLocalId fileLocalId = this.file.fileLocalId;
      // Null when the file carries no FileLocalId at all.
      return fileLocalId == null?null:fileLocalId.id;
   }

   @Override
   public final Long getCreatorAppId() {
      String creatorAppId = this.file.creatorAppId;
      // Logs only, without failing, when a local id exists but creatorAppId is missing. In that
      // case the method still returns null.
      if(this.getLocalId() != null && creatorAppId == null) {
         DriveLog.d("ApiaryDocEntry", "Getting the localId but not the creatorAppId for %s. This should never happen", new Object[]{this.file.title});
      }

      // The id is held as a decimal string, so "42" becomes 42L. A non-numeric string makes
      // Long.parseLong throw NumberFormatException.
      return creatorAppId == null?null:Long.valueOf(Long.parseLong(creatorAppId));
   }

   @Override
   public final String getLocalUniqueId() {
      FileLocalId fileLocalId = this.file.fileLocalId;
      // Reads the same FileLocalId as getLocalId, so both return null together when it is absent.
      return fileLocalId == null?null:fileLocalId.uniqueId;
   }

   @Override
   public final User getOwner() {
      return this.file.owner;
   }

   @Override
   public final User getSharingUser() {
      return this.file.sharingUser;
   }

   @Override
   public final boolean isShareable() {
      return this.file.shareable;
   }

   @Override
   public final String getAccountName() {
      return this.accountName;
   }

   @Override
   public final long getSharedWithMeDate() {
      return this.file.sharedWithMeDate;
   }

   @Override
   public final List getChildren() {
      // Returned as stored, so it may be null and changes to it reach the file.
      return this.file.children;
   }

   /**
    * A null result means the value was not present, which differs from Boolean.FALSE.
    */
   @Override
   public final Boolean getWritersCanShare() {
      // Only reported when field 58 was present in the response.
      return this.file.presentFields.contains(Integer.valueOf(58))?Boolean.valueOf(this.file.writersCanShare):null;
   }

   @Override
   public final List getRevisions() {
      // Like getChildren, the file's own list is returned without a null check or a wrapper.
      return this.file.revisions;
   }
}
