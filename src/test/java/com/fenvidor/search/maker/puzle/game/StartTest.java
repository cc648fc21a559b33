/*
 * Resolves the launcher activity through the package manager and starts it with its launch intent,
 * as Android does. It must be ModeActivity showing the word-search button, and first-run progress
 * must already be stored: lastmodename tool, tool LastLevel 0 and a word-maker level 1 time of
 * "--:--".
 */
package com.fenvidor.search.maker.puzle.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app the way Android does: the launcher intent of the package, from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensTheMenuWithTheFirstRunProgressStored() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName returns Class<?>, so the cast is needed for buildActivity; the annotation
        // above silences its warning.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(menu instanceof ModeActivity);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.wordsearchbtn).getVisibility());
        JSONObject progress = app.getjsonobject();
        assertEquals("tool", progress.getJSONObject("wordsearch").getString("lastmodename"));
        assertEquals(0, progress.getJSONObject("wordsearch").getJSONObject("tool").getInt("LastLevel"));
        assertEquals("--:--", progress.getJSONObject("wordmaker").getString("Level1BestTime"));
    }
}
