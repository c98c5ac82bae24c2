/*
 * Fills a ListView from two parallel lists: each row inflates row4 and takes its image4 icon from
 * idImages and its name4 text from nameList at the same index. nameList alone sets the row count,
 * so idImages must hold at least as many entries, or getView throws IndexOutOfBoundsException at
 * the first missing index.
 */
package com.pelviria.myapps.pakjobs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelviria.myapps.pakjobs.R;

import java.util.ArrayList;

/**
 * Rows of the category list: the icon of idImages and the name of nameList at the same position.
 */
public class MyAdapter4 extends BaseAdapter {
    Context context;
    ArrayList<Integer> idImages;
    ArrayList<String> nameList;

    public MyAdapter4(Context context, ArrayList<Integer> idImages, ArrayList<String> nameList) {
        this.context = context;
        this.idImages = idImages;
        this.nameList = nameList;
    }

    @Override
    public int getCount() {
        return nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow order, not content.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated layout, and both views are set again below on every
        // call, so nothing from a previous row survives reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row4, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.image4)).setImageResource(idImages.get(position));
        ((TextView) convertView.findViewById(R.id.name4)).setText(nameList.get(position));
        return convertView;
    }
}
