/*
 * Static helpers shared across the app: locale switching, text replacement and length limits,
 * screen and storage queries, manifest meta-data lookup, time formatting, an append-only log file
 * and a home-screen shortcut. Most methods stand alone. trimToLength and truncateToLength measure
 * text with getAbsLength, which counts characters above 0xFF as two units. writeLog stamps each
 * line with formatTimeCompact. createShortcut asks hasShortcut first, and hasShortcut probes
 * launcher providers through queryLauncher. The public decimalFormat instance is shared by every
 * caller.
 */
package com.ixdevex.uplive.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;

import com.ixdevex.alipay.R;
import com.ixdevex.common.Logger;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.init.splash.SplashActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtil {

    private static String cachedChannel = null;
    private static String cachedChannelCode = null;

    private static final int timeZoneOffsetSeconds = Calendar.getInstance().getTimeZone().getRawOffset() / 1000;

    /**
     * Applies the locale to the context's resources in place. setLocale is used only when
     * switching from a non-Arabic default to Arabic on API 17+; every other case assigns the
     * locale field directly. On API 17+ the layout direction is then taken from the new locale, so
     * Arabic makes layouts right-to-left.
     */
    public static void setAppLocale(Context context ,Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        if (!"ar".equalsIgnoreCase(Locale.getDefault().getLanguage()) && "ar".equalsIgnoreCase(locale.getLanguage())
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(configuration.locale);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Replaces every occurrence literally, without regex, by copying the text between matches into
     * one buffer. A null source returns null, and a source with no match is returned as it is.
     * Example: "a-b-c" with "-" to "+": the first match at 1 gives "a+", the search from 2 finds 3
     * and adds "b+", the search from 4 finds nothing, and the tail "c" yields "a+b+c".
     */
    public static String replaceAll(String source, String oldString, String newString) {
        if (source == null) {
            return null;
        }
        int i = 0;
        if ((i = source.indexOf(oldString, i)) >= 0) {
            char[] line = source.toCharArray();
            char[] newString2 = newString.toCharArray();
            int oLength = oldString.length();
            StringBuffer buf = new StringBuffer(line.length);
            buf.append(line, 0, i).append(newString2);
            i += oLength;
            int j = i;

            while ((i = source.indexOf(oldString, i)) > 0) {
                buf.append(line, j, i - j).append(newString2);
                i += oLength;
                j = i;
            }
            buf.append(line, j, line.length - j);
            source = buf.toString();
        }
        return source;
    }

    /***
     * 获取设备当前的屏幕宽度(像素)
     */
    public static int getDisplayWidth(Context context) {
        // Returns the default display's width in pixels, or the fixed value 321 when there is no
        // context or window manager.
        if (context != null) {
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                return wm.getDefaultDisplay().getWidth();
            }
        }
        return 321;
    }
    public static int currentTimeSeconds() {
        return (int) (System.currentTimeMillis() / 1000L);
    }
    /**
     * Formats epoch milliseconds as date and clock text in the device time zone; a formatting
     * failure is logged and yields an empty string.
     */
    public static String formatTime(long dateL) {
        Date date = new Date(dateL);
        String dateStr = "";
        try {
            String strFormat = "yyyy-MM-dd kk:mm:ss";
            dateStr = DateFormat.format(strFormat, date).toString();
        } catch (Exception e) {
            Logger.debug("returnNowTime excepiton:" + e.getMessage());
        }

        return dateStr;
    }

    /**
     * 判断字符串是否足够长
     */
    public static boolean isLongEnough(String str) {
        if (str == null)
            return false;
        // Six or more chars pass: "abcde" (5) fails and "abcdef" (6) passes.
        if (str.length() > 5)
            return true;
        return false;
    }

    /**
     * 拷贝到剪贴板
     */
    public static void copyToClipboard(String text, Context context) {
        // Leading and trailing whitespace is stripped, and a null text leaves the clipboard
        // unchanged.
        ClipboardManager clip = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (null != text) {
            clip.setText(text.trim());
        }
    }

    /**
     * Each char with a code point in 0..0xFF counts 1 and any other char counts 2, so "ab中" gives
     * 1+1+2 = 4. The loop steps one char at a time, so a character outside the BMP is visited at
     * both surrogate halves and counts 4. A null text throws.
     */
    public static int getAbsLength(String text) {
        int fixLength = 0;
        for (int i = 0; i < text.length(); i++) {
            int codePoint = Character.codePointAt(text, i);
            if (codePoint >= 0 && codePoint <= 0xFF) {
                fixLength += 1;
            } else {
                fixLength += 2;
            }
        }
        return fixLength;
    }

    /**
     * Deletes chars just before the cursor when the text measures more than aimLen, then reapplies
     * the text with setTextKeepState so the cursor position survives. Returns true only when a
     * deletion ran; it returns false when the text fit or when the deletion threw, for example on
     * a negative index.
     */
    public static boolean trimToLength(EditText et, Editable s, int aimLen) {
        boolean trimed = false;
        int start = et.getSelectionStart();
        int end = et.getSelectionEnd();
        String str = s.toString();
        int realAbsLen = getAbsLength(str);
        int realLen = s.toString().length();
        Logger.debug("start=" + start + ",end=" + end + ",realLen="
                + realLen + ",realAbsLen=" + realAbsLen + ",aimLen=" + aimLen
                + ",str=" + str);
        if (realAbsLen > aimLen) {
            try {
                // When the text is over by more than 2 units, x starts at aimLen/2 because fewer
                // chars can never reach aimLen at 2 units each. x then grows until the prefix
                // measures at least aimLen, one more char is kept, and realLen - x chars are cut
                // before the cursor.
                if (realAbsLen - aimLen > 2) {
                    int x = aimLen / 2;
                    while (getAbsLength(str.substring(0, x)) < aimLen) {
                        x++;
                    }
                    x++;
                    if (x > realLen)
                        x = realLen;
                    // With no selection, x is lowered when it equals the full length, so that at
                    // least one char is still removed.
                    if (start == end && realLen == x)
                        x--;
                    // Example: aimLen 4, text "abcdefgh", cursor at the end. x climbs 2, 3, 4 (the
                    // prefix "abcd" measures 4), then becomes 5, and delete(5, 8) leaves "abcde".
                    s.delete(start - (realLen - x), end);
                } else {
                    // Over by at most 2 units: only the single char before the cursor is removed.
                    s.delete(start - 1, end);
                }
                trimed = true;
            } catch (Exception e) {
                trimed = false;
            }
            et.setTextKeepState(s);
        }

        return trimed;
    }

    /**
     * Applies the same cutting rule as trimToLength to a plain string, with the cursor treated as
     * its end, so chars are removed from the tail. "abcdefgh" with aimLen 4 returns "abcde", and
     * "abcde" with aimLen 4 returns "abcd". A string within the limit is returned unchanged.
     */
    public static String truncateToLength(String string, int aimLen) {

        Editable editable = Editable.Factory.getInstance().newEditable(string);
        int start = 0;
        int end = editable.length();
        String str = editable.toString();
        int realAbsLen = getAbsLength(str);
        int realLen = editable.toString().length();
        Logger.debug("start=" + start + ",end=" + end + ",realLen="
                + realLen + ",realAbsLen=" + realAbsLen + ",aimLen=" + aimLen
                + ",str=" + str);
        if (realAbsLen > aimLen) {
            try {
                if (realAbsLen - aimLen > 2) {
                    int x = aimLen / 2;
                    while (getAbsLength(str.substring(0, x)) < aimLen) {
                        x++;
                    }
                    x++;
                    if (x > realLen)
                        x = realLen;
                    if (start == end && realLen == x)
                        x--;
                    editable.delete(end - (realLen - x), end);
                } else {
                    editable.delete(end - 1, end);
                }
            } catch (Exception e) {
            }
            return editable.toString();
        }
        return string;
    }

    /**
     * Returns the channel defined as meta-data under the given key in the Manifest.
     *
     * @param context android Context
     * @return the channel String
     */
    public static String getChannel(Context context, String key) {
        // The value is turned into text by concatenation, so a number becomes its decimal text and
        // a missing key becomes the text null. The built-in default is used only when the package
        // lookup fails or the value is empty.
        String channel = "yzl";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object msg = applicationInfo.metaData.get(key);
            channel = msg + "";
            if (TextUtils.isEmpty(channel)) {
                channel = "yzl";
            }
            Logger.debugWithTag("channel", channel);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Returns the channelCode defined as meta-data under the given key in the Manifest.
     *
     * @param context android Context
     * @return the channelCode String
     */
    public static String getChannelCode(Context context, String key) {

        // Unlike getChannel, there is no fallback for an empty value: the result is empty only
        // when the package lookup fails, and a missing key yields the text null.
        String channelCode = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object msg = applicationInfo.metaData.get(key);
            channelCode = msg + "";
            Logger.debugWithTag("channelCode", channelCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelCode;
    }
    public static String getStorageDir(Context context) {
        // Uses the external storage root when it is mounted, and otherwise the app's private cache
        // directory.
        return isExternalStorageMounted() && Environment.getExternalStorageDirectory() != null ? Environment.getExternalStorageDirectory().getAbsolutePath() : context.getCacheDir()
                .getAbsolutePath();
    }

    public static boolean isExternalStorageMounted() {
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * Returns the last segment of the package name including its dot, so "com.example.app" gives
     * ".app". A name without a dot makes substring(-1) throw; that is caught and the fixed
     * fallback suffix is returned, as it is for an empty name.
     */
    public static String getPackageSuffix(Context context) {
        try {
            String pakName = context.getPackageName();

            if (!TextUtils.isEmpty(pakName)) {
                return pakName.substring(pakName.lastIndexOf("."));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ".pengpeng";
    }
    public static boolean fileExists(String path) {
        return path == null ? false : new File(path).exists();
    }

    /**
     * Renders epoch milliseconds in the device time zone as year, month, day, hour, minute and
     * second digits run together, then parses them into a long. If formatting or parsing fails,
     * the input milliseconds come back unchanged.
     */
    public static long formatTimeCompact(long dateL) {
        Date date = new Date(dateL);
        long dateStr = dateL;
        try {
            String strFormat = "yyyyMMddkkmmss";
            dateStr = Long.parseLong(DateFormat.format(strFormat, date).toString());
        } catch (Exception e) {
            Logger.debug("return1970_to_Time excepiton:" + e.getMessage());
        }

        return dateStr;
    }

    public static boolean isEmpty(List<?> list) {
        return (null == list || list.size() == 0) ? true : false;
    }

    /**
     * Exact negation of isEmpty; null counts as empty.
     */
    public static boolean isNotEmpty(List<?> list) {
        return (null == list || list.size() == 0) ? false : true;
    }

    /**
     * 判断app 是否在后台
     *
     * @param context
     * @return boolean
     */
    public static boolean isAppInBackground(Context context) {

        // Only the most recent running task is checked. The app counts as in background when that
        // task's top activity belongs to another package, and an empty task list reports false.
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (!list.isEmpty()){
           return !list.get(0).topActivity.getPackageName().equals(context.getPackageName()) ;
        }
        return false;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Activity context) {
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Activity context) {
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;
    }

    /**
     * Pattern 0.0 always prints exactly one fraction digit with half-even rounding, so 2 becomes
     * "2.0" and 2.36 becomes "2.4".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * Appends one line to uplive.log under AppConfig.logDir, prefixed with a bracketed
     * formatTimeCompact timestamp, and skips the write when Logger is disabled or msg is null. The
     * file is opened in append mode, written as UTF-8 and closed on every call. Failures are
     * printed, not thrown.
     */
    public static void writeLog(String msg) {
        if (!Logger.enabled || msg == null) {
            return;
        }

        StackTraceElement[] stackArray = new Throwable().getStackTrace();
        StringBuffer sb = new StringBuffer().append("[").append(AppUtil.formatTimeCompact(System.currentTimeMillis())).append("]");
        if (stackArray.length > 3) {
            // 调用栈信息写入单独的缓冲区，不会写入日志
            new StringBuffer().append(msg).append("<--").append(stackArray[1].getClassName().split("\\.")[stackArray[1].getClassName().split("\\.").length - 1] + "第" + stackArray[1].getLineNumber() + "行").append("<--")
                    .append(stackArray[2].getClassName().split("\\.")[stackArray[2].getClassName().split("\\.").length - 1] + "第" + stackArray[2].getLineNumber() + "行").append("<--")
                    .append(stackArray[3].getClassName().split("\\.")[stackArray[3].getClassName().split("\\.").length - 1] + "第" + stackArray[3].getLineNumber() + "行");
        }
        sb.append(msg).append("\n");
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(AppConfig.logDir + "/uplive.log", true),
                    "UTF-8"));
            bw.write(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Adds a home-screen shortcut to SplashActivity named after app_name, unless hasShortcut
     * already finds one. The same intent is broadcast first as uninstall and then as install, so a
     * launcher that honours both removes an entry of that name before adding the new one.
     */
    public static void createShortcut(Context context) {
        final boolean hasShortcut = hasShortcut(context);
        if (hasShortcut) return;
        Intent launcher = new Intent(Intent.ACTION_MAIN);
        launcher.setClass(context, SplashActivity.class);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcher.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        Intent shortcutIntent = new Intent();
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcher);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,  context.getResources().getString(R.string.app_name));//快捷方式名称
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(context.getApplicationContext(),
                        com.ixdevex.uplive.haerbin.R.mipmap.ic_launcher));
        shortcutIntent.putExtra("duplicate", false);
        shortcutIntent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
        context.sendBroadcast(shortcutIntent);
        shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        context.sendBroadcast(shortcutIntent);
    }
    /**
     * Tries three launcher favorites providers in turn and uses the first that answers. Any row
     * titled app_name means a shortcut exists, and no answering provider means false. The cursor
     * is closed even if getCount throws.
     */
    private static boolean hasShortcut(Context context) {
        Cursor cursor = queryLauncher(context, "content://com.android.launcher.settings/favorites?notify=true");
        if (cursor == null) {
            cursor = queryLauncher(context, "content://com.android.launcher2.settings/favorites?notify=true");
        }
        if (cursor == null) {
            cursor = queryLauncher(context, "content://com.google.android.launcher.settings/favorites?notify=true");
        }
        if (cursor == null) {
            return false;
        }
        int counts;
        try {
            counts = cursor.getCount();
        } finally {
            cursor.close();
        }
        return (counts > 0) ? true : false;

    }

    /**
     * Any failure, such as a missing provider or permission, becomes null so that hasShortcut
     * moves on to the next provider.
     */
    private static Cursor queryLauncher(Context context, String url) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(url),
                    new String[]{"title", "iconResource"}, "title=?",
                    new String[]{context.getString(R.string.app_name)}, null);
        } catch (Exception e) {
            cursor = null;
        }
        return cursor;
    }
}
