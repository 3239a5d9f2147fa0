package com.quadatia.seesoundlive;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Constants;
import com.quadatia.model.Sound;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Speech-like audio for the recording screens' tests: vowels made as a 120 Hz voice whose
 * harmonics are shaped by three formant resonances, as 16-bit PCM at the app's 8000 Hz, read by
 * the AudioRecord the screen opens (silence once it runs out).
 */
final class Speech {
    /** Formants (Hz) of the vowels in "father" and "see". */
    static final double[] AH = {730, 1090, 2440}, EE = {270, 2290, 3010};
    static final Sound AR = Constants.engSound(1).get(0);

    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();

    Speech silence(double seconds) {
        pcm.writeBytes(new byte[2 * (int) (seconds * 8000)]);
        return this;
    }

    /** One utterance of the vowel, with 30 ms fades, followed by 0.4 s of silence. */
    Speech vowel(double[] formants, double seconds) {
        int n = (int) (seconds * 8000);
        for (int i = 0; i < n; i++) {
            double s = 0;
            for (int h = 1; h * 120 < 3800; h++) {
                double gain = 0;
                for (double formant : formants) gain += 1 / (1 + Math.pow((h * 120 - formant) / 80, 2));
                s += gain * Math.sin(2 * Math.PI * h * 120 * i / 8000.0) / h;
            }
            short v = (short) Math.round(4000 * Math.min(1, Math.min(i, n - 1 - i) / 240.0) * s);
            pcm.write(v & 0xff);
            pcm.write((v >> 8) & 0xff);
        }
        return silence(0.4);
    }

    /** Six utterances of the given length, alternating the two vowels. */
    static Speech six(double seconds, double[] odd, double[] even) {
        Speech speech = new Speech().silence(0.2);
        for (int i = 0; i < 6; i++) speech.vowel(i % 2 == 0 ? odd : even, seconds);
        return speech;
    }

    /**
     * Opens the screen (started and resumed but not drawn: a drawn 50x13 grid costs Robolectric
     * seconds, so pictures are read from the grids' adapters) and taps its start button; the
     * recorder then reads this audio.
     */
    <T extends Activity> T recordOn(Class<T> screen, Intent intent) {
        byte[] data = pcm.toByteArray();
        int[] pos = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] b, int off, int len, boolean blocking) {
                for (int i = 0; i < len; i++) b[off + i] = pos[0] < data.length ? data[pos[0]++] : 0;
                return len;
            }
        });
        ShadowToast.reset();
        T activity = Robolectric.buildActivity(screen, intent).create().start().postCreate(null).resume().get();
        activity.findViewById(R.id.startBtn).performClick();
        return activity;
    }

    /**
     * Starts recording on the screen from a microphone that gives 20 ms of silence a read, turns
     * the screen (it is recreated) and returns how often the microphone is read after that.
     */
    static int readsAfterTurning(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        AtomicInteger reads = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] b, int off, int len, boolean blocking) {
                reads.incrementAndGet();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return len;
            }
        });
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        controller.get().findViewById(R.id.startBtn).performClick();
        Thread.sleep(100);
        controller.recreate();
        Thread.sleep(100);
        int turned = reads.get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        return reads.get() - turned;
    }

    /** The sound "ar" with the extras PhonemeActivity sends. */
    static Intent ar(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("sound", AR)
                .putExtra("selLanguage", "English").putExtra("selPhonemeIndex", AR.getLibIndex());
    }

    /** Microphone and storage allowed, storage mounted. */
    static void allowRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static File recording(String filename) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/"
                + RuntimeEnvironment.getApplication().getString(R.string.foldername) + "/" + filename);
    }

    /** Runs the main looper until the recorder thread has finished ("Done Recording"). */
    static void awaitDone() {
        TestSeeSoundLive.await(() -> "Done Recording".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The scores the six score cards s_1..s_6 keep. */
    static List<String> scores(Activity screen) {
        List<String> scores = new ArrayList<>();
        for (int i = 1; i <= 6; i++)
            scores.add(String.valueOf(screen.findViewById(screen.getResources().getIdentifier("s_" + i, "id", screen.getPackageName())).getTag()));
        return scores;
    }

    /** The colour of a Constants.colorMap row. */
    static int colour(int row) {
        return Color.rgb(Constants.colorMap[row][0], Constants.colorMap[row][1], Constants.colorMap[row][2]);
    }

    /** The colours of a picture grid's cells, cell by cell. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<Integer> picture(RecyclerView grid) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, 0);
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.bindViewHolder(cell, i);
            colours.add(((ColorDrawable) cell.itemView.findViewById(R.id.visualTv).getBackground()).getColor());
        }
        return colours;
    }
}
