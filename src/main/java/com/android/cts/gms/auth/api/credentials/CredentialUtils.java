package com.android.cts.gms.auth.api.credentials;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.android.cts.gms.auth.api.credentials.internal.data.CredentialOption;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.Predicate;
import com.google.ac.messages.b_2;

import java.util.ArrayList;
import java.util.List;

public final class CredentialUtils {
    public static String ACCOUNT_NAME;
    public static String APP_PACKAGE_NAME;

    static {
        APP_PACKAGE_NAME = "appPackageName";
        ACCOUNT_NAME = "accountName";
    }

    /**
     * Falls back to the package name unchanged when the package manager doesn't know the package.
     */
    public static String getAppLabel(Context context, String packageName)
    {
        PackageManager packageManager = context.getPackageManager();
        try
        {
            CharSequence label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
            packageName = label.toString();
            return packageName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
        return packageName;
    }

    public static String getOriginUrl(Context context, String packageName) throws PackageManager.NameNotFoundException {
        byte[] digest = CryptoUtil.getSignatureDigest(context, packageName, "SHA-512");
        if (digest != null) {
            return "android://" + Base64.encodeToString(digest, Base64.URL_SAFE).replace("\n", "") + "@" + packageName + "/";
        }
        throw new PackageManager.NameNotFoundException(packageName);
    }

    public static Credential toCredential(b_2 profile) {
        CredentialBuilder builder = new CredentialBuilder(profile.d);
        if (!TextUtils.isEmpty(profile.h)) {
            builder.profilePictureUri = Uri.parse(profile.h);
        }
        builder.name = profile.g;
        // With a non-empty account type the password is not copied, so this path sets either the
        // account type or the password.
        if (!TextUtils.isEmpty(profile.f)) {
            builder.accountType = profile.f;
            return builder.build();
        }
        builder.password = profile.e;
        return builder.build();
    }

    public static b_2 toProto(Credential credential, String applicationUrl) {
        b_2 profile = new b_2();
        profile.b = applicationUrl;
        profile.d = credential.id;
        profile.e = credential.password;
        profile.f = credential.accountType;
        if (credential.profilePictureUri != null) {
            profile.h = credential.profilePictureUri.toString();
        }
        profile.g = credential.name;
        return profile;
    }
    
    /**
     * Returns the first index whose name equals accountName; with no match, or with an empty
     * array, it returns 0, the same as a match in the first slot.
     */
    public static int indexOfAccount(Account[] accounts, String accountName)
    {
      int i = 0;
      int j = accounts.length;
      int k = 0;
      for (;;)
      {
        if (k < j)
        {
          i = k;
          if (accounts[k].name.equals(accountName)) {
            return i;
          }
        }
        else
        {
          return 0;
        }
        k++;
      }
    }
    
    public static List<CredentialOption> toCredentialOptions(Account[] accounts)
    {
      ArrayList options = new ArrayList();
      int i = 0;
      int j = accounts.length;
      while (i < j)
      {
        Account account = accounts[i];
        // Each option carries only the account name as its credential id, in array order.
        options.add(CredentialOption.fromCredential(new CredentialBuilder(account.name).build()));
        i += 1;
      }
      return options;
    }

    /**
     * Keeps the accepted accounts in their original order in a new array; an empty input, or a
     * predicate that accepts none, gives a zero-length array.
     */
    public static Account[] filterAccounts(Account[] accounts, Predicate predicate) {
    	List filtered = new ArrayList(accounts.length);
        int i = accounts.length;
        for (int j = 0; j < i; j++) {
            Account account = accounts[j];
            if (predicate.test(account)) {
                filtered.add(account);
            }
        }
        return (Account[])filtered.toArray(new Account[0]);
    }
}
