/*
 * Wraps a Context to build and show AlertDialogs in the app's dialog style. Most overloads resolve
 * resource ids through getString and pass into showDialogWithListeners or showNonCancelableDialog.
 * In those dialogs, null or empty button text leaves that button out. Methods wrapped in try/catch
 * swallow show failures, so the caller gets no dialog and no error.
 */
package com.ixdevex.uplive.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.ixdevex.uplive.haerbin.R;

public class DialogHelper {
	private Context context;

	public DialogHelper(Context context) {
		this.context = context;
	}

	/**
	 * Returns a progress dialog that is not yet shown, so the caller must show and dismiss it; a
	 * touch outside does not dismiss it.
	 */
	public Dialog createDialog() {
		Dialog dialog = new Dialog(context, R.style.dialog_trans);
		dialog.setContentView(R.layout.progress);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	public void showMessage(String message) {
		// Passes false, so the dialog gets both Cancel and OK buttons.
		showDialog(null, message, false);
	}

	public void showNonCancelableMessage(String message) {
		// Passes true, so the Cancel text becomes empty and only OK appears; the back key can
		// still close the dialog.
		showDialog(null, message, true);
	}

	public void showMessageRes(int messageRes) {
		// Passes true, so only OK is shown.
		showDialog(null, getString(messageRes), true);
	}

	public void showDialog(String title, String message, boolean nonCancelable) {
		// Neither button has a listener, so pressing either one just dismisses the dialog.
		showDialogWithButtons(title, message, nonCancelable ? "" : getString(R.string.cancel), getString(R.string.ok));
	}

	public void showDialog(String title, String message) {
		// Null button texts leave a dialog with no buttons, only the title and message.
		showDialogWithButtons(title, message, null, null);
	}

	public void showDialogWithButtons(String title, String message, String cancelText, String okText) {
		showDialogWithListeners(title, message, cancelText, okText, null, null);
	}

	public void showOkDialog(int messageRes, DialogInterface.OnClickListener okListener, DialogInterface.OnDismissListener onDismissListener) {
		try {
			// The dismiss listener is attached after show(); any exception from building or
			// showing is ignored.
			AlertDialog dlg = new AlertDialog.Builder(context, R.style.dialog).setMessage(messageRes).setPositiveButton(R.string.ok, okListener).create();
			dlg.show();
			dlg.setOnDismissListener(onDismissListener);
		} catch (Exception ex) {
		}

	}

	/**
	 * Returns the shown dialog, or null if creating or showing it threw.
	 */
	public AlertDialog showDialogWithListeners(String title, String message, String cancelText, String okText,
	                                 DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener okListener) {
		try {
			AlertDialog dlg = new AlertDialog.Builder(context, R.style.dialog).setMessage(message).setTitle(title).setNegativeButton(cancelText, cancelListener)
					.setPositiveButton(okText, okListener).create();
			dlg.show();
			return dlg;
		} catch (Exception ex) {
		}
		return null;

	}

	public void showNonCancelableDialog(String title, String message, String cancelText, String okText,
	                                    DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener okListener) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
			if (!TextUtils.isEmpty(cancelText)) {
				builder.setNegativeButton(cancelText, cancelListener);
			}
			if (!TextUtils.isEmpty(okText)) {
				builder.setPositiveButton(okText, okListener);
			}
			AlertDialog dlg = builder.setMessage(message).setTitle(title).create();
			// setCancelable(false) blocks the back key, and the next line blocks outside touches;
			// if both texts are empty, the user has no way to close the dialog.
			dlg.setCancelable(false);
			dlg.setCanceledOnTouchOutside(false);
			dlg.show();
		} catch (Exception ex) {
		}
	}

	public void showNonCancelableMessageRes(int messageRes) {
		// Passes false, so this shows both Cancel and OK, the same as showMessage.
		showDialog(null, getString(messageRes), false);
	}

	public void showDialogRes(int titleRes, int messageRes) {
		showDialogWithButtons(getString(titleRes), getString(messageRes), getString(R.string.cancel), getString(R.string.ok));
	}

	public void showDialogWithButtonRes(int titleRes, int messageRes, int cancelableRes, int okRes) {
		showDialogWithButtons(getString(titleRes), getString(messageRes), getString(cancelableRes), getString(okRes));
	}

	public void showDialogWithListenersRes(int titleRes, int messageRes, int cancelableRes, int okRes,
	                                       DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener okListener) {
		showDialogWithListeners(getString(titleRes), getString(messageRes), getString(cancelableRes),
				getString(okRes), cancelListener, okListener);
	}

	public void showNonCancelableDialogRes(int titleRes, int messageRes, int cancelableRes, int okRes,
	                                       DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener okListener) {
		showNonCancelableDialog(getString(titleRes), getString(messageRes), getString(cancelableRes),
				getString(okRes), cancelListener, okListener);
	}

	public String getString(int resId) {
		// Ids of zero or below map to null, so callers can pass 0 to leave out a title, message or
		// button.
		return resId <= 0 ? null : context.getString(resId);
	}

	public int getColor(int resId) {
		return context.getResources().getColor(resId);
	}

	public void showListDialog(String[] list, DialogInterface.OnClickListener listener) {
		showListDialog(null, null, list, listener);
	}

	public void showListDialogRes(int title, int message, String[] list, DialogInterface.OnClickListener listener) {
		// These ids skip the zero-to-null guard in getString, so both must name real string
		// resources.
		showListDialog(context.getString(title), context.getString(message), list, listener);
	}

	public void showListDialog(String title, String message, String[] list, DialogInterface.OnClickListener listener) {
		// Uses the default theme rather than R.style.dialog, and no exception is caught here.
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setItems(list, listener).create().show();
	}

	/**
	 * 单选列表对话框, 无button
	 */
	public void showSingleChoiceDialog(String title, String[] list, int checkedItem, DialogInterface.OnClickListener listener) {
		showSingleChoiceDialogWithButtons(title, list, checkedItem, listener, null, null, null, null);
	}

	public void showSingleChoiceDialogWithButtons(String title, String[] list, int checkedItem, DialogInterface.OnClickListener listener,
	                                              String okText, String cancelText, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
		// okText and okListener fill the negative button slot, while cancelText and cancelListener
		// fill the positive one. With null texts, as passed by showSingleChoiceDialog, no buttons
		// appear and the item listener alone handles picks.
		new AlertDialog.Builder(context, R.style.dialog)
				.setTitle(title)
				.setSingleChoiceItems(list, checkedItem, listener)
				.setNegativeButton(okText, okListener)
				.setPositiveButton(cancelText, cancelListener)
				.create().show();
	}

}
