package com.ixdevex.uplive.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixdevex.base.MessageHost;
import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.util.DialogHelper;

/**
 * Controller of one page: it owns the page's view, receives every result as a Message on the main
 * looper, and shows toasts, loading and dialogs for it.
 */
public abstract class BaseController extends MessageHost {
    /**
     * The hosting fragment, or null for a controller built on an activity.
     */
    public Fragment fragment;
    public PageContext pageContext;
    public PageView pageView;
    private Dialog loadingDialog;

    public BaseController(PageContext pageContext, LayoutInflater inflater, ViewGroup container) {
        super(pageContext.getActivity());
        this.pageContext = pageContext;
        if (pageContext instanceof Fragment) {
            fragment = (Fragment) pageContext;
        }
    }

    public BaseController(Activity activity) {
        super(activity);
    }

    public void setPageView(PageView pageView) {
        this.pageView = pageView;
    }

    public PageView getPageView() {
        return pageView;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }

    public void showToast(int resId) {
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the modal loading dialog; a second call while it shows does nothing.
     */
    public void showLoading() {
        if (activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new DialogHelper(activity).createDialog();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Safe when nothing shows.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The usual answer to message 10000.
     */
    public void onNetworkError() {
        hideLoading();
        showToast(R.string.net_error);
    }

    /**
     * An id of 0 leaves that part out.
     */
    public void showConfirmDialog(int titleRes, int messageRes, int cancelRes, int okRes,
                                  DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener okListener) {
        new DialogHelper(activity).showDialogWithListenersRes(titleRes, messageRes, cancelRes, okRes, cancelListener, okListener);
    }

    public void showDialog(String title, String message, String cancelText, String okText,
                           DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener okListener) {
        new DialogHelper(activity).showDialogWithListeners(title, message, cancelText, okText, cancelListener, okListener);
    }

    /**
     * The user can close it only through its buttons.
     */
    public void showForcedDialog(String title, String message, String cancelText, String okText,
                                 DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener okListener) {
        new DialogHelper(activity).showNonCancelableDialog(title, message, cancelText, okText, cancelListener, okListener);
    }

    /**
     * A dialog with an OK button only.
     */
    public void showAlert(int titleRes, int messageRes, DialogInterface.OnClickListener okListener) {
        showConfirmDialog(titleRes, messageRes, 0, R.string.ok, null, okListener);
    }

    public void showAlert(int messageRes) {
        new DialogHelper(activity).showMessageRes(messageRes);
    }
}
