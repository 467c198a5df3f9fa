/*
 * A Runnable that shows the keyboard for one stored EditText, which KeyboardUtils posts for
 * delayed display.
 */
package com.lemon.faceu.sdk.support;

import android.widget.EditText;

final class ShowKeyboardRunnable implements Runnable {

    final EditText editText;

    ShowKeyboardRunnable(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(editText);
    }
}
