package com.quadatia.seesoundlive;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Constants;
import com.quadatia.model.Sound;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Speech-like audio for the recording screens' tests: vowels made as a 120 Hz voice whose
 * harmonics are shaped by three formant resonances, as 16-bit PCM at the app's 8000 Hz, read by
 * every AudioRecord the app opens (silence once it runs out).
 */
final class Speech {
    /** Formants (Hz) of the vowels in "father" and "see". */
    static final double[] AH = {730, 1090, 2440}, EE = {270, 2290, 3010};

    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();

    Speech silence(double seconds) {
        pcm.writeBytes(new byte[2 * (int) (seconds * 8000)]);
        return this;
    }

    /** One utterance of the vowel, with 30 ms fades, followed by 0.4 s of silence. */
    Speech vowel(double[] formants, double seconds) {
        int n = (int) (seconds * 8000);
        for (int i = 0; i < n; i++) {
            double t = i / 8000.0, s = 0;
            for (int h = 1; h * 120 < 3800; h++) {
                double gain = 0;
                for (double formant : formants) {
                    double d = (h * 120 - formant) / 80;
                    gain += 1 / (1 + d * d);
                }
                s += gain * Math.sin(2 * Math.PI * h * 120 * t) / h;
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

    /** From now on every AudioRecord reads this audio. */
    Speech feed() {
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
        return this;
    }

    /** Microphone and storage granted, storage mounted. */
    static void allowRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The extras PhonemeActivity sends with a sound. */
    static Intent intent(Class<?> screen, Sound sound) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("sound", sound)
                .putExtra("selLanguage", "English").putExtra("selPhonemeIndex", sound.getLibIndex());
    }

    /** Runs the main looper until the recorder thread has finished ("Done Recording"). */
    static void awaitDone() {
        TestSeeSoundLive.await(() -> "Done Recording".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The colour of a Constants.colorMap row. */
    static int colour(int row) {
        return Color.rgb(Constants.colorMap[row][0], Constants.colorMap[row][1], Constants.colorMap[row][2]);
    }

    /**
     * The screen, started and resumed but not drawn: a drawn 50x13 grid costs Robolectric seconds
     * to lay out, so the pictures are read cell by cell from the grid's adapter.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).create().start().postCreate(null).resume().get();
    }

    /** The colours a picture grid's cells show, cell by cell. */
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
