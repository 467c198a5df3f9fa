/*
 * Group that spawns heart animations on demand through addHeart instead of building children in
 * createDrawable, which is left empty.
 */
package com.ixdevex.uplive.live.animation.gift.heart;

import android.content.Context;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.live.animation.AnimationGroup;

public class HeartLauncher extends AnimationGroup {

    boolean isRtl = false;

    public HeartLauncher(Context context) {
        super(context);
        String currentLanguage = AppConfig.language;
        // Only the "ar-EG" language sets this, and it is passed as each heart's left-side flag.
        isRtl = currentLanguage.equals("ar-EG");
    }

    @Override
    public void createDrawable() {

    }

    public void addHeart(int heartType) {
        addChild(new HeartAnimation(getContext(), heartType, isRtl));
    }
}
