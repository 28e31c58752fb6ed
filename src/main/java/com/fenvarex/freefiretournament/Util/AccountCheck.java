/*
 * Signs the user out locally when the mobile number saved in "accountPref" no longer has a node
 * under the Firebase "Accounts" tree. In that case it clears the saved number, referral code and
 * user name, opens LoginActivity and finishes the calling activity.
 */
package com.fenvarex.freefiretournament.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.fenvarex.freefiretournament.LoginActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class AccountCheck {

    public static void checkAccountAvailablity(Activity context){

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();

        // Reads the whole Accounts node once per call. The listener is released after it fires
        // and keeps a reference to the activity only until then.
        firebaseDatabase.getReference("Accounts").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                SharedPreferences accountPref = context.getSharedPreferences("accountPref", Context.MODE_PRIVATE);

                // An empty or absent saved number means nobody is signed in, so nothing happens.
                if (!accountPref.getString("mobileNumber", "").isEmpty()){
                    // If the account node exists, everything stays as it is.
                    if (snapshot.child(accountPref.getString("mobileNumber","")).exists()){

                    }
                    else {
                        // Blanking the three keys to empty strings makes the isEmpty test above
                        // skip the lookup on later calls.
                        SharedPreferences.Editor editor = accountPref.edit();
                        editor.putString("mobileNumber","");
                        editor.putString("myReferCode","");
                        editor.putString("userName","");
                        editor.apply();
                        editor.commit();

                        context.startActivity(new Intent(context, LoginActivity.class));
                        context.finish();
                    }
                }
            }

            // A cancelled read changes nothing, and the user stays signed in.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
