/*
 * Keeps an EditText within a byte budget, measured as the length of its text encoded in GBK, by
 * deleting the one character just before the cursor whenever that length is over the limit.
 */
package com.ixdevex.uplive.profile.ui;

import android.widget.EditText;

import java.io.UnsupportedEncodingException;

public class EditTextLimiter {


    /**
     * Removes the character before the cursor when the GBK-encoded text is longer than byteLimit bytes.
     */
    public static void trimToByteLimit(final EditText owner, final int byteLimit) {
        try {
            if ((owner.getText().toString().getBytes("GBK")).length > byteLimit) {
                deleteLastChar(owner);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    private static void deleteLastChar(EditText owner) {
        // Each call removes at most one character, so text that is several characters over the
        // limit stays over until the method runs again.
        owner.getText().delete(getCursorPosition(owner) - 1, getCursorPosition(owner));
    }

    private static int getCursorPosition(EditText owner) {
        return owner.getSelectionStart();
    }


}
