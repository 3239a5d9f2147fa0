package com.quadatia.seesoundlive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Constants;
import com.quadatia.model.Sound;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: picking a sound of a module. */
@RunWith(RobolectricTestRunner.class)
public class PhonemeTest {

    @Test
    public void theModulesSoundsAreShownAndOpenTheirScreens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhonemeActivity.class).putExtra("module_no", 3);
        PhonemeActivity screen = Robolectric.buildActivity(PhonemeActivity.class, intent).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        List<Sound> sounds = Constants.engSound(3);
        TestSeeSoundLive.await(() -> grid.getAdapter().getItemCount() == sounds.size() + 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < 4; i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(sounds.get(i).getPhoneme(), cell.<TextView>findViewById(R.id.phonemeCharTv).getText().toString());
            assertEquals("(" + sounds.get(i).getWord() + ")", cell.<TextView>findViewById(R.id.phonemeWordTv).getText().toString());
        }

        View g = grid.findViewHolderForAdapterPosition(1).itemView;
        View[] taps = {g, g.findViewById(R.id.playBtn), g.findViewById(R.id.testBtn)};
        Class<?>[] screens = {PracticeActivity.class, PlayActivity.class, TestActivity.class};
        for (int i = 0; i < 3; i++) {
            taps[i].performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals("g", started.<Sound>getParcelableExtra("sound").getSoundCode());
            assertEquals(sounds.get(1).getLibIndex(), started.getIntExtra("selPhonemeIndex", -1));
        }
    }
}
