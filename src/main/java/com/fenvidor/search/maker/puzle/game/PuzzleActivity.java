/*
 * Runs a twenty-level word-unscrambling game in which each level shows the letters of one word as
 * shuffled tiles in a single table row. The player drags one tile onto another to swap them. Every
 * drop calls checkWord, which reads the row left to right. A match records the elapsed-time text,
 * redraws the word in order and, after a short delay, opens a completion dialog whose button leads
 * through showAds to nextLevel. The shared index field selects the word, level label and best-time
 * key, and a one-second timer counts elapsed seconds unless ispaused is set.
 */
package com.fenvidor.search.maker.puzle.game;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class PuzzleActivity extends AppCompatActivity {
    /**
     * Set by the pause button and cleared by resume or restart; while true, onTick leaves
     * timeinterval unchanged, so time stops counting.
     */
    private boolean ispaused=false;
    /**
     * Guards the save-and-advance path in checkWord, so drops after a match neither record the
     * time again nor queue a second dialog.
     */
    private boolean issolved=false;
    /**
     * Elapsed seconds on the current level, raised by one per tick and zeroed by nextLevel and by
     * the pause dialog's restart button.
     */
    private int timeinterval=0;
    TextView timer;
    CountDownTimer levelCountDownTimer;
    InterstitialAd mInterstitialAd;
    ImageView starImage;

    int secondcount=10;
    long secondFinished=0;

    // Generates a view id that does not collide with ids generated at build time by aapt.
    public static int generateViewId() {

        // Retries whenever another thread changed the counter between get and compareAndSet, so
        // concurrent callers never take the same value from one read.
        for (;;) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }
    /**
     * Zero-based level number from 0 to 19; it picks the word from words, the "Level N" label and
     * the "LevelNBestTime" key, where N is index + 1.
     */
    int index=0;
    protected ArrayList<Word> words=null;
    protected ArrayList<TextView> orderedTiles=null;
    protected ArrayList<TextView> mixedTiles=null;
    protected Word word=null;
    protected final Random rand=new Random();
    protected TableLayout tl=null;
    protected TableRow tablerow=null;
    TextView level;
    LayoutInflater vi=null;
    /**
     * Shared counter for generateViewId, starting at 1 and changed only through compareAndSet.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);
        level=(TextView) findViewById(R.id.level);
        timer=(TextView) findViewById(R.id.timer);
        starImage=(ImageView) findViewById(R.id.starimageview);
        MyApplication myApplication=(MyApplication)getApplicationContext();
        JSONObject jsonObject=myApplication.getjsonobject();
        JSONObject tempjsonobject = new JSONObject();

        System.out.println(jsonObject.toString());

        // Only prints the first level's stored best time; a missing object or key is caught and
        // logged, and setup continues.
        try {
             tempjsonobject=jsonObject.getJSONObject("wordpuzzle");
            System.out.println(tempjsonobject.getString("Level"+(index+1)+"BestTime"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        TableLayout.LayoutParams tableparams=new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT
                ,TableLayout.LayoutParams.WRAP_CONTENT);

        TableRow.LayoutParams rowparams=new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,TableRow.LayoutParams.WRAP_CONTENT);
        // One TableLayout inside the scroll view holds a single centred TableRow; displaywords
        // attaches the row to the table on its first call.
        tl=new TableLayout(this);
        tl.setLayoutParams(tableparams);
        tl.setStretchAllColumns(true);
        tablerow=new TableRow(this);
        tablerow.setLayoutParams(rowparams);
        tablerow.setGravity(Gravity.CENTER_HORIZONTAL);
        HorizontalScrollView hv = (HorizontalScrollView) findViewById(R.id.main_middle);
        hv.addView(tl);
        // The inflater must exist before displaywords runs, because getTiles and getTilesCorrect
        // inflate every tile through it.
        vi=(LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // words is filled before displaywords, since getWord indexes into it.
        words=getWords();
        displaywords();
        level.setText("Level "+(index+1));
        setlevelstar();




        // A 30,000,000 ms countdown ticking each second serves as an open-ended clock; its
        // remaining time is ignored and elapsed seconds are kept in timeinterval.
        levelCountDownTimer=new CountDownTimer(30000000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(!ispaused) {
                    timeinterval++;
                    // Formats the time as mm:ss with zero padding: timeinterval 125 gives m 2 and
                    // s 5, which prints 02:05, while minutes above 99 print with three digits.
                    int m = timeinterval / 60;
                    int s = timeinterval % 60;

                    if (s < 10 && m < 10) {
                        timer.setText("0" + m + ":" + "0" + s);
                    } else if (s >= 10 && m < 10) {
                        timer.setText("0" + m + ":" + s);
                    } else if (s >= 10 && m >= 10) {
                        timer.setText(m + ":" + s);

                    } else if (s < 10 && m >= 10) {
                        timer.setText(m + ":0" + s);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();

        ///ads

        mInterstitialAd = new InterstitialAd(this);
         // One interstitial is loaded at start and can be shown after the first solved level;
         // after that, nextLevel requests each further ad.
         mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ID));

         // Create an ad request.
         AdRequest adRequest =
                            new AdRequest.Builder()
                                  .build();

         // Begin loading your interstitial.
         mInterstitialAd.loadAd(adRequest);


         mInterstitialAd.setAdListener(new AdListener() {
                             @Override
                             public void onAdFailedToLoad(int errorCode) {
                                 // Code to be executed when an ad request fails.
                                 System.out.println(errorCode);
                             }

                             @Override
                             public void onAdOpened() {
                                 // Code to be executed when the ad is displayed.
                             }

                             @Override
                             public void onAdLeftApplication() {
                                 // Code to be executed when the user has left the app.
                             }

                             @Override
                             public void onAdClosed() {
                                 // When showAds displayed the ad, closing it is what advances the
                                 // level, so both paths of showAds end in nextLevel.
                                 nextLevel();


                             }
                             @Override
                             public void onAdLoaded() {


                             }
                         });





    }
    @Override
    protected void onDestroy() {
        // Stops the long-running clock so its ticks no longer update the timer view after the
        // activity is gone.
        levelCountDownTimer.cancel();
        super.onDestroy();
    }
    /**
     * Called from the completion dialog; when no ad is loaded, it calls nextLevel directly instead
     * of waiting.
     */
    public void showAds(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            nextLevel();
        }

    }



    //////levelcompletealert

    public void levelCompleteAlert(){
        // Shows a titleless, transparent, non-cancelable dialog, so the Next button is the only
        // way forward; the button hands control to showAds and then dismisses the dialog.
        final Dialog dialog = new Dialog(PuzzleActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.levelcompletealert);
        dialog.setCancelable(false);
        Button next = (Button) dialog.findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showAds();

                dialog.dismiss();
            }

        });

        dialog.show();
    }

    public void nextLevel(){
        // Index 19 is the last of the 20 words, so finishing it shows the all-levels dialog
        // instead of advancing.
        if(index==19){
            completeall_level();
        }
        else{
            timeinterval=0;
            secondFinished=secondcount*1000;
            issolved=false;

            // The ad is requested before index moves and is shown by showAds after the following
            // level; a shown ad stays unloaded until the next request, so with every load
            // succeeding, ads appear after one-based levels 1, 5, 9, 13, 17 and 19.
            if(index==3||index==7 ||index==11 ||index==15||index==17){
                mInterstitialAd.loadAd(new AdRequest.Builder()
                        .build());

            }

            if(index<19){
                index++;
            }

            // Refreshes the label, tiles and star for the new index; displaywords also clears the
            // message and hint texts.
            level.setText("Level "+(index+1));
            displaywords();
            setlevelstar();
        }



    }
    /**
     * Turns the stored best time for the current level into a star image: a "--" part means no
     * record and shows the empty image, and otherwise the mm:ss parts choose s5 down to s1.
     */
    public void setlevelstar(){
        try {
            MyApplication myApplication =(MyApplication)getApplicationContext();
            JSONObject object=myApplication.getjsonobject().getJSONObject("wordpuzzle");
            String s[]=object.getString("Level"+(index+1)+"BestTime").split(":");

            if(s[0].equalsIgnoreCase("--")||s[1].equalsIgnoreCase("--")){
                starImage.setImageResource(R.drawable.empty);
            }
            else{
                int m=Integer.parseInt(s[0]);
                int sec=Integer.parseInt(s[1]);
                System.out.println(sec);
                // The branches are tested in order, so the first match wins: 01:45 gives s5, 02:15
                // gives s4, 02:45 gives s3, 03:20 gives s2, 03:50 gives s1, and 04:00 or more
                // gives empty.
                if(m<=1 && sec<=59){
                    starImage.setImageResource(R.drawable.s5);

                }
                else if(m<=2 && sec<=30){
                    starImage.setImageResource(R.drawable.s4);

                }
                else if(m<=2 && sec<=59){
                    starImage.setImageResource(R.drawable.s3);

                }
                else if(m<=3 && sec<=30){
                    starImage.setImageResource(R.drawable.s2);

                }
                else if(m<=3 && sec<=59){
                    starImage.setImageResource(R.drawable.s1);

                }
                else{
                    starImage.setImageResource(R.drawable.empty);

                }
            }


        } catch (JSONException e) {
            // A missing level object or key leaves the current star image unchanged.
            e.printStackTrace();
        }

    }




    ///////////////////////pause alertdialog

    public void pauseAlert(){

        final Dialog pause_dialog=new Dialog(PuzzleActivity.this);
        pause_dialog.setContentView(R.layout.pause_alertdialog);
        // The pause dialog cannot be cancelled, so one of its three buttons must end the pause.
        pause_dialog.setCancelable(false);
        pause_dialog.setTitle("Choose Option");
        Button resume=(Button)pause_dialog.findViewById(R.id.resume);
        Button restart=(Button)pause_dialog.findViewById(R.id.restart);
        Button Goto_mode=(Button)pause_dialog.findViewById(R.id.Gotomode);
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ispaused=false;
                pause_dialog.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ispaused=false;
                pause_dialog.dismiss();
                 // Restart zeroes the elapsed seconds and resumes counting but keeps the tile
                 // arrangement as it is.
                 timeinterval=0;
                 secondFinished=secondcount*1000;
                pause_dialog.dismiss();
            }
        });

        Goto_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity leads to onDestroy, which cancels the clock.
                finish();
                pause_dialog.dismiss();

            }
        });

        pause_dialog.show();
    }
    /**
     * Twenty words in level order; index runs over exactly these positions, and the last-level
     * check at 19 in nextLevel relies on this count.
     */
    protected ArrayList<Word> getWords(){
        ArrayList<Word> list=new ArrayList<Word>();
        list.add(new Word("Soft","First character is \'S\' and last character is \'T\'"));
        list.add(new Word("Date","First character is \'D\' and last character is \'E\'"));
        list.add(new Word("Plum","First character is \'P\' and last character is \'M\'"));
        list.add(new Word("Yuzu","First character is \'Y\' and last character is \'U\'"));
        list.add(new Word("Olive","First character is \'O\' and last character is \'E\'"));
        list.add(new Word("Chaya","First character is \'C\' and last character is \'A\'"));
        list.add(new Word("Pecan","First character is \'P\' and last character is \'N\'"));
        list.add(new Word("Aroma","First character is \'A\' and last character is \'A\'"));
        list.add(new Word("Rakkyo","First character is \'R\' and last character is \'O\'"));
        list.add(new Word("Pollen","First character is \'P\' and last character is \'N\'"));
        list.add(new Word("Creamy","First character is \'C\' and last character is \'Y\'"));
        list.add(new Word("Select","First character is \'S\' and last character is \'T\'"));
        list.add(new Word("Noodles","First character is \'N\' middle character is \'D\' and  last character is \'S\'"));
        list.add(new Word("Lecture","First character is \'L\' middle character is \'T\' and  last character is \'E\'"));
        list.add(new Word("Compass","First character is \'C\' middle character is \'P\' and  last character is \'S\'"));
        list.add(new Word("Calorizes","First character is \'C\' middle character is \'R\' and  last character is \'S\'"));
        list.add(new Word("Certainly","First character is \'C\' middle character is \'A\' and  last character is \'Y\'"));
        list.add(new Word("Chemistry","First character is \'C\' middle character is \'I\' and  last character is \'Y\'"));
        list.add(new Word("Passenger","First character is \'P\' middle character is \'E\' and  last character is \'R\'"));
        list.add(new Word("Crosswalk","First character is \'C\' middle character is \'S\' and  last character is \'K\'"));


        return list;
    }
    protected Word getWord(){
        // Requires words to be filled and index to be within its range.
        return words.get(index);
    }

    /**
     * Builds one tile per character of a shuffled copy of the word, each with black text and its
     * own touch and drag listeners; the tile layout's root must be a Tile, because callers cast
     * every tile to it.
     */
    protected ArrayList<TextView> getTiles(Word word){
        ArrayList<TextView> list=new ArrayList<TextView>();
        int id;
        String s=shuffle(word.toString());
        String str[]=s.split("");
        // split("") gives one element per letter, str[0] to str[length - 1], with none empty.
        for(int i=s.length(),j=0;j<i;j++)
        {
            id = generateViewId();
             // Inflating with a null parent yields a detached view, which the display methods
             // later add to the row.
             tilev=(TextView)vi.inflate(R.layout.tile,null);

            tilev.setOnTouchListener(new TouchListener(id));
            tilev.setOnDragListener(new DragListener(this,tilev));
            tilev.setText(""+str[j].toUpperCase());
            tilev.setTextColor(Color.BLACK);
            list.add(tilev);
        }
        return list;
    }
    TextView tilev;

    /**
     * Builds the tiles in the word's own letter order from lexeme(); each tile gets a random text
     * colour, with every channel from 0 to 254 because of nextInt(255).
     */
    protected ArrayList<TextView> getTilesCorrect(Word word){
        ArrayList<TextView> list=new ArrayList<TextView>();
        int id;
        for(int i=0,j=word.length();i<j;i++)
        {
            id = generateViewId();
            tilev=(TextView)vi.inflate(R.layout.tile,null);

            tilev.setOnTouchListener(new TouchListener(id));
            tilev.setOnDragListener(new DragListener(this,tilev));
            tilev.setText(""+Character.toUpperCase(word.lexeme().charAt(i)));
            int rc=rand.nextInt(255);
            int gc=rand.nextInt(255);
            int bc=rand.nextInt(255);
            tilev.setTextColor(Color.rgb(rc, gc, bc));
            list.add(tilev);
        }

        return list;

    }


    /**
     * Copies orderedTiles into a new list in the same order, so any randomness comes only from the
     * shuffle in getTiles, and getTilesCorrect's order is kept.
     */
    protected ArrayList<TextView> mixTiles(){
        int len=orderedTiles.size();
        ArrayList<TextView> mixedTile=new ArrayList<TextView>();
        for (int i=0;i<len;i++){
            mixedTile.add(orderedTiles.get(i));
        }

        return mixedTile;
    }

    protected void reset(){
        final TextView tx=(TextView) findViewById(R.id.message);
        tx.setText("");
        final TextView hn=(TextView) findViewById(R.id.def);
        hn.setText("");
    }

    /**
     * Repeatedly removes a random remaining character, each equally likely, and appends it; "Date"
     * may give "tDae", for example. Letter case is kept, and an empty input returns an empty
     * string.
     */
    public String shuffle(String input){
        List<Character> characters = new ArrayList<Character>();
        for(char c:input.toCharArray()){
            characters.add(c);
        }
        StringBuilder output = new StringBuilder(input.length());
        while(characters.size()!=0){
            int randPicker = (int)(Math.random()*characters.size());
            output.append(characters.remove(randPicker));
        }
        return output.toString();
    }
    /**
     * Replaces the row's tiles with the solved word in order, using the word field set by
     * displaywords.
     */
    public void displayWordAfterCorrect(){


        if(tablerow!=null){

            if(tablerow.getParent()==null){
                tl.addView(tablerow);
            }
            tablerow.removeAllViews();
            orderedTiles=getTilesCorrect(word);
            mixedTiles=mixTiles();
            TextView tx;
            for(int i=0,j=mixedTiles.size();i<j;i++){
                tx=mixedTiles.get(i);
                tablerow.addView(tx);
                ((Tile)tx).init(i, i);
            }
            tablerow.invalidate();

        }

    }


    /**
     * Click handler that rebuilds the current level's tiles, reshuffling them without touching the
     * clock or the solved flag.
     */
    public void displayWord(View view){

        displaywords();
    }

    /**
     * Clears the message and hint, loads the word for index and refills the row; the row is
     * attached to the table only once, because its parent stays set after the first addView.
     */
    public void displaywords(){
        reset();
        word=getWord();
        TextView tx;
        if(tablerow!=null){

            if(tablerow.getParent()==null){
                tl.addView(tablerow);
            }
            tablerow.removeAllViews();
            orderedTiles=getTiles(word);
            mixedTiles=mixTiles();

            // Each tile's pre_pos and cur_pos start at its child index, which DragListener relies
            // on when it swaps tiles by position.
            for(int i=0,j=mixedTiles.size();i<j;i++){
                tx=mixedTiles.get(i);
                tablerow.addView(tx);
                ((Tile)tx).init(i, i);
            }
            tablerow.invalidate();

        }


    }

    /**
     * Does nothing until a word has been loaded by displaywords.
     */
    public void displayhint(View view){
        if(word!=null){
            final TextView hn=(TextView) findViewById(R.id.def);
            hn.setText(word.getDefinition()+"");
        }
    }

    public void pause(View view){
        // Stops time from counting before the dialog appears; only the dialog's resume or restart
        // buttons clear the flag.
        ispaused=true;
        pauseAlert();

    }

    public void checkWord(){
        // A solved word is checked no more until nextLevel loads the next one.
        if(issolved){
            return;
        }
        final TextView tx=(TextView) findViewById(R.id.message);
        String s="";
        TextView temp;
        // Reads the first word.length() children of the row, one per tile, and compares their
        // joined text with the word, ignoring case.
        for(int i=0,len=word.length();i<len;i++){
            temp=(TextView)tablerow.getChildAt(i);
            s=s+temp.getText().toString();
        }

        if(s.equalsIgnoreCase(word.toString())){
            tx.setText("correct");
            issolved=true;
            MyApplication myApplication =(MyApplication)getApplicationContext();
            // Passes the elapsed-time text and the one-based level number to the application
            // object before setlevelstar redraws the star from its JSON.
            myApplication.updatejson_besttime_wordpuzzle(timer.getText().toString(),index+1);
            displayWordAfterCorrect();
            setlevelstar();
            // The 1.5 s delay keeps the ordered, coloured word visible before the completion
            // dialog appears.
            new CountDownTimer(1500, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    levelCompleteAlert();
                }
            }.start();
        }
        else{
            tx.setText("wrong");
        }
    }

    /**
     * Starts a drag as soon as a finger goes down on a tile and passes the tile itself as local
     * state, so the drop target can identify the dragged tile; other motion actions are not
     * consumed.
     */
    class TouchListener implements View.OnTouchListener
    {
        private int viewId;
        public TouchListener(int ViewId){
            viewId=ViewId;
        }
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                ClipData data=ClipData.newPlainText("","");
                View.DragShadowBuilder shadowBuilder=new View.DragShadowBuilder(view);
                if(Build.VERSION.SDK_INT>=6.0){
                    view.startDrag(data, shadowBuilder, view,0);
                }
                else{
                    view.startDrag(data, shadowBuilder, view,0);
                }
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * Each tile gets its own listener holding that tile in v; a drop onto it swaps the two tiles'
     * places in the row and their pre_pos and cur_pos values, then rechecks the word.
     */
    class DragListener implements View.OnDragListener
    {
        private Context c;
        private TextView v;

        public DragListener(Context context, TextView view){
            c=context;
            v=view;
        }

        public boolean onDrag(View view, DragEvent event){
            int action=event.getAction();
            switch(action){
                case DragEvent.ACTION_DROP:{
                    if (view == v) {
                        View temp = (View) event.getLocalState();
                        if (temp != view) {
                            int ppos = ((Tile) temp).cur_pos;
                            int cpos = ((Tile) view).cur_pos;
                            ((Tile) temp).pre_pos = ppos;
                            ((Tile) temp).cur_pos = cpos;
                            ((Tile) view).pre_pos = cpos;
                            ((Tile) view).cur_pos = ppos;
                            ViewGroup parent = (ViewGroup) temp.getParent();
                            TableRow tr = (TableRow) view.getParent();
                            parent.removeView(temp);
                            tr.removeView(view);
                            // Both tiles are removed first and the lower index is inserted first,
                            // so the higher index exists when used: in row ABCDE, dropping E (ppos
                            // 4) on B (cpos 1) gives ACD, then AECD, then AECDB.
                            if (cpos < ppos) {
                                tr.addView(temp, cpos);
                                parent.addView(view, ppos);
                            } else {
                                parent.addView(view, ppos);
                                tr.addView(temp, cpos);
                            }
                        }
                    }
                    // checkWord runs on every drop, including a tile dropped on itself.
                    checkWord();
                    return true;
                }
                // Returning true for DRAG_STARTED is what makes Android deliver the later drop
                // event to this tile.
                case DragEvent.ACTION_DRAG_STARTED:{
                    return true;
                }
                case DragEvent.ACTION_DRAG_ENTERED:{
                    return true;
                }
                case DragEvent.ACTION_DRAG_EXITED:{
                    return true;
                }
                case DragEvent.ACTION_DRAG_ENDED:{
                    return true;
                }
                case DragEvent.ACTION_DRAG_LOCATION:{
                    return true;
                }
                default:
                    return true;

            }
        }

    }

/**
 * Reached from nextLevel on the last level; OK dismisses the dialog and finishes the activity.
 */
public void completeall_level(){
    AlertDialog.Builder builder = new AlertDialog.Builder(
            this);

    builder.setTitle("Well Done");
    builder.setMessage("you complete all level.");

    builder.setNegativeButton("OK",new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            finish();
        }
    });
    builder.show();
}

}
