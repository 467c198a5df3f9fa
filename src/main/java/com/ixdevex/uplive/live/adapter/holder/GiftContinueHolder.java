/*
 * Shows a UserFight chat message as a row. bindModel keeps the fight in a field that getUserName,
 * getActionText and onMessageClick read, then sets the level view from the sender's grade. A tap
 * also opens the sender through onUserClick.
 */
package com.ixdevex.uplive.live.adapter.holder;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.live.model.LiveMsgModel;

/**
 * A fight row (33), in the gift format: who sent and the energy that the fight has reached.
 */
public class GiftContinueHolder extends LiveMsgHolder {
    ConnectorUserNew.UserFight fight;

    public GiftContinueHolder(BaseController manager) {
        super(manager);
    }

    @Override
    public void bindModel(LiveMsgModel stat) {
        // The cast requires the model's message to be a UserFight; any other type throws here.
        fight = (ConnectorUserNew.UserFight) stat.getMessage();
        super.bindModel(stat);
        userLevelView.setGrade(fight.getSendUserInfo().getUserGrade());
    }

    @Override
    public String getUserName() {
        return formatUserName(fight.getSendUserInfo());
    }

    @Override
    public String getActionText() {
        // For example, an energy of 250 gives "x250".
        return "x" + fight.getEnergy();
    }

    @Override
    public void onMessageClick() {
        super.onMessageClick();
        onUserClick(fight.getSendUserInfo().getUId());
    }
}
