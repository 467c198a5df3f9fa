/*
 * Base row holder for the live chat list: it inflates the common message layout, binds a
 * LiveMsgModel, and renders one line of HTML built from a per-type format. Subclasses supply the
 * pieces by overriding getUserName and getActionText, and updateContent escapes the name, fills
 * both into the format and sets the result on msgText. Taps on the row background send what 1032,
 * while taps on the text go through onMessageClick, which subclasses extend with onUserClick.
 * isArabic drives both the text direction and the format choice.
 */
package com.ixdevex.uplive.live.adapter.holder;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.base.ClickFilter;
import com.ixdevex.uplive.base.LevelView;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.model.LiveMsgModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 消息公共Holder
 */

public class LiveMsgHolder extends BaseHolder {
    protected TextView msgText;
    protected LiveMsgModel msgModel;
    protected LevelView userLevelView;
    protected ImageView authorIcon;
    /**
     * Room owner's uid set by the adapter; updateAuthorIcon shows the author icon only for a uid
     * equal to it.
     */
    protected long currentUid;
    /**
     * LiveMsgAdapter reads this through getContentView to set its top padding.
     */
    private ViewGroup contentView;
    private LinearLayout levelLayout;

    public LiveMsgHolder(BaseController manager) {
        super(manager);
    }

    public void setCurrentUid(long currentUid) {
        this.currentUid = currentUid;
    }

    @Override
    public void initView(View v) {
        msgText = (TextView) v.findViewById(R.id.tvMsg);
        authorIcon = (ImageView) v.findViewById(R.id.ivAuthorIcon);
        contentView = (ViewGroup) v.findViewById(R.id.msgContent);
        levelLayout = (LinearLayout) v.findViewById(R.id.llLevel);
        // The text direction setter exists only from API 17, so older devices keep the default
        // direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isArabic()) {
                msgText.setTextDirection(TextView.TEXT_DIRECTION_RTL);
            } else {
                msgText.setTextDirection(TextView.TEXT_DIRECTION_LTR);
            }
        }
        userLevelView = new LevelView(v, manager);

        // The background tap sends 1032 directly, while the text tap defers to onMessageClick so
        // subclasses can add a user tap.
        contentView.setOnClickListener(new ClickFilter() {
            @Override
            public void onFilteredClick(View v) {
                super.onFilteredClick(v);
                LiveMsgHolder.this.manager.sendEmptyMessage(1032);
            }
        });

        msgText.setOnClickListener(new ClickFilter() {
            @Override
            public void onFilteredClick(View v) {
                onMessageClick();
            }
        });

    }

    @Override
    public View createView(ViewGroup g) {
        View v = null;
        // An inflation failure is swallowed, and createView then returns null without running
        // initView.
        try {
            v = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_msg_item_common, g, false);
        } catch (Exception e) {
        }
        if (v != null) {
            // The tag lets LiveMsgAdapter get this holder back from a recycled view.
            v.setTag(this);
            initView(v);
        }

        return v;
    }

    public void updateAuthorIcon(long uid) {
        authorIcon.setVisibility(uid == currentUid ? View.VISIBLE : View.GONE);
    }

    public void bindModel(LiveMsgModel statModel) {
        // The model is stored first because updateContent reads its type to pick the format.
        this.msgModel = statModel;
        updateContent();
        // Only type 12 turns web URLs into links; other types clear the mask so a reused view does
        // not keep it.
        if (12 == statModel.getType()) {
            msgText.setAutoLinkMask(Linkify.WEB_URLS);
        } else {
            msgText.setAutoLinkMask(0);
        }
        // Adds one pixel of extra spacing with a multiplier of 1.
        msgText.setLineSpacing(1, 1);
        // Type 3 gets sixdp of top padding on the level layout; every other type, including the
        // separate 1 and 29 branches, gets four_dp.
        if (1 == statModel.getType()) {
            levelLayout.setPadding(0, manager.getContext().getResources().getDimensionPixelSize(R.dimen.four_dp), 0, 0);
        } else if (3 == statModel.getType()) {
            levelLayout.setPadding(0, manager.getContext().getResources().getDimensionPixelSize(R.dimen.sixdp), 0, 0);
        } else if (29 == statModel.getType()) {
            levelLayout.setPadding(0, manager.getContext().getResources().getDimensionPixelSize(R.dimen.four_dp), 0, 0);
        } else {
            levelLayout.setPadding(0, manager.getContext().getResources().getDimensionPixelSize(R.dimen.four_dp), 0, 0);
        }
    }

    public void updateContent() {
        String name = getUserName();
        // The name is HTML-escaped before going into the HTML format, so markup in a user name
        // shows as text. For example, "<b>" becomes "&lt;b&gt;". The action text is not escaped
        // here.
        name = null != name ? TextUtils.htmlEncode(name) : "";
        String str = getActionText();
        String format = getMessageFormat(msgModel.getType());
        // Formats use the literal words "name" and "text" as placeholders, replaced in one pass.
        msgText.setText(Html.fromHtml(fillFormat(format, name, str)));
    }

    /**
     * Matches "name" or "text" anywhere, even inside a longer word, in one left-to-right pass, so
     * the substituted values are never scanned again: format "name: text" with name "text" and str
     * "hi" gives "text: hi". quoteReplacement keeps $ and backslashes in the values literal.
     */
    private static String fillFormat(String format, String name, String str) {
        Matcher m = Pattern.compile("name|text").matcher(format);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement("name".equals(m.group()) ? name : str));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public String getUserName() {
        return "";
    }

    /**
     * For the current user's own uid the name comes from UserPrefs rather than the message. Either
     * name goes through Html.fromHtml and back to a plain string, which updateContent then escapes
     * again; a null userinfo gives an empty name.
     */
    public String formatUserName(GarudaMessage.UserInfo userinfo) {
        return null != userinfo ? (UserPrefs.getUserId() == userinfo.getUId() ? Html.fromHtml(UserPrefs.getUserName()).toString() : Html.fromHtml(userinfo.getUserName()).toString()) : "";
    }

    public ViewGroup getContentView() {
        return contentView;
    }

    public String getActionText() {
        return "";
    }

    /**
     * Each type has a left-to-right format and an Arabic format. Types 12 and 1000 have a single format,
     * type 33 reuses the gift format, and unknown types fall back to the text format.
     */
    public String getMessageFormat(int type) {
        String format;
        switch (type) {
            case 3:
                format = isArabic() ? manager.getString(R.string.live_msg_heart_ar) : manager.getString(R.string.live_msg_heart);
                break;
            case 1:
                format = isArabic() ? manager.getString(R.string.live_msg_gift_ar) : manager.getString(R.string.live_msg_gift);
                break;
            case 0:
                format = isArabic() ? manager.getString(R.string.live_msg_txt_ar) : manager.getString(R.string.live_msg_txt);
                break;
            case 27:
            case 28:
            case 4:
            case 6:
                format = isArabic() ? manager.getString(R.string.live_msg_system_ar) : manager.getString(R.string.live_msg_system);
                break;
            case 12:
                format = manager.getString(R.string.live_msg_system_url);
                break;
            case 29:
                format = isArabic() ? manager.getString(R.string.live_msg_txt_singletalk_ar) : manager.getString(R.string.live_msg_txt_singletalk);
                break;
            case 2:
            case 5:
                format = isArabic() ? manager.getString(R.string.live_msg_use_brocast_ar) : manager.getString(R.string.live_msg_use_brocast);
                break;
            case 33:
                format = isArabic() ? manager.getString(R.string.live_msg_gift_ar) : manager.getString(R.string.live_msg_gift);
                break;
            case 1000:
                format = manager.getString(R.string.live_msg_txt_ar_other);
                break;
            default:
                format = isArabic() ? manager.getString(R.string.live_msg_txt_ar) : manager.getString(R.string.live_msg_txt);
                break;
        }
        return format;
    }

    /**
     * Only the exact tag "ar-EG" counts; another Arabic tag such as "ar-SA" gets the left-to-right
     * formats.
     */
    public boolean isArabic() {
        return "ar-EG".equals(AppConfig.language);
    }

    /**
     * The overrides in BroadcastHolder and ForbiddenHolder call this first, so 1032 is sent before
     * their user tap.
     */
    public void onMessageClick() {
        manager.sendEmptyMessage(1032);
    }

    /**
     * Sends the uid with what 1012, the same message TopUserAdapter sends for an avatar tap.
     */
    public void onUserClick(long uid) {
        manager.sendMessage(manager.obtainMessage(1012, uid));
    }
}
