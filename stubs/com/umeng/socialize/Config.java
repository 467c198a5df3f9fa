// Stand-in for Umeng social's Config switches.
package com.umeng.socialize;

public class Config {
    public static boolean IsToastTip = false;
    public static boolean isloadUrl = false;
}
