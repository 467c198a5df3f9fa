/*
 * Receives decoded packets and error packets from ChatRoomClient.
 */
package com.ixdevex.chatroom;

public interface ChatRoomListener {
    void onMessage(ConnectInfo connectInfo, Packet packet);

    void onError(ConnectInfo connectInfo, Packet packet);
}
