/*
 * Hosts the web-based family creation flow and returns its outcome to the caller through
 * setResult. onCreate checks the platform version, the calling package and the requested account,
 * then adds FamilyCreationWebFragment and registers the avatar-upload receiver. Any failed check
 * ends with result code 4. The avatar flow runs from setCallback to the camera or gallery, then
 * crop, then to the fragment's pending URI. Every outcome is reported to pendingImageRequest, and
 * temporary image files are handed to ContentDeleteService. The web fragment reaches the activity
 * through the listener interfaces it implements. Each of those methods looks the fragment up again
 * and skips the work when it is absent.
 */
package com.android.cts.gms.kids.creation.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.kids.common.Availability;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.flags.KidsFlags;
import com.android.cts.gms.kids.creation.bridge.ChildCreateListener;
import com.android.cts.gms.kids.creation.bridge.FlowListener;
import com.android.cts.gms.kids.creation.environment.Environment2;
import com.android.cts.gms.kids.creation.photo.Callback;
import com.android.cts.gms.kids.creation.photo.PhotoPicker;
import com.android.cts.gms.kids.creation.photo.PhotoUtils;
import com.android.cts.gms.kids.creation.webview.HideProgressBar;
import com.android.cts.gms.kids.creation.webview.HideWebView;
import com.android.cts.gms.kids.creation.webview.ProgressWebChromeClient;
import com.android.cts.gms.kids.creation.webview.ShowProgressBar;
import com.android.cts.gms.kids.creation.webview.ShowWebView;
import com.android.cts.gms.kids.creation.callback.CompletionListener;
import com.android.cts.gms.kids.creation.services.ContentDeleteService;

import java.io.File;
import java.io.Serializable;

/**
 * The activity that provides the means to create a Google Family.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class FamilyCreationActivity extends Activity implements AccountDialogListener,
    ChildCreateListener, FlowListener, PhotoPicker, CompletionListener {

  /**
   * Each request code picks a branch in onActivityResult. REQUEST_CODE_SIGNIN is only handled
   * there.
   */
  private static final int REQUEST_CODE_CAMERA = 1;
  private static final int REQUEST_CODE_CROP = 2;
  private static final int REQUEST_CODE_SIGNIN = 3;
  private static final int REQUEST_CODE_GALLERY = 4;

  /**
   * FileProvider URI of the cache file that the camera and the crop activity both write into. It
   * is replaced on each setCallback.
   */
  private Uri imageUri = null;
  /**
   * Cache copy of an image picked from the gallery. It is deleted once the crop result arrives.
   */
  private Uri galleryUri = null;
  /**
   * Set by setCallback and notified of every photo outcome. It is null until the first
   * setCallback.
   */
  private Callback pendingImageRequest;
  boolean flowStarted = false;
  /**
   * True once a cropped photo has been handed to the fragment. onChildCreateFailed uses it to
   * re-deliver the photo, and cancel clears it.
   */
  private boolean hasPhoto = false;
  /**
   * Stored by onResult and invoked when a REQUEST_CODE_SIGNIN result arrives.
   */
  private com.android.cts.gms.kids.creation.callback.Callback consentCallback;
  String accountName = null;
  Environment2 environment;
  /**
   * Time of a successful onCreate, in milliseconds. prepareChild hands it to the web view client
   * as receiverId.
   */
  long startTime;
  private BroadcastReceiver uploadReceiver;

  public FamilyCreationActivity() {
    // Created in the constructor so that onDestroy can always pass the same instance to
    // unregisterReceiver.
    this.uploadReceiver = new FamilyCreationReceiver(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    KidsLog.verbose("FamilyCreationActivity", "onCreate");
    // These early returns skip setContentView and registerReceiver. onErrorReported has already
    // called finish.
    if (!VersionUtil.isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
      onErrorReported("Platform version not supported");
      return;
    }

    final String callingPackage = CryptoUtil.getCallingPackage(this);
    if (!PackageVerifier.isFirstPartyPackage(getPackageManager(), callingPackage)) {
      onErrorReported("Calling package not first-party client");
      return;
    }

    Intent intent = getIntent();
    // Environment2.PROD is passed to fromName as the fallback.
    environment = Environment2.fromName(intent.getStringExtra("environment"),
        Environment2.PROD);
    // When this flag is set, the intent cannot choose the environment.
    if ((boolean) KidsFlags.intentEnvironmentsDisabled.get()) {
      environment = Environment2.PROD;
    }
    String experiments = intent.getStringExtra("experiments");
    if (experiments == null) {
      experiments = (String) KidsFlags.defaultExperiments.get();
    }
    String appId = intent.getStringExtra("appId");
    String accountName = intent.getStringExtra("accountName");
    // A missing name and a name with no matching device account both end the activity with result
    // code 4.
    if (accountName == null) {
      onErrorReported("No user account name");
    } else if (CommonUtils.findAccount(this, accountName) == null) {
      onErrorReported("Failed to get current account");
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      setContentView(LayoutIds.family_creation_activity);
      FamilyCreationWebFragment fragment = FamilyCreationWebFragment.newInstance(accountName,
          intent.getStringExtra("consistencyToken"),
          intent.getLongExtra("tokenExpirationTimeSecs", 0),
          environment, experiments, appId);
      // This local shadows the field. The field is set only after the account has been validated.
      this.accountName = accountName;
      FragmentManager supportFragmentManager = getFragmentManager();
      // After recreation the container already holds the restored fragment. Adding only when it is
      // empty avoids stacking a second copy, and the instance built above is then discarded.
      if (supportFragmentManager.findFragmentById(ViewIds.fragment_container) == null) {
        supportFragmentManager.beginTransaction()
            .add(ViewIds.fragment_container, fragment)
            .commit();
      }
      startTime = System.currentTimeMillis();
      registerReceiver(uploadReceiver,
          new IntentFilter("com.android.cts.gms.kids.avatar-upload"));
    }
  }

  @Override
  public final void onFinished(String childObfuscatedGaiaId, String consistencyToken) {
    KidsLog.error("FamilyCreationActivity", "Family creation flow finished successfully");
    Intent result = new Intent();
    result.putExtra("accountName", accountName);
    result.putExtra("childObfuscatedGaiaId", childObfuscatedGaiaId);
    // The expiry returned is always 300 seconds, whatever expiry came in.
    if (consistencyToken != null) {
      result.putExtra("consistencyToken", consistencyToken);
      result.putExtra("tokenExpirationTimeSecs", 300L);
    }
    // Result code 2 when a child id came back, otherwise 1. Both carry the account name.
    if (childObfuscatedGaiaId != null) {
      setResult(2, result);
    } else {
      setResult(1, result);
    }
    finish();
  }

  @Override
  public final void onErrorReported(String errorMessage) {
    KidsLog.error("FamilyCreationActivity", errorMessage);
    // Also reached from onCreate before any UI exists, so the caller simply gets code 4.
    setResult(4);
    finish();
  }

  @Override
  public final void onCancelled() {
    // Only records the result code. The activity stays open until it finishes some other way.
    setResult(3);
  }

  @Override
  public final void prepareChild() {
    // Hides the web view behind the progress bar while the child is being created.
    setProgressVisible(true);
    flowStarted = true;
    FamilyCreationWebFragment fragment = getCreationFragment();
    if(fragment != null) {
      // Links the web view client to the time this activity instance was created.
      fragment.webViewClient.receiverId = startTime;
    }
  }

  @Override
  public final void onChildCreateFailed() {
    flowStarted = false;
    setProgressVisible(false);
    // Re-deliver the already chosen photo to the pending request.
    if (hasPhoto) {
      pendingImageRequest.onSuccess();
    }
  }

  /**
   * keepWebViewHidden is set before the runnables are posted. The runnables are queued through
   * each view's post rather than run directly here.
   */
  void setProgressVisible(boolean visible) {
    FamilyCreationWebFragment fragment = getCreationFragment();
    if (fragment != null) {
      ProgressWebChromeClient chromeClient = fragment.chromeClient;
      chromeClient.keepWebViewHidden = visible;
      if (chromeClient.keepWebViewHidden) {
        chromeClient.progressBar.post(new ShowProgressBar(chromeClient));
        chromeClient.webView.post(new HideWebView(chromeClient));
      } else {
        chromeClient.progressBar.post(new HideProgressBar(chromeClient));
        chromeClient.webView.post(new ShowWebView(chromeClient));
      }
    }
  }

  @Override
  protected void onPause() {
    // Pausing to launch the camera or crop app is not finishing, so the file they write to
    // survives until the activity is really closing.
    if (isFinishing() && imageUri != null) {
      Intent intent = new Intent(null, imageUri,
          FamilyCreationActivity.this, ContentDeleteService.class);
      startService(intent);
    }
    super.onPause();
  }

  @Override
  public void onDestroy() {
    try {
      unregisterReceiver(uploadReceiver);
    } catch (IllegalArgumentException e) {
      // The receiver is only registered when onCreate got through all its checks.
    }
    super.onDestroy();
    KidsLog.verbose("FamilyCreationActivity", "onDestroy");
  }

  @Override
  public void onBackPressed() {
    Fragment fragment = getFragmentManager()
        .findFragmentById(ViewIds.fragment_container);
    // While the fragment reports itself available, the back press is consumed. Otherwise the
    // default behaviour runs and closes the activity.
    final boolean jsDialogActive = fragment instanceof Availability
        && ((Availability) fragment).isAvailable();
    if (!jsDialogActive) {
      super.onBackPressed();
    }
  }

  @Override
  public final void cancel() {
    // imageUri keeps its value after the deletion request.
    if (imageUri != null) {
      Intent intent = new Intent(null, imageUri,
          FamilyCreationActivity.this, ContentDeleteService.class);
      startService(intent);
    }
    hasPhoto = false;
    // Reset the pending avatar Uri.
    FamilyCreationWebFragment fragment = getCreationFragment();
    if (fragment != null) {
      fragment.setPendingUri(null);
    }
  }

  @Override
  public final void setCallback(Callback callback) {
    pendingImageRequest = callback;
    // Start the avatar taking process.
    if (imageUri != null) {
      Intent intent = new Intent(null, imageUri,
          FamilyCreationActivity.this, ContentDeleteService.class);
      startService(intent);
    }
    File imageFile = new File(PhotoUtils.getCacheFilePath(this,
        PhotoUtils.createImageFileName()));
    imageUri = FileProvider.getUriForFile(this,
        "com.android.cts.gms.kids.files", imageFile);
    // Reports failure right away; no app is launched.
    if (imageUri == null) {
      KidsLog.error("FamilyCreationActivity", "Failed to create image file.");
      pendingImageRequest.onFailure();
    } else {
      final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      PhotoUtils.addOutputUri(this, cameraIntent, this.imageUri);
      final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
      galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
      galleryIntent.setType("image/*");

      // Resolver counts choose the route. With none for either, a toast is shown and failure is
      // reported. With only one kind, that intent starts directly. With both, a chooser dialog
      // offers camera, gallery and cancel.
      int cameraResolversNum = getPackageManager()
          .queryIntentActivities(cameraIntent, 0)
          .size();
      int galleryResolversNum = getPackageManager()
          .queryIntentActivities(galleryIntent, 0)
          .size();
      boolean hasCamera = cameraResolversNum > 0;
      boolean hasGallery = galleryResolversNum > 0;
      if (!hasCamera && !hasGallery) {
        Toast.makeText(this, StringResources.no_photo_app,
            Toast.LENGTH_LONG).show();
        pendingImageRequest.onFailure();
      } else if (!hasCamera) {
        startActivityWithRequest(galleryIntent, REQUEST_CODE_GALLERY);
      } else if (!hasGallery) {
        startActivityWithRequest(cameraIntent, REQUEST_CODE_CAMERA);
      } else {
        Resources res = getResources();
        String[] choiceItems = new String[] {
              res.getString(StringResources.avatar_option_camera),
              res.getString(StringResources.avatar_option_gallery),
              res.getString(StringResources.avatar_option_cancel),};

        ChildAvatarAdapter adapter = new ChildAvatarAdapter(this, this,
            LayoutIds.avatar_choice_item, choiceItems);
        ChoiceDialogFragment choiceFragment = new ChoiceDialogFragment(this,
            cameraIntent, galleryIntent, adapter);

        choiceFragment.show(getFragmentManager(), "intentChooser");
      }
    }
  }

  /**
   * Used for both the gallery and the camera intents. If no activity is found, the pending request
   * gets onFailure.
   */
  void startActivityWithRequest(Intent cameraIntent, int requestCode) {
    try {
      startActivityForResult(cameraIntent, requestCode);
    } catch (ActivityNotFoundException anf) {
      KidsLog.error("FamilyCreationActivity",
          "Failed to start activity for REQUEST_CODE_CAMERA");
      pendingImageRequest.onFailure();
    }
  }

  private void startCropActivity(Uri avatarUri) {
    final Intent cropIntent = new Intent("com.android.camera.action.CROP");
    cropIntent.setDataAndType(avatarUri, "image/*");
    cropIntent.putExtra("crop", "true");
    cropIntent.putExtra("scale", true);
    cropIntent.putExtra("scaleUpIfNeeded", true);
    // Both aspect values come from the same flag, so the crop is square. outputX and outputY
    // likewise share one size flag.
    cropIntent.putExtra("aspectX", (Serializable) KidsFlags.cropAspectXy.get());
    cropIntent.putExtra("aspectY", (Serializable) KidsFlags.cropAspectXy.get());
    cropIntent.putExtra("outputX", (Serializable) KidsFlags.cropImageSize.get());
    cropIntent.putExtra("outputY", (Serializable) KidsFlags.cropImageSize.get());

    // The crop writes into imageUri for both camera and gallery input, so the finished avatar
    // always ends up there.
    PhotoUtils.addOutputUri(this, cropIntent, this.imageUri);
    try {
      startActivityForResult(cropIntent, REQUEST_CODE_CROP);
    } catch (ActivityNotFoundException anf) {
      KidsLog.error("FamilyCreationActivity", "Failed to start activity for REQUEST_CODE_CROP");
      pendingImageRequest.onFailure();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case REQUEST_CODE_CAMERA:
          if (imageUri == null) {
            KidsLog.error("FamilyCreationActivity", "No photo taken by camera");
            pendingImageRequest.onFailure();
          } else {
            // The camera wrote into imageUri, so that file is what gets cropped.
            startCropActivity(imageUri);
          }
          break;
        case REQUEST_CODE_GALLERY:
          if (data.getData() == null) {
            KidsLog.error("FamilyCreationActivity", "No photo returned in gallery bundle");
            pendingImageRequest.onFailure();
          } else {
            // Crop runs on a cache copy rather than the gallery app's own URI.
            galleryUri = PhotoUtils.copyToCache(this, data.getData());
            startCropActivity(galleryUri);
          }
          break;
        case REQUEST_CODE_CROP:
          // The crop output is already in imageUri, so the gallery copy is no longer needed.
          if (galleryUri != null) {
            Intent intent = new Intent(null, galleryUri,
                FamilyCreationActivity.this, ContentDeleteService.class);
            startService(intent);
          }
          FamilyCreationWebFragment fragment = getCreationFragment();
          if (fragment != null) {
            // hasPhoto is set only when the fragment received the URI. onSuccess fires either way.
            fragment.setPendingUri(this.imageUri);
            hasPhoto = true;
          }
          pendingImageRequest.onSuccess();
          break;
        case REQUEST_CODE_SIGNIN:
          // Shows the progress bar again before resuming the consent flow.
          setProgressVisible(true);
          consentCallback.onDone();
          break;
        default:
          break;
      }
    } else {
      KidsLog.error("FamilyCreationActivity",
          "Failure in onActivityResult from requestCode: " + requestCode);
      // Only camera and crop failures notify the pending request. A cancelled gallery pick or
      // sign-in reports nothing.
      if (requestCode == REQUEST_CODE_CAMERA
          || requestCode == REQUEST_CODE_CROP) {
        pendingImageRequest.onFailure();
      }
    }
  }

  /**
   * Returns null when the container is empty or holds another fragment type, so every caller
   * checks the result.
   */
  public final FamilyCreationWebFragment getCreationFragment() {
    FragmentManager fragmentManager = getFragmentManager();
    return (FamilyCreationWebFragment) (fragmentManager.findFragmentById(ViewIds.fragment_container) instanceof FamilyCreationWebFragment
        ?  fragmentManager.findFragmentById(ViewIds.fragment_container)
        : null);
  }

  @Override
  public final void onAccountChosen(String accountName, String redirectUrl) {
    FamilyCreationWebFragment dialogFragment = getCreationFragment();
    if (dialogFragment != null) {
      this.accountName = accountName;
      // Removes all WebView cookies so the newly chosen account's web login starts without the
      // earlier session's cookies.
      CookieManager.getInstance().removeAllCookie();
      dialogFragment.startAccountLoader(accountName, redirectUrl, environment);
    }
  }

  @Override
  public final void onResult(String childName, com.android.cts.gms.kids.creation.callback.Callback consentCallback) {
    // Kept so that the REQUEST_CODE_SIGNIN branch of onActivityResult can call onDone on it later.
    this.consentCallback = consentCallback;
    MessageDialogFragment messageDialog = new MessageDialogFragment(this, childName);
    messageDialog.show(getFragmentManager(), "consent_info");
  }
}
