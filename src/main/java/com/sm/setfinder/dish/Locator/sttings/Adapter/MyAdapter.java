/*
 * Lists satellites in a RecyclerView with azimuth, elevation and skew per row, and lets the user
 * pick one with the row's radio button or by tapping the row. Picking a row records its position
 * in the static mCheckedPostion, writes its values into preferences through utils, and opens
 * MainActivity with FLAG_ACTIVITY_CLEAR_TOP before finishing the current screen. Picking the row
 * that is already chosen only clears the choice. MyHolder carries the row views and forwards row
 * taps to the ItemClickListener set in onBindViewHolder.
 */
package com.sm.setfinder.dish.Locator.sttings.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sm.setfinder.dish.Locator.sttings.Interface.ItemClickListener;
import com.sm.setfinder.dish.Locator.sttings.MainActivity;
import com.sm.setfinder.dish.Locator.sttings.Model.SatelliteName;
import com.sm.setfinder.dish.Locator.sttings.R;
import com.sm.setfinder.dish.Locator.sttings.SearchFragment;
import com.sm.setfinder.dish.Locator.sttings.Util.utils;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyHolder> implements Filterable {

    Context context;
    ArrayList<SatelliteName> satelliteNames;

    CustomFilter filter;
    ArrayList<SatelliteName> filterList;
    utils helper;
    Intent mIntent;
    boolean check;
    /**
     * Position of the chosen row, or -1 for none; because it is static, every MyAdapter shares it
     * and it outlives any single adapter.
     */
    static int mCheckedPostion = -1;

    public MyAdapter(Context context, ArrayList<SatelliteName> satelliteNames) {
        this.context = context;
        this.satelliteNames = satelliteNames;
        // filterList starts as the same list object as satelliteNames, and it is the list handed
        // to CustomFilter.
        filterList = satelliteNames;
        helper = new utils(this.context);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with no parent, so the row root's layout params are not resolved against the
        // RecyclerView.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_search, null);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        holder.SatelliteName.setText(satelliteNames.get(position).getSatellite());
        holder.AzimuthText.setText(satelliteNames.get(position).getAzimuth());
        holder.ElevationText.setText(satelliteNames.get(position).getElevation());
        holder.SkewText.setText(satelliteNames.get(position).getSkew());

        // Only the row whose position equals mCheckedPostion shows as checked, so a rebind after a
        // change unchecks every other row.
        holder.like_button.setChecked(position == mCheckedPostion);

        holder.like_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position compared here is the one captured when this row was bound.
                if (position == mCheckedPostion) {
                    if (check) {
                        holder.like_button.setChecked(true);
                    } else {
                        holder.like_button.setChecked(false);
                    }
                    // Whatever check holds, the button ends unchecked and the choice is cleared to
                    // -1.
                    holder.like_button.setChecked(false);
                    mCheckedPostion = -1;


                } else {
                    try {

                        mCheckedPostion = position;
                        // Rebinds all rows so the previously checked button is cleared.
                        notifyDataSetChanged();

                        // Stores the chosen satellite's fields under fixed keys, including
                        // angle_key from getAngleValue, which the row does not display, and then 1
                        // under key_check.
                        helper.saveInPref_String("satellite_Key", satelliteNames.get(position).getSatellite());
                        helper.saveInPref_String("azimuth_key", satelliteNames.get(position).getAzimuth());
                        helper.saveInPref_String("angle_key", satelliteNames.get(position).getAngleValue());
                        helper.saveInPref_String("elevation_key", satelliteNames.get(position).getElevation());
                        helper.saveInPref_String("skew_key", satelliteNames.get(position).getSkew());
                        helper.saveInPref("key_check", 1);
                        mIntent = new Intent(context.getApplicationContext(), MainActivity.class);

                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to
                        // the front and closes the activities above it instead of stacking a new
                        // one.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Started from the adapter's Activity context; finish needs the context to be
                        // an Activity, and a failure is only logged.
                        context.startActivity(mIntent);
                        ((Activity)context).finish();

                    } catch (Exception e) {
                        Log.e("tag", "" + e);
                    }
                }
            }


        });

        // Row taps follow the same steps as the radio button, except that the context is cast to
        // SearchFragment to start MainActivity and finish. With any other context the cast throws
        // after the preferences are written, and the exception is only logged.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int clickedPosition) {
                // Marks the tapped view selected before the choice is applied.
                view.setSelected(true);
                if (position == mCheckedPostion) {
                    holder.like_button.setChecked(false);
                    mCheckedPostion = -1;
                } else {
                    try {
                        mCheckedPostion = position;


                    notifyDataSetChanged();
                        helper.saveInPref_String("satellite_Key", satelliteNames.get(position).getSatellite());
                        helper.saveInPref_String("azimuth_key", satelliteNames.get(position).getAzimuth());
                        helper.saveInPref_String("angle_key", satelliteNames.get(position).getAngleValue());
                        helper.saveInPref_String("elevation_key", satelliteNames.get(position).getElevation());
                        helper.saveInPref_String("skew_key", satelliteNames.get(position).getSkew());
                        helper.saveInPref("key_check", 1);

                        mIntent = new Intent(context.getApplicationContext(), MainActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        SearchFragment searchFragment = (SearchFragment) context;
                        searchFragment.startActivity(mIntent);
                        searchFragment.finish();

                    } catch (Exception e) {
                        Log.e("tag", "" + e);
                    }
                }

            }

        });
    }

    @Override
    public int getItemCount() {
        // The count follows satelliteNames, not filterList.
        return satelliteNames.size();
    }

    @Override
    public Filter getFilter() {

        // The filter is built once and reused, so it keeps the filterList it was first given.
        if (filter == null) {

            filter = new CustomFilter(filterList, this);
        }
        return filter;
    }
}
