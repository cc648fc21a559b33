/*
 * Drives PuzzleActivity as the menu's challenging-mode button opens it. The first test rearranges
 * the four letter tiles of level 1 to read O, S, F, T, expects a drop that leaves them unchanged
 * to show "wrong" and dropping column 0 onto column 1 to show "correct", save the shown time and
 * show star s5, with only one completion dialog even after another drop. The second test checks
 * the hint text, that the pause dialog's restart keeps the clock counting on each onTick, and that
 * leaving the game stops the clock.
 */
package com.fenvidor.search.maker.puzle.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
    ActivityController<PuzzleActivity> controller;
    PuzzleActivity puzzle;

    @Before
    public void openFromTheMenu() {
        ModeActivity menu = Robolectric.buildActivity(ModeActivity.class).setup().get();
        menu.findViewById(R.id.challengingmodebtn).performClick();
        // Builds the activity from the very intent the menu started.
        controller = Robolectric.buildActivity(PuzzleActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        puzzle = controller.get();
    }

    String text(int id) {
        return ((TextView) puzzle.findViewById(id)).getText().toString();
    }

    /** Drops the tile at column from onto the tile at column to. */
    void drop(int from, int to) {
        View dragged = puzzle.tablerow.getChildAt(from);
        puzzle.tablerow.getChildAt(to).dispatchDragEvent(
                DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, dragged, null, null, null, null, false));
    }

    @Test
    public void droppingTilesIntoTheWordSolvesTheLevel() throws Exception {
        assertEquals(4, puzzle.tablerow.getChildCount());
        List<View> tiles = new ArrayList<View>();
        // Collects the tiles in the order O, S, F, T whatever order the level dealt them in.
        for (char c : "OSFT".toCharArray()) {
            for (int i = 0; i < 4; i++) {
                TextView tile = (TextView) puzzle.tablerow.getChildAt(i);
                if (tile.getText().toString().equals(String.valueOf(c))) {
                    tiles.add(tile);
                }
            }
        }
        assertEquals(4, tiles.size());
        // Re-adds the tiles in that order and gives each its column, so drop indexes match the
        // letters.
        puzzle.tablerow.removeAllViews();
        for (int i = 0; i < 4; i++) {
            puzzle.tablerow.addView(tiles.get(i));
            ((Tile) tiles.get(i)).init(i, i);
        }

        // Dropping a tile on itself leaves O, S, F, T, which is not the word.
        drop(2, 2);
        assertEquals("wrong", text(R.id.message));

        // Read before solving, as the best time saved must be the shown clock text.
        String time = text(R.id.timer);
        drop(0, 1);
        assertEquals("correct", text(R.id.message));
        assertEquals(time, ((MyApplication) RuntimeEnvironment.getApplication()).getjsonobject()
                .getJSONObject("wordpuzzle").getString("Level1BestTime"));
        assertEquals(R.drawable.s5, shadowOf(((android.widget.ImageView) puzzle.findViewById(R.id.starimageview)).getDrawable()).getCreatedFromResId());

        // A drop while the solved word is shown completes the level only once.
        drop(2, 2);
        // Two seconds let any delayed completion run; the extra drop must not add a second dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        assertEquals("Level 2", text(R.id.level));
        assertEquals(4, puzzle.tablerow.getChildCount());
    }

    @Test
    public void hintPauseRestartAndTheClock() {
        puzzle.findViewById(R.id.hint).performClick();
        assertEquals("First character is 'S' and last character is 'T'", text(R.id.def));

        // Five seconds of clock before pausing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        puzzle.findViewById(R.id.pause).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.restart).performClick();
        // Calls onTick directly; 605 calls must show 605 seconds, i.e. "10:05", whatever argument
        // is passed.
        for (int i = 0; i < 605; i++) {
            puzzle.levelCountDownTimer.onTick(0);
        }
        assertEquals("10:05", text(R.id.timer));

        // Leaving the game stops its clock.
        ShadowDialog.getLatestDialog().findViewById(R.id.resume).performClick();
        puzzle.onBackPressed();
        controller.pause().stop().destroy();
        // After back and destroy, five more seconds must leave the clock unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("10:05", text(R.id.timer));
    }
}
