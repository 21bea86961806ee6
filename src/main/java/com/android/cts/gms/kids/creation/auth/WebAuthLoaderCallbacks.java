package com.android.cts.gms.kids.creation.auth;

import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.creation.activities.FamilyCreationActivity;
import com.android.cts.gms.kids.creation.activities.FamilyCreationWebFragment;
import com.android.cts.gms.kids.creation.environment.Environment2;

/**
 * Contains the callback to fetch the WebView login token and destroy the loader on completion.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class WebAuthLoaderCallbacks implements LoaderManager.LoaderCallbacks {
  /**
   * Keys shared by createArguments and onCreateLoader; both sides must use the same constants or
   * the loader gets null values.
   */
  private static final String ACCOUNT_NAME = "account_name";
  private static final String REDIRECT_URL = "redirect_url";

  private final WebView webView;
  private final Context context;
  private final AccountManager accountManager;
  private final Environment2 settings;

  /**
   * Creates a new WebAuthLoaderCallbacks to do the loading of the auth token.
   *
   * @param context The context from where this callback was created
   * @param accountManager The account manager required to handle the authentication
   * @param webView The WebView that will contain the required auth-token expecting web
   * page.
   * @param settings The settings associated with the web view.
   */
  public WebAuthLoaderCallbacks(Context context, AccountManager accountManager, WebView webView,
      Environment2 settings) {
    this.context = context;
    this.accountManager = accountManager;
    this.webView = webView;
    this.settings = settings;
  }

  @Override
  public Loader onCreateLoader(int i, Bundle bundle) {
    // The bundle must come from createArguments; a null bundle throws here. If no account matches
    // the name, findAccount's result is passed on as is.
    return new WebAuthLoader(context,
        accountManager,
        CommonUtils.findAccount(context, bundle.getString(ACCOUNT_NAME)),
        bundle.getString(REDIRECT_URL));
  }

  @Override
  public void onLoadFinished(Loader loader, Object object) {
    // The result is the Bundle from WebAuthLoader, or null when the token request failed or was
    // cancelled.
    Bundle data = (Bundle) object;
    if (data == null) {
      KidsLog.verbose("WebAuthCallbacks", "Unable to get token");
    } else if (data.containsKey(AccountManager.KEY_INTENT)) {
      KidsLog.info("WebAuthCallbacks", "Additional user credentials required.");
      Intent promptIntent = data.getParcelable(AccountManager.KEY_INTENT);
      context.startActivity(promptIntent);
    } else {
      // For a weblogin token type the returned token is a login URL, so it is parsed rather than
      // sent as a header.
      String authToken = data.getString(AccountManager.KEY_AUTHTOKEN);
      Uri loginUri = Uri.parse(authToken);
      // Swaps in the host of the current environment, keeping scheme, path and query, so login
      // lands on the configured server.
      loginUri = loginUri.buildUpon().authority(settings.host).build();
      String uriString = loginUri.toString();
      webView.loadUrl(uriString);
      // The URL is one-shot; invalidating it makes the next request fetch a fresh one instead of a
      // cached, used token.
      accountManager.invalidateAuthToken("com.google", authToken);
      // Assumes the context is a FamilyCreationActivity; any other context throws
      // ClassCastException.
      FamilyCreationWebFragment fragment =
          ((FamilyCreationActivity) context).getCreationFragment();
      if (fragment != null) {
        // Destroys loader id 0 so a config change or restart does not deliver the same token again
        // and reload the page.
        fragment.getLoaderManager().destroyLoader(0);
      }
    }
  }

  @Override
  public void onLoaderReset(Loader loader) { }

  /**
   * Create a Bundle of arguments for WebAuthLoaderCallbacks.
   * @param accountName The android account to get the auth-token for.
   * @param redirectUrl The url the loader will attempt to go to upon successful authentication.
   * Note it goes to this through GAIA, not through the app.
   * @return A Bundle containing the arguments.
   */
  public static Bundle createArguments(String accountName, String redirectUrl) {
    Bundle bundle = new Bundle();
    bundle.putString(ACCOUNT_NAME, accountName);
    bundle.putString(REDIRECT_URL, redirectUrl);
    return bundle;
  }
}
