/*
 * Groups the player's buffering, completion, error, info, prepared and video-size listener
 * interfaces into one type that a single class can implement.
 */
package com.ixdevex.pplive;

import com.pili.pldroid.player.PLMediaPlayer;

public interface PlayerListener extends PLMediaPlayer.OnBufferingUpdateListener, PLMediaPlayer.OnCompletionListener, PLMediaPlayer.OnErrorListener, PLMediaPlayer.OnInfoListener, PLMediaPlayer.OnPreparedListener, PLMediaPlayer.OnVideoSizeChangedListener {
}
