/*
 * Adapter for CredentialOption items in the save-confirmation spinner. For each row it picks a
 * Credential from the option, shows a name and id on two text lines, and sets up the picture view.
 * The picture setup uses one static m instance built from the application's request queue and a
 * BitmapLruCache. getView and getDropDownView share the same row, and bind is also public so other
 * code can fill a row for a single Credential.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.auth.api.credentials.internal.data.CredentialOption;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.m;

import java.util.List;

final class CredentialOptionAdapter extends ArrayAdapter {
    /**
     * This field is static, so every adapter instance and every bind call share the same instance
     * once it has been created.
     */
    private static m imageLoader;
    private final Resources resources;

    /**
     * ViewIds.credentialPrimaryText is given to ArrayAdapter as the text field of the row layout.
     */
    CredentialOptionAdapter(Context context, List options) {
        super(context, LayoutIds.credentialOptionItem, ViewIds.credentialPrimaryText, options);
        this.resources = context.getResources();
    }

    /**
     * With no name, the id moves to the primary line and the secondary line is hidden.
     */
    public static void bind(View view, Credential credential) {
        TextView primaryText = (TextView) view.findViewById(ViewIds.credentialPrimaryText);
        TextView secondaryText = (TextView) view.findViewById(ViewIds.credentialSecondaryText);
        if (TextUtils.isEmpty(credential.name)) {
            primaryText.setText(credential.id);
            secondaryText.setText("");
            secondaryText.setVisibility(View.GONE);
        } else {
            primaryText.setText(credential.name);
            secondaryText.setText(credential.id);
            secondaryText.setVisibility(View.VISIBLE);
        }
        // The view's a field is set before each call below, and the call receives the URI string
        // or null.
        NetworkImageView imageView = (NetworkImageView) view.findViewById(ViewIds.credentialPicture);
        imageView.a = DrawableResources.defaultAvatar;
        if (credential.profilePictureUri != null) {
            imageView.a(credential.profilePictureUri.toString(), getImageLoader());
        } else {
            imageView.a(null, getImageLoader());
        }
    }

    /**
     * It is created on the first call and reused afterwards. Creation needs
     * GmsApplication.getInstance() to return the running application.
     */
    private static m getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new m(GmsApplication.getInstance().getRequestQueue(), new BitmapLruCache());
        }
        return imageLoader;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(LayoutIds.credentialOptionItem, parent, false);
        }
        // The picture is first set up with a null URL, and bind then repeats the setup with the
        // credential's own URI or null.
        NetworkImageView imageView = (NetworkImageView) convertView.findViewById(ViewIds.credentialPicture);
        imageView.a = DrawableResources.defaultAvatar;
        imageView.a(null, getImageLoader());
        CredentialOption option = (CredentialOption) getItem(position);
        // Order of choice: option.credential, else the credential inside pendingCredential, else
        // null. For example, an option with only a pending credential shows that pending
        // credential's name and id.
        Credential credential = option.credential != null ? option.credential
                : option.pendingCredential != null ? option.pendingCredential.credential : null;
        // An option carrying neither credential fails here with an IllegalStateException rather
        // than producing an empty row.
        if (credential == null) {
            throw new IllegalStateException("CredentialOption with no valid credential");
        }
        bind(convertView, credential);
        return convertView;
    }

    /**
     * The drop-down list uses the same row layout and binding as the closed spinner.
     */
    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
