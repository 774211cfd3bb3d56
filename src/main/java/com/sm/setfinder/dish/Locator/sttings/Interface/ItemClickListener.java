/*
 * Callback contract that passes the tapped view and its adapter position.
 */
package com.sm.setfinder.dish.Locator.sttings.Interface;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
