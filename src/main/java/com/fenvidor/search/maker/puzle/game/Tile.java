/*
 * Text view that also stores a tile's previous and current position in the puzzle row as public
 * fields. Every constructor sets both to -1; PuzzleActivity then calls init with the tile's child
 * index, and its drag listener swaps the values on each drop.
 */
package com.fenvidor.search.maker.puzle.game;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class Tile extends AppCompatTextView {
    public int pre_pos;
    public int cur_pos;
    public Tile(Context context,AttributeSet attrs) {
        super(context,attrs);
        initAttrs(attrs);
        init(-1,-1);
    }
    public Tile(Context context) {
        super(context) ;
        init(-1,-1);
    }
    public Tile(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle) ;
        init(-1,-1);
    }
    public void init(int ppos,int cpos){
        pre_pos=ppos;
        cur_pos=cpos;
    }
    /**
     * Obtains the TextAppearance attributes and recycles them at once, only printing the attribute
     * set.
     */
    private void initAttrs(AttributeSet attrs){
        TypedArray a =
                getContext().obtainStyledAttributes(attrs,R.styleable.TextAppearance);
        System.out.println(attrs);

        a.recycle();
    }
}
