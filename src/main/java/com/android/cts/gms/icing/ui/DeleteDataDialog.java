package com.android.cts.gms.icing.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.android.cts.gms.StringResources;

/**
 * DialogFragment that prompts the user if (s)he really wants to clear all AppDataSearch data.
 */
public final class DeleteDataDialog extends android.support.v4.app.m
{
   public static DeleteDataDialog newInstance()
   {
      final DeleteDataDialog fragment = new DeleteDataDialog();
      // style 1 with the default theme
      fragment.a(1, 0);
      return fragment;
   }

   @Override
   public final Dialog a_(Bundle savedInstanceState)
   {
      // The negative button has no listener, so Cancel only closes the dialog.
      return new AlertDialog.Builder(getActivity())
            .setTitle(StringResources.deleteDialogTitle)
            .setMessage(StringResources.deleteDialogMessage)
            .setPositiveButton(StringResources.deleteDialogConfirm, new DeleteDataClickListener(this))
            .setNegativeButton(android.R.string.cancel, null)
            .create();
   }
}
