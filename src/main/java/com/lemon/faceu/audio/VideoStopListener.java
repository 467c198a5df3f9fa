/*
 * Forwards the decoder's finish notice to the composer by posting MSG_VIDEO_STOPPED, so it is
 * handled on the composer handler's looper.
 */
package com.lemon.faceu.audio;

import android.os.Message;

class VideoStopListener implements VideoExtractor.FinishListener {

    final VideoEffectComposer composer;

    VideoStopListener(VideoEffectComposer composer) {
        this.composer = composer;
    }

    @Override
    public void onFinished() {
        composer.handler.sendMessage(Message.obtain(composer.handler, VideoEffectComposer.MSG_VIDEO_STOPPED));
    }
}
