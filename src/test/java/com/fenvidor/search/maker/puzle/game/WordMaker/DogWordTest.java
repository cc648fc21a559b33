/*
 * Plays word-maker level 1, whose letters D, O, G make DOG and GOD, by tapping letter buttons. It
 * checks the found count, that a repeated word and a non-word both show "wrong" and empty the made
 * word, and that the last word saves the clock time and LastLevel and its dialog's OK finishes the
 * activity.
 */
package com.fenvidor.search.maker.puzle.game.WordMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.fenvidor.search.maker.puzle.game.MyApplication;
import com.fenvidor.search.maker.puzle.game.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DogWordTest {

    /**
     * Taps the first enabled button for each letter, then Check; a letter with no enabled button
     * is skipped, so "GO" makes just GO.
     */
    static void make(DogWord game, String word) {
        for (char c : word.toCharArray()) {
            for (Button letter : game.letterbuttons) {
                if (letter.isEnabled() && letter.getText().charAt(0) == c) {
                    letter.performClick();
                    break;
                }
            }
        }
        game.findViewById(R.id.check).performClick();
    }

    @Test
    public void makingTheLevelsWordsSavesTheTime() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.levelposition = 1;
        // lastlevel 0 makes level 1 the next one, so finishing it raises LastLevel to 1.
        app.lastlevel = 0;
        DogWord game = Robolectric.buildActivity(DogWord.class).setup().get();
        TextView count = (TextView) game.findViewById(R.id.count);
        assertEquals(3, game.letterbuttons.size());

        make(game, "DOG");
        assertEquals("1/2", count.getText().toString());
        // A repeat of a found word counts as wrong and leaves the count at 1/2.
        make(game, "DOG");
        make(game, "GO");
        assertEquals("wrong", ((TextView) game.findViewById(R.id.message)).getText().toString());
        assertEquals("1/2", count.getText().toString());
        assertEquals("", ((TextView) game.findViewById(R.id.madeword)).getText().toString());

        // 12.5 seconds run twelve one-second ticks, so the clock reads "00:12".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12500));
        make(game, "GOD");
        JSONObject wordmaker = app.getjsonobject().getJSONObject("wordmaker");
        assertEquals("00:12", wordmaker.getString("Level1BestTime"));
        assertEquals(1, wordmaker.getInt("LastLevel"));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Lets the dismiss and finish triggered by OK run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }
}
