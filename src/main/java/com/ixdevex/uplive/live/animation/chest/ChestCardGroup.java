/*
 * Builds the chest sequence. A flash animation plays first and carries the card, with its avatar,
 * nickname and image children, as its next component. When the flash reports finished,
 * onChildFinished adds that card to the group before the superclass handling runs.
 */
package com.ixdevex.uplive.live.animation.chest;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

public class ChestCardGroup extends AnimationGroup {

    /**
     * Passed to UrlImageView as its image URL; it must be set before createDrawable runs, or that
     * view receives null.
     */
    private String userName;

    public ChestCardGroup(Context context) {

        super(context);
    }

    public void setUserName(String userName) {

        this.userName = userName;
    }

    @Override
    public void createDrawable() {

        // The whole card is built here but only attached in onChildFinished. getUserModel must
        // return non-null at this point.
        addChild(new ChestFlashAnimation(getContext())
                .setNext(new ChestCardAnimation(getContext())
                        .addChild(new AvatarView(getContext(), getUserModel().avatar))
                        .addChild(new NameTextView(getContext(), getUserModel().userName))
                        .addChild(new UrlImageView(getContext(), userName))
                ));
    }

    @Override
    public void onChildFinished(AnimatedComponent child) {
        // The card takes over the screen as the flash ends.
        if (child instanceof ChestFlashAnimation) {
            // If setNext was never called on this flash, next is null and null is what gets added.
            addChild(((ChestFlashAnimation) child).next);
        }
        super.onChildFinished(child);
    }
}
