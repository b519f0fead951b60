/*
 * Plays a short beep from a bundled WAV asset on the voice-call stream. The whole file is read
 * into memory, its PCM data goes into a static AudioTrack at 8000 Hz mono 16-bit, and a marker on
 * the last frame releases the track once playback ends.
 */
package app.feedback;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.io.InputStream;

public class BeepPlayer {

	public void playBeep(Context context) throws IOException {
		AssetManager assets = context.getResources().getAssets();

		InputStream is = assets.open("Beep_1400Hz.wav");
		int lengthInBytes = is.available();
		final byte[] buffer = new byte[lengthInBytes];
		is.read(buffer);
		is.close();

		AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, lengthInBytes, AudioTrack.MODE_STATIC);
		audioTrack.setStereoVolume(1.0f, 1.0f);

		// skip the 44-byte WAV header
		int nWritten = audioTrack.write(buffer, 44, buffer.length - 44);
		FirebaseCrashlytics.getInstance().log("audioTrack.write: " + nWritten);

		// A negative error code or a write shorter than one frame releases the track at once, with
		// no sound.
		if (nWritten / 2 <= 0) {
			audioTrack.release();
			return;
		}
		// Halving turns bytes into frames, since each mono 16-bit frame is two bytes: 16000
		// written bytes put the marker at frame 8000, one second in.
		audioTrack.setNotificationMarkerPosition(nWritten / 2);
		audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
			@Override
			public void onMarkerReached(AudioTrack track) {
				track.release();
			}

			@Override
			public void onPeriodicNotification(AudioTrack track) {
			}
		});
		audioTrack.play();
	}
}
