/*
 * Shows an About screen whose admin email, WhatsApp contact and description text all come from the
 * "appControlPref" shared preferences. onCreate reads those values once, hides any contact row
 * whose stored value is empty, and wires each visible row to an outside app: a browser or WhatsApp
 * link for the contact, a mail composer for the email. onStart and onResume both check
 * connectivity and open InternetErrorActivity when offline. The internetErrorStarted flag links
 * the two so that a single failed check opens only one error screen.
 */
package com.fenvarex.freefiretournament;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvarex.freefiretournament.Util.CheckInternetConnection;

public class AboutUsActivity extends AppCompatActivity {


    String emailID;
    String whatsappContact;
    SharedPreferences appControlPref;
    boolean internetErrorStarted;


    String aboutDetailsTxt;

    LinearLayout emailContainer;
    LinearLayout whatsappContainer;

    TextView adminEmailTv;
    TextView adminWhatsappTv;
    TextView aboutDetailsTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // This is the same preference file the FAQ screen opens; these values are read here but
        // never written by this class.
        appControlPref = getSharedPreferences("appControlPref", MODE_PRIVATE);

        findViewById(R.id.aboutLayoutID).setAnimation(AnimationUtils.loadAnimation(this, R.anim.about_animation));

        emailContainer = findViewById(R.id.email_container);
        whatsappContainer = findViewById(R.id.whatsapp_container);

        aboutDetailsTv = findViewById(R.id.about_detailsTv);
        adminEmailTv = findViewById(R.id.emailDevBtnTv);
        adminWhatsappTv = findViewById(R.id.whatsappBtnAboutTv);

        // An empty default means a missing key hides the row, the same as a stored empty string.
        emailID = appControlPref.getString("adminEmail", "");
        whatsappContact = appControlPref.getString("adminContact", "");
        aboutDetailsTxt = appControlPref.getString("appAboutText", "This app is developed by Northwind Apps");

        // The visibility is set in both branches, so the outcome does not depend on what the
        // layout declares.
        if (emailID.toString().isEmpty()) {
            emailContainer.setVisibility(View.GONE);
        } else {
            emailContainer.setVisibility(View.VISIBLE);
            adminEmailTv.setText(emailID);
        }

        if (whatsappContact.toString().isEmpty()) {
            whatsappContainer.setVisibility(View.GONE);
        } else {
            whatsappContainer.setVisibility(View.VISIBLE);
            adminWhatsappTv.setText(whatsappContact);
        }

        aboutDetailsTv.setText(aboutDetailsTxt);


        whatsappContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The stored contact is appended to the URL as it is, so it must already be in the
                // form that link format expects, with no added encoding or formatting.
                intent.setData(Uri.parse("https://wa.me/" + whatsappContact));
                startActivity(intent);

            }
        });


        emailContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SEND with the "message/rfc822" type narrows the chooser to apps that
                // accept email. EXTRA_EMAIL must be a String array even for one address. If no app
                // can handle the intent, startActivity throws ActivityNotFoundException, which is
                // not caught here.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailID});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.setType("message/rfc822");
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The same check runs in both onStart and onResume; a launch already made in onStart
        // is not repeated here. This activity is not finished and stays under it.
        if (CheckInternetConnection.check(this) || internetErrorStarted) {
        } else {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
        }
        // Clearing the flag here means the next resume, such as returning from the error screen,
        // checks connectivity again.
        internetErrorStarted = false;

    }

    @Override
    protected void onStart() {
        super.onStart();

        if (CheckInternetConnection.check(this)) {
        } else {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
            // Android runs onStart before onResume, so this flag is already set when the onResume
            // check runs in the same pass.
            internetErrorStarted = true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
