package com.ixdevex.twitter.share;

/**
 * Declares no members. Everything it does is inherited from a_2.
 */
public class TwitterShareHandler extends com.umeng.socialize.h.b.a_2 {
}
