/*
 * Builds and plays one word-search level, taking five words from the category list of
 * MyApplication.modename at index 5 * (levelposition - 1) + i and uppercasing them. The
 * constructor calls fillGrid until all five fit into the 10 x 10 grid. Touch events map the finger
 * to cells: down sets the start, move and up set the end, and up reads the straight line between
 * them in both directions against the words not yet found. Found words turn their cells green and
 * strike through in the list below the grid. The header clock counts while the view is attached
 * and stops once done is set, when levelComplete saves the time and opens a dialog that finishes
 * the activity.
 */
package com.fenvidor.search.maker.puzle.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * The word search board of PlayGameActivity: hides the five words of MyApplication.levelposition
 * from the list of MyApplication.modename in a 10 x 10 grid and plays the level. A word is found
 * by dragging in a straight line from its first letter to its last, or from last to first.
 */
public class WordSearchView extends View {
    static final int SIZE = 10;
    /** Across, down and diagonal. */
    static final int[][] DIRECTIONS = {{0, 1}, {1, 0}, {1, 1}};

    MyApplication globalVariable;
    /**
     * words and found share the index, 0 to 4.
     */
    String[] words = new String[5];
    boolean[] found = new boolean[5];
    char[][] grid = new char[SIZE][SIZE];
    /**
     * Cells of found words, drawn green.
     */
    boolean[][] marked = new boolean[SIZE][SIZE];
    int seconds = 0;
    boolean done = false;
    /**
     * Size of one square cell and the y where the grid begins, both set in onSizeChanged.
     */
    float cell, top;
    /**
     * startRow -1 means no drag is in progress.
     */
    int startRow = -1, startCol, endRow, endCol;
    final Random rand = new Random();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Once done is set the tick stops re-posting, so the clock stops.
            if (!done) {
                seconds++;
                invalidate();
                postDelayed(this, 1000);
            }
        }
    };

    public WordSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        globalVariable = (MyApplication) context.getApplicationContext();
        String[] list = wordList(globalVariable.modename);
        for (int i = 0; i < 5; i++) {
            // E.g. level 3 takes list entries 10 to 14, so the list must hold at least 5 *
            // levelposition words.
            words[i] = list[5 * (globalVariable.levelposition - 1) + i].toUpperCase();
        }
        while (!fillGrid()) {
            // A word found no place; start again with an empty grid.
        }
    }

    /**
     * Any other name, "tool" included, falls to toollist; modename must not be null, since a
     * switch on a null String throws.
     */
    static String[] wordList(String modename) {
        switch (modename) {
            case "fruit": return WordsListClass.fruitlist;
            case "drinks": return WordsListClass.drinkslist;
            case "animals": return WordsListClass.animalslist;
            case "nature": return WordsListClass.naturelist;
            case "medical": return WordsListClass.medicallist;
            case "vegetable": return WordsListClass.vegetablelist;
            case "cloth": return WordsListClass.clothlist;
            case "sport": return WordsListClass.sportlist;
            case "traffic": return WordsListClass.trafficlist;
            default: return WordsListClass.toollist;
        }
    }

    /**
     * Puts each word at a random place where it fits, crossing others only on equal letters, then
     * fills the other cells with random letters. Returns false when a word finds no place.
     */
    boolean fillGrid() {
        // A fresh grid on each call throws away the letters of a failed attempt; char 0 marks an
        // empty cell.
        grid = new char[SIZE][SIZE];
        for (String word : words) {
            boolean placed = false;
            // Up to 200 random tries per word before the whole fill gives up.
            for (int tries = 0; tries < 200 && !placed; tries++) {
                int[] d = DIRECTIONS[rand.nextInt(DIRECTIONS.length)];
                // The bound keeps the last letter inside the grid: going down with a 4-letter
                // word, r is 0 to 6, so it ends at row 9 at most; words must have at most SIZE
                // letters or the bound is not positive.
                int r = rand.nextInt(SIZE - d[0] * (word.length() - 1));
                int c = rand.nextInt(SIZE - d[1] * (word.length() - 1));
                placed = true;
                for (int i = 0; i < word.length() && placed; i++) {
                    char g = grid[r + d[0] * i][c + d[1] * i];
                    // A word may cross another only on a cell that already holds its same letter.
                    placed = g == 0 || g == word.charAt(i);
                }
                if (placed) {
                    for (int i = 0; i < word.length(); i++) {
                        grid[r + d[0] * i][c + d[1] * i] = word.charAt(i);
                    }
                }
            }
            if (!placed) {
                return false;
            }
        }
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                if (grid[r][c] == 0) {
                    // Every cell still empty gets a random capital A to Z.
                    grid[r][c] = (char) ('A' + rand.nextInt(26));
                }
            }
        }
        return true;
    }

    String clock() {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Header, grid and word list take 1.5, 10 and 1.5 cells of height.
        cell = Math.min(w / (float) SIZE, h / 13f);
        // The grid starts below the 1.5-cell header; e.g. at 1080 x 1920, cell = min(108, 147.7) =
        // 108 and top = 162.
        top = cell * 1.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(cell * 0.6f);
        paint.setColor(Color.BLACK);
        canvas.drawText("Level " + globalVariable.levelposition + "   Best " + globalVariable.besttime + "   " + clock(), 0, cell, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                // Green for found cells wins over yellow for the current drag.
                if (marked[r][c] || selected(r, c)) {
                    paint.setColor(marked[r][c] ? Color.rgb(150, 230, 150) : Color.rgb(255, 230, 120));
                    canvas.drawRect(c * cell, top + r * cell, (c + 1) * cell, top + (r + 1) * cell, paint);
                }
                paint.setColor(Color.BLACK);
                // Centres the letter across the cell, with its baseline three quarters down.
                canvas.drawText(String.valueOf(grid[r][c]), (c + 0.5f) * cell, top + (r + 0.75f) * cell, paint);
            }
        }
        paint.setTextSize(cell * 0.5f);
        for (int i = 0; i < 5; i++) {
            paint.setColor(found[i] ? Color.rgb(0, 140, 0) : Color.BLACK);
            paint.setStrikeThruText(found[i]);
            // Three columns across the width and two rows: words 0 to 2 on the first row, 3 and 4
            // on the second, e.g. word 4 centred at half the width.
            canvas.drawText(words[i], (i % 3 + 0.5f) * getWidth() / 3f, top + (SIZE + 0.7f + 0.75f * (i / 3)) * cell, paint);
        }
        // Resets the paint so the next frame's header draws left-aligned without strike-through.
        paint.setStrikeThruText(false);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    /** Whether the cell lies on the straight line being dragged. */
    boolean selected(int r, int c) {
        // n is 0 for no drag or a line that is not straight, so nothing is highlighted then.
        int n = lineLength();
        for (int i = 0; i < n; i++) {
            // Steps one cell at a time toward the end using the sign of each delta, which covers
            // all eight directions.
            if (startRow + Integer.signum(endRow - startRow) * i == r && startCol + Integer.signum(endCol - startCol) * i == c) {
                return true;
            }
        }
        return false;
    }

    /** The number of cells of the selection, or 0 when it is no straight line. */
    int lineLength() {
        if (startRow < 0) {
            return 0;
        }
        int dr = Math.abs(endRow - startRow), dc = Math.abs(endCol - startCol);
        // E.g. start (2,3), end (5,7): dr 3 and dc 4 differ, so 0; end (5,6) gives 4 cells.
        if (dr != 0 && dc != 0 && dr != dc) {
            return 0;
        }
        return Math.max(dr, dc) + 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After the level ends, touches are ignored.
        if (done) {
            return false;
        }
        // Clamped to 0..9, so a drag past the grid's edges or into the header stays on the border
        // cells.
        int r = Math.min(SIZE - 1, Math.max(0, (int) ((event.getY() - top) / cell)));
        int c = Math.min(SIZE - 1, Math.max(0, (int) (event.getX() / cell)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Falls through, so a tap also sets the end and selects one cell.
                startRow = r;
                startCol = c;
                // fall through
            case MotionEvent.ACTION_MOVE:
                endRow = r;
                endCol = c;
                break;
            case MotionEvent.ACTION_UP:
                endRow = r;
                endCol = c;
                // Checked before startRow is reset, as the check reads the start.
                checkSelection();
                startRow = -1;
                break;
            default:
                // Any other action, such as a cancel, drops the selection.
                startRow = -1;
        }
        invalidate();
        return true;
    }

    /** Marks the word that the selection spells, either way, if it is one not found yet. */
    void checkSelection() {
        // When n is 0 nothing is read and no cell is marked.
        int n = lineLength(), dr = Integer.signum(endRow - startRow), dc = Integer.signum(endCol - startCol);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(grid[startRow + dr * i][startCol + dc * i]);
        }
        // forward is taken before reverse() changes the builder; dragging T-A-C gives "TAC" and
        // "CAT".
        String forward = s.toString(), backward = s.reverse().toString();
        for (int w = 0; w < 5; w++) {
            // A word already found is skipped, so dragging it again does nothing.
            if (!found[w] && (words[w].equals(forward) || words[w].equals(backward))) {
                found[w] = true;
                for (int i = 0; i < n; i++) {
                    marked[startRow + dr * i][startCol + dc * i] = true;
                }
                // Runs after each find; it returns at once until all five are found.
                levelComplete();
                // Only one word is marked per drag.
                return;
            }
        }
    }

    /** Once all five are found: stops the clock, saves the time and says the level is complete. */
    void levelComplete() {
        for (boolean f : found) {
            if (!f) {
                return;
            }
        }
        // Stops the clock and all further touches.
        done = true;
        // Saves the clock text, e.g. "01:05", for this level.
        globalVariable.updatejson_besttime_lastlevel_lastmodename(clock(), globalVariable.levelposition);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Well Done");
        builder.setMessage("you complete level " + globalVariable.levelposition + ".");
        builder.setCancelable(false);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // getContext() must be the Activity that holds this view for the cast below.
                dialog.dismiss();
                ((Activity) getContext()).finish();
            }
        });
        builder.show();
    }
}
