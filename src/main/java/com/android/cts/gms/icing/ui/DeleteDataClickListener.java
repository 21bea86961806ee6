/*
 * Handles the delete dialog's confirm button by starting a task that clears all Icing data, using
 * the dialog fragment's activity as its context.
 */
package com.android.cts.gms.icing.ui;

import android.content.DialogInterface;

final class DeleteDataClickListener implements DialogInterface.OnClickListener
{
   final DeleteDataDialog fragment;

   DeleteDataClickListener(DeleteDataDialog fragment)
   {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which)
   {
      new DeleteDataTask(fragment.getActivity()).execute(new Void[0]);
   }
}
