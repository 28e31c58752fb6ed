/*
 * Shows a static FAQ layout and checks connectivity whenever the screen starts or resumes. When
 * the check fails, it shows a toast and opens InternetErrorActivity on top of this screen. onStart
 * sets errorScreenOpenedOnStart before launching the error screen, so the onResume that follows in
 * the same pass skips its own check. onResume then clears the flag, so each later resume, such as
 * coming back from the error screen, checks connectivity again.
 */
package com.fenvarex.freefiretournament;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvarex.freefiretournament.Util.CheckInternetConnection;

public class FAQActivity extends AppCompatActivity {

    private boolean errorScreenOpenedOnStart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqactivity);

        getSharedPreferences("appControlPref", MODE_PRIVATE);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on both start and resume; the resume check is skipped when start has already
        // pushed InternetErrorActivity; this activity stays beneath it.
        if (errorScreenOpenedOnStart || CheckInternetConnection.check(this)) {
        } else {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
        }
        errorScreenOpenedOnStart = false;

    }

    @Override
    protected void onStart() {
        super.onStart();

        if (CheckInternetConnection.check(this)) {
        } else {
            // The flag is set before startActivity, so it is already in place when onResume runs
            // next.
            errorScreenOpenedOnStart = true;
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
