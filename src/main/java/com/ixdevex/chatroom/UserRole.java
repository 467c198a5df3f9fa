/*
 * Four user roles, whose ordinals follow declaration order from NORMAL.
 */
package com.ixdevex.chatroom;

public enum UserRole {
    NORMAL,
    ANCHOR,
    MANAGER, // 管理员
    ROBOT // 机器人
}
