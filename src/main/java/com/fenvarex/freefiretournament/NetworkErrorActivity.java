/*
 * Shows the network error layout; pressing back finishes the activity, then System.exit(0) ends
 * the whole app process.
 */
package com.fenvarex.freefiretournament;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class NetworkErrorActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);
    }


    @Override
    public void onBackPressed()
    {
        finish();
        System.exit(0);
    }

}
