/*
 * Screen that only shows the activity_play_game layout; the class itself holds no game logic or
 * state.
 */
package com.fenvidor.search.maker.puzle.game;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PlayGameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game);
    }

}
