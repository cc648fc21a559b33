/*
 * Main mode menu with three buttons: word search, the level-mode button that selects word maker,
 * and a third that leads to PuzzleActivity. Each click sets its own flag and calls showAds.
 * showAds shows the interstitial if one is loaded and otherwise calls showactivity at once. When a
 * shown ad is closed, onAdClosed calls showactivity, so the chosen screen opens only after the ad
 * is dismissed. showactivity picks the destination from the flags.
 */
package com.fenvidor.search.maker.puzle.game;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeActivity extends AppCompatActivity {
    ImageButton wordsearchbtn,levelmodebtn,challengingmodebtn;
    /**
     * The flags remember which button was pressed while an ad is on screen, because showactivity
     * may run later from onAdClosed.
     */
    Boolean wordsearchbtnbool=false,levelmodebtnbool=false,challengingmodebtnbool=false;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode);

        wordsearchbtn=(ImageButton) findViewById(R.id.wordsearchbtn);
        levelmodebtn=(ImageButton) findViewById(R.id.levelmodebtn);
        final MyApplication globalVariable = (MyApplication) getApplicationContext();
        wordsearchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing wordmakerbool makes LevelActivity and LevelAdapter read the
                // "wordsearch" progress. lastlevel is set later, in ModeNameActivity, once a stage
                // is picked.
                globalVariable.wordmakerbool=false;
                wordsearchbtnbool=true;
                showAds();

            }
        });
        levelmodebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalVariable.wordmakerbool=true;
                try {
                    JSONObject data = globalVariable.getjsonobject().getJSONObject("wordmaker");
                    System.out.println(data.toString());
                    // Sets lastlevel before LevelActivity opens; LevelActivity's onResume reads
                    // the same key again.
                    globalVariable.lastlevel= data.getInt("LastLevel");
                }
                catch (JSONException e){e.printStackTrace();}
                levelmodebtnbool=true;
                showAds();
            }
        });

        challengingmodebtn=(ImageButton) findViewById(R.id.challengingmodebtn);
        challengingmodebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves wordmakerbool unchanged; this button's destination comes from
                // showactivity's final else branch.
                challengingmodebtnbool=true;
                showAds();

            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ID));
        // The ad is requested here, in onCreate, and again each time one is closed.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
                System.out.println(i);

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {

                // Requests the next ad before navigating, so a later click can find one already
                // loaded.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                showactivity();
            }
        });
    }
    public void showAds() {
        // When no ad is ready, because it is still loading or failed to load, navigation goes
        // ahead without waiting.
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else {
            showactivity();
        }
    }
    public void showactivity() {
        // Checked in order: word search wins over level mode, and the puzzle screen opens when
        // neither flag is set.
        if (wordsearchbtnbool)
        {
           startActivity(new Intent(ModeActivity.this, ModeNameActivity.class));
            wordsearchbtnbool=false;
            levelmodebtnbool=false;
            challengingmodebtnbool=false;


        }

        else if(levelmodebtnbool)
        {
            wordsearchbtnbool=false;
            levelmodebtnbool=false;
            challengingmodebtnbool=false;
            startActivity(new Intent(ModeActivity.this, LevelActivity.class));


        }
        else
        {

            levelmodebtnbool=false;
            challengingmodebtnbool=false;
            levelmodebtnbool=false;
            startActivity(new Intent(ModeActivity.this, PuzzleActivity.class));

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
