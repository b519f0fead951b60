/*
 * Plays recordings one at a time through a single MediaPlayer and mirrors playback into the
 * Recording objects. Each start, pause, stop or completion passes through applyState, which
 * records the current id and sets the item's PlaybackState, after which the PlayerView is told via
 * onPlay. currentId stays at the last recording touched, so togglePlay compares against it to
 * choose between switching tracks and pausing or resuming. Checked recordings are deleted either
 * in a background MarkTask or directly, and the deleted list goes to the PlayerView. release must
 * be the last call, since it frees the MediaPlayer.
 */
package app.callrecorder;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import app.recording.PlayerView;
import app.recording.Recording;
import app.recording.RecordingStore.PlaybackState;
import app.recording.RecordingsProvider;

import io.ceilings.R;

import java.util.ArrayList;

public class RecordingPlayer implements MediaPlayer.OnCompletionListener {
    private Context context;
    /**
     * Id of the last recording given a state; 0 means none yet, and pause, resume, stop and
     * completion leave the player alone while it is 0.
     */
    private int currentId = 0;
    private MediaPlayer mediaPlayer;
    private PlayerView callback;
    private MarkTask markTask;
    private RecordingsProvider repository;
    private PlaybackState playState = PlaybackState.STOP;
    private LoudnessEnhancer loudnessEnhancer;

    public RecordingPlayer(Context context, PlayerView callback, RecordingsProvider repository) {
        this.context = context;
        this.callback = callback;
        this.repository = repository;
        this.mediaPlayer = new MediaPlayer();
        // Registers this object so that a finished track is set to STOP through onCompletion.
        this.mediaPlayer.setOnCompletionListener(this);
    }

    private class MarkTask extends AsyncTask<String, Integer, ArrayList<Recording>> {
        private MarkTask() {
        }

        @Override
        protected ArrayList<Recording> doInBackground(String... strArr) {
            // Marks every checked recording, favorites included, without stopping playback. A
            // cancel is noticed only when the next checked item comes up, and save still runs on
            // whatever was marked before the break.
            ArrayList<Recording> recordings = RecordingPlayer.this.repository.getRecordings().getAll();
            ArrayList<Recording> resultList = new ArrayList<>();
            for (Recording recording : recordings) {
                if (recording.isSaved().booleanValue()) {
                    if (isCancelled()) {
                        break;
                    }
                    RecordingPlayer.this.repository.getRecordings().markDeleted(recording, false);
                    resultList.add(recording);
                }
            }
            RecordingPlayer.this.repository.getRecordings().save(true);
            return resultList;
        }

        @Override
        protected void onPostExecute(ArrayList<Recording> recordings) {
            super.onPostExecute(recordings);
            RecordingPlayer.this.callback.showRecordings(recordings, "");
        }
    }

    /**
     * Synchronous variant that skips checked favorites, stops the player if a deleted recording is
     * playing or paused, and shows a warning when any favorite was skipped.
     */
    private void deleteSelected() {
        ArrayList<Recording> recordings = this.repository.getRecordings().getAll();
        ArrayList<Recording> result = new ArrayList<>();
        Boolean hasFav = false;
        for (Recording recording : recordings) {
            if (recording.isSaved().booleanValue()) {
                if (recording.isFavorite().booleanValue()) {
                    hasFav = true;
                } else {
                    if (recording.getPlaybackState() == PlaybackState.PLAY | recording.getPlaybackState() == PlaybackState.PAUSE) {
                        stopPlayback();
                    }
                    result.add(recording);
                }
            }
        }
        // Every mark is applied first, and all of them are then saved once with true.
        this.repository.getRecordings().markAllDeleted(result, false);
        this.repository.getRecordings().save(true);
        this.callback.showRecordings(result, hasFav.booleanValue() ? this.context.getString(R.string.msg_warning_remove) : "");
    }

    private void applyState(Recording recording, PlaybackState state) {
        // A null recording leaves currentId as it was but still updates playState.
        if (recording != null) {
            this.currentId = recording.getId();
            recording.setPlaybackState(state);
        }
        this.playState = state;
    }

    /**
     * Restarts the player without checking its state, so the current recording is assumed to be
     * paused; the callback is told even when nothing played.
     */
    public void resume() {
        if (this.currentId > 0) {
            this.mediaPlayer.start();
            Recording recording = this.repository.getRecordings().getRecording(this.currentId);
            applyState(recording, PlaybackState.PLAY);
        }
        this.callback.onPlay();
    }

    public void deleteRecording(Recording recording) {
        ArrayList<Recording> result = new ArrayList<>();
        // Favorites are never deleted here. For a favorite the result is empty and the warning
        // text is shown; for null both the result and the text are empty.
        if (recording != null && !recording.isFavorite().booleanValue()) {
            if (recording.getPlaybackState() == PlaybackState.PLAY | recording.getPlaybackState() == PlaybackState.PAUSE) {
                stopPlayback();
            }
            this.repository.getRecordings().markDeleted(recording, false);
            this.repository.getRecordings().save(true);
            result.add(recording);
        }
        this.callback.showRecordings(result, recording != null && recording.isFavorite().booleanValue() ? this.context.getString(R.string.msg_warning_remove) : "");
    }

    /**
     * true runs MarkTask in the background; false runs deleteSelected on the calling thread. Only
     * deleteSelected skips favorites and stops playback.
     */
    public void deleteAll(Boolean synchronous) {
        if (synchronous.booleanValue()) {
            this.markTask = new MarkTask();
            this.markTask.execute("");
        } else {
            deleteSelected();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public PlaybackState getPlayState() {
        return this.playState;
    }

    public void togglePlay(int id) {
        // A different id stops the current track and starts the new one. For the same id, PLAY
        // pauses and PAUSE resumes; any other state, such as after completion, starts playNext
        // instead of replaying the track, unless the store is syncing.
        if (this.currentId != id) {
            stopPlayback();
            play(id);
            return;
        }
        Recording recording = this.repository.getRecordings().getRecording(id);
        switch (recording.getPlaybackState()) {
            case PLAY:
                pause();
                break;
            case PAUSE:
                resume();
                break;
            default:
                if (!this.repository.getRecordings().isSyncing()) {
                    playNext();
                }
                break;
        }
    }

    public void release() {
        // Order matters: the task is cancelled and playback stopped while the player is still
        // usable, and the enhancer bound to its audio session is released before the player
        // itself.
        cancelTask();
        stopPlayback();
        if (this.loudnessEnhancer != null) {
            this.loudnessEnhancer.release();
            this.loudnessEnhancer = null;
        }
        this.mediaPlayer.release();
    }

    public void pause() {
        // isPlaying keeps a stopped or already paused player from being paused; the callback is
        // told either way.
        if (this.currentId > 0 && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            Recording recording = this.repository.getRecordings().getRecording(this.currentId);
            applyState(recording, PlaybackState.PAUSE);
        }
        this.callback.onPlay();
    }

    public void playNext() {
        Recording recording;
        // The callback's current filter picks the starting recording: OUT takes the first
        // incoming, INC the first outgoing, FAV the first favorite, and anything else the first
        // recording. Nothing plays when the store returns null.
        switch (this.callback.getPlayer()) {
            case OUT:
                recording = this.repository.getRecordings().getFirstIncoming();
                break;
            case INC:
                recording = this.repository.getRecordings().getFirstOutgoing();
                break;
            case FAV:
                recording = this.repository.getRecordings().getFirstFavorite();
                break;
            default:
                recording = this.repository.getRecordings().getFirst();
                break;
        }
        if (recording != null) {
            play(recording.getId());
        }
    }

    public void play(int id) {
        Recording recording = this.repository.getRecordings().getRecording(id);
        if (recording == null) {
            return;
        }
        // reset returns the player to its idle state, which setDataSource requires, whatever state
        // the previous track left it in.
        this.mediaPlayer.reset();
        try {
            this.mediaPlayer.setDataSource(recording.getPath());
            // prepare is synchronous and can block while the file is read.
            this.mediaPlayer.prepare();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // gainDB works out to round(2000 × log10 2) = round(602.06) = 602 and only goes to
                // the debug log; the enhancer's target gain is set separately to 2500 millibels.
                int gainDB = (int) Math.round(2000.0d * Math.log10((double) 2.0F));
                // A new audio session gets a new enhancer, so the old one is released first.
                if (this.loudnessEnhancer != null) {
                    this.loudnessEnhancer.release();
                    this.loudnessEnhancer = null;
                }
                this.loudnessEnhancer = new LoudnessEnhancer(this.mediaPlayer.getAudioSessionId());
                this.loudnessEnhancer.setEnabled(true);
                this.loudnessEnhancer.setTargetGain(2500);
                Log.d("MediaPlayerGain", String.valueOf(gainDB));
            }
            this.mediaPlayer.start();
        } catch (Exception e) {
            // On any failure the player is reset and the method returns before applyState, so
            // neither the state nor the callback changes.
            Toast.makeText(this.context, this.context.getString(R.string.msg_error_play), Toast.LENGTH_SHORT).show();
            this.mediaPlayer.reset();
            return;
        }
        applyState(recording, PlaybackState.PLAY);
        this.callback.onPlay();
    }

    public void cancelTask() {
        if (this.markTask != null && this.markTask.getStatus() == AsyncTask.Status.RUNNING) {
            // cancel(false) does not interrupt the task; the running loop notices through
            // isCancelled.
            this.markTask.cancel(false);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The player stays in its completed state and currentId is kept, so a later togglePlay on
        // the same id goes to playNext.
        if (this.currentId > 0) {
            Recording recording = this.repository.getRecordings().getRecording(this.currentId);
            applyState(recording, PlaybackState.STOP);
            this.callback.onPlay();
        }
    }

    public void stopPlayback() {
        if (this.currentId > 0) {
            Recording recording = this.repository.getRecordings().getRecording(this.currentId);
            // stop followed by reset leaves the player idle, ready for the next setDataSource.
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
            applyState(recording, PlaybackState.STOP);
            this.callback.onPlay();
        }
    }
}
