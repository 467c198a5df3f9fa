/*
 * Keeps the signed-in user's account data in static fields backed by the "prefs" SharedPreferences
 * file, with device-wide settings in a second file named by prefsName. Getters read the stored
 * value lazily while their field still holds its unset marker (0, -1, null or empty), and setters
 * write the field and commit the preference together. Many keys end with the current user id, so
 * those values follow whichever account getUserId returns at call time. saveProfile and
 * updateProfileFields copy a whole ProfileModel in one edit, logout wipes fields and the "prefs"
 * file, and getDb caches the database manager for the current user's file.
 */
package com.ixdevex.uplive.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdevex.common.Logger;
import com.ixdevex.db.DbHelper;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.uplive.model.user.ProfileModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;

public class UserPrefs {
    private static String setting;
    /**
     * 0 means not yet loaded; getUserId reads the stored id only while the field is 0.
     */
    private static long userId = 0;
    private static String userToken = null;
    private static String userName = null;
    private static String avatar = null;
    private static String showUrl = null;
    /**
     * -1 marks gender, the follow and fan totals and the balance fields below as not loaded; any
     * other value, 0 included, is served from memory.
     */
    private static int gender = -1;
    private static String password = null;
    private static String phone = null;
    private static String upLiveCode = null;
    private static String signature = null;
    private static int followTotal = -1;
    private static int fanTotal = -1;
    private static String countryCode = null;
    private static String countryName = null;
    private static ProfileModel profile;
    private static long diamond = -1;
    private static long bill = -1;
    private static long inBill = -1;
    private static long outDiamond = -1;
    /**
     * One cached manager for the current user's database; see getDb.
     */
    private static DbManager db;
    private static boolean savedPhoneContact = false;
    /**
     * Domain to IP list map filled by AppInitializer.preloadIps and emptied by switchEnvironment;
     * logout and resetFields leave it alone.
     */
    public static Map<String, List<String>> domainIps = new HashMap<>();

    public static void setUserId(long uid) {
        UserPrefs.userId = uid;
        // commit writes synchronously, so the id is on disk before this returns.
        UserPrefs.getPrefs().edit().putLong("userId", uid).commit();
    }

    public static long getUserId() {
        // With no stored id the read also returns 0, so the field stays 0 and each call reads the
        // preferences again.
        if (UserPrefs.userId == 0) {
            UserPrefs.userId = getPrefs().getLong("userId",0);
        }
        return UserPrefs.userId;
    }

    public static ProfileModel getProfile() {
        // Loads the profile from the current user's database by id and caches it; if nothing is
        // found an empty ProfileModel is cached instead, so null comes back only when an exception
        // is thrown before that fallback.
        try {
            if (profile == null) {
                profile = getDb(getDbFileName()).findById(ProfileModel.class, getUserId());
            }

            if (profile == null) {
                profile = new ProfileModel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return profile;
    }

    public static void onReset() {
    }

    /**
     * Grade falls back to 1 when getProfile returns null; the other fields come from the lazy
     * getters, so this works before any saveProfile in the current process.
     */
    public static GarudaMessage.UserInfo toUserInfo() {
        return GarudaMessage.UserInfo.newBuilder()
                .setUserName(getUserName())
                .setUserSex(getGender())
                .setUserIcon(getAvatar())
                .setUserGrade(getProfile() == null ? 1 : getProfile().getGrade())
                .setUId(getUserId())
                .setUType(GarudaMessage.UserType.NORMAL)
                .build();
    }

    public static void setProfile(ProfileModel profile) {
        Logger.debugWithTag("profilemodel", profile != null ? "true" : "null");
        // Only the memory copy changes; the database is untouched, and passing null makes the next
        // getProfile reload from it.
        UserPrefs.profile = profile;
    }

    public static void setSetting(String setting) {
        UserPrefs.getPrefs().edit().putString("setting", setting).commit();
    }

    public static String getSetting() {
        // Read from storage on every call, since setSetting writes only the preference and the
        // field could otherwise go stale.
        UserPrefs.setting = getPrefs().getString("setting", "");
        return UserPrefs.setting;
    }

    public static String getUserIdString() {
        return String.valueOf(getUserId());
    }

    public static void setUserToken(String userToken) {
        UserPrefs.userToken = userToken;
        getPrefs().edit().putString("userToken", UserPrefs.userToken).commit();
    }

    public static String getUserToken() {
        // isEmpty treats null and "" alike, so a stored empty token is read again on each call;
        // the same holds for the other string getters below.
        if (TextUtils.isEmpty(userToken)) {
            UserPrefs.userToken = getPrefs().getString("userToken", "");
        }
        return userToken;
    }

    public static String getUserPhone() {
        if (TextUtils.isEmpty(phone)) {
            UserPrefs.phone = getPrefs().getString("userPhone", "");
        }
        return phone;
    }

    public static void setUserPhone(String phone) {
        UserPrefs.phone = phone;

        getPrefs().edit().putString("userPhone", UserPrefs.phone).commit();
    }

    public static void setUserName(String userName) {
        UserPrefs.userName = userName;
        UserPrefs.getPrefs().edit().putString("userName", UserPrefs.userName).commit();
    }

    public static String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            UserPrefs.userName = getPrefs().getString("userName", "");
        }

        return UserPrefs.userName;
    }

    public static void setAvatar(String avatar) {
        UserPrefs.avatar = avatar;
        UserPrefs.getPrefs().edit().putString("userAvatar", UserPrefs.avatar).commit();
    }

    public static String getShowUrl() {
        if (TextUtils.isEmpty(showUrl)) {
            UserPrefs.showUrl = getPrefs().getString("showUrl", "");
        }
        return UserPrefs.showUrl;
    }

    public static void setShowUrl(String showUrl) {
        UserPrefs.showUrl = showUrl;

        UserPrefs.getPrefs().edit().putString("showUrl", UserPrefs.showUrl).commit();
    }

    public static boolean isFemale() {
        // Only the stored value 2 counts as female.
        return getGender() == 2;
    }

    public static String getAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            UserPrefs.avatar = getPrefs().getString("userAvatar", "");
        }
        return UserPrefs.avatar;
    }

    public static void setGender(int gender) {
        UserPrefs.gender = gender;
        UserPrefs.getPrefs().edit().putInt("userGender", UserPrefs.gender).commit();
    }

    public static boolean isSavedPhoneContact() {
        // Caches only a true answer; while false, each call re-reads the stored flag.
        if (!UserPrefs.savedPhoneContact) {
            UserPrefs.savedPhoneContact = getPrefs().getBoolean("isSavedPhoneContact", false);
        }

        return UserPrefs.savedPhoneContact;
    }

    /** the API should not be used. **/
    @Deprecated
    public static void setSavedPhoneContact(boolean isSaved) {
        UserPrefs.getPrefs().edit().putBoolean("isSavedPhoneContact", isSaved).commit();
    }

    public static int getGender() {
        // Unlike the -1 marker, the stored default is 0, so an account with no saved gender is
        // cached as 0 after the first call.
        if (UserPrefs.gender == -1) {
            UserPrefs.gender = getPrefs().getInt("userGender",0);
        }
        return UserPrefs.gender;
    }

    public static void setPassword(String pwd) {
        UserPrefs.password = pwd;
        getPrefs().edit().putString("userpass", UserPrefs.password).commit();
    }

    public static String getPassword() {
        if (TextUtils.isEmpty(password)) {
            UserPrefs.password = getPrefs().getString("userpass", "");
        }
        return UserPrefs.password;
    }

    public static boolean isLoggedIn() {
        // All three must be present: a nonzero id, a token and a password; after resetFields
        // blanks them this returns false.
        return getUserId() != 0 && !TextUtils.isEmpty(getUserToken()) && !TextUtils.isEmpty(getPassword());
    }

    /**
     * DB相关
     */
    public static String getDbFileName() {
        // For user id 42 this is AppConfig.dbPathPrefix followed by "42.db"; with id 0 it yields
        // the prefix followed by "0.db".
        return AppConfig.dbPathPrefix + UserPrefs.getUserId() + ".db";
    }

    public static String getGroupDbFileName(String groupId) {
        // For user 42 and group "7" the name ends in "42G7.db", placing group databases beside the
        // user's own file.
        return AppConfig.dbPathPrefix + UserPrefs.getUserId() + "G" + groupId + ".db";
    }

    public static SharedPreferences getPrefs() {
        return getPrefsByName("prefs");
    }

    public static SharedPreferences getPrefsByName(String name) {
        // Requires AppConfig.appContext to be set before any getter or setter runs;
        // MODE_MULTI_PROCESS makes the platform recheck the file for changes from other processes
        // when it is fetched.
        return AppConfig.appContext.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    public static Map<String, List<String>> getIpMap() {
        return domainIps;
    }

    public static void saveProfile(ProfileModel profile){

        if (profile != null) {
            // The new-user check answers before the login, under the uid stored then; its answer
            // goes on to the account that logs in.
            boolean newUser = isNewUser();
            SharedPreferences.Editor e = UserPrefs.getPrefs().edit();
            // The id is switched before setNewUser and the bill key are written, so both land
            // under the new account's keys.
            UserPrefs.userId = profile.getUid();
            setNewUser(newUser);
            UserPrefs.password = profile.getPassword();
            UserPrefs.phone = profile.getMobilePhone();
            UserPrefs.userToken = profile.getUserToken();
            UserPrefs.avatar = profile.getAvatar();
            UserPrefs.gender = profile.getGender();
            UserPrefs.userName = profile.getUsername();
            UserPrefs.setting = profile.getSetting();
            UserPrefs.upLiveCode = profile.getUpliveCode();
            UserPrefs.signature = profile.getSignature();
            UserPrefs.followTotal = profile.getFollowTotal();
            UserPrefs.fanTotal = profile.getFanTotal();
            bill = profile.getModel() == null ? 0 : profile.getModel().getBill();
            e.putLong("userId", profile.getUid());
            e.putString("userpass", profile.getPassword());
            e.putString("userPhone", profile.getMobilePhone());
            e.putString("userToken", profile.getUserToken());
            e.putString("userAvatar", profile.getAvatar());
            e.putInt("userGender", profile.getGender());
            e.putString("userName", profile.getUsername());
            e.putString("setting", profile.getSetting());
            e.putString("upLiveCode", profile.getUpliveCode());
            e.putString("signature", profile.getSignature());
            e.putInt("followTotal", profile.getFollowTotal());
            e.putInt("fanTotal", profile.getFanTotal());
            e.putLong("bill" + getUserId(), profile.getModel() == null ? 0 : profile.getModel().getBill());
            // apply writes in the background, but the fields were already set above, so getters
            // see the new values at once.
            e.apply();

            // Without a balance model inBill keeps its previous value, while bill above is set to
            // 0.
            if (profile.getModel() != null) {
                UserPrefs.setInBill(profile.getModel().getInBill());
            }

            UserPrefs.setProfile(profile);
            UserPrefs.setCountryCode(profile.getCountryCode());
            // Stamps the sync time with the current clock under the new user's key.
            UserPrefs.setLastSyncTime(System.currentTimeMillis());
        }
    }

    /**
     * Refreshes display fields from a newer profile but keeps the id, password and token, leaves
     * the new-user flag alone and does not stamp the sync time, unlike saveProfile.
     */
    public static void updateProfileFields(ProfileModel model){
        if (model!= null) {
            SharedPreferences.Editor e = UserPrefs.getPrefs().edit();
            UserPrefs.phone = model.getMobilePhone();
            UserPrefs.avatar = model.getAvatar();
            UserPrefs.gender = model.getGender();
            UserPrefs.userName = model.getUsername();
            UserPrefs.setting = model.getSetting();
            UserPrefs.upLiveCode = model.getUpliveCode();
            UserPrefs.signature = model.getSignature();
            UserPrefs.followTotal = model.getFollowTotal();
            UserPrefs.fanTotal = model.getFanTotal();
            bill = model.getModel() == null ? 0 : model.getModel().getBill();
            e.putString("userPhone", model.getMobilePhone());
            e.putString("userAvatar", model.getAvatar());
            e.putInt("userGender", model.getGender());
            e.putString("userName", model.getUsername());
            e.putString("setting", model.getSetting());
            e.putString("upLiveCode", model.getUpliveCode());
            e.putString("signature", model.getSignature());
            e.putInt("followTotal", model.getFollowTotal());
            e.putInt("fanTotal", model.getFanTotal());
            e.putLong("bill" + getUserId(), model.getModel() == null ? 0 : model.getModel().getBill());
            e.apply();

            if (model.getModel() != null) {
                UserPrefs.setInBill(model.getModel().getInBill());
            }

            UserPrefs.setProfile(model);
            UserPrefs.setCountryCode(model.getCountryCode());
        }
    }

    public static void setLastSyncTime(long time) {
        // The key ends with the user id, so each account keeps its own sync time.
        getPrefs().edit().putLong("tk8h" + getUserId(), time).commit();
    }

    public static long getLastSyncTime() {
        return getPrefs().getLong("tk8h" + getUserId(),0);
    }

    public static void setContactListUpdateTime(int time) {
        getPrefs().edit().putInt("ContactGetListUtime", time).commit();
    }

    public static int getContactListUpdateTime() {
        return getPrefs().getInt("ContactGetListUtime", 0);
    }


    public static void setUpLiveCode(String upLiveCode) {
        UserPrefs.upLiveCode = upLiveCode;

        getPrefs().edit().putString("upLiveCode", upLiveCode).commit();
    }

    public static String getUpLiveCodeValue() {
        // The stored value is returned without being cached, so while the field is empty each call
        // reads storage; signature below behaves the same.
        return TextUtils.isEmpty(upLiveCode) ? UserPrefs.getPrefs().getString("upLiveCode", "") : UserPrefs.upLiveCode;
    }

    public static void setSignature(String signature) {
        UserPrefs.signature = signature;

        getPrefs().edit().putString("signature", signature).commit();
    }

    public static String getSignatureValue() {
        return TextUtils.isEmpty(signature) ? UserPrefs.getPrefs().getString("signature", "") : UserPrefs.signature;
    }

    public static void setFollowTotal(int followTotal) {
        // Negative counts are ignored, so the -1 marker cannot be stored through this setter.
        if (followTotal >= 0) {
            UserPrefs.followTotal = followTotal;
            getPrefs().edit().putInt("followTotal", followTotal).commit();
        }
    }

    public static int getFollowTotal() {
        // While the field is -1, for example after resetFields, the stored count is returned,
        // defaulting to 0.
        return followTotal == -1 ? UserPrefs.getPrefs().getInt("followTotal", 0) : UserPrefs.followTotal;
    }

    public static void setFanTotal(int fanTotal) {
        UserPrefs.fanTotal = fanTotal;
        getPrefs().edit().putInt("fanTotal", fanTotal).commit();
    }

    public static int getFanTotal() {
        return fanTotal == -1 ? UserPrefs.getPrefs().getInt("fanTotal", 0) : UserPrefs.fanTotal;
    }

    public static void setRate(float rate) {
        // Rate and the money and currency values below are keyed per user id and read straight
        // from storage, so another account sees its own values, or 0 and "" when it has none.
        UserPrefs.getPrefs().edit().putFloat("rate" + getUserId(), rate).commit();
    }

    public static float getRate() {
        return UserPrefs.getPrefs().getFloat("rate" + getUserId(), 0);
    }

    /** 本地货币money，max, min **/
    public static void setMoney(int money) {
        UserPrefs.getPrefs().edit().putInt("money" + getUserId(), money).commit();
    }

    public static int getMoney() {
        return UserPrefs.getPrefs().getInt("money" + getUserId(), 0);
    }

    public static void setMaxMoney(int maxMoney) {
        UserPrefs.getPrefs().edit().putInt("maxMoney" + getUserId(), maxMoney).commit();
    }

    public static int getMaxMoney() {
        return UserPrefs.getPrefs().getInt("maxMoney" + getUserId(), 0);
    }

    public static void setMinMoney(int minMoney) {
        UserPrefs.getPrefs().edit().putInt("minMoney" + getUserId(), minMoney).commit();
    }

    public static int getMinMoney() {
        return UserPrefs.getPrefs().getInt("minMoney" + getUserId(), 0);
    }

    public static void setCurrency(String currency) {
        UserPrefs.getPrefs().edit().putString("currency" + getUserId(), currency).commit();
    }

    public static String getCurrency() {
        return UserPrefs.getPrefs().getString("currency" + getUserId(), "");
    }

    public static void setDiamond(long diamond) {
        UserPrefs.diamond = diamond;
        UserPrefs.getPrefs().edit().putLong("diamond" + getUserId(), diamond).commit();
    }

    public static long getDiamond() {
        // With the field at -1 the stored value is read without updating the field, so each call
        // hits storage until setDiamond runs; bill, inBill and outDiamond work the same way.
        return UserPrefs.diamond == -1 ? UserPrefs.getPrefs().getLong("diamond" + getUserId(), 0) : UserPrefs.diamond;
    }

    public static void setBill(long bill) {
        UserPrefs.bill = bill;
        UserPrefs.getPrefs().edit().putLong("bill" + getUserId(), bill).commit();
    }

    public static long getBill() {
        return UserPrefs.bill == -1 ? UserPrefs.getPrefs().getLong("bill" + getUserId(), 0) : UserPrefs.bill;
    }

    public static void setInBill(long inBill) {
        UserPrefs.inBill = inBill;
        UserPrefs.getPrefs().edit().putLong("inbill" + getUserId(), inBill).commit();
    }

    public static long getInBill() {
        return UserPrefs.inBill == -1 ? UserPrefs.getPrefs().getLong("inbill" + getUserId(), 0) : UserPrefs.inBill;
    }

    public static void setOutDiamond(long outDiamond) {
        UserPrefs.outDiamond = outDiamond;
        UserPrefs.getPrefs().edit().putLong("outdiamond" + getUserId(), outDiamond).commit();
    }

    public static long getOutDiamond() {
        return UserPrefs.outDiamond == -1 ? UserPrefs.getPrefs().getLong("outdiamond" + getUserId(), 0) : UserPrefs.outDiamond;
    }

    public static void setCountryCode(String countryCode) {
        // Writes under a per-user key computed at call time, so it must run after the user id is
        // set, as saveProfile does.
        UserPrefs.countryCode = countryCode;
        UserPrefs.getPrefs().edit().putString("countryCode" + getUserId(), countryCode).commit();
    }

    public static String getCountryCodeValue() {
        return TextUtils.isEmpty(countryCode) ? UserPrefs.getPrefs().getString("countryCode" + getUserId(), "") : UserPrefs.countryCode;
    }

    public static void setCountryName(String countryName) {
        // Only the stored value is written; countryName is never assigned in this class, so
        // getCountryNameValue reads storage each time.
        UserPrefs.getPrefs().edit().putString("countryName" + getUserId(), countryName).commit();
    }

    public static String getCountryNameValue() {
        return TextUtils.isEmpty(countryName) ? UserPrefs.getPrefs().getString("countryName" + getUserId(), "") : UserPrefs.countryName;
    }

    public static void markFirstRun() {
        // Stores 1; isFirstRun treats the absent key's default of 0 as the first run, once per
        // user id.
        UserPrefs.getPrefs().edit().putInt("isFirst" + getUserId(), 1).commit();
    }

    public static boolean isFirstRun() {
        return UserPrefs.getPrefs().getInt("isFirst" + getUserId(), 0) == 0;
    }

    public static boolean isShortcutAdded(){
        // These device-wide flags live in the file named by prefsName, which logout does not
        // clear, so the shortcut flag, hardware setting and language survive a logout.
        return UserPrefs.getPrefsByName(UserPrefs.prefsName).getBoolean("isShortcutAdded", false);
    }
    /**
     * Static initializers run when the class loads, before any static method is called, so
     * declaring this after isShortcutAdded does not leave it null there.
     */
    public static String prefsName = "s_name";
    public static void markShortcutAdded() {
        UserPrefs.getPrefsByName(UserPrefs.prefsName).edit().putBoolean("isShortcutAdded", true).commit();
    }

    public static boolean isBroadcastUsingHardware() {
        // Defaults to true when nothing has been saved.
        return UserPrefs.getPrefsByName(UserPrefs.prefsName).getBoolean("isBroadcastUsingHardware", true);
    }

    public static void setBroadcastUsingHardware(boolean enabled){
        UserPrefs.getPrefsByName(UserPrefs.prefsName).edit().putBoolean("isBroadcastUsingHardware", enabled).commit();
    }

    public static boolean isNewUser() {
        // Stored 0 means new and 1 means not new, so an account with no stored flag counts as new;
        // setNewUser(false) writes 1.
        return UserPrefs.getPrefs().getInt("isNewUser" + getUserId(), 0) == 0;
    }

    public static void setNewUser(boolean newUser) {
        UserPrefs.getPrefs().edit().putInt("isNewUser" + getUserId(), newUser ? 0 : 1).commit();
    }

    public static boolean hasUploadedPhoto() {
        // Same encoding: 0 means uploaded, so with no stored value this returns true;
        // setUploadedPhoto(false) writes 1.
        return UserPrefs.getPrefs().getInt("uploadPhoto" + getUserId(), 0) == 0;
    }

    public static void setUploadedPhoto(boolean isUploaded) {
        UserPrefs.getPrefs().edit().putInt("uploadPhoto" + getUserId(), isUploaded ? 0 : 1).commit();
    }

    public static boolean isArEnabled() {
        return UserPrefs.getPrefs().getBoolean("isAR" + getUserId(), false);
    }

    public static void setGooglePaySupported(boolean isSupportGooglePayEnabled) {
        UserPrefs.getPrefs().edit().putBoolean("isSupportGooglePay", isSupportGooglePayEnabled).commit();
    }

    public static boolean isGooglePaySupported() {
        return UserPrefs.getPrefs().getBoolean("isSupportGooglePay", false);
    }

    public static void setArEnabled(boolean enabled) {
        UserPrefs.getPrefs().edit().putBoolean("isAR" + getUserId(), enabled).commit();
    }

    public static void setLanguage(String language) {
        UserPrefs.getPrefsByName(UserPrefs.prefsName).edit().putString("language", language).commit();
    }

    public static String getLanguage() {
        // Defaults to "auto" when no language was chosen.
        return UserPrefs.getPrefsByName(UserPrefs.prefsName).getString("language", "auto");
    }

    public static void logout() {
        // resetFields runs first and writes empty token and password, then clear removes every key
        // in the "prefs" file, including the per-user keys of all accounts.
        resetFields();

        UserPrefs.getPrefs().edit().clear().commit();
    }

    public static void resetFields() {
        // Returns fields to their unset markers so the getters reload from storage; db, domainIps
        // and countryName are not touched here.
        UserPrefs.userId = 0;
        UserPrefs.setting = null;
        UserPrefs.userToken = null;
        UserPrefs.userName = null;
        UserPrefs.avatar = null;
        UserPrefs.showUrl = null;
        UserPrefs.gender = -1;
        UserPrefs.password = null;
        UserPrefs.phone = null;
        UserPrefs.upLiveCode = null;
        UserPrefs.signature = null;
        UserPrefs.followTotal = -1;
        UserPrefs.fanTotal = -1;
        UserPrefs.diamond = -1;
        UserPrefs.bill = -1;
        UserPrefs.inBill = -1;
        UserPrefs.outDiamond = -1;
        UserPrefs.profile = null;
        UserPrefs.savedPhoneContact = false;
        UserPrefs.countryCode = null;

        // These two also write empty strings to storage, which alone is enough for isLoggedIn to
        // return false.
        UserPrefs.setUserToken("");
        UserPrefs.setPassword("");
    }

    public static DbManager getDb(String dbFileName) {
        try {
            // The manager is reopened only when the requested name is the current user's file and
            // nothing is cached or the cache holds another file; any other name returns the cached
            // manager unchanged, which may be null. Open failures are printed and the previous
            // manager is returned.
            if (UserPrefs.getDbFileName().equals(dbFileName)
                    && (UserPrefs.db == null || !dbFileName.equals(UserPrefs.db.getDaoConfig().getDbName()))) {
                /** 目前只允许一个默认的DB **/
                UserPrefs.db = DbHelper.getInstance().getDb(UserPrefs.getDbFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UserPrefs.db;
    }

    public static boolean isChinaRegion(){
        // Exact, case-sensitive match on the country code; an empty code gives false.
        return "CN".equals(getCountryCodeValue());
    }
}
