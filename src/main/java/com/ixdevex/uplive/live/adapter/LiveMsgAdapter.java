/*
 * Renders the live chat list: each LiveMsgModel's type picks a LiveMsgHolder subclass that
 * inflates and binds the row. Holders are stored as view tags, so recycled rows reuse them instead
 * of being built again. Before each bind the holder receives the room owner's uid when a room
 * model is set, and setRoomModel redraws the whole list so existing rows pick up the new uid.
 */
package com.ixdevex.uplive.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BaseListAdapter;
import com.ixdevex.uplive.live.adapter.holder.AuthorStatusHolder;
import com.ixdevex.uplive.live.adapter.holder.BroadcastHolder;
import com.ixdevex.uplive.live.adapter.holder.ForbiddenHolder;
import com.ixdevex.uplive.live.adapter.holder.GiftContinueHolder;
import com.ixdevex.uplive.live.adapter.holder.GiftHolder;
import com.ixdevex.uplive.live.adapter.holder.GuardHolder;
import com.ixdevex.uplive.live.adapter.holder.HeartHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgHolder;
import com.ixdevex.uplive.live.adapter.holder.SingleTalkHolder;
import com.ixdevex.uplive.live.adapter.holder.SystemCoreBroadcastHolder;
import com.ixdevex.uplive.live.adapter.holder.SystemHintHolder;
import com.ixdevex.uplive.live.adapter.holder.TextMsgHolder;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.model.live.RoomModel;

import java.util.List;

public class LiveMsgAdapter extends BaseListAdapter<LiveMsgModel> {
    /**
     * While null, holders keep whatever uid they already had, which is 0 for a new holder.
     */
    public RoomModel roomModel;

    public LiveMsgAdapter(BaseController manager, List<LiveMsgModel> mData) {
        super(manager, mData);
    }

    public void setRoomModel(RoomModel roomModel) {
        this.roomModel = roomModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item maps to view type 0.
        return null != getItem(position) ? getItem(position).getItemType() : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Fifteen equals the number of case labels in getView's switch.
        return 15;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveMsgHolder h;
        LiveMsgModel liveMsgModel = getItem(position);
        // A holder is built only for a fresh row; its createView inflates the layout and tags the
        // view with the holder, which the else branch reads back for recycled rows.
        if (convertView == null) {
            switch (liveMsgModel.getType()) {
                case 0:
                    h = new TextMsgHolder(manager);
                    break;
                case 1:
                    h = new GiftHolder(manager);
                    break;
                case 2:
                    h = new BroadcastHolder(manager);
                    break;
                case 3:
                    h = new HeartHolder(manager);
                    break;
                case 4:
                    h = new ForbiddenHolder(manager);
                    break;
                case 5:
                    h = new SystemCoreBroadcastHolder(manager);
                    break;
                case 6:
                    h = new GuardHolder(manager);
                    break;
                // Types 27 and 28 share AuthorStatusHolder, told apart by its leave flag.
                case 12:
                    h = new SystemHintHolder(manager);
                    break;
                case 27:
                    h = new AuthorStatusHolder(manager,true);
                    break;
                case 28:
                    h = new AuthorStatusHolder(manager,false);
                    break;
                case 29:
                    h = new SingleTalkHolder(manager);
                    break;
                case 30:
                case 32:
                    h = new TextMsgHolder(manager);
                    break;
                case 31:
                    h = new ForbiddenHolder(manager);
                    break;
                case 33:
                    h = new GiftContinueHolder(manager);
                    break;
                // Unlisted types get the base LiveMsgHolder, whose user name and action text are
                // empty.
                default://default normal
                    h = new LiveMsgHolder(manager);

            }
            convertView = h.createView(parent);
        } else {
            h = (LiveMsgHolder) convertView.getTag();
        }
        if (roomModel != null) {
            h.setCurrentUid(roomModel.getUid());
        }
        h.bindModel(liveMsgModel);

        // Every branch sets the padding, because a recycled view that once showed a lone type 12
        // entry would otherwise keep its 50-pixel top gap.
        if (null != h.getContentView()) {
            if (getCount() > 1) {
                h.getContentView().setPadding(0, 0, 0, 0);
            } else {
                // A type 12 hint gets the top gap only when it is the sole item in the list.
                if (12 == liveMsgModel.getType()) {
                    h.getContentView().setPadding(0, 50, 0, 0);
                } else {
                    h.getContentView().setPadding(0, 0, 0, 0);
                }
            }
        }

        return convertView;
    }
}
