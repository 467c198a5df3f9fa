/*
 * Assembles the meteor scene: background and star layers are added first, then 110 meteors in
 * three sizes, each with a random start delay under 9000 ms.
 */
package com.ixdevex.uplive.live.animation.meteor;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;
import com.ixdevex.uplive.live.animation.drawable.DrawableComponent;

import java.util.Random;

public class MeteorShower extends AnimationGroup {

    public MeteorShower(Context context) {
        super(context);
    }

    @Override
    public void createDrawable() {
        addChild((DrawableComponent) new MeteorBackground(getContext()));
        addChild((DrawableComponent) new MeteorStar(getContext()));

        Random random = new Random();

        for (int i = 0; i < 40; i++) {
            // verticalRatio falls in [-0.3247595, 0.6752405), so some meteors start above the
            // screen; scale 0.6 here and 0.8 and 1 below give runs of 3, 4 and 5 seconds.
            addChild((DrawableComponent) new Meteor(getContext(), 2, random.nextFloat() - 0.3247595f, 0.6f, random.nextInt(9000)));
        }

        for (int i = 0; i < 40; i++) {
            addChild((DrawableComponent) new Meteor(getContext(), 1, random.nextFloat() - 0.3247595f, 0.8f, random.nextInt(9000)));
        }

        for (int i = 0; i < 30; i++) {
            addChild((DrawableComponent) new Meteor(getContext(), 0, random.nextFloat() - 0.3247595f, 1f, random.nextInt(9000)));
        }
    }
}
