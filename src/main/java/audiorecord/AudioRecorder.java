/*
 * Records audio to a file in one of two ways: a MediaRecorder encodes and writes the file itself,
 * or an AudioRecord supplies raw PCM that a background thread appends after a reserved 44-byte
 * header, which is filled in once recording stops. Callers run one prepare method, which also sets
 * the mode, then start2, then stop, and both of those switch on that mode. The volatile state is
 * shared with the writer thread, whose loop runs only while it reads RECORD. Setup or start
 * failures release the native recorder and surface as RecorderException.
 */
package audiorecord;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import io.evsavia.recorder.base.RecorderBase.RecorderException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AudioRecorder implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
    public enum State {
        RECORD,
        PAUSE,
        STOP
    }

    private enum Source {
        AUDIO,
        MEDIA
    }

    /**
     * Selects the start and stop paths. It is set by the last init call and is MEDIA by default.
     */
    private Source mode;
    public AudioRecord audioRecord;
    /**
     * Result of getMinBufferSize, used both for the AudioRecord and as the size of every read in
     * writeAudioData.
     */
    private int bufferSize;
    private MediaRecorder mediaRecorder;
    private String outputFile;
    private Thread recordingThread;
    private int audioFormat;
    /**
     * Volatile because the writer thread polls it while the caller's thread sets STOP in stop, and
     * the writer itself sets STOP on I/O failure.
     */
    private volatile AudioRecorder.State state;
    private int channelConfig;
    private int sampleRate;

    /**
     * Saves the settings before validating them, so a failed call still leaves mode AUDIO and the
     * new values that updateWavHeader later reads.
     */
    private void initAudioRecord(int audioSource, int sampleRate, int channelConfig, int audioFormat, String outputFile) throws RecorderException {
        setMode(Source.AUDIO);
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        this.bufferSize = minBufferSize;
        this.outputFile = outputFile;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
        // Negative results are getMinBufferSize error codes. channelConfig 12 gets its own message
        // and code 2, and any other config gets code 1.
        if (minBufferSize == -1 || minBufferSize == -2) {
            if (channelConfig == 12) {
                throw new RecorderException("Неудалось получить минимальнй размера буфера. Возможно устройство не поддерживает запись в стерео режиме.", 2);
            }
            throw new RecorderException("Неудалось получить минимальнй размера буфера", 1);
        }
        try {
            this.audioRecord = new AudioRecord(audioSource, this.sampleRate, channelConfig, this.audioFormat, this.bufferSize);
        } catch (Exception e) {
            throw new RecorderException("Не удалось инициализировать экземпляр класса AudioRecord.", e, 3);
        }
        // A constructed AudioRecord may be uninitialized without having thrown, so its state is
        // checked and the object released before failing with code 3.
        if (this.audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            this.audioRecord.release();
            throw new RecorderException("Не удалось инициализировать экземпляр класса AudioRecord.", 3);
        }
    }

    private void initMediaRecorder(int audioSource, int outputFormat, int audioEncoder, int channels, int sampleRate, int bitRate, String outputFile) throws RecorderException {
        try {
            setMode(Source.MEDIA);
            this.mediaRecorder = new MediaRecorder();
            // The call order (source, output format, encoder and options, output file, prepare)
            // follows MediaRecorder's state machine, and reordering it makes MediaRecorder throw.
            this.mediaRecorder.setAudioSource(audioSource);
            this.mediaRecorder.setOutputFormat(outputFormat);
            this.mediaRecorder.setAudioEncoder(audioEncoder);
            MediaRecorder recorder = this.mediaRecorder;
            recorder.setOnErrorListener(this);
            recorder = this.mediaRecorder;
            recorder.setOnInfoListener(this);
            // Values of 0 or less skip the setter and keep MediaRecorder's default; prepare passes
            // 0 for channels and bit rate.
            if (channels > 0) {
                this.mediaRecorder.setAudioChannels(channels);
            }
            if (sampleRate > 0) {
                this.mediaRecorder.setAudioSamplingRate(sampleRate);
            }
            if (bitRate > 0) {
                this.mediaRecorder.setAudioEncodingBitRate(bitRate);
            }
            this.outputFile = outputFile;
            this.mediaRecorder.setOutputFile(this.outputFile);
            this.mediaRecorder.prepare();
        } catch (IOException e) {
            // Both catch blocks reset and release the recorder before rethrowing with code 3 and
            // the output path.
            this.mediaRecorder.reset();
            this.mediaRecorder.release();
            throw new RecorderException(String.format("Не удалось подготовить экземпляр класса MediaRecorder. Файл записи: %s", new Object[]{outputFile}), e, 3);
        } catch (Exception e) {
            this.mediaRecorder.reset();
            this.mediaRecorder.release();
            throw new RecorderException(String.format("Не удалось подготовить экземпляр класса MediaRecorder. Файл записи: %s", new Object[]{outputFile}), e, 3);
        }
    }

    private void setMode(Source mode) {
        this.mode = mode;
    }

    private void setState(State state) {
        this.state = state;
    }

    /**
     * State becomes RECORD before the writer thread starts, since writeAudioData loops only while
     * it reads RECORD and would otherwise exit at once. A start failure releases the AudioRecord,
     * sets STOP and starts no thread.
     */
    private void startAudioRecord() throws RecorderException {
        try {
            this.audioRecord.startRecording();
            setState(State.RECORD);
        } catch (Exception e) {
            this.audioRecord.release();
            setState(State.STOP);
            throw new RecorderException(String.format("Не удалось запустить AudioRecorder. Файл записи: %s", new Object[]{this.outputFile}), e, 3);
        }
        if (getState() == State.RECORD) {
            this.recordingThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    writeAudioData();
                }
            });
            this.recordingThread.start();
        }
    }

    /**
     * The MediaRecorder writes the file itself, so no thread is started. On failure it is reset
     * and released, and state is set to STOP.
     */
    private void startMediaRecorder() throws RecorderException {
        try {
            this.mediaRecorder.start();
            setState(State.RECORD);
        } catch (Exception e) {
            this.mediaRecorder.reset();
            this.mediaRecorder.release();
            setState(State.STOP);
            throw new RecorderException(String.format("Не удалось запустить MediaRecorder. Файл записи: %s", new Object[]{this.outputFile}), e, 3);
        }
    }

    /**
     * Order matters: STOP ends the writer loop, stopping the AudioRecord ends any read in
     * progress, and the join waits until the file is closed. Only then is the AudioRecord released
     * and the header rewritten from the final file length.
     */
    private void stopAudioRecord() {
        if (this.audioRecord != null) {
            try {
                setState(State.STOP);
                this.audioRecord.stop();
                joinRecordingThread();
                this.audioRecord.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.audioRecord = null;
            this.recordingThread = null;
            updateWavHeader(this.outputFile);
        }
    }

    /**
     * On interruption the flag is restored and the method returns without waiting further.
     */
    private void joinRecordingThread() {
        if (this.recordingThread == null) {
            return;
        }
        try {
            this.recordingThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * release sits outside the try so it still runs when stop or reset throws, as stop does when
     * no valid data was recorded.
     */
    private void stopMediaRecorder() {
        if (this.mediaRecorder != null) {
            try {
                setState(State.STOP);
                this.mediaRecorder.stop();
                this.mediaRecorder.reset();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.mediaRecorder.release();
        }
    }

    /**
     * Runs on the recording thread, reusing one buffer of bufferSize bytes. A failure to open or
     * write sets STOP, which ends the loop and makes getState report STOP to callers.
     */
    private void writeAudioData() {
        byte[] buffer = new byte[this.bufferSize];
        RandomAccessFile randomAccessFile = null;
        try {
            // Opened with "rw"; writing starts at offset 44, leaving room for the header.
            randomAccessFile = new RandomAccessFile(this.outputFile, "rw");
            randomAccessFile.seek(44);
        } catch (IOException e) {
            e.printStackTrace();
            setState(State.STOP);
        }
        if (randomAccessFile != null) {
            while (getState() == State.RECORD) {
                int read = this.audioRecord.read(buffer, 0, this.bufferSize);
                // Only the bytes actually read are written; error codes are skipped.
                if (read > 0) {
                    try {
                        randomAccessFile.write(buffer, 0, read);
                    } catch (IOException e) {
                        e.printStackTrace();
                        setState(State.STOP);
                    }
                }
            }
            // Closing here, before stopAudioRecord's join returns, lets the header rewrite see the
            // full file length.
            try {
                randomAccessFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Derives the format fields from values saved by initAudioRecord: channelConfig 12 counts as 2
     * channels and audioFormat 2 as 16 bits, while anything else counts as 1 channel and 8 bits.
     */
    private void updateWavHeader(String path) {
        RandomAccessFile randomAccessFile;
        long rate = (long) this.sampleRate;
        int channels = this.channelConfig == 12 ? 2 : 1;
        int bitsPerSample = this.audioFormat == 2 ? 16 : 8;
        // Example: 44100 Hz, 16-bit mono gives 16*44100*1/8 = 88200 bytes per second.
        long byteRate = ((((long) bitsPerSample) * rate) * ((long) channels)) / 8;
        try {
            // Opening with "rw" creates a missing file. For a file shorter than 44 bytes, Math.max
            // yields data size 0 and RIFF size 36.
            randomAccessFile = new RandomAccessFile(path, "rw");
            // The file length minus the 44-byte header is used as the data size; the RIFF size adds
            // 36, so 1000 data bytes gives 1036.
            long size = Math.max(0L, randomAccessFile.getChannel().size() - 44);
            // Seeks to 0, so the 44-byte header fills the space reserved before the audio data.
            randomAccessFile.seek(0);
            writeWavHeader(randomAccessFile, size, size + 36, rate, channels, byteRate, bitsPerSample);
            randomAccessFile.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes fixed tag bytes plus size and rate fields in little-endian order, low byte first.
     * Only the low 32 bits of each long are kept, and channels and bits per sample take one byte
     * each.
     */
    private void writeWavHeader(RandomAccessFile randomAccessFile, long dataSize, long riffSize, long sampleRate, int channels, long byteRate, int bitsPerSample) throws IOException {
        byte[] header = new byte[44];
        header[0] = (byte) 82;
        header[1] = (byte) 73;
        header[2] = (byte) 70;
        header[3] = (byte) 70;
        // Example: riffSize 1036 is 0x40C, so bytes 4 to 7 become 12, 4, 0, 0.
        header[4] = (byte) ((int) (riffSize & 255));
        header[5] = (byte) ((int) ((riffSize >> 8) & 255));
        header[6] = (byte) ((int) ((riffSize >> 16) & 255));
        header[7] = (byte) ((int) ((riffSize >> 24) & 255));
        header[8] = (byte) 87;
        header[9] = (byte) 65;
        header[10] = (byte) 86;
        header[11] = (byte) 69;
        header[12] = (byte) 102;
        header[13] = (byte) 109;
        header[14] = (byte) 116;
        header[15] = (byte) 32;
        header[16] = (byte) 16;
        header[17] = (byte) 0;
        header[18] = (byte) 0;
        header[19] = (byte) 0;
        header[20] = (byte) 1;
        header[21] = (byte) 0;
        header[22] = (byte) ((byte) channels);
        header[23] = (byte) 0;
        header[24] = (byte) ((int) (sampleRate & 255));
        header[25] = (byte) ((int) ((sampleRate >> 8) & 255));
        header[26] = (byte) ((int) ((sampleRate >> 16) & 255));
        header[27] = (byte) ((int) ((sampleRate >> 24) & 255));
        header[28] = (byte) ((int) (byteRate & 255));
        header[29] = (byte) ((int) ((byteRate >> 8) & 255));
        header[30] = (byte) ((int) ((byteRate >> 16) & 255));
        header[31] = (byte) ((int) ((byteRate >> 24) & 255));
        // Bytes per frame: 2 channels at 16 bits gives 4.
        header[32] = (byte) ((byte) ((channels * bitsPerSample) / 8));
        header[33] = (byte) 0;
        header[34] = (byte) ((byte) bitsPerSample);
        header[35] = (byte) 0;
        header[36] = (byte) 100;
        header[37] = (byte) 97;
        header[38] = (byte) 116;
        header[39] = (byte) 97;
        header[40] = (byte) ((int) (255 & dataSize));
        header[41] = (byte) ((int) ((dataSize >> 8) & 255));
        header[42] = (byte) ((int) ((dataSize >> 16) & 255));
        header[43] = (byte) ((int) ((dataSize >> 24) & 255));
        randomAccessFile.write(header, 0, 44);
    }

    public static AudioRecorder create() {
        return new AudioRecorder();
    }

    public String getOutputFile() {
        return this.outputFile;
    }

    public State getState() {
        return this.state;
    }

    /**
     * No channel or bit-rate override. The rate is the sampleRate field, which is 44100 unless an
     * earlier prepareAudioRecord changed it.
     */
    public void prepare(int audioSource, int outputFormat, int audioEncoder, String outputFile) throws RecorderException {
        initMediaRecorder(audioSource, outputFormat, audioEncoder, 0, this.sampleRate, 0, outputFile);
    }

    public void prepareMediaRecorder(int audioSource, int outputFormat, int audioEncoder, int audioChannel, int audioSamplingRate, int bitRate, String outputFile) throws RecorderException {
        initMediaRecorder(audioSource, outputFormat, audioEncoder, audioChannel, audioSamplingRate, bitRate, outputFile);
    }

    public void prepareAudioRecord(int audioSource, int sampleRate, int channelConfig, int audioFormat, String outputFile) throws RecorderException {
        initAudioRecord(audioSource, sampleRate, channelConfig, audioFormat, outputFile);
    }

    /**
     * Must follow a prepare call; it starts whichever recorder that call set up.
     */
    public void start2() throws RecorderException {
        switch (this.mode) {
            case MEDIA:
                startMediaRecorder();
                return;
            case AUDIO:
                startAudioRecord();
                return;
            default:
                return;
        }
    }

    @Override
    public void onError(MediaRecorder mediaRecorder, int what, int extra) {
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
    }

    /**
     * In AUDIO mode this also rewrites the file's header after the writer thread ends.
     */
    public void stop() {
        switch (this.mode) {
            case MEDIA:
                stopMediaRecorder();
                return;
            case AUDIO:
                stopAudioRecord();
                return;
            default:
                return;
        }
    }

    /**
     * Defaults in effect until a prepare call; prepareAudioRecord replaces the rate, channel
     * config and format.
     */
    public AudioRecorder() {
        this.mode = Source.MEDIA;
        this.bufferSize = 0;
        this.state = State.STOP;
        this.recordingThread = null;
        this.sampleRate = 44100;
        this.channelConfig = AudioFormat.CHANNEL_IN_MONO;
        this.audioFormat = AudioFormat.ENCODING_PCM_8BIT;
        this.outputFile = "";
    }
}
