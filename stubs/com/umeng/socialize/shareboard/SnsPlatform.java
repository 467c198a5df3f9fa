// Stand-in for Umeng social's SnsPlatform (a share-board button).
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mKeyword;
}
