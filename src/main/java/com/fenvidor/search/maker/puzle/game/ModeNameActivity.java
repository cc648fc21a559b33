/*
 * Shows the ten word-search stages through LevelModeAdpater and opens LevelActivity for an
 * unlocked one. A tap reads "lastmodename" from the "wordsearch" progress. The tapped row opens
 * only if its index is at most the index of that name in globalVariable.jsonobjectname. If it
 * opens, modename and lastlevel are set for LevelActivity; otherwise a toast names the stage to
 * finish first.
 */
package com.fenvidor.search.maker.puzle.game;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeNameActivity extends AppCompatActivity {
    ListView modenamelistview;
    /**
     * Row i shows title[i] and myImageList[i], and the tap handler uses the same row index to pick
     * jsonobjectname[i], so the three lists line up by position.
     */
    String[] title = {"Tool", "FRUIT", "Drinks", "ANIMAL", "Nature", "Medical", "VEGETABLE", "Cloth","SPORT", "Traffic"};
    int[] myImageList = new int[]{R.drawable.tools, R.drawable.fruit, R.drawable.drinks, R.drawable.animal, R.drawable.nature, R.drawable.medecal, R.drawable.vegetable, R.drawable.cloth,R.drawable.sport, R.drawable.traffic};

    /**
     * Kept between taps; if reading it fails, it still holds the previous tap's value, or ""
     * before the first successful read.
     */
    String lastmodename = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode_name);
        modenamelistview = (ListView) findViewById(R.id.modenamelistview);
        LevelModeAdpater adpater = new LevelModeAdpater(this, title, myImageList);
        modenamelistview.setAdapter(adpater);
        modenamelistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                MyApplication globalVariable = (MyApplication) getApplicationContext();
                JSONObject data = globalVariable.getjsonobject();
                // Starts as an empty object, so if "wordsearch" is missing, the stage lookup below
                // throws a JSONException that is caught instead of failing on null.
                JSONObject data2 = new JSONObject();
              System.out.println(data.toString());
                try {
                    data2 = data.getJSONObject("wordsearch");
                    lastmodename = data2.getString("lastmodename");
                }
                catch (JSONException e){e.printStackTrace();}

                // Stages up to the last unlocked one can be opened
                if (position<=Arrays.asList(globalVariable.jsonobjectname).indexOf(lastmodename))
                {
                    // indexOf returns -1 when lastmodename is not in jsonobjectname, and then
                    // every row shows the toast. If lastmodename is jsonobjectname[2], rows 0 to 2
                    // open and row 3 does not.
                    globalVariable.modename=globalVariable.jsonobjectname[position];

                    try
                    {

                        JSONObject data3 = data2.getJSONObject(globalVariable.modename);
                        System.out.println(data3.toString());
                        // LevelActivity's unlock check uses this value until its onResume rereads
                        // the same key.
                        globalVariable.lastlevel = data3.getInt("LastLevel");
                    }
                    catch (JSONException e){e.printStackTrace();}

                    Intent intent=new Intent(ModeNameActivity.this,LevelActivity.class);
                    startActivity(intent);

                }
                else {
                    // Names lastmodename, the furthest unlocked stage, as the one to finish.
                    Toast.makeText(ModeNameActivity.this, "Please complete all Level of "+lastmodename+" for next Stage", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
