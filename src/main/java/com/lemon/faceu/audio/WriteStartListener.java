/*
 * Runs when the writer thread begins. It starts the audio mixer's readers, if a mixer exists, and
 * then starts the video decoding player.
 */
package com.lemon.faceu.audio;

class WriteStartListener implements MovieWriter.WriterCallback {

    final VideoEffectComposer composer;

    WriteStartListener(VideoEffectComposer composer) {
        this.composer = composer;
    }

    @Override
    public void onWriteStarted() {
        if (this.composer.audioMixer != null) {
            this.composer.audioMixer.startReaders();
        }
        this.composer.decoderSync.start();
    }
}
