package com.ixdevex.twitter.share;

/**
 * Declares no members. Everything it does is inherited from UMSSOHandler.
 */
public class TwitterShareHandler extends com.umeng.socialize.handler.UMSSOHandler {
}
