/*
 * Lists ten levels for the current game and opens the tapped one if it is unlocked. Whether a row
 * is open depends on globalVariable.lastlevel, which onResume reloads from the stored JSON
 * progress: the "wordmaker" object, or the object for the current modename inside "wordsearch", as
 * wordmakerbool selects. The chosen level reaches the next screen through the application object.
 * levelposition holds the 1-based level number, and for word search besttime holds that level's
 * stored best time.
 */
package com.fenvidor.search.maker.puzle.game;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.fenvidor.search.maker.puzle.game.WordMaker.DogWord;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelActivity extends AppCompatActivity {
    ListView levellistview;
    /**
     * Two empty entries; LevelAdapter keeps this array but its rows only set the level image and
     * the star image.
     */
    String[] title = {"","",};
    LevelAdapter adapter= null;
    /**
     * One picture per row; LevelAdapter always reports ten rows and indexes this array by row, so
     * it needs at least ten entries.
     */
    int[] myImageList = new int[]{R.drawable.l1,R.drawable.l2,R.drawable.l3,R.drawable.l4,R.drawable.l5,R.drawable.l6,R.drawable.l7,R.drawable.l8,R.drawable.l9,R.drawable.l10,};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        levellistview= (ListView) findViewById(R.id.levellistview);
        adapter=new LevelAdapter(this, title, myImageList);
       final MyApplication globalVariable = (MyApplication) getApplicationContext();

        levellistview.setAdapter(adapter);

        System.out.println(globalVariable.lastlevel);
        levellistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // Row position is 0-based and is compared with lastlevel directly. With lastlevel
                // 3, rows 0 to 3 (levels 1 to 4) open, and row 4 shows the toast "Please complete
                // Level 4".
                if (position<=globalVariable.lastlevel) {
                    if (globalVariable.wordmakerbool)
                    {

                        // Word maker stores only the 1-based level number and opens DogWord
                        // without reading a best time.
                        globalVariable.levelposition = position + 1;
                        Intent intent = new Intent(LevelActivity.this, DogWord.class);
                        startActivity(intent);

                    } else {

                        try {
                            // Row 2 reads "Level3BestTime" from the current stage's object. If the
                            // lookup throws, besttime keeps whatever it held before, and the level
                            // still starts.
                            JSONObject data = globalVariable.getjsonobject().getJSONObject("wordsearch").getJSONObject(globalVariable.modename);
                            globalVariable.besttime= data.getString("Level" + (position + 1) + "BestTime");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        globalVariable.levelposition = position + 1;

                        Intent intent = new Intent(LevelActivity.this, PlayGameActivity.class);

                        startActivity(intent);

                    }
                }
                else {
                    Toast.makeText(LevelActivity.this , "Please complete Level "+(globalVariable.lastlevel+1)+" for next level",Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs after onCreate and again when the user returns from a level. Reloading
        // lastlevel here picks up any change to the stored LastLevel made while another screen was
        // in front.
        if(adapter !=null){

            try {

               MyApplication globalVariable = (MyApplication)getApplicationContext();


                if(globalVariable.wordmakerbool) {
                    JSONObject data = globalVariable.getjsonobject().getJSONObject("wordmaker");
                    System.out.println(data.toString());
                    globalVariable.lastlevel = data.getInt("LastLevel");
                }
                else {
                    JSONObject data = globalVariable.getjsonobject().getJSONObject("wordsearch").getJSONObject(globalVariable.modename);
                    System.out.println(data.toString());
                    globalVariable.lastlevel = data.getInt("LastLevel");
                }

            }catch (JSONException e){e.printStackTrace();}
            System.out.println(1);

            // Makes the list rebuild its rows, so LevelAdapter.getView rereads the best times and
            // redraws the stars alongside the new lastlevel.
            adapter.notifyDataSetChanged();

              levellistview.invalidate();
            }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
