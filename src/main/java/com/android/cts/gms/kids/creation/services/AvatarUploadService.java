package com.android.cts.gms.kids.creation.services;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.flags.KidsFlags;
import com.google.android.libraries.social.mediaupload.c_2;
import com.google.android.libraries.social.mediaupload.j;
import com.google.android.libraries.social.mediaupload.l;

/**
 * Background service that uploads an avatar picture and broadcasts the result.
 */
@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class AvatarUploadService extends IntentService {

    public AvatarUploadService() {
      super("AvatarUploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
      Uri avatarImageUri = intent.getData();
      String accountName = intent.getStringExtra("accountName");
      String obfuscatedGaiaId = intent.getStringExtra("obfuscatedGaiaId");
      String consistencyToken = intent.getStringExtra("consistencyToken");
      // A missing receiverId extra reads as 0.
      long receiverId = intent.getLongExtra("receiverId", 0L);

      Intent broadcast = new Intent("com.android.cts.gms.kids.avatar-upload");
      broadcast.putExtra("obfuscatedGaiaId", obfuscatedGaiaId);
      broadcast.putExtra("receiverId", receiverId);
      broadcast.putExtra("consistencyToken", consistencyToken);
      // Having no image counts as success, so the broadcast goes out without the uploader ever
      // being built.
      if (avatarImageUri == null) {
        broadcast.putExtra("success", true);
        sendBroadcast(broadcast);
        return;
      }

      com.google.android.libraries.social.consistencytoken.a_2 consistencyTokenApi =
          (com.google.android.libraries.social.consistencytoken.a_2) com.google.android.libraries.social.a.a_2.b(
              getApplicationContext(),
              com.google.android.libraries.social.consistencytoken.a_2.class);
      // When the lookup yields null, the token call is skipped and the upload still runs.
      if (consistencyTokenApi != null) {
        consistencyTokenApi.a(consistencyToken, 300L);
      }

      UploadProgressListener uploadProgressListener = new UploadProgressListener(this);
      c_2 mediaUploader = new c_2(
          getApplicationContext(),
          accountName,
          obfuscatedGaiaId,
          uploadProgressListener);

      boolean success = false;
      try {
        mediaUploader.a(
            avatarImageUri,
            null,
            null,
            (String) KidsFlags.childAvatarAlbumId.get(),
            null,
            true,
            0,
            false);
        success = true;
      } catch (j e) {
        KidsLog.warning("AvatarUploadService", e, "Upload error");
      } catch (l e) {
        KidsLog.warning("AvatarUploadService", e, "Upload error");
      }

      broadcast.putExtra("success", success);
      sendBroadcast(broadcast);
    }
  }
