// Stand-in for the support library's DialogFragment: a Fragment shown as a dialog by a framework DialogFragment host.
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;
    public static final int STYLE_NO_FRAME = 2;
    public static final int STYLE_NO_INPUT = 3;

    boolean showsDialog = true;
    /** setCancelable's value; the shown dialog (set when the host makes it). */
    protected boolean mCancelable = true;
    protected Dialog mDialog;
    private int style;
    private int theme;

    public DialogFragment() {
    }

    /** Sets the dialog style and theme. */
    public void a(int style, int theme) {
        setStyle(style, theme);
    }

    public void setStyle(int style, int theme) {
        this.style = style;
        this.theme = theme;
        if (host != null) {
            host.setStyle(style, theme);
        }
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    public int show(FragmentTransaction transaction, String tag) {
        return transaction.add(this, tag).commit();
    }

    /** Shows the dialog through the fragment manager. */
    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Shows the dialog by adding it in the given transaction. */
    public int a(FragmentTransaction transaction, String tag) {
        return show(transaction, tag);
    }

    public void dismiss() {
        if (host != null) {
            host.dismiss();
        }
    }

    public void dismissAllowingStateLoss() {
        if (host != null) {
            host.dismissAllowingStateLoss();
        }
    }

    public Dialog getDialog() {
        return host == null ? null : host.getDialog();
    }

    public int getTheme() {
        return theme;
    }

    public void setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        if (host != null) {
            host.setCancelable(cancelable);
        }
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public void setShowsDialog(boolean showsDialog) {
        this.showsDialog = showsDialog;
        if (host != null) {
            host.setShowsDialog(showsDialog);
        }
    }

    public boolean getShowsDialog() {
        return showsDialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return a_(savedInstanceState);
    }

    /** Makes the dialog; the framework's default dialog unless overridden. */
    public Dialog a_(Bundle savedInstanceState) {
        FragmentHost h = FragmentHost.of(this);
        h.setStyle(style, theme);
        return h.superCreateDialog(savedInstanceState);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    /**
     * Empty here, so super.onDismiss removes nothing; the support library's onDismiss dismisses
     * the fragment unless its view is destroyed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
