/*
 * Main menu whose three controls each start one activity: the satellite finder, the nearby screen
 * and the help screen. Nothing else is kept or passed along.
 */
package com.sm.setfinder.dish.Locator.sttings;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sm.setfinder.dish.Locator.sttings.Help.HelpActivity;
import com.sm.setfinder.dish.Locator.sttings.NearBy.NearByFragment;

/**
 * Main menu: opens the satellite finder, the nearby places and the help.
 */
public class FirstActitvityMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);
        findViewById(R.id.satelliteFinder).setOnClickListener(v ->
                startActivity(new Intent(this, MainActivity.class)));
        findViewById(R.id.nearbybtn).setOnClickListener(v ->
                startActivity(new Intent(this, NearByFragment.class)));
        findViewById(R.id.iv_help).setOnClickListener(v ->
                startActivity(new Intent(this, HelpActivity.class)));
    }
}
