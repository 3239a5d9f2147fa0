/*
 * Records microphone audio into one in-memory buffer, passes each read buffer to a native scoring
 * library, and reports scores, volume-bar heights and column data to an OnAnalysis listener. It
 * can also replay a saved WAV file through the same native scoring. The recorder state is a shared
 * AtomicInteger: the caller's start, pause, resume and stop methods write it, and the recorder
 * thread reads it and also writes it to stop itself. setAudioFile must run first to reach the
 * initialized state, or startRecording does nothing. Playback is driven by the plain int
 * audioPlayCurrentState. Both threads call openIPAR and then processIPAR with the same handle and
 * scratch arrays.
 */
package com.drametro.misc;

import android.app.Activity;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import com.quadatia.Utils.Constants;
import com.quadatia.Utils.Preference;
import com.quadatia.database.DBPhoneme;
import com.quadatia.sync.SyncAdapter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PhonemeAnalysis {

    /**
     * Playback states. stopPlaying and end of stream set AUDIOPLAY_STATE - 2, which is -1, and the
     * player loop runs only while the state is above 0.
     */
    public static final int AUDIOPLAY_STATE = 1;
    public static final int AUDIOPLAY_PAUSED_STATE = 2;

    /**
     * Recorder states. The recorder loop runs only while the state is above INITIALIZED, so
     * recording (2) and paused (3) keep it going. Stopped (-1), error (-2) or a reset to
     * initialized (1) end it.
     */
    public static final int AUDIORECORD_CREATE_STATE = 0;
    public static final int AUDIORECORD_INITIALIZED_STATE = 1;
    public static final int AUDIORECORD_RECORDING_STATE = 2;
    public static final int AUDIORECORD_PAUSED_STATE = 3;
    public static final int AUDIORECORD_ERROR_STATE = -2;
    public static final int AUDIORECORD_STOPPED_STATE = -1;

    /**
     * Recording stops once count reaches totalUtterCount + 1. Because count starts at 1, that is
     * after six utterances, each scored or red-coded.
     */
    private static final int totalUtterCount = 6;
    /**
     * Sizes the recording buffer as sampleRate * 15 * 2 bytes, which is 15 seconds at two bytes
     * per sample.
     */
    private static final int timerInSec = 15;
    private final OnAnalysis onAnalysis;
    final String TAG = "PhonemeAnalysis";
    public String audioFile;
    public AudioTrack audioTrack;
    /**
     * -1 means no playback. The player thread sets 1 when it starts.
     */
    public int audioPlayCurrentState = -1;
    public int phonemeIndex = 0;
    /**
     * Current volume-bar height, shared by both threads. It jumps up to louder frames and decays
     * between them.
     */
    public int tempHeight = 0;
    private AudioRecorderThread currentAudioRecordingThread;
    private AudioPlayerThread currentAudioPlayerThread;
    private AtomicInteger currentAudioRecorderState;
    private int timeElapsed = 0;
    /**
     * Numbers the scores reported during playback. Only startRecording resets it.
     */
    private int scoreCount = 0;
    /**
     * Working memory for the native library. openIPAR fills it, and processIPAR then uses it on
     * every frame.
     */
    int[] handle = new int[5720];
    byte[] scratch = new byte[2250];
    final int tmpScore[] = {0};


    /**
     * The state starts at CREATE, so setAudioFile must be called before startRecording has any
     * effect.
     */
    public PhonemeAnalysis(OnAnalysis activity, int phonemeIndex) {
        this.onAnalysis = activity;
        this.phonemeIndex = phonemeIndex;
        this.currentAudioRecorderState = new AtomicInteger(AUDIORECORD_CREATE_STATE);
    }

    static {
        // Runs once when the class loads, so the native methods below are bound before any call to
        // them.
        System.loadLibrary("cit-ipar-lib");
    }

    /**
     * Returns the native checkForNEON result unchanged.
     */
    public int checkForNEONSupport() {
        return checkForNEON();
    }

    public native int checkForNEON();

    /**
     * Acts only in the INITIALIZED state. If the new AudioRecord failed to initialize, its state
     * is reported through onStartRecord and it is released, while the recorder state stays
     * INITIALIZED so the call can be retried. The state is set to RECORDING before start() so that
     * the thread's loop condition holds on entry.
     */
    public void startRecording() {
        if (currentAudioRecorderState.get() == PhonemeAnalysis.AUDIORECORD_INITIALIZED_STATE) {
            //creating new AudioRecord Object for new Recording
            currentAudioRecordingThread = new AudioRecorderThread(audioFile);
            if (currentAudioRecordingThread.currentAudioRecording.getState() != AudioRecord.STATE_INITIALIZED) {
                onAnalysis.onStartRecord(currentAudioRecordingThread.currentAudioRecording.getState());
                currentAudioRecordingThread.currentAudioRecording.release();
                return;
            }
            currentAudioRecorderState.set(PhonemeAnalysis.AUDIORECORD_RECORDING_STATE);
            scoreCount = 0;
            currentAudioRecordingThread.start();
        }
    }

    /**
     * Only a recording session can be paused. The thread sees the new state at the end of its
     * current iteration and then sleeps instead of reading.
     */
    public void pauseRecording() {
        if (currentAudioRecorderState.get() == PhonemeAnalysis.AUDIORECORD_RECORDING_STATE) {
            currentAudioRecorderState.getAndSet(PhonemeAnalysis.AUDIORECORD_PAUSED_STATE);
        }
    }

    public void resumeRecording() {
        if (currentAudioRecorderState.get() == PhonemeAnalysis.AUDIORECORD_PAUSED_STATE) {
            currentAudioRecorderState.getAndSet(PhonemeAnalysis.AUDIORECORD_RECORDING_STATE);
        }
    }

    /**
     * The thread is not interrupted. It finishes its current frame, sees STOPPED, and then stops
     * the recorder and writes the file in its finally block. Dropping the reference here does not
     * wait for that.
     */
    public void stopRecording() {
        if (currentAudioRecorderState.get() == PhonemeAnalysis.AUDIORECORD_PAUSED_STATE
                || currentAudioRecorderState.get() == PhonemeAnalysis.AUDIORECORD_RECORDING_STATE) {
            currentAudioRecorderState.getAndSet(PhonemeAnalysis.AUDIORECORD_STOPPED_STATE);
        }
        currentAudioRecordingThread = null;
    }

    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
        // Sets INITIALIZED from any state. If a recording thread is running, this also ends its
        // loop, because 1 fails the loop condition.
        currentAudioRecorderState.getAndSet(AUDIORECORD_INITIALIZED_STATE);
    }

    public int getCurrentState() {
        return currentAudioRecorderState.get();
    }

    public void setCurrentState(int value) {
        // Writes the state with no check, so any value, including one that ends the recorder loop,
        // is accepted.
        currentAudioRecorderState.set(value);
    }

    public void saveData(Context context, int userId, String selPhoneme, String scdVal, String fileName, String language, String source) {
        // Inserts the score row first, because the sync is keyed by the row id that the insert
        // returns.
        long rowId = new DBPhoneme(context).
                insertPhonemeScoreDetails(userId, selPhoneme, scdVal, fileName, language, source);

        SyncAdapter.performSync(rowId);
    }

    private void updateVolBarLevel(int levelOfVolume) {
        onAnalysis.onVolUpdate(levelOfVolume);
    }

    /**
     * The thread's constructor replaces the shared audioTrack field with a new track before the
     * thread starts.
     */
    public void startPlaying() {
        currentAudioPlayerThread = new AudioPlayerThread(audioFile);
        currentAudioPlayerThread.start();
    }

    public void pausePlaying() {
        // pause() pauses the track and sets PAUSED, which makes the player loop sleep.
        if (audioPlayCurrentState == PhonemeAnalysis.AUDIOPLAY_STATE)
            currentAudioPlayerThread.pause();
    }

    public void resumePlaying() {
        // resumePlay only changes the state. The track starts again when the loop calls play()
        // after its next write.
        if (audioPlayCurrentState == PhonemeAnalysis.AUDIOPLAY_PAUSED_STATE)
            currentAudioPlayerThread.resumePlay();
    }

    public void stopPlaying() {
        // Ends the player thread's loop, paused or not.
        audioPlayCurrentState = AUDIOPLAY_STATE - 2;
        if (audioTrack != null) {
            audioTrack.release();
        }
        currentAudioPlayerThread = null;
    }

    //for both cases displaying BS
    public void updateUI(int score, final Integer[][] dataList, int frameCount, int updatedCount, int maxHeight, List<Integer> visualBSvalue) {
        // Logs a timestamp, then gives the listener the score and the peak height for utterance
        // number updatedCount. It then zeroes the live volume bar and sends the 650 column values.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String dateObj = format.format(Calendar.getInstance().getTime());
        System.out.println("1-Main: " + dateObj);
        onAnalysis.updateScore(updatedCount, score);
        onAnalysis.onMaxVolUpdate(updatedCount, maxHeight);

        onAnalysis.onVolUpdate(0);
        onAnalysis.onUpdate(updatedCount, visualBSvalue);
    }

    /**
     * Both threads treat a negative result as failure to set up scoring for the phoneme index and
     * sample rate.
     */
    public static native int openIPAR(int[] handle, int phoneme, int sampleRate, byte[] scratch);

    /**
     * Callers pass length 160 and read the result like this: a positive value is a score, a
     * negative value is a red code, and 0 means no event. info[0] == 1 marks the 13 power values
     * as a column to keep, and info[1] is used as a volume percentage.
     */
    public static native int processIPAR(int[] handle, byte[] data, int offset, int length, byte[] output, int[] info, short[] power);


    public interface OnAnalysis {
        void updateScore(int count, int score);

        void onStartRecord(int state);

        String getSelPhoneme();

        int getFillViewHeight();

        String getFileName();

        String getLanguage();

        String getSource();

        String getIsPhonemeSupported();

        Activity activityContext();

        boolean needToSavePermission();

        boolean saveToDatabase();

        void onUpdate(int updatedCount, List<Integer> visualBSvalue);//update BS

        /**
         * Codes sent here: 0 when the recorder thread ends, -11 or -21 when openIPAR fails, -12 on
         * a short read, -13 on an exception while recording, and -14 when saving fails.
         */
        void onError(int err);

        void onVolUpdate(int updatedCount);

        void onMaxVolUpdate(int updatedCount, int maxHeight);
    }

    private class AudioRecorderThread extends Thread {
        private final String threadAudioFile;
        /**
         * Each read asks for this many bytes, and offset advances by the same amount, so frame n
         * starts at n * bufferSizeInBytes in data.
         */
        private final int bufferSizeInBytes;
        private final AudioRecord currentAudioRecording;

        AudioRecorderThread(String audioFile) {
            this.threadAudioFile = audioFile;
            this.bufferSizeInBytes = Constants.bufferSize;
            // The AudioRecord's internal buffer uses getMinBufferSize, which is separate from the
            // per-read size above.
            this.currentAudioRecording = new AudioRecord(MediaRecorder.AudioSource.MIC, Constants.sampleRateInHertz, Constants.channelInConfig, Constants.audioEncoding, AudioRecord.getMinBufferSize(Constants.sampleRateInHertz, Constants.channelInConfig, Constants.audioEncoding));
        }


        public void run() {
            System.out.println("started1");
            byte[] data = new byte[(Constants.sampleRateInHertz * timerInSec) * 2];
            tempHeight = 0;
            int totalFrames = 0;
            OutputStream os = null;
            String scoreList = "";

            System.out.println("Record phonemeIndex: " + phonemeIndex);
            try {
                // The state is read once here and again at the end of each iteration, so a change
                // made elsewhere takes effect only after the current frame.
                int iCurrentState = currentAudioRecorderState.get();
                // The finally block still runs after this return. With no frames read nothing is
                // written, but onError(0) follows the -11.
                if (openIPAR(handle, phonemeIndex, Constants.sampleRateInHertz, scratch) < 0) {
                    onAnalysis.onError(-11);
                    currentAudioRecording.release();
                    return;
                }
                byte[] output = new byte[256];
                int[] info = new int[2];
                short[] power = new short[13];

                //visual BS
                Integer[][] dataList = new Integer[50][13];

                currentAudioRecording.startRecording();
                int columnCount = 0;
                int offset = 0;
                int count = 1;
                int maxHeight = 0;

                // Loops while recording or paused.
                while (iCurrentState > AUDIORECORD_INITIALIZED_STATE) {
                    if (iCurrentState == AUDIORECORD_PAUSED_STATE) {
                        //while paused just sleep the thread for this duration
                        sleep(Constants.PAUSE_SLEEP_DURATION);
                    } else {
                        // Any result smaller than the request, including a negative error code,
                        // aborts. Frames read before this are still written and saved by the
                        // finally block.
                        int read = currentAudioRecording.read(data, offset, bufferSizeInBytes);
                        if (read < bufferSizeInBytes) {
                            System.out.println("Error while recording for " + phonemeIndex + ": " + read);
                            onAnalysis.onError(-12);
                            currentAudioRecording.stop();
                            currentAudioRecording.release();
                            return;
                        }
                        totalFrames++;
                        // The state is set now, but this 750th frame is still scored. The loop
                        // ends when the state is read again at the end of the iteration.
                        if (totalFrames == 750) {//frame limit reached, stop after this frame
                            currentAudioRecorderState.set(AUDIORECORD_STOPPED_STATE);
                        }

                        // Only 160 is passed as the length, not bufferSizeInBytes.
                        int sc = processIPAR(handle, data, offset, 160, output, info, power);
                        offset += bufferSizeInBytes;

                        // Stores at most 50 power columns of 13 values between two scores. Later
                        // columns are dropped until columnCount is reset.
                        if ((info[0] == 1) && (columnCount < 50)) {
                            Integer arr[] = new Integer[]{
                                    (int) power[0],
                                    (int) power[1],
                                    (int) power[2],
                                    (int) power[3],
                                    (int) power[4],
                                    (int) power[5],
                                    (int) power[6],
                                    (int) power[7],
                                    (int) power[8],
                                    (int) power[9],
                                    (int) power[10],
                                    (int) power[11],
                                    (int) power[12],
                            };
                            dataList[columnCount] = arr;
                            columnCount++;
                        }

                        // Scales info[1] as a percentage of the view height. For example, info[1]
                        // = 40 with a height of 500 gives 200.
                        final int frameHeight = (info[1] * onAnalysis.getFillViewHeight()) / 100;
                        maxHeight = Math.max(maxHeight, frameHeight);
                        // The first frame sets the bar directly without sending an update. After
                        // that the bar jumps up to a louder frame or falls by height / 50 per
                        // frame, floored at 0, which is 10 per frame for a height of 500.
                        if (totalFrames == 1) {
                            tempHeight = frameHeight;
                        } else {
                            if (tempHeight < frameHeight) {
                                tempHeight = frameHeight;
                            } else {
                                tempHeight = Math.max(0, tempHeight - (onAnalysis.getFillViewHeight() / 50));
                            }
                            updateVolBarLevel(tempHeight);
                        }

                        if (sc > 0) {
                            System.out.println("score: " + sc);
                            // scoreList collects the positive scores as a comma list, e.g. "72,85",
                            // and is saved with the file.
                            if (Constants.isEmpty(scoreList)) {
                                scoreList = scoreList + sc;
                            } else {
                                scoreList = scoreList + "," + sc;
                            }

                            final List<Integer> visualBSvalue = new ArrayList<>();
                            // Centers the columns. (50 - columnCount) / 2 empty columns go first,
                            // then the columnCount data columns, then padding up to 650 values (50
                            // columns of 13). For columnCount = 20 that is 15 empty, 20 data and 15
                            // empty columns.
                            for (int index = 0; index < (50 - columnCount) / 2; index++) {//num of zero col. add
                                Collections.addAll(visualBSvalue, Constants.visualEmptyRowInt);
                            }
                            for (Integer[] arr : Arrays.copyOfRange(dataList, 0, columnCount)) {//num of visualBS cols.
                                Collections.addAll(visualBSvalue, arr);
                            }
                            while (visualBSvalue.size() < 650) {//fill rest of space by zeros
                                Collections.addAll(visualBSvalue, Constants.visualEmptyRowInt);
                            }

                            // After a score, the bar, the column count and the peak height start
                            // fresh for the next utterance. dataList is not cleared, but only its
                            // first columnCount rows are ever read.
                            tempHeight = 0;
                            updateUI(sc, dataList, columnCount, count, maxHeight, visualBSvalue);
                            count++;
                            columnCount = 0;//on update reset
                            maxHeight = 0;
                        } else if (sc < 0) {//Red code
                            System.out.println("Red Code detected: Score -> " + sc);
                            final ArrayList<Integer> visualLongPron = new ArrayList<>();
                            for (int k = 0; k < 50; k++) {//num of long pronunciation cols.
                                Collections.addAll(visualLongPron, Constants.visualLongPronRowInt);
                            }
                            onAnalysis.onUpdate(count, visualLongPron);
                            count++;
                            columnCount = 0;//on update reset
                            maxHeight = 0;
                        }

                        if (count == totalUtterCount + 1) {//all utterances scored
                            currentAudioRecorderState.set(AUDIORECORD_STOPPED_STATE);
                        }
                    }
                    iCurrentState = currentAudioRecorderState.get();
                }

                // Normal exit: the loop ended because the state left RECORDING and PAUSED.
                System.out.println("Stop");
                currentAudioRecording.stop();
                currentAudioRecording.release();
                updateVolBarLevel(0);
            } catch (Exception e) {
                e.printStackTrace();
                currentAudioRecorderState.getAndSet(AUDIORECORD_ERROR_STATE);
                onAnalysis.onError(-13);
            } finally {
                try {
                    System.out.println("Total frames: " + totalFrames);
                    // The file is written only if at least one frame was read and the listener
                    // allows saving. The database row is added only when needToSavePermission() is
                    // false. onError(0) is sent afterwards unless this block throws.
                    if (totalFrames > 0 && onAnalysis.saveToDatabase()) {
                        os = new BufferedOutputStream(new FileOutputStream(threadAudioFile));
                        // The length passed includes the 44 header bytes, so it covers header plus
                        // audio. For example, 10 frames of 320 bytes give 3244.
                        writeWavHeader(os, Constants.channelInConfig, Constants.sampleRateInHertz, Constants.audioEncoding, this.bufferSizeInBytes * totalFrames + 44);
                        os.write(data, 0, totalFrames * this.bufferSizeInBytes);
                        os.close();
                        if (!onAnalysis.needToSavePermission())
                            saveData(onAnalysis.activityContext(), Preference.userId(onAnalysis.activityContext()), onAnalysis.getSelPhoneme(), scoreList, onAnalysis.getFileName(), onAnalysis.getLanguage(), onAnalysis.getSource());
                    }
                    onAnalysis.onError(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    onAnalysis.onError(-14);
                }
            }
        }

        /**
         * Writes the 44-byte header of a PCM WAV file.
         */
        private void writeWavHeader(OutputStream out, int channelMask, int sampleRate, int encoding, int fileLength) throws IOException {
            // Convert the multi-byte integers to raw bytes in little endian format as required by the spec
            short channelCount = (short) (channelMask == AudioFormat.CHANNEL_IN_MONO ? 1 : 2);
            // Any encoding other than 16-bit PCM is written as 8 bits.
            short bitDepth = (short) (encoding == AudioFormat.ENCODING_PCM_16BIT ? 16 : 8);
            // Packs 14 little-endian bytes: channels (2), sample rate (4), byte rate (4), block
            // align (2) and bits per sample (2). For mono 16-bit at 16000 Hz, the byte rate is
            // 32000 and the block align is 2.
            byte[] littleBytes = ByteBuffer
                    .allocate(14)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putShort(channelCount)
                    .putInt(sampleRate)
                    .putInt(sampleRate * channelCount * (bitDepth / 8))
                    .putShort((short) (channelCount * (bitDepth / 8)))
                    .putShort(bitDepth)
                    .array();

            // The fmt chunk size is 16 and the format code is 1, meaning PCM. The two zero runs
            // are filled below at offsets 4 and 40.
            byte[] header = new byte[]{
                    // RIFF/WAVE header
                    'R', 'I', 'F', 'F',
                    0, 0, 0, 0, // placeholder 1
                    'W', 'A', 'V', 'E',
                    // 'fmt ' chunk
                    'f', 'm', 't', ' ',
                    16, 0, 0, 0,
                    1, 0,
                    littleBytes[0], littleBytes[1],
                    littleBytes[2], littleBytes[3],
                    littleBytes[4], littleBytes[5],
                    littleBytes[6], littleBytes[7],
                    littleBytes[8], littleBytes[9],
                    littleBytes[10], littleBytes[11],
                    littleBytes[12], littleBytes[13],
                    // data chunk
                    'd', 'a', 't', 'a',
                    0, 0, 0, 0, // placeholder 2
            };

            // Place the correct fileLength values in the placeholders
            put32Int(header, 4, fileLength - 8);
            // For 1000 audio bytes, fileLength is 1044, so 1036 goes at offset 4 and 1000 at
            // offset 40.
            put32Int(header, 40, fileLength - 44);

            out.write(header);
        }

        /**
         * Writes the lowest byte first, which is little-endian. For example, 1036 (0x40C) becomes
         * 0C 04 00 00.
         */
        private void put32Int(byte[] bytes, int offset, int data) {
            bytes[offset] = (byte) data;
            data >>= 8;
            bytes[offset + 1] = (byte) data;
            data >>= 8;
            bytes[offset + 2] = (byte) data;
            data >>= 8;
            bytes[offset + 3] = (byte) data;
        }
    }

    private class AudioPlayerThread extends Thread {

        private String threadAudioFile;

        AudioPlayerThread(String audioFile) {
            this.threadAudioFile = audioFile;
            // Assigns the outer audioTrack, so the pause, stop and release calls outside this
            // thread act on this track.
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, Constants.sampleRateInHertz, Constants.channelOutConfig, Constants.audioEncoding, Constants.bufferSize, AudioTrack.MODE_STREAM);
        }

        public void pause() {
            audioTrack.pause();
            audioPlayCurrentState = AUDIOPLAY_PAUSED_STATE;
        }

        public void resumePlay() {
            audioPlayCurrentState = AUDIOPLAY_STATE;
        }

        @Override
        public void run() {
            // Set before the file is opened, so the loop below starts in the playing state.
            audioPlayCurrentState = AUDIOPLAY_STATE;
            try (InputStream audioInputStream = new BufferedInputStream(new FileInputStream(threadAudioFile))) {
                DataInputStream dis = new DataInputStream(audioInputStream);
                byte[] data = new byte[Constants.bufferSize];

                System.out.println("Review phonemeIndex: " + phonemeIndex);
                // On failure the track is released, but audioPlayCurrentState stays 1.
                if (openIPAR(handle, phonemeIndex, Constants.sampleRateInHertz, scratch) < 0) {
                    onAnalysis.onError(-21);
                    audioTrack.release();
                    return;
                }
                byte[] output = new byte[256];
                int[] info = new int[2];
                short[] power = new short[13];
                int offset = 0;
                int sc;

                // Skips the 44-byte header that writeWavHeader writes.
                dis.skipBytes(44);
                //visual BS
                timeElapsed = 0;
                final Integer[][] dataList = new Integer[50][13];
                int columnCount = 0;
                // Here count counts frames, not utterances.
                int count = 0;
                int maxHeight = 0;


                // Ends when the state drops to 0 or below, either from stopPlaying or at end of
                // stream.
                while (audioPlayCurrentState > 0) {
                    if (audioPlayCurrentState == AUDIOPLAY_PAUSED_STATE) {
                        //if user paused the audioTrack then just sleep thread for this duration
                        sleep(Constants.PAUSE_SLEEP_DURATION);
                        continue;
                    }

                    // A result of -1 at end of file, or 0, stops the loop on its next check.
                    if (!(dis.read(data) > 0)) {
                        audioPlayCurrentState = AUDIOPLAY_STATE - 2;//here if stream over then stop thread execution
                        continue;
                    } else {
                        // offset stays 0, because each read refills data from its start.
                        sc = processIPAR(handle, data, offset, 160, output, info, power);

                        if ((info[0] == 1) && (columnCount < 50)) {

                            Integer arr[] = new Integer[]{
                                    (int) power[0],
                                    (int) power[1],
                                    (int) power[2],
                                    (int) power[3],
                                    (int) power[4],
                                    (int) power[5],
                                    (int) power[6],
                                    (int) power[7],
                                    (int) power[8],
                                    (int) power[9],
                                    (int) power[10],
                                    (int) power[11],
                                    (int) power[12],
                            };
                            dataList[columnCount] = arr;
                            columnCount++;
                        }
                        final int frameHeight = (info[1] * onAnalysis.getFillViewHeight()) / 100;
                        maxHeight = Math.max(maxHeight, frameHeight);
                        // Here the second frame (count 1) sets the bar directly. Every other
                        // frame, including the first, takes the rise-or-decay branch.
                        if (count != 1) {
                            if (tempHeight < frameHeight) {
                                tempHeight = frameHeight;
                            } else {
                                tempHeight = Math.max(0, tempHeight - (onAnalysis.getFillViewHeight() / 50));
                            }
                            updateVolBarLevel(tempHeight);
                        } else {
                            tempHeight = frameHeight;
                        }

                        if (sc > 0) {
                            // scoreCount numbers the reported scores during playback and continues
                            // from its current value, because it is not reset here.
                            scoreCount++;

                            final List<Integer> visualBSvalue = new ArrayList<>();
                            for (int index = 0; index < (50 - columnCount) / 2; index++) {//num of zero col. add
                                Collections.addAll(visualBSvalue, Constants.visualEmptyRowInt);//add zeros at start of each column
                            }
                            for (Integer[] arr : Arrays.copyOfRange(dataList, 0, columnCount)) {//num of visualBS cols.
                                Collections.addAll(visualBSvalue, arr);
                            }
                            while (visualBSvalue.size() < 650) {//fill rest of space by zeros
                                Collections.addAll(visualBSvalue, Constants.visualEmptyRowInt);
                            }

                            tempHeight = 0;
                            updateUI(sc, dataList, columnCount, scoreCount, maxHeight, visualBSvalue);

                            columnCount = 0;//on update reset
                            maxHeight = 0;


                        } else if (sc < 0) {//Red code
                            System.out.println("Red Code detected: Score -> " + sc);
                            final ArrayList<Integer> visualLongPron = new ArrayList<>();
                            for (int k = 0; k < 50; k++) {//num of long pronunciation cols.
                                Collections.addAll(visualLongPron, Constants.visualLongPronRowInt);
                            }
                            // Red codes are reported under the current scoreCount without
                            // incrementing it.
                            onAnalysis.onUpdate(scoreCount, visualLongPron);

                            columnCount = 0;//on update reset

                        }
                        // Each buffer is written and play() is called again, which also restarts
                        // the track after a pause.
                        audioTrack.write(data, 0, data.length);
                        audioTrack.play();
                        count++;//update frame count
                    }
                }
                // Reached only when the loop has ended normally.
                audioTrack.stop();
                audioTrack.release();
            } catch (Exception e) {
                e.printStackTrace();
                // The track is released on any error, including a failure to open the file.
                audioTrack.release();
            }

        }
    }
}
