/*
 * Runs one word-maker level, picking the row of LEVELS given by MyApplication.levelposition and
 * putting one button per letter into the letters layout. Tapping a letter appends it to the made
 * word and disables that button; Check compares the made word with the row's words and records a
 * new one, and clearWord then re-enables every button. A Handler clock started in onCreate ticks
 * once a second until levelComplete, which runs when every word is found, saves the shown time and
 * opens a dialog whose OK finishes the activity. onDestroy also removes the tick.
 */
package com.fenvidor.search.maker.puzle.game.WordMaker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvidor.search.maker.puzle.game.MyApplication;
import com.fenvidor.search.maker.puzle.game.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Word maker: plays level MyApplication.levelposition, making the level's words from its letters.
 */
public class DogWord extends AppCompatActivity {
    /**
     * One row per level: the letters first, then the words made from them, each using each letter
     * at most once.
     */
    static final String[][] LEVELS = {
            {"DOG", "DOG", "GOD"},
            {"TAE", "TEA", "EAT", "ATE"},
            {"STOP", "STOP", "POST", "SPOT", "POTS", "TOPS"},
            {"ARTS", "STAR", "RATS", "ARTS", "TSAR"},
            {"LEAP", "LEAP", "PALE", "PEAL", "PLEA"},
            {"EVIL", "EVIL", "LIVE", "VILE", "VEIL"},
            {"STEAM", "STEAM", "MATES", "MEATS", "TEAMS", "TAMES"},
            {"HEART", "HEART", "EARTH", "HATER"},
            {"STARE", "STARE", "TEARS", "RATES", "ASTER"},
            {"LEMONS", "LEMONS", "MELONS", "SOLEMN"},
    };

    /**
     * Taken from getApplicationContext() in onCreate; supplies the level number and stores the
     * finished time.
     */
    MyApplication globalVariable;
    List<String> levelwords;
    List<String> foundwords = new ArrayList<String>();
    List<Button> letterbuttons = new ArrayList<Button>();
    TextView timer, madeword, message, count, foundtext;
    /**
     * Seconds shown on the clock; only tick changes it.
     */
    int timeinterval = 0;
    final Handler handler = new Handler();
    /**
     * Re-posts itself every 1000 ms, so it runs until removeCallbacks; for example, 75 seconds
     * shows as "01:15".
     */
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            timeinterval++;
            timer.setText(String.format("%02d:%02d", timeinterval / 60, timeinterval % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dog_word);
        globalVariable = (MyApplication) getApplicationContext();
        // levelposition is 1-based and must be 1 to 10, or this index falls outside LEVELS.
        String[] row = LEVELS[globalVariable.levelposition - 1];
        // Drops the letters entry at index 0, so the row {"DOG", "DOG", "GOD"} gives the words
        // [DOG, GOD] and a target of 2.
        levelwords = Arrays.asList(row).subList(1, row.length);
        ((TextView) findViewById(R.id.level)).setText("Level " + globalVariable.levelposition);
        timer = (TextView) findViewById(R.id.timer);
        madeword = (TextView) findViewById(R.id.madeword);
        message = (TextView) findViewById(R.id.message);
        count = (TextView) findViewById(R.id.count);
        foundtext = (TextView) findViewById(R.id.foundwords);
        LinearLayout letters = (LinearLayout) findViewById(R.id.letters);
        for (char c : row[0].toCharArray()) {
            // Final so the listener below can disable and read this very button.
            final Button letter = new Button(this);
            letter.setText(String.valueOf(c));
            letter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each letter button adds its letter once per word.
                    letter.setEnabled(false);
                    madeword.append(letter.getText());
                }
            });
            letters.addView(letter);
            letterbuttons.add(letter);
        }
        findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearWord();
            }
        });
        findViewById(R.id.check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkWord();
            }
        });
        // Shows "0/N" and an empty list before anything is found.
        showFound();
        // The first tick comes one second after the level opens.
        handler.postDelayed(tick, 1000);
    }

    void clearWord() {
        madeword.setText("");
        for (Button letter : letterbuttons) {
            letter.setEnabled(true);
        }
    }

    void showFound() {
        // Shows found over total, e.g. "1/2" after DOG on level 1.
        count.setText(foundwords.size() + "/" + levelwords.size());
        foundtext.setText(TextUtils.join(", ", foundwords));
    }

    /**
     * Adds the made word when it is a level word not found yet and shows "wrong" otherwise; the
     * made word empties either way.
     */
    void checkWord() {
        String made = madeword.getText().toString();
        // Letters come from the uppercase row, so the made word is uppercase as well; a word
        // already found counts as wrong.
        if (levelwords.contains(made) && !foundwords.contains(made)) {
            foundwords.add(made);
            message.setText("");
            showFound();
        } else {
            // The message stays until a later correct word clears it.
            message.setText("wrong");
        }
        // Runs after both branches, so every attempt starts from an empty word with all letters
        // enabled.
        clearWord();
        // Only new level words are ever added, so equal sizes mean every word of the level is
        // found.
        if (foundwords.size() == levelwords.size()) {
            levelComplete();
        }
    }

    /**
     * Stops the clock, saves the time and says the level is complete; OK goes back to the levels.
     */
    void levelComplete() {
        // Stops the clock first so the time read on the next line no longer changes.
        handler.removeCallbacks(tick);
        // Saves the text the clock shows, e.g. "00:12", with the level number.
        globalVariable.updatejson_besttime_lastlevel_wordmaker(timer.getText().toString(), globalVariable.levelposition);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Well Done");
        builder.setMessage("you complete level " + globalVariable.levelposition + ".");
        // Not cancelable, so OK is the only way to close the dialog.
        builder.setCancelable(false);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.show();
    }

    /**
     * Without removing the tick here it would keep re-posting itself and updating the timer view
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
