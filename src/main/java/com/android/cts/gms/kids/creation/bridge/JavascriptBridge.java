package com.android.cts.gms.kids.creation.bridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.kids.creation.activities.AccountDialogFragment;
import com.android.cts.gms.kids.creation.photo.Callback;
import com.android.cts.gms.kids.creation.photo.PhotoPicker;
import com.android.cts.gms.kids.creation.callback.CompletionListener;

/**
 * Class to manage JavaScript calls from the web app to the client
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class JavascriptBridge implements Callback, com.android.cts.gms.kids.creation.callback.Callback {
  final Activity activity;
  final WebView webView;

  /**
   * Script function called when the back button is pressed, if set.
   */
  public String backButtonCallback = null;

  /**
   * Callback name for a successful takePhoto
   */
  private String takePhotoSuccessCallback = null;

  /**
   * Callback name for a failed takePhoto
   */
  private String takePhotoFailureCallback = null;

  /**
   * Callback name for a successful wallet transaction
   */
  private String walletSuccessCallback = null;

  /**
   * Only the latest authentication dialog is kept.
   */
  private AccountDialogFragment authDialog;

  private final PhotoPicker takePhotoListener;
  private final CompletionListener walletListener;
  private final FlowListener flowListener;
  private final ChildCreateListener childCreateListener;

  /**
   * The activity must implement PhotoPicker, CompletionListener, FlowListener and
   * ChildCreateListener, or construction fails.
   */
  public JavascriptBridge(Activity activity, WebView webView) {
    this.activity = activity;
    this.webView = webView;

    Preconditions.checkArgument(
        activity instanceof PhotoPicker, activity
            + " must implement TakePhotoListener");
    takePhotoListener = (PhotoPicker) activity;

    Preconditions.checkArgument(activity instanceof CompletionListener, activity
        + " must implement WalletListener");
    walletListener = (CompletionListener) activity;

    Preconditions.checkArgument(activity instanceof FlowListener, activity
        + " must implement FinishListener");
    flowListener = (FlowListener) activity;

    Preconditions.checkArgument(activity instanceof ChildCreateListener, activity
        + " must implement ChildCreateListener");
    childCreateListener = (ChildCreateListener) activity;
  }

  @JavascriptInterface
  public void finish() {
    // The web app does not supply an id or token here, so both are null.
    flowListener.onFinished(null, null);
  }

  @JavascriptInterface
  public void cancel() {
    flowListener.onCancelled();
  }

  /**
   * Reports an error from the web app.
   *
   * @param message error message
   */
  @JavascriptInterface
  public void onError(String message) {
    flowListener.onErrorReported(message);
  }

  @JavascriptInterface
  public void prepareChildCreate() {
    childCreateListener.prepareChild();
  }

  @JavascriptInterface
  public void onChildCreateError() {
    childCreateListener.onChildCreateFailed();
  }

  /**
   * Instructs the client to clear the current photo.
   */
  @JavascriptInterface
  public void clearPhoto() {
    takePhotoListener.cancel();
  }

  /**
   * Instructs the client to take a photo. The result is reported through
   * the success or failure callback, if set.
   */
  @JavascriptInterface
  public void takePhoto() {
    // Only registers this bridge as the callback; the result arrives through onSuccess or
    // onFailure.
    takePhotoListener.setCallback(this);
  }

  @JavascriptInterface
  public void setOnTakePhotoSuccessCallback(String callback) {
    takePhotoSuccessCallback = callback;
  }

  @JavascriptInterface
  public void setOnTakePhotoFailureCallback(String callback) {
    takePhotoFailureCallback = callback;
  }

  /**
   * Called to indicate the photo is ready.
   */
  @Override
  public void onSuccess() {
    // With no success callback set, the result is dropped.
    if (takePhotoSuccessCallback != null) {
      // The timestamp makes each photo URI unique.
      String uri = "family://createfamily/photo/" + System.currentTimeMillis();
      // The callback name is placed straight into the script, so it must be a valid JavaScript
      // function expression.
      runScript(takePhotoSuccessCallback + "('" + uri + "')");
    }
  }

  /**
   * Called to indicate taking the photo failed.
   */
  @Override
  public void onFailure() {
    if (takePhotoFailureCallback != null) {
      runScript(takePhotoFailureCallback + "()");
    }
  }

  @JavascriptInterface
  public void setOnWalletTransactionSuccessCallback(String callback) {
    walletSuccessCallback = callback;
  }

  /**
   * Starts a wallet transaction for the given JWT.
   */
  @JavascriptInterface
  public void showWalletTransaction(String jwt) {
    // The result comes back through onDone, which runs the success callback if one is set.
    walletListener.onResult(jwt, this);
  }

  /**
   * Called to indicate the wallet transaction has succeeded.
   */
  @Override
  public void onDone() {
    if (walletSuccessCallback != null) {
      runScript(walletSuccessCallback + "()");
    }
  }

  @JavascriptInterface
  public void authenticate(String userInfo) {
    authDialog = AccountDialogFragment.newInstance(userInfo);
    authDialog.show(activity.getFragmentManager(), "authenticate");
  }

  @JavascriptInterface
  public void showDialog(String tag, String title, String message,
      String okText, String okOp, String cancelText, String cancelOp) {
    // The tag is also passed as the argument given to the chosen callback.
    new ConfirmDialogFragment(this, title, message, okText, okOp, tag,
        cancelText, cancelOp).show(activity.getFragmentManager(), tag);
  }

  /**
   * Show toast message
   */
  @JavascriptInterface
  public void showToast(String msg) {
    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
  }

  @JavascriptInterface
  public void setBackButtonCallback(String callback) {
    this.backButtonCallback = callback;
  }

  @JavascriptInterface
  public void clearBackButtonCallback() {
    backButtonCallback = null;
  }

  /**
   * Inserts javascript into page to run the given operation.
   */
  public void runScript(String script) {
    // evaluateJavascript() is used from KITKAT on; older versions load a javascript: URL.
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT)) {
      webView.post(new EvaluateScriptTask(this, script));
    } else {
      webView.post(new LoadUrlTask(this, script));
    }
  }
}
