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
 * Grid adapter where each cell shows a background drawable from listFlag and text from textlist.
 */
public class GridviewAdapter extends BaseAdapter {

    private ArrayList<Integer> listFlag;
    private ArrayList<String> listCountry;
    private ArrayList<String> textlist;
    private Activity activity;

    /**
     * The three lists are read by the same index, so listFlag and textlist must be at least as
     * long as listCountry, which sets the count.
     */
    public GridviewAdapter(Activity activity,
                           ArrayList<String> listCountry,
                           ArrayList<Integer> listFlag,
                           ArrayList<String> textlist) {

        this.listCountry = listCountry;
        this.listFlag = listFlag;
        this.activity = activity;
        this.textlist = textlist;

        Log.d("##############", "FLAG: " + this.listFlag.size() + "Country: " + this.listCountry.size());
    }

    @Override
    public int getCount() {
        return listCountry.size();
    }

    @Override
    public String getItem(int position) {
        return listCountry.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();
        ViewHolder viewHolder;

        // A fresh row is inflated on every call and convertView is never reused.
        convertView = inflater.inflate(R.layout.gridview_row, null);
        viewHolder = new ViewHolder();

        viewHolder.imgViewFlag = convertView.findViewById(R.id.imageView1);
        viewHolder.txtViewTitle = convertView.findViewById(R.id.txtViewTitle);
        convertView.setTag(viewHolder);
        viewHolder.imgViewFlag.setBackgroundResource(listFlag.get(position));
        viewHolder.txtViewTitle.setText(textlist.get(position));
        return convertView;
    }

    public static class ViewHolder {
        public LinearLayout imgViewFlag;
        public TextView txtViewTitle;
    }
}
