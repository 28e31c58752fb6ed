package com.fenvarex.freefiretournament;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.fenvarex.freefiretournament.databinding.ActivityInternetErrorBinding;

/**
 * Screen shown when there is no internet. A tap retries: once connected, the app starts again
 * from SplashActivity. Back closes the app.
 */
public class InternetErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInternetErrorBinding binding = ActivityInternetErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().setOnClickListener(view -> {
            if (CheckInternetConnection.check(this)) {
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
