/*
 * Clicks each of the three menu buttons in turn and checks the activity each one starts: stages
 * for word search, levels for level mode and the puzzle for challenging mode. The level mode
 * button must also set wordmakerbool and load the word-maker LastLevel, seeded here as 3.
 */
package com.fenvidor.search.maker.puzle.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenvidor.search.maker.puzle.game.WordMaker.DogWord;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void eachButtonOpensItsScreenAtOnce() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        JSONObject progress = app.getjsonobject();
        progress.getJSONObject("wordmaker").put("LastLevel", 3);
        app.saveJsonobject(progress);
        ModeActivity menu = Robolectric.buildActivity(ModeActivity.class).setup().get();

        menu.findViewById(R.id.wordsearchbtn).performClick();
        // getNextStartedActivity takes intents in order, so each check sees only the last click.
        assertEquals(ModeNameActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.levelmodebtn).performClick();
        assertEquals(LevelActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.wordmakerbool);
        assertEquals(3, app.lastlevel);

        menu.findViewById(R.id.challengingmodebtn).performClick();
        assertEquals(PuzzleActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
