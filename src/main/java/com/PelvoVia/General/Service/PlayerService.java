/*
 * Plays one stored recording at a time through a single MediaPlayer, acting as both a started and
 * a bound service. Started intents carry play, pause, continue or stop actions, including those
 * sent from the notification buttons; bound clients get the service through LocalBinder and
 * register PlaybackCallback listeners. Each transition among Stopped, Playing and Paused goes
 * through setState, which notifies the callbacks. After it, updateForegroundState weighs the state
 * against the number of bound clients to show the notification, leave the foreground or stop the
 * service. Audio focus is requested when playback starts and abandoned when it pauses, stops or
 * fails.
 */
package com.PelvoVia.General.Service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.NameFileRepository;

import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import app.data.DictaphoneMapper;
import app.filenames.PendingIntentFlags;
import app.preferences.NotificationChannels;

import io.ceilings.R;

import java.io.IOException;
import java.util.ArrayList;

public class PlayerService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnPreparedListener {
	
	private Context mContext;
	private PelvoViaApp mApp;
    private MediaPlayer mPlayer = null;
    private AudioManager mAudioManager;
    private AudioFocusListener mAudioFocusListener;
    private PlaybackState mState = PlaybackState.Stopped;
    private ArrayList<PlaybackCallback> mCallbacks = null;
    private LocalBinder mBinder = new LocalBinder();
    /**
     * Number of bound clients, raised in onBind and onRebind and lowered in onUnbind. With zero
     * clients, ending playback stops the whole service instead of only leaving the foreground.
     */
    private int mBindCount = 0;
    /**
     * Read only when play loads a data source, so a change takes effect through setUseMusicStream,
     * which rebuilds the player.
     */
    private boolean mUseMusicStream = true;
    private PlaybackRequest mCurrentRequest;
    private LoudnessEnhancer mLoudnessEnhancer = null;
    
    public static enum PlaybackState {
    	Stopped, Playing, Paused
    }
    
    private class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

		public AudioFocusListener() { }
		
		@Override
		public void onAudioFocusChange(int focusChange) {
			// Every kind of focus loss, including the duckable one, pauses playback. Focus gain is
			// not handled, so playback stays paused until resumed explicitly.
			switch (focusChange) {
			    case AudioManager.AUDIOFOCUS_LOSS:
			    	pause();
			        break;

			    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
			    	pause();
			        break;

			    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
			    	pause();
			        break;
			}
		}
    	
    }
    
    public static interface PlaybackCallback {
    	public void onStateChanged(PlaybackState state);
    	public void onPlaybackCompleted();
    	public void onPlaybackError();
    }
    
    public class LocalBinder extends Binder {
    	public PlayerService getService() {
    		return PlayerService.this;
        }
    }
    
    private class PlaybackRequest {
    	public int recordId = 0;
    	public int recordType = 0;
    	public String filePath = "";
    }

    private void releaseAudioFocus() { mAudioManager.abandonAudioFocus(mAudioFocusListener); }
    private void clearCallbacks() {	mCallbacks.clear(); }
    
    private void initMediaPlayer() {
    	mPlayer = new MediaPlayer();
    	mPlayer.setOnSeekCompleteListener(this);
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnInfoListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnCompletionListener(this);
    }
   
    // Record type 1 is a call record, 2 is a dictaphone record
    private void resolveFilePath() {
    	// Each branch queries its own repository by mCurrentRequest.recordId and stores the path
    	// it yields back into the same request.
    	switch (mCurrentRequest.recordType) {
		case 1:
			Cursor cursor = FileRecordRepository.queryById(mContext, mCurrentRequest.recordId);
			mCurrentRequest.filePath = CallRecordValues.getPathFileClosing(cursor, true, true);
			break;

		case 2:
			cursor = NameFileRepository.queryById(mContext, mCurrentRequest.recordId);
			mCurrentRequest.filePath = DictaphoneMapper.getPathFile(cursor, true, true);
			break;
		}
    }
    
    private int requestAudioFocus() {
    	return mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }
    
    private void setState(PlaybackState state) {
    	// The new state is stored either way, but callbacks hear only actual changes, so repeated
    	// calls with the same state are silent.
    	boolean stateChanged = mState != state;
    	mState = state;
    	if (!stateChanged)
    		return;
    	for (int i=0; i<mCallbacks.size(); i++)
			mCallbacks.get(i).onStateChanged(mState);
    }
    
    private void showNotification() {
    	final NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, NotificationChannels.channelType.getChannelId(mContext));
        builder.setOngoing(true);
        builder.setAutoCancel(false);
		PendingIntent contentIntent;
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        switch(mCurrentRequest.recordType) {
        case 1:
            intent.setAction("com.PelvoVia.ACTION_SET_MODE_ACTIVITY_CALL_RECORDS");
            break;
        case 2:
            intent.setAction("com.PelvoVia.ACTION_SET_MODE_ACTIVITY_DICTAPHONE");
            break;	
        }
        // FLAG_UPDATE_CURRENT keeps a single content intent whose action is refreshed to open the
        // screen for the current record type.
        contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntentFlags.withMutability(PendingIntent.FLAG_UPDATE_CURRENT));
        
        Intent playIntent = new Intent(mContext, PlayerService.class);
        Intent stopIntent = new Intent(mContext, PlayerService.class);
        stopIntent.setAction("com.PelvoVia.Intent.action.ACTION_STOP");
        
        int playImage = 0;
        String playLabel = "";
        String stopLabel = mContext.getString(R.string.notify_btn_label_Stop);
        
        // The first button shows pause while playing and play otherwise. Its intent carries the
        // matching action, so a tap reaches onStartCommand as pause or continue.
        switch (getState()) {
			case Playing:
				playIntent.setAction("com.PelvoVia.Intent.action.ACTION_PAUSE");
				playImage = R.drawable.ic_pause;
				playLabel = mContext.getString(R.string.notify_btn_label_Pause);
				break;
				
			case Paused:
			case Stopped:
				playIntent.setAction("com.PelvoVia.Intent.action.ACTION_CONTINUE");
				playImage = R.drawable.ic_play_;
				playLabel = mContext.getString(R.string.notify_btn_label_Play);
				break;
		}
        
        PendingIntent playPendingIntent = PendingIntent.getService(mContext, 0, playIntent, PendingIntentFlags.withMutability(PendingIntent.FLAG_CANCEL_CURRENT));
        PendingIntent stopPendingIntent = PendingIntent.getService(mContext, 1, stopIntent, PendingIntentFlags.withMutability(PendingIntent.FLAG_CANCEL_CURRENT));
        
        final int sdkVersion = Build.VERSION.SDK_INT;
        builder.addAction(playImage, playLabel, playPendingIntent);
        builder.addAction(R.drawable.ic_stop, stopLabel, stopPendingIntent);
        
        int color_id = R.color.clr_primary;
        builder.setColor(mContext.getResources().getColor(color_id));
        builder.setSmallIcon(R.drawable.ic_notify)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(getString(R.string.notify_msg_DefTextPlayer))
        .setContentIntent(contentIntent);
        // startForeground with notification id 3 is called only below API 33; calling it again
        // while already in the foreground replaces the shown notification.
        if (sdkVersion < 33) {
	        startForeground(3, builder.build());
		}
    }
    
    private void stopForegroundOrSelf() {
    	// With no bound client the service stops itself. With clients still bound it only leaves
    	// the foreground and removes its notification, staying alive for them.
    	if (mBindCount == 0) {
    		stopService(new Intent(mContext, PlayerService.class));
    	} else {
    		stopForeground(true);
    	}
    }
    
    public void resume() {
		// Only a paused player can be resumed; after stop the MediaPlayer needs preparing again,
		// which only play does.
		if (getState() == PlaybackState.Paused) {
			mPlayer.start();
			requestAudioFocus();
			setState(PlaybackState.Playing);
			updateForegroundState();
		}
	}
	
	public void pause() {
		// Checks the player itself rather than mState, so nothing happens when the focus listener
		// fires while nothing is playing.
		if (mPlayer.isPlaying()) {
			mPlayer.pause();
			releaseAudioFocus();
			setState(PlaybackState.Paused);
			updateForegroundState();
		}
	}
	
	public void play(String filePath, int recordId, int startPosition, int recordType) {
		// Ids below 1 are ignored, which also covers the default 0 when the start intent lacks
		// ID_RECORD.
		if (recordId < 1) return;
		mCurrentRequest.recordId = recordId;
		mCurrentRequest.recordType = recordType;
		resolveFilePath();
		boolean error = false;
		try {
			// Resetting returns the player to the idle state that setDataSource requires. A reset
			// from an invalid state is logged, and playback is still attempted.
			mPlayer.reset();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
        // The path resolved from the repository must be non-empty even when an explicit filePath
        // is given; the explicit one is then used as the data source.
        if (!TextUtils.isEmpty(mCurrentRequest.filePath)) {
            try {
            	if (!TextUtils.isEmpty(filePath))
            		mPlayer.setDataSource(filePath);
            	else
            		mPlayer.setDataSource(mCurrentRequest.filePath);
                if (mUseMusicStream)
                	mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                else
                	mPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                // Preparation is synchronous, so onPrepared has nothing to do and start can follow
                // directly.
                mPlayer.prepare();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                	double gainDb = 2;
                	// With gainDb 2 this is 2000 * 0.30103, rounded to 602, and it is only written
                	// to the debug log; the enhancer gets the fixed value set below.
                	int gain = (int) Math.round(2000 * Math.log10(gainDb));

                	if (mLoudnessEnhancer != null)
                		mLoudnessEnhancer.release();
                	mLoudnessEnhancer = new LoudnessEnhancer(mPlayer.getAudioSessionId());
                	mLoudnessEnhancer.setEnabled(true);

                	// LoudnessEnhancer target gain is in millibels, so 2500 raises loudness by 25
                	// dB.
                	mLoudnessEnhancer.setTargetGain(2500);

                	Log.d("MediaPlayerGain", String.valueOf(gain));
                }
                // A start position of 0 or less plays from the beginning; setUseMusicStream passes
                // its saved position here.
                if(startPosition > 0)
                	mPlayer.seekTo(startPosition);
                mPlayer.start();
                requestAudioFocus();
                setState(PlaybackState.Playing);
            } catch (IOException e) {
                e.printStackTrace();
                error = true;
            }
		} else
			error = true;
        // On failure the player is reset and the state becomes Stopped before listeners get
        // onPlaybackError. The service then winds down the same way onError does.
        if (error) {
        	releaseAudioFocus();
    		mPlayer.reset();
    		setState(PlaybackState.Stopped);
    		for (int i=0; i<mCallbacks.size(); i++)
    			mCallbacks.get(i).onPlaybackError();
    		stopForegroundOrSelf();
    		return;
        }
        updateForegroundState();
	}
	
	public void stop() {
		if (getState() == PlaybackState.Paused || getState() == PlaybackState.Playing) {
			// Stopping leaves the MediaPlayer needing a new prepare, so only play can start it
			// again.
			mPlayer.stop();
			releaseAudioFocus();
			setState(PlaybackState.Stopped);
			updateForegroundState();
		}
	}
	
	public void addCallback(PlaybackCallback callback) { mCallbacks.add(callback); }
	
	public int getRecordId() { return mCurrentRequest.recordId; }
	public MediaPlayer getMediaPlayer() { return mPlayer; }
	public PlaybackState getState() { return mState; }
	public int getRecordType() { return mCurrentRequest.recordType; }
	public void removeCallback(PlaybackCallback callback) { mCallbacks.remove(callback); }
	
	@Override
	public IBinder onBind(Intent arg0) {
		mBindCount++;
		updateForegroundState();
		return mBinder;
	}
	
	@Override
	public void onCompletion(MediaPlayer arg0) {
		// The state becomes Stopped before completion callbacks run, so listeners already see
		// Stopped when onPlaybackCompleted arrives.
		setState(PlaybackState.Stopped);
		releaseAudioFocus();
		for (int i=0; i<mCallbacks.size(); i++)
			mCallbacks.get(i).onPlaybackCompleted();
		stopForegroundOrSelf();
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		mContext = this.getApplicationContext();
		mApp = (PelvoViaApp)getApplication();
		mAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		mAudioFocusListener = new AudioFocusListener();
		initMediaPlayer();
		mCurrentRequest = new PlaybackRequest();
		mCallbacks = new ArrayList<>();
	}
	
	@Override
	public void onDestroy() {
		// stop runs while the player still exists, so the Stopped state reaches the callbacks
		// before they are cleared.
		stop();
		if (mPlayer != null)
			mPlayer.release();
		if (mLoudnessEnhancer != null) {
			mLoudnessEnhancer.release();
			mLoudnessEnhancer = null;
		}
		releaseAudioFocus();
		clearCallbacks();
		super.onDestroy();
	}
	
	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		releaseAudioFocus();
		mPlayer.reset();
		setState(PlaybackState.Stopped);
		for (int i=0; i<mCallbacks.size(); i++)
			mCallbacks.get(i).onPlaybackError();
		stopForegroundOrSelf();
		// Returning true marks the error as handled, so MediaPlayer does not follow it with
		// onCompletion.
		return true;
	}
	
	@Override
	public boolean onInfo(MediaPlayer arg0, int arg1, int arg2) { return false; }
	
	@Override
	public void onRebind(Intent intent) {
		mBindCount++;
		updateForegroundState();
		super.onRebind(intent);
	}
	
	@Override
    public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			String action = intent.getAction();
            if (TextUtils.isEmpty(action)) return Service.START_NOT_STICKY;
            // TYPE_RECORD defaults to -1, which matches neither record type in resolveFilePath.
            if (action.equals("com.PelvoVia.Intent.action.ACTION_PLAY"))
            	play(
					intent.getStringExtra("PATH_FILE"),
					intent.getIntExtra("ID_RECORD", 0),
					intent.getIntExtra("CURRENT_POSITION_PLAY", 0),
					intent.getIntExtra("TYPE_RECORD", -1)
			);
            else if (action.equals("com.PelvoVia.Intent.action.ACTION_PAUSE"))
            	pause();
            else if (action.equals("com.PelvoVia.Intent.action.ACTION_CONTINUE"))
            	resume();
            else if (action.equals("com.PelvoVia.Intent.action.ACTION_STOP"))
            	stop();
		}
        return Service.START_NOT_STICKY;
	}
	
	@Override
	public boolean onUnbind(Intent intent) {
		mBindCount--;
		updateForegroundState();
        // Returning true asks the system to call onRebind for later binds, where the count is
        // raised again.
        return true;
	}
	
	@Override
	public void onPrepared(MediaPlayer arg0) { }
	
	@Override
	public void onSeekComplete(MediaPlayer arg0) { }
	
	/**
	 * The stream type is applied only when a data source is loaded, so switching it discards the
	 * player and builds a new one.
	 */
	public void setUseMusicStream(boolean value) {
		if (mUseMusicStream == value)
			return;
		mUseMusicStream = value;
		boolean playing = getState() == PlaybackState.Playing;
		String filePath = mCurrentRequest.filePath;
		int recordId = mCurrentRequest.recordId;
		// The position, record and type are captured before stop and release, which lose the
		// player's position. For example, switching while playing at 42000 ms calls play with
		// position 42000 on the new player, while a paused player stays stopped.
		int currentPosition = mPlayer.getCurrentPosition();
		int recordType = mCurrentRequest.recordType;
		stop();
		mPlayer.release();
		initMediaPlayer();
		if (playing)
			play(filePath, recordId, currentPosition, recordType);
	}

	public void updateForegroundState() {
		switch (getState()) {
			case Playing:
				showNotification();
				break;
			// A paused player keeps its notification only when no client is bound, so the user
			// still has a way to resume. With clients bound, the service leaves the foreground.
			case Paused:
				if (mBindCount == 0)
					showNotification();
				else
					stopForegroundOrSelf();
				break;
			case Stopped:
				stopForegroundOrSelf();
				break;
		}
	}
}
