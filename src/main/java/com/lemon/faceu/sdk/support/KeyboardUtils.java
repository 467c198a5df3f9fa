/*
 * Shows and hides the soft keyboard for an EditText through the system InputMethodManager. Every
 * showKeyboard overload funnels into the three-argument form. That form first makes the field
 * visible and focusable so the input method can attach, then requests input and moves the cursor
 * to the end of the text. showKeyboardDelayed posts the same call to run 300 ms later.
 */
package com.lemon.faceu.sdk.support;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void showKeyboard(EditText editText, int delay, boolean focus) {
        editText.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        if (focus) {
            editText.requestFocus();
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // The delay argument is handed to showSoftInput as its flags value.
        imm.showSoftInput(editText, delay);
        if (editText.getText().toString().length() > 0) {//光标置于文本末尾
            editText.setSelection(editText.getText().length());
        }
    }

    public static void showKeyboard(EditText editText, int delay) {
        showKeyboard(editText, delay, true);
    }

    public static void showKeyboard(EditText editText) {
        showKeyboard(editText, 0);
    }

    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboardDelayed(final EditText editText) {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new ShowKeyboardRunnable(editText), 300);
    }
}
