/*
 * Defines the string names under which analytics events are reported, plus a set of short label
 * strings used as event attribute values. A caller puts one of the event-name constants on an
 * EventData with setEventName and passes it to EventTracker, which hands the name to
 * MobclickAgent.onEvent without changes. The string value, not the Java name, is what reaches the
 * analytics service, so a changed value is reported as a different event even though every caller
 * still compiles. The class holds nothing but these constants and has no state or behaviour.
 */
package com.ixdevex.uplive.analytics;

/**
 * Every member is a static final String set from a literal, so each is a compile-time constant
 * that the Java compiler copies into the code that uses it. After changing a value, every class
 * that reads it must be recompiled, or it keeps sending the old text.
 */
public class AnalyticsEvents {


    //----页面规划(下面事件都是带属性的，就是setEventName哪个字段)------------
    /**
     * 搜索主播
     * setEventName(AnalyticsEvents.SEARCH_CLICK)
     * 搜索主播按钮点击    搜索页面按钮点击   用于标识用户点击搜索按钮的事件
     */
    public static final String SEARCH_CLICK = "search_click";

    //首页follow---------------------------
    /**
     * setEventName(AnalyticsEvents.EXPLORE_FOLLOW_BROWSE);
     * 关注列表浏览时长    浏览动态列表的时长
     */
    public static final String EXPLORE_FOLLOW_BROWSE = "e_explore_follow_browse";

    /**
     * setEventName(AnalyticsEvents.EXPLORE_FOLLOW_CLICK);
     * 观看follow主播点击
     * 关注列表点击   在动态列表里，点击主播，进入主播直播间,点击主播进入直播间的事件
     */
    public static final String EXPLORE_FOLLOW_CLICK = "e_explore_follow_click";


    //主播（开播前按钮）---------------------------
    /**
     * 主播分享按钮点击    主播推流页，分享按钮点击（用户打开分享弹层）
     * setEventName(AnalyticsEvents.ANCHOR_LIVE_SHARE_CHECK)
     */
    public static final String ANCHOR_LIVE_SHARE_CHECK = "anchor_live_share_check";

    /**
     * 准备开播按钮点击    主播推流页，准备开播（用户点击开播，开始推流）
     * setEventName(ANCHOR_LIVE_OK_CLICK)
     */
    public static final String ANCHOR_LIVE_OK_CLICK = "anchor_live_ok_click";


    //聊天工具栏----chatroom----------------
    /**
     * setEventName(AnalyticsEvents.CHATROOM_CHAT_CLICK)
     * 聊天按钮点击    聊天工具栏，聊天，用户点击聊天按钮，弹出聊天窗口
     */
    public static final String CHATROOM_CHAT_CLICK = "chatroom_chat_click";

    /**
     * setEventName(AnalyticsEvents.CHATROOM_LIVE_SHARE)
     * 点击分享    直播间，聊天工具栏，分享按钮点击，弹出分享提示弹层
     */
    public static final String CHATROOM_LIVE_SHARE = "chatroom_live_share";

    /**
     * setEventName(AnalyticsEvents.CHATROOM_MALL_CLICK)
     * 商城点击    直播间，聊天工具栏，商城按钮点击，用户点击商城入口时记录点击事件
     */
    public static final String CHATROOM_MALL_CLICK = "chatroom_mall_click";

    /**
     * setEventName(AnalyticsEvents.CHATROOM_QUIT_CLICK)
     * 直播间键盘「Close」
     * 直播间，聊天工具栏，关闭当前页面
     */
    public static final String CHATROOM_QUIT_CLICK = "chatroom_quit_click";

    /**
     * setEventName(AnalyticsEvents.CHATROOM_FULL_CLICK);
     * 全屏按钮点击    直播间，聊天工具栏，全屏
     */
    public static final String CHATROOM_FULL_CLICK = "chatroom_full_click";


    //观众直播间----------------------------------
    /**
     * setEventName(AnalyticsEvents.CHATROOM_AVATAR_CLICK)
     * 观众详情浏览 点击头像，打开用户资料
     */
    public static final String CHATROOM_AVATAR_CLICK = "chatroom_avatar_click";

    /**
     * -------------资料卡事件-------------（直播间统计）
     * 浏览人数 显示资料卡事件统计
     * setEventName(AnalyticsEvents.CHATROOM_USERPAGE_SHOWN)
     */
    public static final String CHATROOM_USERPAGE_SHOWN = "chatroom_userpage_shown";

    /**
     * 点击数 用户小窗－关注按钮统计
     * setEventName(AnalyticsEvents.CHATROOM_USERPAGE_FOLLOW_CLICK)
     */
    public static final String CHATROOM_USERPAGE_FOLLOW_CLICK = "chatroom_userpage_follow_click";

    /**
     * 点击数 用户小窗－回复按钮统计
     * setEventName(AnalyticsEvents.CHATROOM_USERPAGE_REPLY_CLICK)
     */
    public static final String CHATROOM_USERPAGE_REPLY_CLICK = "chatroom_userpage_reply_click";

    /**
     * 点击数 用户小窗－静音按钮统计
     * setEventName(AnalyticsEvents.CHATROOM_USERPAGE_MUTE_CLICK)
     */
    public static final String CHATROOM_USERPAGE_MUTE_CLICK = "chatroom_userpage_mute_click";

    /**
     * 点击数 用户小窗－拉黑按钮统计
     * setEventName(AnalyticsEvents.CHATROOM_USERPAGE_BLACK_CLICK)
     */
    public static final String CHATROOM_USERPAGE_BLACK_CLICK = "chatroom_userpage_black_click";

    /**
     * 点击数 用户小窗－进入主页按钮统计
     * setEventName(AnalyticsEvents.CHATROOM_USERPAGE_PAGE_CLICK)
     */
    public static final String CHATROOM_USERPAGE_PAGE_CLICK = "chatroom_userpage_page_click";


    //聊天工具栏观众---------------------------
    /**
     * 商城弹窗点击
     * setEventName(AnalyticsEvents.CHATROOM_MALL_MORE_CLICK)
     */
    public static final String CHATROOM_MALL_MORE_CLICK = "chatroom_mall_more_click";

    /**
     * 商城弹窗浏览
     * setEventName(AnalyticsEvents.CHATROOM_MALL_MORE_SHOWN)
     */
    public static final String CHATROOM_MALL_MORE_SHOWN = "chatroom_mall_more_shown";



    //聊天工具栏主播------------------------------
    /**
     * 分享    用于记录分享点击次数
     * 直播间，聊天工具栏，分享按钮点击
     * setEventName(AnalyticsEvents.CHATROOM_ANCHOR_SHARE_CLICK)
     */
    public static final String CHATROOM_ANCHOR_SHARE_CLICK = "chatroom_anchor_share_click";

    /**
     * 打开美颜
     * setEventName(AnalyticsEvents.CHATROOM_ANCHOR_BEAUTY_CLICK)
     * 直播间，聊天工具栏，美颜按钮点击
     */
    public static final String CHATROOM_ANCHOR_BEAUTY_CLICK = "chatroom_anchor_beauty_click";

    /**
     * 打开变声
     * setEventName(AnalyticsEvents.CHATROOM_ANCHOR_VOICE_CLICK)
     * 直播间，聊天工具栏，变声按钮点击
     */
    public static final String CHATROOM_ANCHOR_VOICE_CLICK = "chatroom_anchor_voice_click";


    /**
     * 被禁言
     * setEventName(AnalyticsEvents.CHATROOM_CHAT_LIMIT)
     */
    public static final String CHATROOM_CHAT_LIMIT = "chatroom_chat_limit";


    //Mydiamond---------------------------------
    /**
     * setEventName(AnalyticsEvents.MY_DIAMOND_SHOWN)
     * 购买钻石页面展示
     */
    public static final String MY_DIAMOND_SHOWN = "my_diamond_shown";

    /**
     * setEventName(AnalyticsEvents.MY_DIAMOND_BUY_CLICK)
     * 购买钻石按钮点击
     * 钻石购买页面，点击购买按钮时触发
     */
    public static final String MY_DIAMOND_BUY_CLICK = "my_diamond_buy_click";

    /**
     * setEventName(AnalyticsEvents.MY_DIAMOND_BUY_SUCCESS)
     * 购买钻石成功
     */
    public static final String MY_DIAMOND_BUY_SUCCESS = "my_diamond_buy_success";

    //广场页面----------------------------------
    //广场热门
    /**
     * 打开热门，浏览日志
     * setEventName(AnalyticsEvents.EXPLORE_HOT_BROWSE);
     */
    public static final String EXPLORE_HOT_BROWSE = "e_explore_hot_browse";

    /**
     * 点击热门
     * setEventName(AnalyticsEvents.EXPLORE_HOT_CLICK);
     */
    public static final String EXPLORE_HOT_CLICK = "e_explore_hot_click";

    /**
     * 搜索直播间按钮 行为    点击首页搜索直播间按钮
     * setEventName(AnalyticsEvents.EXPLORE_SEARCH_CLICK)
     */
    public static final String EXPLORE_SEARCH_CLICK = "e_explore_search_click";


    //首页Banner
    /**
     * 点击banner
     * setEventName(AnalyticsEvents.EXPLORE_BANNER_CLICK)
     */
    public static final String EXPLORE_BANNER_CLICK = "e_explore_banner_click";

    //用户注册与登录---------------------------------
    /**
     * 页面加载
     * setEventName(AnalyticsEvents.REG_OPEN)
     */
    public static final String REG_OPEN = "e_reg_open";

    /**
     * 登录方式点击
     * setEventName(AnalyticsEvents.REG_PLATFORM)
     */
    public static final String REG_PLATFORM = "e_reg_platform";

    /**
     * 设置国籍
     * setEventName(AnalyticsEvents.REG_COUNTRY)
     */
    public static final String REG_COUNTRY = "e_reg_country";

    /**
     * 完成注册事件
     * setEventName(AnalyticsEvents.REG_NEWUSER_PLATFORM)
     */
    public static final String REG_NEWUSER_PLATFORM = "e_reg_newuser_platform";


    /**
     * 性别选择展示
     * setEventName(AnalyticsEvents.REG_DATA_SHOWN)
     */
    public static final String REG_DATA_SHOWN = "e_reg_data_shown";

    /**
     * 完成注册后的页面统计
     * setEventName(AnalyticsEvents.REG_EXPLORE_SHOWN)
     */
    public static final String REG_EXPLORE_SHOWN = "e_reg_explore_shown";


    //猜用户想开播
    /**
     * 开播引导点击
     * setEventName(AnalyticsEvents.MY_ANCHOR_GUIDE_CLICK)
     */
    public static final String MY_ANCHOR_GUIDE_CLICK = "my_anchor_guide_click";

    //Onlive---封面上传
    /**
     * 开播时上传或者选择封面统计
     * setEventName(AnalyticsEvents.ANCHOR_ONLIVE_CLICK)
     */
    public static final String ANCHOR_ONLIVE_CLICK = "anchor_onlive_click";


    //绑定微信信息
    /**
     * 绑定微信页面  视图
     * setEventName(AnalyticsEvents.BINDING_WECHAT_SHOWN)
     */
    public static final String BINDING_WECHAT_SHOWN = "binding_wechat_shown";

    /**
     * 绑定微信页面  按钮
     * setEventName(AnalyticsEvents.BINDING_WECHAT_CLICK)
     */
    public static final String BINDING_WECHAT_CLICK = "binding_wechat_click";


    //分享按钮点击
    /**
     * 直播间分享成功
     * setEventName(AnalyticsEvents.CHATROOM_SHARE_SUCCESS)
     */
    public static final String CHATROOM_SHARE_SUCCESS = "chatroom_share_success";


    // 购买失败
    /**
     * setEventName(AnalyticsEvents.MY_DIAMOND_BUY_FAIL)
     * 购买钻石失败
     */
    public static final String MY_DIAMOND_BUY_FAIL = "my_diamond_buy_fail";

    //热门
    //热门弹出页
    /**
     * 打开热门时弹框页面
     * setEventName(AnalyticsEvents.EXPLORE_HOT_POP_CLICK);
     */
    public static final String EXPLORE_HOT_POP_CLICK = "e_explore_hot_pop_click";

    /**
     * 用户点击热门侧边栏的弹出页面开播入口
     * setEventName(AnalyticsEvents.EXPLORE_HOT_SPLASH_CLICK);
     */
    public static final String EXPLORE_HOT_SPLASH_CLICK = "e_explore_hot_splash_click";

    /**
     * 打开热门弹出页浏览次数
     * setEventName(AnalyticsEvents.EXPLORE_HOT_POP_BROWSE);
     */
    public static final String EXPLORE_HOT_POP_BROWSE = "e_explore_hot_pop_browse";

    /**
     * 热门侧边栏的弹出页面 画廊 点击浏览次数统计
     * setEventName(AnalyticsEvents.EXPLORE_HOT_SPLASH_BROWSE);
     */
    public static final String EXPLORE_HOT_SPLASH_BROWSE = "e_explore_hot_splash_browse";

    //热门刷新国家
    /**
     * 在热门中刷新国家
     * setEventName(AnalyticsEvents.EXPLORE_HOT_REFRESH);
     */
    public static final String EXPLORE_HOT_REFRESH = "e_explore_hot_refresh";

    //热门重新选择国家
    /**
     * setEventName(AnalyticsEvents.EXPLORE_HOT_COUNTRY_CLICK);
     */
    public static final String EXPLORE_HOT_COUNTRY_CLICK = "e_explore_hot_country_click";

    /**
     * 观众直播间弹窗的开播邀请点击
     * setEventName(AnalyticsEvents.CHATROOM_POP_CLICK)
     */
    public static final String CHATROOM_POP_CLICK = "chatroom_pop_click";
    /**
     * 观众直播间弹窗的开播邀请浏览
     * setEventName(AnalyticsEvents.CHATROOM_POP_BROWSE)
     */
    public static final String CHATROOM_POP_BROWSE = "chatroom_pop_browse";


    //退出礼物页面，购买钻石
    /**
     * setEventName(AnalyticsEvents.CHATROOM_MALL_OUT_CLICK)
     * u币，选择礼物，关闭商城
     */
    public static final String CHATROOM_MALL_OUT_CLICK = "chatroom_mall_out_click";

    /**
     * setEventName(AnalyticsEvents.CHATROOM_MALL_OUT_CHOICE_CLICK);
     * u币，选择礼物，gift tab消失时点击u币兑换次数
     */
    public static final String CHATROOM_MALL_OUT_CHOICE_CLICK = "chatroom_mall_out_choice_click";

    //直播间弹出分享
    /**
     * 退出直播间时弹框显示分享
     * setEventName(AnalyticsEvents.CHATROOM_IN_GIF_SHOWN);
     */
    public static final String CHATROOM_IN_GIF_SHOWN = "chatroom_in_gif_shown";

    /**
     * 打开兑换u币页面
     * setEventName(AnalyticsEvents.MY_UCOIN_CHANGE_SHOWN)
     */
    public static final String MY_UCOIN_CHANGE_SHOWN = "my_ucoin_change_shown";

    /**
     * 兑换u币成功
     * setEventName(AnalyticsEvents.MY_UCOIN_CHANGE_SUCCESS)
     */
    public static final String MY_UCOIN_CHANGE_SUCCESS = "my_ucoin_change_success";

    /**
     * 点击兑换u币
     * setEventName(AnalyticsEvents.MY_UCOIN_RED_CLICK)
     */
    public static final String MY_UCOIN_RED_CLICK = "my_ucoin_red_click";
    /**
     * 兑换请求成功
     * setEventName(AnalyticsEvents.MY_UCOIN_RED_SUCCESS)
     */
    public static final String MY_UCOIN_RED_SUCCESS = "my_ucoin_red_success";

    /**
     * 选择语言
     * setEventName(AnalyticsEvents.MY_CHANGE_LANGUAGE_CHOICE)
     */
    public static final String MY_CHANGE_LANGUAGE_CHOICE = "my_change_language_choice";

    /**
     * 绑定手机号界面展示
     * setEventName(AnalyticsEvents.BINDING_MOBILE_SHOWN)
     */
    public static final String BINDING_MOBILE_SHOWN = "binding_mobile_shown";
    /**
     * 绑定手机号界面点击
     * setEventName(AnalyticsEvents.BINDING_MOBILE_CLICK)
     */
    public static final String BINDING_MOBILE_CLICK = "binding_mobile_click";

    /**
     * 打开更换头像弹窗
     * setEventName(AnalyticsEvents.AVATAR_UPDATE_SHOWN)
     */
    public static final String AVATAR_UPDATE_SHOWN = "avatar_update_shown";
    /**
     * 点击拍照更换头像
     * setEventName(AnalyticsEvents.AVATAR_UPDATE_CAMERA_CLICK)
     */
    public static final String AVATAR_UPDATE_CAMERA_CLICK = "avatar_update_camera_click";
    /**
     * 拍照更换头像成功
     * setEventName(AnalyticsEvents.AVATAR_UPDATE_CAMERA_SUCCESS)
     */
    public static final String AVATAR_UPDATE_CAMERA_SUCCESS = "avatar_update_camera_success";
    /**
     * 点击照片更换头像
     * setEventName(AnalyticsEvents.AVATAR_UPDATE_PHOTO_CLICK)
     */
    public static final String AVATAR_UPDATE_PHOTO_CLICK = "avatar_update_photo_click";
    /**
     * 照片更换头像成功
     * setEventName(AnalyticsEvents.AVATAR_UPDATE_PHOTO_SUCCESS)
     */
    public static final String AVATAR_UPDATE_PHOTO_SUCCESS = "avatar_update_photo_success";

    /**
     * 他人页面粉丝列表浏览
     * setEventName(AnalyticsEvents.OTHERPAGE_FANS_SHOWN)
     */
    public static final String OTHERPAGE_FANS_SHOWN = "otherpage_fans_shown";

    /**
     * 他人页面关注列表浏览
     * setEventName(AnalyticsEvents.OTHERPAGE_FOLLOWS_SHOWN)
     */
    public static final String OTHERPAGE_FOLLOWS_SHOWN = "otherpage_follows_shown";

    /**
     * 我的浏览
     * setEventName(AnalyticsEvents.MYFANS_SHOWN)
     */
    public static final String MYFANS_SHOWN = "myfans_shown";

    /**
     * 我的浏览
     * setEventName(AnalyticsEvents.MYFOLLOWS_SHOWN)
     */
    public static final String MYFOLLOWS_SHOWN = "myfollows_shown";


    /**
     * 设置页展示
     * setEventName(AnalyticsEvents.SET_SHOWN)
     */
    public static final String SET_SHOWN = "set_shown";

    /**
     * 设置项展示
     * setEventName(AnalyticsEvents.SET_UP_SHOWN)
     */
    public static final String SET_UP_SHOWN = "set_up_shown";

    /**
     * 设置成功
     * setEventName(AnalyticsEvents.SET_UP_SUCCESS)
     */
    public static final String SET_UP_SUCCESS = "set_up_success";

    /**
     * 主播相关推送浏览
     * setEventName(AnalyticsEvents.HOST_PUSH_SHOWN);
     */
    public static final String HOST_PUSH_SHOWN = "host_push_shown";

    /**
     * 主播相关推送点击
     * setEventName(AnalyticsEvents.HOST_PUSH_CLICK);
     */
    public static final String HOST_PUSH_CLICK = "host_push_click";

    /**
     * 营运推送浏览
     * setEventName(AnalyticsEvents.OP_PUSH_SHOWN);
     */
    public static final String OP_PUSH_SHOWN = "op_push_shown";

    /**
     * 营运推送点击
     * setEventName(AnalyticsEvents.OP_PUSH_CLICK);
     */
    public static final String OP_PUSH_CLICK = "op_push_click";

    /**
     * 私信点击
     * setEventName(AnalyticsEvents.CHATROOM_WHISPER_CLICK)
     */
    public static final String CHATROOM_WHISPER_CLICK = "chatroom_whisper_click";

    //---连续发言
    /**
     * 连续发言
     * setEventName(AnalyticsEvents.DM_PUBLISH_SUCCESS)
     */
    public static final String DM_PUBLISH_SUCCESS = "dm_publish_success";


    //-----------------------------------个人页面-------------------
    /**
     * 点击等级进入等级页
     * setEventName(AnalyticsEvents.MY_LEVEL_CLICK)
     */
    public static final String MY_LEVEL_CLICK = "my_level_click";


    /**
     * From here on the constants are value labels rather than event names: login platforms,
     * countries, genders, purchase outcomes and one attribute key. Unlike the event names above,
     * they carry no e_ prefix and no page prefix. Comparisons on them are case-sensitive.
     */
    public static final String WECHAT = "wechat";
    /**
     * Separate from WECHAT, so the two are reported as distinct values.
     */
    public static final String WECHAT_FRIEND = "wechat_friend";
    public static final String QQ = "qq";
    /**
     * QZON's value is written as shown, and that text is what gets reported.
     */
    public static final String QZON = "qzon";
    public static final String FACEBOOK = "facebook";
    /**
     * Capitalised, unlike most of its neighbours such as "qq" and "sina"; the exact case is the
     * value sent, so code that compares or rebuilds these labels must not normalise case.
     */
    public static final String LINE = "Line";
    public static final String SINA = "sina";
    public static final String PHONE = "phone";
    /**
     * Also capitalised ("Google"), like LINE, while TWITTER and FACEBOOK are lowercase.
     */
    public static final String GOOGLE = "Google";
    public static final String TWITTER = "twitter";
    /**
     * Country labels; all are lowercase except JAPAN.
     */
    public static final String CHINA = "china";
    public static final String TAIWAN = "taiwan";
    public static final String VIETNAM = "vietnam";
    public static final String JAPAN = "Japan";
    /**
     * Holds the same text as OTHER_SOURCE, so a received "other" cannot show which of the two
     * constants produced it.
     */
    public static final String OTHER = "other";
    /**
     * EventTracker.trackUserGender writes MALE when UserPrefs.getGender() returns 1 and FEMALE for
     * any other value, so a gender of 0 or an unset one is also reported as female.
     */
    public static final String MALE = "male";
    public static final String FEMALE = "female";

    /**
     * Both contain a space and are plain text rather than codes; they are sent exactly as written.
     */
    public static final String USER_CANCELED = "user canceled";
    public static final String BUY_SUCCESS = "buy success";

    /**
     * Same text as the literal key that EventTracker.trackUserGender puts into its params map, so
     * the gender label is stored under this key; the constant and that literal must change
     * together.
     */
    public static final String GENDER_KEY = "key_1";

    /**
     * Equal to OTHER; the two constants can be swapped without changing what is reported.
     */
    public static final String OTHER_SOURCE = "other";
}
