/*
 * Shows the about layout with its toolbar acting as the action bar. The toolbar's up arrow
 * finishes the activity.
 */
package com.quadatia.login;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quadatia.seesoundlive.R;

/**
 * About screen: a toolbar over the text of the layout's aboutTv.
 */
public class AboutSeeSoundLiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar was called just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes this activity, running any shared-element return transition, rather than
            // starting a parent activity.
            supportFinishAfterTransition();
            return true;
        }
        // Any other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
