/*
 * Login screen that checks the entered mobile number and password against Firebase Realtime
 * Database and, on success, saves the account's mobile number, refer code and user name in the
 * "accountPref" preferences before opening HomeActivity. A login runs in two reads: the
 * "BlockedAccounts" node is read first, and only when the number is absent there is the "Accounts"
 * node read and the password compared. A separate persistent listener on "AppControl" shows or
 * hides the forget-password button; it is detached in onDestroy. onStart and onResume share the
 * internetCheckedOnStart flag so that a start followed by a resume checks connectivity only once,
 * and the back button asks for confirmation before closing the app.
 */
package com.fenvarex.freefiretournament;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.fenvarex.freefiretournament.Util.HideStatusBar;
import com.fenvarex.freefiretournament.Util.KhalilProgressDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class LoginActivity extends AppCompatActivity {

    Button loginBtn, signUpBtn;
    TextInputEditText mobileNumberTb, passwordTb;
    TextView forgetPasswordBtn;
    SharedPreferences accountPref;
    KhalilProgressDialog khalilProgressDialog;
    View rootView;

    FirebaseDatabase firebaseDatabase;
    /**
     * Last value read from AppControl/otpVerificationSwitchON; it stays false until the first
     * snapshot arrives.
     */
    Boolean otpVerificationSwitchON = false;
    /**
     * Kept as fields so onDestroy can detach the listener from the same reference it was added to.
     */
    DatabaseReference appControlReference;
    ValueEventListener appControlListener;
    /**
     * Set in onStart and cleared in onResume. A resume that follows a start skips its own check,
     * while a resume without a start, after a plain pause, still checks.
     */
    boolean internetCheckedOnStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


        // initializations
        getSharedPreferences("appControlPref", Context.MODE_PRIVATE);
        // Shown by tryLogin and dismissed on every outcome of its callbacks; in the blocked case
        // it is dismissed only when the dialog's OK button is tapped.
        khalilProgressDialog = new KhalilProgressDialog(LoginActivity.this, "Please wait...", R.raw.loading, false);
        loginBtn = findViewById(R.id.login_loginBtn);
        signUpBtn = findViewById(R.id.login_signupBtn);
        mobileNumberTb = findViewById(R.id.login_emailEditTxt);
        passwordTb = findViewById(R.id.login_passwordEditTxt);
        forgetPasswordBtn = findViewById(R.id.forget_passwordBtn);
        accountPref = getSharedPreferences("accountPref", Context.MODE_PRIVATE);
        rootView = findViewById(R.id.loginActivity_rootLayout);
        HideStatusBar.hideStatusAndNavigationBar(rootView);

        // The same database instance is used for the AppControl listener and for the Accounts read
        // in tryLogin.
        firebaseDatabase = FirebaseDatabase.getInstance();

        signUpBtn.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        });

        forgetPasswordBtn.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
        });

        // Only runs validation; the database is not contacted until the number already carries a
        // '+' prefix.
        loginBtn.setOnClickListener(v -> {
            checkInputs();

        });


        // hide the forget password button if OTP verification is off
        firebaseDatabase = FirebaseDatabase.getInstance();
        // Only the forget-password button's visibility depends on this node.
        appControlReference = firebaseDatabase.getReference("AppControl");
        // A persistent listener fires once with the current value and again on every change, so
        // the button follows the remote switch while this screen exists.
        appControlListener = appControlReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // parseBoolean gives true only for "true" in any letter case; any other stored
                // text gives false and hides the button.
                otpVerificationSwitchON = Boolean.parseBoolean(dataSnapshot.child("otpVerificationSwitchON").getValue().toString());
                if (otpVerificationSwitchON){
                    forgetPasswordBtn.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so the rest of the
                    // layout does not move when the switch changes.
                    forgetPasswordBtn.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a cancelled read the button is hidden, the same result as the switch being
                // off.
                forgetPasswordBtn.setVisibility(View.INVISIBLE);
                Toast.makeText(LoginActivity.this, "Something went wrong -- AppControl Error", Toast.LENGTH_SHORT).show();
            }
        });


    }

    private void animateTheComponents() {

        loginBtn.setAnimation(AnimationUtils.loadAnimation(this, R.anim.right_to_left_anim));
        signUpBtn.setAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_right_anim));
        findViewById(R.id.textInputLayout3).setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_to_bottom_anim));
        findViewById(R.id.textInputLayout4).setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_to_bottom_anim));
    }


    // check the input conditions
    private void checkInputs() {
        // The number is checked before the password, so when both are empty only the number field
        // shows an error and gets focus.
        if (!mobileNumberTb.getText().toString().isEmpty()){
            if (!passwordTb.getText().toString().isEmpty()){

                String mobileNumber = mobileNumberTb.getText().toString(); // get the entered mobile number
                String password = passwordTb.getText().toString(); // get the entered password

                // The number is corrected in the field and login is not attempted, so the user
                // sees the final number before tapping again. For example, "9876543210" becomes
                // "+919876543210", and "919876543210" (starts with 91 and is longer than 10
                // digits) becomes "+919876543210". "9123456789" is only 10 digits long, so it
                // still gets "+91" and becomes "+919123456789".
                if (!mobileNumber.startsWith("+")){
                    Toast.makeText(LoginActivity.this, "Default Indian country code (+91) added - now click again on login button", Toast.LENGTH_LONG).show();
                    String countryCodeNumber = (mobileNumber.startsWith("91") && mobileNumber.length() > 10 ? "+" : "+91") + mobileNumber;
                    mobileNumberTb.setText(countryCodeNumber);
                } else {
                    // start login process
                    tryLogin(mobileNumber, password);
                }

            } else { passwordTb.setError("Enter Password"); passwordTb.requestFocus(); }
        } else { mobileNumberTb.setError("Enter Mobile Number"); mobileNumberTb.requestFocus(); }
    }

    // start the login process
    private void tryLogin(String mobileNumber, String password) {
        // The dialog stays up across both asynchronous reads below.
        khalilProgressDialog.showProgressDialog();

        // first check account is blocked or not
        FirebaseDatabase.getInstance().getReference("BlockedAccounts").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A blocked number ends the flow here; the Accounts node is never read and no
                // preferences are written.
                if (dataSnapshot.child(mobileNumber).exists()){
                    // account blocked
                    String blockReason = Objects.toString(dataSnapshot.child(mobileNumber).child("blockReason").getValue(), "");

                    // for user blocked information layout
                    Dialog blockedUserDialog = new Dialog(LoginActivity.this);
                    blockedUserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // requestFeature must be called before setContentView, which is why the window
                    // is set up first.
                    blockedUserDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    // Not cancelable, so back or an outside tap cannot close it; only OK ends the
                    // blocked flow.
                    blockedUserDialog.setCancelable(false);
                    blockedUserDialog.setContentView(R.layout.user_blocked_layout);

                    TextView blockReasonTv = blockedUserDialog.findViewById(R.id.blockReasonTv_userBlockedDialogLayout);
                    Button okBtn = blockedUserDialog.findViewById(R.id.okBtn_userBlockedDialogLayout);
                    blockReasonTv.setText(blockReason);

                    // Dismisses the progress dialog left behind the blocked dialog and clears both
                    // fields so the same number is not resubmitted as is.
                    okBtn.setOnClickListener(v -> {
                        khalilProgressDialog.dismissProgressDialog();
                        blockedUserDialog.dismiss();
                        mobileNumberTb.setText("");
                        passwordTb.setText("");
                    });

                    blockedUserDialog.show();
                    // user blocking code is ended

                } else {
                    // Single-value read of the whole Accounts node; the entry for the number is
                    // then picked from the snapshot.
                    firebaseDatabase.getReference("Accounts").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot accountsSnapshot) {
                            if (accountsSnapshot.child(mobileNumber).exists()){

                                // Exact, case-sensitive comparison of the typed text with the
                                // stored "password" value.
                                if (password.equals(Objects.requireNonNull(accountsSnapshot.child(mobileNumber).child("password").getValue()).toString())){
                                    // store all the data
                                    SharedPreferences.Editor obj = accountPref.edit();
                                    obj.putString("mobileNumber", mobileNumber);
                                    obj.putString("myReferCode", accountsSnapshot.child(mobileNumber).child("myReferCode").getValue().toString());
                                    obj.putString("userName", Objects.requireNonNull(accountsSnapshot.child(mobileNumber).child("userName").getValue()).toString());
                                    obj.apply();
                                    obj.commit();

                                    // data stored, now move to the main activity
                                    khalilProgressDialog.dismissProgressDialog();
                                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                    // Finishing removes the login screen, so back from
                                    // HomeActivity does not return here.
                                    finish();


                                } else {
                                    // incorrect password
                                    khalilProgressDialog.dismissProgressDialog();
                                    Toast.makeText(LoginActivity.this, "Incorrect Password", Toast.LENGTH_SHORT).show();
                                }


                            } else {
                                // account not exists
                                khalilProgressDialog.dismissProgressDialog();
                                Toast.makeText(LoginActivity.this, "Mobile number is not registered.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            khalilProgressDialog.dismissProgressDialog();
                            // Shows the database error's detail text.
                            Toast.makeText(LoginActivity.this, error.getDetails(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                khalilProgressDialog.dismissProgressDialog();
                Toast.makeText(LoginActivity.this, "Something went wrong -- Blocked Checking Error", Toast.LENGTH_SHORT).show();
            }
        });


    }


    @Override
    protected void onResume() {
        // The bars are hidden again on every resume, not only once in onCreate.
        rootView = findViewById(R.id.loginActivity_rootLayout);
        HideStatusBar.hideStatusAndNavigationBar(rootView);
        super.onResume();
        // The flag is read and then cleared so only the resume that directly follows onStart is
        // skipped. For example, start then resume gives one check, and a later pause then resume
        // gives one more check.
        boolean checkedOnStart = internetCheckedOnStart;
        internetCheckedOnStart = false;
        if (!checkedOnStart && !CheckInternetConnection.check(this)) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set before the check so the following onResume skips its own check whether or not this
        // one failed.
        internetCheckedOnStart = true;
        if (!CheckInternetConnection.check(this)) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the AppControl updates once the activity is destroyed.
        if (appControlListener != null) {
            appControlReference.removeEventListener(appControlListener);
        }
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour with a cancelable confirmation dialog.
        Dialog confirmationDialog = new Dialog(this);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        confirmationDialog.setCancelable(true);
        confirmationDialog.setContentView(R.layout.confirmation_dialog_layout);

        TextView titleTv = confirmationDialog.findViewById(R.id.titleTv_confirmationDialog);
        TextView questionTv = confirmationDialog.findViewById(R.id.questionTv_confirmationDialog);
        titleTv.setText("Exit App?");
        questionTv.setText("Are you sure you want to close the app.");
        Chip yesBtn = confirmationDialog.findViewById(R.id.yesBtnChip_confirmationDialog);
        Chip noBtn = confirmationDialog.findViewById(R.id.noBtnChip_confirmationDialog);

        // "No" only closes the dialog and leaves the login screen as it was.
        noBtn.setOnClickListener(view ->{
                    confirmationDialog.dismiss();
                });
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Yes" sends the task to the background and then ends the app's process.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        confirmationDialog.show();


    }
}
