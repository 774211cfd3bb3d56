/*
 * Filters the search list for MyAdapter. performFiltering builds the matching subset on Filter's
 * worker thread. publishResults then, on the main thread, swaps that subset into the adapter's
 * satelliteNames and refreshes the view.
 */
package com.sm.setfinder.dish.Locator.sttings.Adapter;

import android.widget.Filter;

import com.sm.setfinder.dish.Locator.sttings.Model.SatelliteName;

import java.util.ArrayList;

/**
 * Narrows the adapter's list to the satellites whose name contains the query, ignoring case; an
 * empty query gives back the full list.
 */
public class CustomFilter extends Filter {
    /**
     * The full list that every query is matched against. This class never reassigns it, so
     * clearing the query brings back every row.
     */
    ArrayList<SatelliteName> filterList;
    MyAdapter adapter;

    public CustomFilter(ArrayList<SatelliteName> filterList, MyAdapter adapter) {
        this.filterList = filterList;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // With a null or empty query the full list itself is returned, not a copy, so the adapter
        // then holds the same list as this filter.
        ArrayList<SatelliteName> filtered = filterList;
        if (constraint != null && constraint.length() > 0) {
            // Both sides are upper-cased, so the query "astra" matches "Astra 2A/2B/2C/2D/2F/2G".
            String query = constraint.toString().toUpperCase();
            filtered = new ArrayList<>();
            for (SatelliteName satelliteName : filterList) {
                if (satelliteName.getSatellite().toUpperCase().contains(query)) {
                    filtered.add(satelliteName);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.count = filtered.size();
        results.values = filtered;
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The cast holds because performFiltering stores an ArrayList<SatelliteName> in values on
        // every path.
        adapter.satelliteNames = (ArrayList<SatelliteName>) results.values;
        adapter.notifyDataSetChanged();
    }
}
