/*
 * Checks how MyApplication records a finished level: per level the faster of two mm:ss times is
 * kept, LastLevel becomes the finished level when it is lastlevel + 1 and stays on replays, and
 * finishing level 10 of the furthest stage moves lastmodename from tool to fruit. Word maker keeps
 * times and LastLevel the same way under its own key.
 */
package com.fenvidor.search.maker.puzle.game;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Reads one word-search stage's progress straight from the stored JSON.
     */
    JSONObject stage(String name) throws Exception {
        return app.getjsonobject().getJSONObject("wordsearch").getJSONObject(name);
    }

    @Test
    public void keepsTheFasterTimeAndRaisesLastLevel() throws Exception {
        app.modename = "tool";
        app.lastlevel = 0;
        app.updatejson_besttime_lastlevel_lastmodename("01:30", 1);
        assertEquals("01:30", stage("tool").getString("Level1BestTime"));
        assertEquals(1, stage("tool").getInt("LastLevel"));

        // Set by hand as a reload would, since the test reads lastlevel from the application.
        app.lastlevel = 1;
        app.updatejson_besttime_lastlevel_lastmodename("02:05", 1);
        // 02:05 is slower than 01:30, so 01:30 stays until a faster time comes.
        app.updatejson_besttime_lastlevel_lastmodename("01:30", 1);
        assertEquals("01:30", stage("tool").getString("Level1BestTime"));
        app.updatejson_besttime_lastlevel_lastmodename("01:25", 1);
        assertEquals("01:25", stage("tool").getString("Level1BestTime"));
        app.updatejson_besttime_lastlevel_lastmodename("00:59", 1);
        assertEquals("00:59", stage("tool").getString("Level1BestTime"));
        assertEquals(1, stage("tool").getInt("LastLevel"));

        app.updatejson_besttime_lastlevel_wordmaker("03:00", 1);
        app.updatejson_besttime_lastlevel_wordmaker("02:59", 1);
        assertEquals("02:59", app.getjsonobject().getJSONObject("wordmaker").getString("Level1BestTime"));
        assertEquals(1, app.getjsonobject().getJSONObject("wordmaker").getInt("LastLevel"));
    }

    @Test
    public void lastLevelOfTheFurthestStageUnlocksTheNextStageOnly() throws Exception {
        app.modename = "tool";
        // lastlevel 9 makes level 10 the next level, which completes the stage.
        app.lastlevel = 9;
        app.updatejson_besttime_lastlevel_lastmodename("01:00", 10);
        assertEquals("fruit", app.getjsonobject().getJSONObject("wordsearch").getString("lastmodename"));

        // Replaying an earlier stage's last level unlocks nothing more.
        app.updatejson_besttime_lastlevel_lastmodename("00:50", 10);
        assertEquals("fruit", app.getjsonobject().getJSONObject("wordsearch").getString("lastmodename"));
        assertEquals(10, stage("tool").getInt("LastLevel"));
    }
}
