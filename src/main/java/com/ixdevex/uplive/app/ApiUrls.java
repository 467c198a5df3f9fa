package com.ixdevex.uplive.app;

/**
 * The backend's URLs. All of them derive from one setting, the system property "api.base.url"
 * (scheme, host and port, e.g. the backend stand-in's loopback address in runs and tests); no host
 * is written here. API calls go to base + "/api/" + the endpoint's proto name, uploads to
 * base + "/upload/" + kind. Both environments use that one setting.
 */
public class ApiUrls {

    public enum EnvironmentType {
        PRODUCT, STAGE
    }

    public static EnvironmentType environment = EnvironmentType.PRODUCT;

    public static void setEnvironment(EnvironmentType type) {
        environment = type;
    }

    // Read on every call, so a run may point the app at its server at any time.
    private static String base() {
        return System.getProperty("api.base.url", "");
    }

    private static String api(String endpoint) {
        return base() + "/api/" + endpoint;
    }

    public static String getUploadUrl() {
        return base() + "/upload/file";
    }

    public static String getAudioUploadUrl() {
        return base() + "/upload/audio";
    }

    public static String getVideoUploadUrl() {
        return base() + "/upload/video";
    }

    // account
    public static String thirdCheckRegisterUrl() { return api("ThirdCheckRegister"); }
    public static String thirdPartyCheckUrl() { return api("ThirdPartyCheck"); }
    public static String smsSendCodeUrl() { return api("SmsSendCode"); }
    public static String userLoginUrl() { return api("UserLogin"); }
    public static String logoutUrl() { return api("UserLogout"); }
    public static String bindMobilephoneUrl() { return api("BindMobilephone"); }
    public static String searchUserUrl() { return api("SearchUser"); }
    public static String appManageUrl() { return api("AppManage"); }
    public static String systemPreloadUrl() { return api("SystemPreload"); }

    // user, profile, follow
    public static String profileGetUrl() { return api("ProfileGet"); }
    public static String chatRoomProfileGetUrl() { return api("ChatRoomProfileGet"); }
    public static String profileSetUrl() { return api("ProfileSet"); }
    public static String followUserListUrl() { return api("FollowUserList"); }
    public static String followUserAddUrl() { return api("FollowUserAdd"); }
    public static String followUserUnfollowUrl() { return api("FollowUserUnfollow"); }
    public static String followFansListUrl() { return api("FollowFansList"); }
    public static String reportAddUrl() { return api("ReportAdd"); }
    public static String albumListUrl() { return api("AlbumList"); }

    // live lists
    public static String getFeedHotListUrl() { return api("FeedHotList"); }
    public static String getCountryLiveListUrl() { return api("CountryLiveList"); }
    public static String getLocalHotListUrl() { return api("LocalHotList"); }
    public static String getFeedFollowListUrl() { return api("FeedFollowList"); }

    // live room, share, admin
    public static String roomAnchorCreateUrl() { return api("RoomAnchorCreate"); }
    public static String roomAnchorStartUrl() { return api("RoomAnchorStart"); }
    public static String roomNormalIntoUrl() { return api("RoomNormalInto"); }
    public static String roomAnchorQuitUrl() { return api("RoomAnchorQuit"); }
    public static String roomLiveStatusGetUrl() { return api("RoomLiveStatusGet"); }
    public static String roomAnchorDisabledGetUrl() { return api("RoomAnchorDisabledGet"); }
    public static String configInfoGetUrl() { return api("ConfiginfoGet"); }
    public static String systemConfigGetUrl() { return api("SystemConfigGet"); }
    public static String liveShareUrl() { return api("LiveShare"); }
    public static String activityShareDiamondUrl() { return api("ActivityShareDiamond"); }
    // the translation service that a chat row is translated by
    public static String translateUrl() { return base() + "/language/translate/v2"; }
    public static String roomAdminShutupUrl() { return api("RoomAdminShutup"); }
    public static String roomAdminDisabledAnchorUrl() { return api("RoomAdminDisabledAnchor"); }
    public static String sensitiveWordsListUrl() { return api("SensitiveWordsList"); }

    // mall
    public static String mallContributionRankUrl() { return api("MallContributionRank"); }
    public static String mallRechargeConfigUrl() { return api("MallRechargeConfig"); }
    public static String mallPayOrderUrl() { return api("MallPayOrder"); }
    public static String mallPayValidateUrl() { return api("MallPayValidate"); }
    public static String mallBillExchangeDiamondConfigUrl() { return api("MallBillExchangeDiamondConfig"); }
    public static String mallBillExchangeDiamondExchangeUrl() { return api("MallBillExchangeDiamondExchange"); }
    public static String mallBillExchangeDiamondResultUrl() { return api("MallBillExchangeDiamondResult"); }
    public static String mallWithdrawStatusUrl() { return api("MallWithdrawStatus"); }
    public static String mallWithdrawExecuteUrl() { return api("MallWithdrawExecute"); }
    public static String mallWithdrawResultUrl() { return api("MallWithdrawResult"); }
    public static String mallWithdrawSummaryUrl() { return api("MallWithdrawSummary"); }
    public static String mallWithdrawBindUrl() { return api("MallWithdrawBind"); }
    public static String mallGiftSendUrl() { return api("MallGiftSend"); }
    public static String mallGiftSendResultUrl() { return api("MallGiftSendResult"); }
    public static String mallGiftListUrl() { return api("MallGiftList"); }

    // popups and splash ads; their images are served from the same base
    public static String popUpGetUrl() { return api("PopUpGet"); }
    public static String popupImageUrl(String fileName) { return base() + "/oauthgame/" + fileName; }

    // the push channel's id of this device (PushHelper)
    public static String pushTokenSetUrl() { return api("PushTokenSet"); }
}
