/*
 * Supplies the cells of a grid view from parallel lists: getCount and getItem read listPlace,
 * while getView inflates a gridview_row for a position and fills it from listIcon and textlist at
 * that same index. The constructor keeps the list objects it is given and reads them again on each
 * call.
 */
package com.sm.setfinder.dish.Locator.sttings.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sm.setfinder.dish.Locator.sttings.R;

import java.util.ArrayList;

/**
 * Grid adapter where each cell shows a background drawable from listIcon and text from textlist.
 */
public class GridviewAdapter extends BaseAdapter {

    private ArrayList<Integer> listIcon;
    private ArrayList<String> listPlace;
    private ArrayList<String> textlist;
    private Activity activity;

    /**
     * The three lists are read by the same index, so listIcon and textlist must be at least as
     * long as listPlace, which sets the count.
     */
    public GridviewAdapter(Activity activity,
                           ArrayList<String> listPlace,
                           ArrayList<Integer> listIcon,
                           ArrayList<String> textlist) {

        this.listPlace = listPlace;
        this.listIcon = listIcon;
        this.activity = activity;
        this.textlist = textlist;

        Log.d("##############", "ICON: " + this.listIcon.size() + "Place: " + this.listPlace.size());
    }

    @Override
    public int getCount() {
        return listPlace.size();
    }

    @Override
    public String getItem(int position) {
        return listPlace.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell cells apart.
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();
        ViewHolder viewHolder;

        // A new row is inflated on every call and the passed convertView is replaced, so no row
        // view is recycled; the lint check for this pattern is suppressed above.
        convertView = inflater.inflate(R.layout.gridview_row, null);
        viewHolder = new ViewHolder();

        viewHolder.imgViewIcon = convertView.findViewById(R.id.imageView1);
        viewHolder.txtViewTitle = convertView.findViewById(R.id.txtViewTitle);
        convertView.setTag(viewHolder);
        // The listIcon entry is used as a drawable resource id and set as the LinearLayout's
        // background, not as an image source.
        viewHolder.imgViewIcon.setBackgroundResource(listIcon.get(position));
        viewHolder.txtViewTitle.setText(textlist.get(position));
        return convertView;
    }

    /**
     * Holds the two views of a row; getView stores it as the row's tag but never reads it back.
     */
    public static class ViewHolder {
        public LinearLayout imgViewIcon;
        public TextView txtViewTitle;
    }
}
