/*
 * Draws a user's nickname as white text of size 14, centred 12dp above the origin, and shortens
 * names longer than six characters.
 */
package com.ixdevex.uplive.live.animation.chest;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ixdevex.uplive.live.animation.drawable.DrawableComponent;
import com.ixdevex.uplive.live.widget.TextDrawable;

public class NameTextView extends DrawableComponent {

    private String nickname;

    @Override
    protected Drawable createDrawable() {
        return createNameView();
    }

    public NameTextView(Context context, String nickname) {

        super(context);
        this.nickname = nickname;
    }

    protected TextDrawable createNameView() {
        // "Alexander" (9 characters) becomes "Alexa..."; names of six characters or fewer stay as
        // they are. An empty or null name skips the check and goes to setText unchanged.
        if (!TextUtils.isEmpty(nickname)) nickname = nickname.length() <= 6 ? nickname : nickname.substring(0, 5) + "...";
        TextDrawable textDrawable = new TextDrawable(getContext());
        textDrawable.setText(nickname);
        textDrawable.setTextColor(Color.WHITE);
        textDrawable.setTextSize(14f);

        return textDrawable;
    }

    @Override
    protected Rect createBounds() {
        int base = -dpToPx(12);
        // Size comes from the text drawable's intrinsic size, so the bounds follow the shortened
        // text.
        int width = getDrawable().getIntrinsicWidth();
        int height = getDrawable().getIntrinsicHeight();
        return new Rect(width / -2, height / -2 + base, width / 2, height / 2 + base);
    }
}
