/*
 * Shows the terms screen and opens InternetErrorActivity when there is no connection, using a flag
 * so that onStart and the onResume that follows it open that screen only once.
 */
package com.fenvarex.freefiretournament;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvarex.freefiretournament.Util.CheckInternetConnection;

public class TermsConditionsActivity extends AppCompatActivity {

    private boolean internetErrorStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_conditions);
        getSharedPreferences("appControlPref",MODE_PRIVATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is checked first, so the connection check is skipped when onStart has just
        // opened the error screen.
        if (!internetErrorStarted && !CheckInternetConnection.check(this)) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
        }
        // Cleared so that a later resume, for example returning from another screen, runs its own
        // check.
        internetErrorStarted = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onResume skips its own check when this one has already started
        // InternetErrorActivity.
        internetErrorStarted = !CheckInternetConnection.check(this);
        if (internetErrorStarted) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
