/*
 * Seeds word-search progress with fruit as the furthest stage at LastLevel 4, then checks the
 * stage list shows ten rows. Row 1 must open LevelActivity with modename fruit and lastlevel 4
 * copied into the application, while row 2, past the furthest stage, only shows a toast.
 */
package com.fenvidor.search.maker.puzle.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StageListTest {

    @Test
    public void opensAnUnlockedStageAndRefusesALockedOne() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        JSONObject progress = app.getjsonobject();
        progress.getJSONObject("wordsearch").put("lastmodename", "fruit");
        progress.getJSONObject("wordsearch").getJSONObject("fruit").put("LastLevel", 4);
        app.saveJsonobject(progress);
        ModeNameActivity stages = Robolectric.buildActivity(ModeNameActivity.class).setup().get();
        ListView list = (ListView) stages.findViewById(R.id.modenamelistview);
        assertEquals(10, list.getAdapter().getCount());

        list.performItemClick(null, 1, 0);
        assertEquals(LevelActivity.class.getName(), shadowOf(stages).getNextStartedActivity().getComponent().getClassName());
        assertEquals("fruit", app.modename);
        assertEquals(4, app.lastlevel);

        // Row 2 lies past lastmodename fruit, so it stays locked.
        list.performItemClick(null, 2, 0);
        assertNull(shadowOf(stages).getNextStartedActivity());
        assertEquals("Please complete all Level of fruit for next Stage", ShadowToast.getTextOfLatestToast());
    }
}
