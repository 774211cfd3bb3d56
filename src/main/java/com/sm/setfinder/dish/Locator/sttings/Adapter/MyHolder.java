/*
 * Holds the views of one satellite row and turns a tap on the whole row into a call on the
 * ItemClickListener that MyAdapter sets, passing the row's current layout position.
 */
package com.sm.setfinder.dish.Locator.sttings.Adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sm.setfinder.dish.Locator.sttings.Interface.ItemClickListener;
import com.sm.setfinder.dish.Locator.sttings.R;

public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView SatelliteName;
    TextView AzimuthText;
    TextView ElevationText;
    TextView SkewText;
    RelativeLayout rel_one;
    RadioButton like_button;
    ItemClickListener itemClickListener;
    MyHolder adpter;
    private int lastSelectedPosition = -1;

    public MyHolder(@NonNull View itemView) {
        super(itemView);

        like_button = itemView.findViewById(R.id.like_button);
        SatelliteName = itemView.findViewById(R.id.SatelliteName);
        AzimuthText = itemView.findViewById(R.id.AzimuthText);
        ElevationText = itemView.findViewById(R.id.ElevationText);
        SkewText = itemView.findViewById(R.id.SkewText);
        rel_one = itemView.findViewById(R.id.rel_one);
        // The holder itself handles taps on the row's root view.
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // setItemClickListener must have been called before the first tap, because the listener is
        // used without a null check.
        itemClickListener.onItemClick(view, getLayoutPosition());
    }

    public void setItemClickListener(ItemClickListener ic) {
        this.itemClickListener = ic;
    }
}
