package com.ixdevex.uplive;

/**
 * Permission Constants
 */
public final class PermissionConstants {

  /**
   * Permissions of push
   */
  public static final class PushPermissions {

    /**
     * Permission: "com.ixdevex.uplive.haerbin.permission.C2D_MESSAGE"
     */
    public static final String C2D_MESSAGE_PERMISSION = "com.ixdevex.uplive.haerbin.permission.C2D_MESSAGE";

    /**
     * Permission: "getui.permission.GetuiService.com.ixdevex.uplive.haerbin"
     */
    public static final String GETUI_SERVICE_PERMISSION = "getui.permission.GetuiService.com.ixdevex.uplive.haerbin";
  }
}
