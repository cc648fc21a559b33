/*
 * Checks the level list against seeded progress: stores best times and a LastLevel of 1 for the
 * "tool" word-search stage and times for word maker, then opens LevelActivity. An unlocked row
 * must start PlayGameActivity and copy its best time and level number into the application, while
 * a row past lastlevel + 1 only shows a toast. It then reads the star each row shows, first for
 * word search and then with wordmakerbool set, and checks that pause and resume reload LastLevel
 * from word-maker progress so row 5 opens DogWord at level 6.
 */
package com.fenvidor.search.maker.puzle.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.fenvidor.search.maker.puzle.game.WordMaker.DogWord;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelListTest {

    /**
     * Builds the row's view from the adapter and returns the resource id its star image was made
     * from.
     */
    static int star(ListView list, int row) {
        ImageView star = (ImageView) list.getAdapter().getView(row, null, list).findViewById(R.id.starimage);
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensUnlockedLevelsRefusesLockedOnesAndRatesBestTimes() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        JSONObject progress = app.getjsonobject();
        // LastLevel 1 unlocks level 2 only, so level 3 at row 2 stays locked.
        progress.getJSONObject("wordsearch").getJSONObject("tool").put("Level1BestTime", "02:45").put("LastLevel", 1);
        progress.getJSONObject("wordmaker").put("Level1BestTime", "02:45").put("Level2BestTime", "01:45");
        app.saveJsonobject(progress);
        app.modename = "tool";
        ActivityController<LevelActivity> controller = Robolectric.buildActivity(LevelActivity.class).setup();
        LevelActivity levels = controller.get();
        ListView list = (ListView) levels.findViewById(R.id.levellistview);
        assertEquals(1, app.lastlevel);

        list.performItemClick(null, 0, 0);
        Intent game = shadowOf(levels).getNextStartedActivity();
        assertEquals(PlayGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("02:45", app.besttime);
        assertEquals(1, app.levelposition);

        // Row 2 is level 3, past the unlocked one, so no activity starts.
        list.performItemClick(null, 2, 0);
        assertNull(shadowOf(levels).getNextStartedActivity());
        assertEquals("Please complete Level 2 for next level", ShadowToast.getTextOfLatestToast());

        // Word search and word maker rate the same time by their own thresholds.
        assertEquals(R.drawable.star3, star(list, 0));
        // Level 2 has no word-search time, hence the empty star.
        assertEquals(R.drawable.emptystar, star(list, 1));
        app.wordmakerbool = true;
        assertEquals(R.drawable.star4, star(list, 0));
        // Word-maker level 2 has 01:45, rated star5.
        assertEquals(R.drawable.star5, star(list, 1));

        // Coming back reloads the progress of the game shown.
        progress.getJSONObject("wordmaker").put("LastLevel", 5);
        app.saveJsonobject(progress);
        // Resume reloads lastlevel, now from word maker since wordmakerbool is set.
        controller.pause().resume();
        assertEquals(5, app.lastlevel);
        // Row 5 is level 6, unlocked by LastLevel 5.
        list.performItemClick(null, 5, 0);
        assertEquals(DogWord.class.getName(), shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
        assertEquals(6, app.levelposition);
    }
}
