/*
 * Builds the ten level rows, each showing the level's picture and a star image rated from its
 * stored best time. Each getView call looks up the progress object for the current game again:
 * "wordmaker", or the current modename's entry inside "wordsearch". It then reads
 * "Level<n>BestTime" as "minutes:seconds" and maps it to one of five star images or an empty star.
 * Each game uses its own time scale. A "--" in either part of the time means no time is recorded,
 * and the row shows the empty star.
 */
package com.fenvidor.search.maker.puzle.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelAdapter extends BaseAdapter {
    Context context;
    MyApplication globalVariable;
    LayoutInflater inflter;
    String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences prefs;
    String[] title;
    /**
     * Reassigned at the top of every getView, so star images follow the latest stored times
     * whenever the list redraws.
     */
    JSONObject jsonboj;


    int[] myImageListlevel;

    public LevelAdapter(Context applicationContext, String[] text1, int [] imageList) {
        this.context = applicationContext;
        this.prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        this.title = text1;
        inflter = (LayoutInflater.from(applicationContext));
        // The application object supplies the mode flag, the modename and the JSON progress that
        // each row reads.
        this.globalVariable = (MyApplication) applicationContext.getApplicationContext();
        this.myImageListlevel=imageList;

    }

    @Override
    public int getCount() {
        // Fixed at ten rows whatever arrays were passed in; getView indexes myImageListlevel by
        // row.
        return 10;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view argument is not reused, so
        // each row is built fresh.
        view = inflter.inflate(R.layout.levellistview, null);
        if (globalVariable.wordmakerbool) {
            try {
                jsonboj = globalVariable.getjsonobject().getJSONObject("wordmaker");
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        } else {
            try {
                jsonboj = globalVariable.getjsonobject().getJSONObject("wordsearch").getJSONObject(globalVariable.modename);
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }

         ImageView imageView1 = (ImageView) view.findViewById(R.id.levelimage);
        imageView1.setImageResource(myImageListlevel[i]);
        ImageView starimage = (ImageView) view.findViewById(R.id.starimage);

        try {
            // Row i reads the key for level i+1; for example, row 0 reads "Level1BestTime".
            String besttime=jsonboj.getString("Level" + (i + 1) + "BestTime");

          // "2:15" splits into "2" and "15". Any part other than "--" is parsed with
          // Integer.parseInt below, so it must be a plain number.
          String besttime1[]=besttime.split(":");


            if(besttime1[0].equalsIgnoreCase("--")||besttime1[1].equalsIgnoreCase("--"))
            {
                starimage.setImageResource(R.drawable.emptystar);
            }
            else
            {
                int minute=Integer.parseInt(besttime1[0]);
                int second=Integer.parseInt(besttime1[1]);
                System.out.println(minute+" "+second);
             // Minutes and seconds are tested separately, in order, and the first match wins. For
             // word maker, "1:45" and "2:15" give five stars, "3:40" gives two, and any minute of 5 or more
             // gives an empty star.
             if(globalVariable.wordmakerbool) {
                 if (minute <= 1 || (minute <= 2 && second <= 30)) {
                     starimage.setImageResource(R.drawable.star5);
                 } else if (minute <= 2 && second <= 59) {
                     starimage.setImageResource(R.drawable.star4);
                 } else if (minute <= 3 && second <= 30) {
                     starimage.setImageResource(R.drawable.star3);
                 } else if (minute <= 3 && second <= 59) {
                     starimage.setImageResource(R.drawable.star2);
                 }
                 else if (minute <= 4 && second <= 59)
                 {
                     starimage.setImageResource(R.drawable.star1);
                 }
                 else  {
                     starimage.setImageResource(R.drawable.emptystar);
                 }
             }
             else {
                 // Word search scale, first match wins. "1:59" gives five stars, "2:20" four,
                 // "2:45" three, "3:10" two, "3:45" and "4:05" one, and "5:00" an empty star.
                 if (minute <= 1 && second <= 59) {
                     starimage.setImageResource(R.drawable.star5);
                 } else if (minute <= 2 && second <= 30) {
                     starimage.setImageResource(R.drawable.star4);
                 } else if (minute <= 2 && second <= 59) {
                     starimage.setImageResource(R.drawable.star3);
                 } else if (minute <= 3 && second <= 30) {
                     starimage.setImageResource(R.drawable.star2);
                 }
                 else if (minute <= 4 && second <= 59)
                 {
                     starimage.setImageResource(R.drawable.star1);
                 }
                 else  {
                     starimage.setImageResource(R.drawable.emptystar);
                 }
             }
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return view;

    }

}
