// Stand-in for Umeng social's BaseMediaObject (the base of shared media).
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
}
