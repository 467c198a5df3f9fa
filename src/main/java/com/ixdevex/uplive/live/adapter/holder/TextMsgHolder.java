/*
 * Binds a chat text message from either of two protobuf types into userInfo and content, which the
 * name, text and click overrides then read. A UserBroadcast offers its content per language, and a
 * UserResponse a single text. A tap sends the content to GoogleTranslator; the result is posted
 * through the manager, stored on the model, and shown only if this holder still shows that model.
 */
package com.ixdevex.uplive.live.adapter.holder;

import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.pptranslate.GoogleTranslator;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.live.base.LiveConstants;
import com.ixdevex.uplive.live.model.LiveMsgModel;

import java.io.IOException;

/**
 * A user's text row: normal (0), pop-up (30) or 1-to-1 (29) as a UserResponse, or the anchor's
 * translated speech (32) as a UserBroadcast in the viewer's language. A tap on the text translates
 * it into the app's language; the row then shows the translation, which the model keeps.
 */
public class TextMsgHolder extends LiveMsgHolder {
    GarudaMessage.UserInfo userInfo;
    String content;

    public TextMsgHolder(BaseController manager) {
        super(manager);
    }

    @Override
    public void bindModel(LiveMsgModel stat) {
        if (stat.getMessage() instanceof ConnectorUserNew.UserBroadcast) {
            ConnectorUserNew.UserBroadcast broadcast = (ConnectorUserNew.UserBroadcast) stat.getMessage();
            userInfo = broadcast.getUserInfo();
            // Starting empty means a broadcast with no items leaves the content empty.
            content = "";
            for (ConnectorUserNew.UserBroadcastContent item : broadcast.getUBroadcastContsList()) {
                // The first item is taken because content starts empty; a later item replaces it
                // when the content so far is empty or when the viewer's language starts with the
                // item's key, so the last match wins. For example, keys "en" then "ar" with
                // language "ar-SA" give the "ar" text, and with no match the "en" text stays; a
                // null language becomes "null".
                if (TextUtils.isEmpty(content) || String.valueOf(LiveConstants.getAcceptLanguage()).startsWith(item.getKey())) {
                    content = item.getContent();
                }
            }
        } else {
            ConnectorUser.UserResponse response = (ConnectorUser.UserResponse) stat.getMessage();
            userInfo = response.getUserInfo();
            content = response.getUReq().getContent();
        }
        // userInfo and content are set first, so they belong to this model before the base
        // binding, the level view and the author icon are updated.
        super.bindModel(stat);
        userLevelView.setGrade(userInfo.getUserGrade());
        updateAuthorIcon(userInfo.getUId());
    }

    @Override
    public String getUserName() {
        return formatUserName(userInfo);
    }

    @Override
    public String getActionText() {
        String text = TextUtils.htmlEncode(content);
        // The translation follows the original on a new line, both escaped; for example, "hi"
        // translated as "hola" gives "hi<br/>hola".
        return msgModel.getTranslation() == null ? text : text + "<br/>" + TextUtils.htmlEncode((String) msgModel.getTranslation());
    }

    @Override
    public void onMessageClick() {
        super.onMessageClick();
        // The model is captured because the holder may be rebound to another row before the
        // translation returns.
        final LiveMsgModel model = msgModel;
        // Once a translation is stored, later taps do nothing, and empty text is never sent.
        if (model.getTranslation() != null || TextUtils.isEmpty(content)) {
            return;
        }
        // Only the part of each language tag before the first hyphen is passed, for example
        // "pt-BR" becomes "pt"; the source is the sender's language and the target is the app's.
        new GoogleTranslator().translate(content, userInfo.getAcceptLanguage().split("-")[0], AppConfig.language.split("-")[0],
                new GoogleTranslator.onResponseListener() {
                    @Override
                    public void onResponse(final String result) {
                        manager.post(new Runnable() {
                            @Override
                            public void run() {
                                // The translation is kept on the captured model even if the holder
                                // has moved on, so the row shows it when it is bound again.
                                model.setTranslation(result);
                                // updateContent runs only while this holder still shows the same
                                // model, so a reused holder never shows another row's translation.
                                if (msgModel == model) {
                                    updateContent();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(IOException e) {
                    }
                });
    }
}
