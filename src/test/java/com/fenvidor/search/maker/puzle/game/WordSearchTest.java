/*
 * Plays a whole fruit level through simulated touch drags and checks what finishing it stores and
 * shows. find reads the board's grid to locate each level word, drag turns a start and end cell
 * into touch events, and the test checks that short or bent drags find nothing before it advances
 * the clock and solves all five words.
 */
package com.fenvidor.search.maker.puzle.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WordSearchTest {

    static void drag(WordSearchView board, int r0, int c0, int r1, int c1) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int action : actions) {
            // The down event lands on the start cell, while the move and up events land on the end
            // cell.
            boolean first = action == MotionEvent.ACTION_DOWN;
            // Adding 0.5 aims at the middle of a cell: with cell 100, column 2 gives x 250.
            float x = ((first ? c0 : c1) + 0.5f) * board.cell;
            float y = board.top + ((first ? r0 : r1) + 0.5f) * board.cell;
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
    }

    /** Where the word was hidden: its first cell and direction. */
    static int[] find(WordSearchView board, String word) {
        for (int r = 0; r < 10; r++) {
            for (int c = 0; c < 10; c++) {
                for (int[] d : WordSearchView.DIRECTIONS) {
                    int i = 0;
                    // Steps from (r, c) along d while letters match, stopping once a row or column
                    // reaches 10.
                    while (i < word.length() && r + d[0] * i < 10 && c + d[1] * i < 10 && board.grid[r + d[0] * i][c + d[1] * i] == word.charAt(i)) {
                        i++;
                    }
                    if (i == word.length()) {
                        return new int[]{r, c, d[0], d[1]};
                    }
                }
            }
        }
        throw new AssertionError(word + " is not on the board");
    }

    @Test
    public void findingTheFiveWordsSavesTheTime() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.modename = "fruit";
        app.levelposition = 2;
        app.lastlevel = 1;
        app.besttime = "--:--";
        PlayGameActivity game = Robolectric.buildActivity(PlayGameActivity.class).setup().get();
        WordSearchView board = (WordSearchView) game.findViewById(R.id.wordsearchview);
        assertArrayEquals(new String[]{"COCONUT", "CURRANT", "CHERRY", "DATE", "DAMSON"}, board.words);

        // Two letters are no level word, and a bent line is no selection.
        drag(board, 0, 0, 0, 1);
        // From (0,0) to (1,5) is neither a row, a column nor a diagonal.
        drag(board, 0, 0, 1, 5);
        assertArrayEquals(new boolean[5], board.found);
        assertArrayEquals(new boolean[10], board.marked[0]);

        // The clock moves on 65.5 seconds, which the saved best time shows as 01:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(65500));
        for (int w = 0; w < 5; w++) {
            int[] at = find(board, board.words[w]);
            // n is the index of the last letter, so the end cell is the start plus n steps: DATE
            // gives n 3.
            int n = board.words[w].length() - 1;
            // Even-indexed words are dragged forward and odd ones backward, so both directions
            // must count.
            if (w % 2 == 0) {
                drag(board, at[0], at[1], at[0] + at[2] * n, at[1] + at[3] * n);
            } else {
                drag(board, at[0] + at[2] * n, at[1] + at[3] * n, at[0], at[1]);
            }
            assertTrue(board.found[w]);
            assertTrue(board.marked[at[0]][at[1]]);
        }

        JSONObject fruit = app.getjsonobject().getJSONObject("wordsearch").getJSONObject("fruit");
        assertEquals("01:05", fruit.getString("Level2BestTime"));
        // LastLevel rises from the 1 set above to 2.
        assertEquals(2, fruit.getInt("LastLevel"));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Well Done", shadowOf(done).getTitle().toString());
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs the tasks the button click posted, after which the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }
}
