// Stands for io.evsavia.recorder.native2.AudioRecordNative, the native audio recorder of the call-recording engine library
// (a device-level library no registry serves): only the members recorder.audio.NativeAudioRecorder calls. Its native code
// is not here, so nativeInit fails, which NativeAudioRecorder.initialize reports as a recorder error.
package io.evsavia.recorder.native2;

public class AudioRecordNative {
    public static void nativeInit() {
        throw new UnsupportedOperationException("the native call-recording library is not available");
    }

    public AudioRecordNative(int audioSource, int sampleRate, int channels, int bitsPerSample, int bufferSize) {
        nativeInit();
    }

    public void start() {
        nativeInit();
    }

    public void stop() {
    }
}
