/*
 * Forwards the mixer's stop notice to the composer by posting MSG_AUDIO_STOPPED, so the composer
 * handles it on its handler's looper.
 */
package com.lemon.faceu.audio;

import android.os.Message;

class AudioStopListener implements MultiAudioMixer.MixerCallback {

    final VideoEffectComposer composer;

    AudioStopListener(VideoEffectComposer composer) {
        this.composer = composer;
    }

    @Override
    public void onStopped() {
        composer.handler.sendMessage(Message.obtain(composer.handler, VideoEffectComposer.MSG_AUDIO_STOPPED));
    }
}
