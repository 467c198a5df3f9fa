// Stand-in for Umeng social's UMSSOHandler (a platform's sign-in/share handler).
package com.umeng.socialize.handler;

public class UMSSOHandler {
}
