/*
 * Supplies the ten stage rows for ModeNameActivity; row i shows title[i] as text and
 * myImageList[i] as its picture, both taken from the arrays given to the constructor.
 */
package com.fenvidor.search.maker.puzle.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class LevelModeAdpater extends BaseAdapter {
    Context context;

    LayoutInflater inflter;
    String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences prefs;
    String[] title;

    int[] myImageList;


    public LevelModeAdpater(Context applicationContext, String[] text1, int[] imageList) {
        this.context = applicationContext;
        this.prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        this.title = text1;
        this.myImageList = imageList;
        inflter = (LayoutInflater.from(applicationContext));


    }

    @Override
    public int getCount() {
        // Fixed at ten; getView reads title[i] and myImageList[i], so both arrays need at least
        // ten entries, as ModeNameActivity's have.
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
        // Inflates a new row view on every call rather than reusing the recycled one passed in.
        view = inflter.inflate(R.layout.modelevel, null);
        TextView txtView = (TextView) view.findViewById(R.id.modetext);
        txtView.setText(title[i]);

        ImageView imageview = (ImageView) view.findViewById(R.id.modeimage);
        imageview.setImageResource(myImageList[i]);


        return view;
    }
}
