package com.ixdevex.uplive.live.animation.chest;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;

public class ChestCardGroup extends AnimationGroup {

    private String userName;

    public ChestCardGroup(Context context) {

        super(context);
    }

    public void setUserName(String userName) {

        this.userName = userName;
    }

    @Override
    public void createDrawable() {

        // The card and its three children start only when the flash finishes. getUserModel() is
        // dereferenced here, so it must be set. userName is read here, so set it first.
        addChild(new ChestFlashAnimation(prepare())
                .onChildFinished(new ChestCardAnimation(prepare())
                        .addChild(new AvatarView(prepare(), getUserModel().avatar))
                        .addChild(new NameTextView(prepare(), getUserModel().userName))
                        .addChild(new UrlImageView(prepare(), userName))
                ));
    }
}
