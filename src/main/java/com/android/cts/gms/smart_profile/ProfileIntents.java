/*
 * Builds intents for contacts, profile pages, SMS and the app upgrade flow. Contact intents are
 * filled from a Person's emails, phone numbers and avatar, with extras gated on the platform API
 * level. Profile view intents take their URL pattern from a FeatureFlags value and pass through
 * targetPlusPackage. That method copies the intent and aims it at the com.google.android.apps.plus
 * package only when that package resolves it. targetFirstNonBrowserApp instead edits the given
 * intent in place, picking the first matching activity that is outside two browser packages and
 * has a signature matching com.android.cts.gms.
 */
package com.android.cts.gms.smart_profile;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Intents;
import android.text.TextUtils;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.StreamUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.identity.accounts.api.AccountData;
import com.android.cts.gms.identity.accounts.api.AccountIntents;
import com.android.cts.gms.people.identity.models.Person;
import com.android.cts.gms.people.identity.models.Person$Emails;
import com.android.cts.gms.people.identity.models.Person$PhoneNumbers;
import com.android.cts.gms.plus.UpgradeIntentBuilder;
import com.android.cts.gms.smart_profile.config.FeatureFlags;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helper methods that generate system intents.
 */
public final class ProfileIntents {

    /**
     * Creates an intent to insert or edit a contact with the data of the given {@code Person}.
     * Returns null if the person is null.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public static Intent createContactInsertIntent(Person person, String displayName,
            Bitmap avatar) {
        // Stays null, and is returned as null, when person is null.
        Intent intent = null;
        if (person != null) {
            intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
            intent.setType(Contacts.CONTENT_ITEM_TYPE);

            // An empty or null display name adds no name extra.
            if (!TextUtils.isEmpty(displayName)) {
                intent.putExtra(Intents.Insert.NAME, displayName);
            }

            ArrayList<ContentValues> contactData = new ArrayList<ContentValues>();

            // Adding email addresses
            if (person.hasEmails()) {
                // Each email becomes a custom-typed row whose label is the email's type. The
                // address itself is added only from API 11 (Honeycomb) on, so older rows carry
                // just mimetype, type and label.
                for (Person$Emails email : (List<Person$Emails>) person.getEmails()) {
                    ContentValues emailRow = new ContentValues();
                    emailRow.put(Data.MIMETYPE, Email.CONTENT_ITEM_TYPE);
                    emailRow.put(Email.TYPE, Email.TYPE_CUSTOM);
                    emailRow.put(Email.LABEL, email.getType());
                    if (VersionUtil.isAtLeastApi(Build.VERSION_CODES.HONEYCOMB)) {
                        emailRow.put(Contacts.Data.DATA1, email.getValue());
                    }

                    contactData.add(emailRow);
                }
            }

            // Adding phone numbers.
            if (person.hasPhoneNumbers()) {
                // Phone rows follow the same custom-type pattern, but the number is always stored
                // in DATA1.
                for (Person$PhoneNumbers phone : (List<Person$PhoneNumbers>) person.getPhoneNumbers()) {
                    ContentValues phoneRow = new ContentValues();
                    phoneRow.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
                    phoneRow.put(Phone.TYPE, Phone.TYPE_CUSTOM);
                    phoneRow.put(Phone.LABEL, phone.getType());
                    phoneRow.put(Contacts.Data.DATA1, phone.getValue());

                    contactData.add(phoneRow);
                }
            }

            // Adding avatar image.
            if (avatar != null) {
                ContentValues image = new ContentValues();
                image.put(Data.MIMETYPE, Photo.CONTENT_ITEM_TYPE);
                ByteArrayOutputStream byteArrayOutputStream = null;
                try {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    // The avatar is compressed to JPEG at quality 80 and its bytes become the
                    // photo row's DATA15; the finally block closes the stream even if compression
                    // throws.
                    avatar.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                    image.put(Data.DATA15, byteArrayOutputStream.toByteArray());
                    contactData.add(image);
                } finally {
                    StreamUtil.closeQuietly(byteArrayOutputStream);
                }
            }
            // The collected rows are attached only from Honeycomb on; below that, the intent
            // carries at most the name.
            if (VersionUtil.isAtLeastApi(Build.VERSION_CODES.HONEYCOMB)) {
                intent.putExtra(Intents.Insert.DATA, contactData);
            }
            // Asks the contacts editor to finish once the save completes; set only from API 15.
            if (VersionUtil.isAtLeastApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)) {
                intent.putExtra("finishActivityOnSaveCompleted", true);
            }
        }
        return intent;
    }

    /**
     * Creates an intent to edit an existing contact.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public static Intent createContactEditIntent(String lookupKey) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setDataAndType(
                Uri.withAppendedPath(Contacts.CONTENT_URI, lookupKey), Contacts.CONTENT_ITEM_TYPE);
        if (VersionUtil.isAtLeastApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)) {
            intent.putExtra("finishActivityOnSaveCompleted", true);
        }
        return intent;
    }

    /**
     * Creates an intent to view the person's profile, targeted at the Google+ package when it
     * can handle it.
     */
    public static Intent buildProfileViewIntent(String profileUrlKey, Context context,
        String clientPackageName, String clientPackageSignature) {
        String baseHttpUrl = FeatureFlags.profileUrlFormat.get();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // String.format substitutes profileUrlKey into the flag's format, whose value is expected
        // to hold a placeholder for it.
        intent.setData(Uri.parse(String.format(baseHttpUrl, profileUrlKey)));
        // clientPackageName is passed on as the account name used for the account extras.
        return targetPlusPackage(intent, context, clientPackageName, clientPackageSignature);
    }

    public static Intent createAppIntent(Context context, String accountName) {
        String clientPackageName = context.getPackageName();
        // accountName fills both account fields, next to this process's uid and package name.
        ClientContext clientContext =
                new ClientContext(Process.myUid(), accountName, accountName, clientPackageName);
        UpgradeIntentBuilder intentBuilder = new UpgradeIntentBuilder(context, clientContext);
        intentBuilder.requestType = 1;
        return intentBuilder.build();
    }

    /**
     * Creates a profile view intent using the url format of the
     * FeatureFlags.alternateProfileUrlFormat flag.
     */
    public static Intent buildAlternateViewIntent(String profileId, Context context,
            String packageName, String packageSignature) {
        String baseHttpUrl = FeatureFlags.alternateProfileUrlFormat.get();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(baseHttpUrl, profileId)));
        return targetPlusPackage(intent, context, packageName, packageSignature);
    }

    /**
     * Same as buildAlternateViewIntent, but it uses the secondaryProfileUrlFormat flag and
     * substitutes clientId into it.
     */
    public static Intent buildSecondaryViewIntent(String clientId, Context context,
            String packageName, String packageSignature) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(FeatureFlags.secondaryProfileUrlFormat.get(),
                clientId)));
        return targetPlusPackage(intent, context, packageName, packageSignature);
    }

    public static Intent createSmsIntent(String text) {
        Intent intent =  new Intent(Intent.ACTION_SENDTO);
        // The text follows the smsto: scheme, so it becomes the message recipient, not the message
        // body.
        intent.setData(Uri.parse("smsto:" + text));
        return intent;
    }

    /**
     * If the Google+ application can handle the intent, returns a copy of it targeted at the
     * Google+ package, with the account extras applied when an account name is given. Otherwise
     * the original intent is returned.
     */
    public static Intent targetPlusPackage(Intent intent, Context context, String accountName,
            String packageSignature) {
        // Cloned so that the caller's intent keeps its own package when
        // com.google.android.apps.plus cannot handle it.
        Intent result = (Intent) intent.clone();
        result.setPackage("com.google.android.apps.plus");
        // should either resolve to a specific app or null
        ResolveInfo info = context.getPackageManager().resolveActivity(result, 0);
        // With the package set, a null resolve result means that package has no activity for this
        // intent, so the untouched original is returned.
        if (info != null) {
            // A null accountName adds no account extras; a non-empty signature adds the signature
            // to the account data.
            if (accountName != null) {
                AccountIntents.attachAccountData(context, result,
                        !TextUtils.isEmpty(packageSignature) ?
                                AccountData.forAccountAndSignature(accountName, packageSignature) :
                                AccountData.forAccount(accountName));
            }
        } else {
            return intent;
        }
        return result;
    }

    /**
     * Sets the target package in the intent to the first application that is not a browser and
     * is signed like com.android.cts.gms.
     */
    public static Intent targetFirstNonBrowserApp(Context context, Intent intent,
            String packageName, String packageSignature) {
        PackageManager packageManager = context.getPackageManager();
        // Candidates come in the package manager's order, and the loop takes the first one that
        // passes both filters.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo activity : activities) {
            // The two browser packages are skipped by name.
            if ("com.android.chrome".equals(activity.activityInfo.packageName)
                    || "com.android.browser".equals(activity.activityInfo.packageName)) {
                continue;
            }
            // Ignore applications whose signature does not match com.android.cts.gms.
            if (packageManager.checkSignatures("com.android.cts.gms",
                            activity.activityInfo.packageName)
                    != PackageManager.SIGNATURE_MATCH) {
                continue;
            }
            // Use the first matching non browser app for this intent.
            intent.setPackage(activity.activityInfo.packageName);
            // packageName is used as the account for the attached account data, together with the
            // signature when one is given.
            if (packageName != null) {
                AccountIntents.attachAccountData(context, intent,
                        (TextUtils.isEmpty(packageSignature)
                                ? AccountData.forAccount(packageName)
                                : AccountData.forAccountAndSignature(packageName, packageSignature)));
            }
            break;
        }
        // If no activity passes both filters, the intent comes back unchanged.
        return intent;
    }
}
