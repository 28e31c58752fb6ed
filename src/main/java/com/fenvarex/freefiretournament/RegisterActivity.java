/*
 * Registers a new player account by validating the sign-up form, applying remote switches read
 * from the AppControl database node, optionally proving phone ownership with a Firebase SMS code,
 * and then writing an Accounts record keyed by the full phone number. Control runs from the
 * sign-up button to checkInputData, then an optional device check, then either
 * SendOTPtoThePhoneNumber or createUserAccountIfNumberIsNew, and both end in createUserAccount. On
 * success that chains to generateAndSaveTheReferCode, which ends in loginNow, and to
 * checkReferralSystem. The async callbacks share the form values copied into the *Txt fields, the
 * live OTP switches and the accountCreationStarted guard. onDestroy detaches the AppControl
 * listener and dismisses the OTP dialog.
 */
package com.fenvarex.freefiretournament;

import static android.content.ContentValues.TAG;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvarex.freefiretournament.DataHolder.ReferListDataHolder;
import com.fenvarex.freefiretournament.DataHolder.RegisterDB;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.fenvarex.freefiretournament.Util.HideStatusBar;
import com.fenvarex.freefiretournament.Util.KhalilProgressDialog;
import com.chaos.view.PinView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.hbb20.CountryCodePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class RegisterActivity extends AppCompatActivity {
    /**
     * Form inputs. Most later steps read the *Txt copies taken in checkInputData rather than these
     * views, but checkReferralSystem rereads referralNumTv directly.
     */
    TextInputEditText fullNameTv,mobileNumTv,passwordTv,confirmPasswordTv,referralNumTv;
    /**
     * Filled only once every check in checkInputData passes. mobileNumTxt carries the picker's
     * country code in front of the typed digits, so "+1" and "5550100" give "+15550100". That
     * string is the key under Accounts and the value under RegisteredDevices and ReferCodeList.
     */
    String fullNameTxt,mobileNumTxt,passwordTxt,confirmPasswordTxt,referralNumberTxt;
    Button signUpBtn,loginBtn;
    KhalilProgressDialog khalilProgressDialog;
    FirebaseAuth firebaseAuth;
    FirebaseDatabase firebaseDatabase;
    /**
     * Bonus written into the new account record. It comes from appControlPref and falls back to 0
     * when nothing is stored.
     */
    int signupBonus=0;
    /**
     * Seconds left before a resend is offered in the OTP dialog. Timer ticks decrement it, and it
     * is reset to 60 when a timer finishes or a new code is sent.
     */
    int otpDelayTime=60;
    /**
     * otpVerificationSwitchON stays false until the first AppControl snapshot arrives, so a
     * sign-up submitted before then takes the path without SMS verification.
     * otpCountryCodeChangerSwitchON is seeded from preferences and then overwritten by the live
     * listener.
     */
    Boolean otpVerificationSwitchON=false,otpCountryCodeChangerSwitchON=true;
    MaterialCheckBox privacyPolicyCheckBox;
    /**
     * Set in each onCodeSent and combined with the typed PIN when the submit button builds a
     * credential, so it always refers to the most recently sent code.
     */
    String verificationId;
    /**
     * Per-device identifier used as the child key under RegisteredDevices to limit sign-ups per
     * device.
     */
    String androidID;
    View rootView;
    CountryCodePicker ccp;
    LinearLayout subscribeYTBtn;
    /**
     * accountPref receives myReferCode, mobileNumber and userName. appControlPref is only read in
     * this class.
     */
    SharedPreferences accountPref,appControlPref;
    /**
     * Reference and listener are kept together so onDestroy can detach exactly the listener
     * attached in getAppControlValuesFromDatabase.
     */
    DatabaseReference appControlReference;
    ValueEventListener appControlListener;
    /**
     * Holds the current OTP dialog so onDestroy can dismiss it if it is still showing.
     */
    Dialog otpDialog;
    /**
     * Guards createUserAccount, which can be reached both from automatic verification and from the
     * submit button. It is reset only when the account write fails, so a user can retry after an
     * error.
     */
    boolean accountCreationStarted=false;
    /**
     * Set by onStart when it has already opened the internet error screen, so the onResume that
     * follows skips opening it a second time. onResume clears it each time.
     */
    boolean internetErrorShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Read once at creation. It identifies this device in RegisteredDevices checks and writes.
        androidID= Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        //initialization
        firebaseAuth=FirebaseAuth.getInstance();
        firebaseDatabase=FirebaseDatabase.getInstance();
        // A single progress dialog instance is shown and dismissed by all of the async flows
        // below.
        khalilProgressDialog=new KhalilProgressDialog(RegisterActivity.this,"Please Wait...,",R.raw.loading2,false);
        rootView=findViewById(R.id.registerActivity_rootLayout);
        // Applied here and again in onResume.
        HideStatusBar.hideStatusAndNavigationBar(rootView);

        fullNameTv=findViewById(R.id.register_fullNameEditTxt);
        mobileNumTv=findViewById(R.id.register_mobileNumberEditTxt);
        referralNumTv=findViewById(R.id.register_referralNumEditTxt);
        passwordTv=findViewById(R.id.register_passwordEditTxt);
        confirmPasswordTv=findViewById(R.id.register_confirmPasswordEditTxt);

        subscribeYTBtn=findViewById(R.id.subscribeYtBtn);
        accountPref=getSharedPreferences("accountPref", Context.MODE_PRIVATE);

        signUpBtn=findViewById(R.id.register_signUpBtn);
        loginBtn=findViewById(R.id.register_loginBtn);
        // Sign-up starts disabled and half transparent, and only the privacy checkbox listener
        // below enables it.
        signUpBtn.setAlpha(.5f);
        signUpBtn.setEnabled(false);

        appControlPref=getSharedPreferences("appControlPref",MODE_PRIVATE);

        // Cached values serve until the live listener in getAppControlValuesFromDatabase delivers
        // current ones. signupBonus is never refreshed from the database in this class.
        otpCountryCodeChangerSwitchON=appControlPref.getBoolean("otpCountryCodeChangerSwitchON",true);
        signupBonus= appControlPref.getInt("signupBonus",0);

        ccp=findViewById(R.id.ccp);

        subscribeYTBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The channel link comes from preferences and uses a built-in fallback when none
                // is stored, then opens in whatever app handles ACTION_VIEW.
                String youtubeLink=appControlPref.getString("youtubeChannelLink",
                        "https://www.youtube.com/c/ExampleChannel");
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeLink));
                startActivity(intent);
            }
        });
        privacyPolicyCheckBox=findViewById(R.id.privacy_checkbox);
        // A click on a CompoundButton toggles it before this runs, but the dialog is not
        // cancelable, so Agree or Disagree always sets the final checked state explicitly.
        privacyPolicyCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //show privacy policy dialog
                final Dialog privacyPolicyDialog;
                // The dialog is rebuilt on every checkbox click, so each click loads the policy
                // page afresh.
                privacyPolicyDialog=new Dialog(RegisterActivity.this);
                privacyPolicyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                privacyPolicyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                privacyPolicyDialog.setCancelable(false);
                privacyPolicyDialog.setContentView(R.layout.privacy_policy_dialog);

                final WebView privacyPolicyWebView=privacyPolicyDialog.findViewById(R.id.privacy_policy_webView);
                Button agreeBtn=privacyPolicyDialog.findViewById(R.id.privacy_policy_agreeBtn);
                Button disagreeBtn=privacyPolicyDialog.findViewById(R.id.privacy_policy_disagreeBtn);
                final ProgressBar privacyPolicyProgressBar=privacyPolicyDialog.findViewById(R.id.privacy_policy_progressBar);
                agreeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        privacyPolicyCheckBox.setChecked(true);
                        privacyPolicyDialog.dismiss();
                    }
                });
                disagreeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        privacyPolicyCheckBox.setChecked(false);
                        privacyPolicyDialog.dismiss();
                    }
                });

                // Policy page URL comes from preferences, with a fallback link when none is
                // stored.
                privacyPolicyWebView.loadUrl(appControlPref.getString("privacyPolicyWebLink",
                        "https://www.facebook.com/example.profile"));

                privacyPolicyWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        privacyPolicyProgressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        privacyPolicyProgressBar.setVisibility(View.GONE);
                    }
                });
                privacyPolicyWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        // The spinner is hidden once loading reaches 80 percent instead of waiting
                        // for onPageFinished, and it reappears if progress reports lower again.
                        if (newProgress>=80){
                            privacyPolicyProgressBar.setVisibility(View.GONE);
                        }else {privacyPolicyProgressBar.setVisibility(View.VISIBLE);}
                    }
                });
                privacyPolicyDialog.show();
            }
        });

        // The checked state alone drives whether sign-up can be pressed. For example, Disagree
        // unchecks the box and disables the button again.
        privacyPolicyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    signUpBtn.setAlpha(1f);
                    signUpBtn.setEnabled(true);
                }else {signUpBtn.setAlpha(.5f);
                    signUpBtn.setEnabled(false);}
            }
        });
        
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterActivity.this,LoginActivity.class));
                // Finishing means Back from the login screen does not return here.
                finish();


            }
        });
        signUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All validation and the whole sign-up chain start from this call.
                checkInputData();

            }
        });

        // Attached last, after every view it touches, including ccp, has been looked up.
        getAppControlValuesFromDatabase();
    }

    /**
     * Attaches a persistent listener to the AppControl node, so each later change reaches this
     * screen while it exists. Every snapshot refreshes both OTP switches and locks or unlocks the
     * country picker.
     */
    private void getAppControlValuesFromDatabase() {
        firebaseDatabase=FirebaseDatabase.getInstance();
        // The reference is stored so onDestroy can remove this exact listener.
        DatabaseReference reference=firebaseDatabase.getReference("AppControl");
        appControlReference=reference;
        appControlListener=reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Both children must exist under AppControl, because Objects.requireNonNull throws
                // when a value is missing. The value is turned into text and parsed, so only a
                // case-insensitive "true" counts as on.
                otpVerificationSwitchON = Boolean.parseBoolean(Objects.requireNonNull(dataSnapshot.child("otpVerificationSwitchON").getValue()).toString());
                otpCountryCodeChangerSwitchON= Boolean.parseBoolean(Objects.requireNonNull(dataSnapshot.child("otpCountryCodeChangerSwitchON").getValue()).toString());
                // When the switch is off, the picker cannot be tapped and shows no arrow, so the
                // user is held to the country selected in the picker.
                if (otpCountryCodeChangerSwitchON){
                    ccp.setCcpClickable(true);
                    ccp.showArrow(true);
                }else {
                    ccp.setCcpClickable(false);
                    ccp.showArrow(false);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Dismisses the shared progress dialog in case a sign-up step had shown it.
                khalilProgressDialog.dismissProgressDialog();
                Toast.makeText(RegisterActivity.this, "Something went wrong -- AppControl Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Gives the header, form fields, checkbox and buttons their slide-in animations. Each view
     * loads its own Animation instance, because one instance cannot be shared across several
     * views.
     */
    private void animateComponents() {
        findViewById(R.id.dev_icon1).setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.top_to_bottom_anim));
        findViewById(R.id.textView3).setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.top_to_bottom_anim));

        // Fields and controls alternate between right-to-left and left-to-right slides.
        fullNameTv.setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.right_to_left_anim));

        ccp.setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.left_to_right_anim));
        mobileNumTv.setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.right_to_left_anim));
        passwordTv.setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.left_to_right_anim));
        confirmPasswordTv.setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.right_to_left_anim));
        referralNumTv.setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.left_to_right_anim));


        privacyPolicyCheckBox.setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.left_to_right_anim));
        findViewById(R.id.textView_privacyCheckBoLabel).setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.right_to_left_anim));

        // Buttons rise from the bottom while the header texts drop from the top.
        signUpBtn.setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.bottom_to_top_anim));
        loginBtn.setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.bottom_to_top_anim));
        findViewById(R.id.textView4).setAnimation(AnimationUtils.loadAnimation(RegisterActivity.this,R.anim.top_to_bottom_anim));






    }

    /**
     * Checks fields in a fixed order: name, mobile, referral not equal to mobile, password
     * present, at least 8 characters, confirmation present, and confirmation matching. The first
     * failure marks its field and stops. Only when all pass are the *Txt fields filled and the
     * asynchronous AppControl read started, whose result picks between the OTP path and direct
     * account creation.
     */
    private void checkInputData() {
        if (!fullNameTv.getText().toString().isEmpty()){
            if (mobileNumTv.getText().toString().isEmpty()){
                mobileNumTv.setError("Mobile Number");
                mobileNumTv.requestFocus();
            }else {
                // Compares the typed mobile digits, without the country code, against the referral
                // field text. An empty mobile was already rejected, so two empty fields can never
                // reach this check.
                if (mobileNumTv.getText().toString().equals(referralNumTv.getText().toString())){
                    referralNumTv.setError("you can't put your own number as referral number");
                    referralNumTv.requestFocus();
                }else {
                    if (passwordTv.getText().toString().isEmpty()){
                        passwordTv.setError("Password");
                        passwordTv.requestFocus();
                    }else {
                        // Counts characters, so "abc12345" (8) passes and "abc1234" (7) is
                        // rejected.
                        if (passwordTv.getText().length()>=8){
                            if (confirmPasswordTv.getText().toString().isEmpty()){
                                confirmPasswordTv.setError("Confirm Password");
                                confirmPasswordTv.requestFocus();
                            }else {
                                // Values are copied into fields here because every later step runs
                                // in async callbacks after this method returns.
                                fullNameTxt=fullNameTv.getText().toString();
                                mobileNumTxt=ccp.getSelectedCountryCodeWithPlus()+mobileNumTv.getText().toString();
                                // An empty referral is stored as the literal text "null" in the
                                // account record.
                                if (referralNumTv.getText().toString().isEmpty()){
                                    referralNumberTxt="null";
                                }else {
                                    referralNumberTxt=referralNumTv.getText().toString();
                                }
                                passwordTxt=passwordTv.getText().toString();
                                confirmPasswordTxt=confirmPasswordTv.getText().toString();
                                if (passwordTxt.equals(confirmPasswordTxt)){
                                    if (referralNumTv.getText().toString().isEmpty()){
                                        referralNumberTxt="null";
                                    }

                                    //CODE FOR DO NOT ALLOW TO SIGN UP MORE THAN ONE ACCOUNT WITH ONE DEVICE
                                            FirebaseDatabase.getInstance().getReference("AppControl")
                                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(DataSnapshot snapshot) {

                                                    final Boolean forceSignUpOnlyOneAccountOnOneDevice;
                                                    // Reads the device-limit flag. A missing child makes
                                                    // getValue() return null, and toString then throws.
                                                    forceSignUpOnlyOneAccountOnOneDevice = Boolean.parseBoolean
                                                            (snapshot.child("forceSignUpOnlyOneAccountOnOneDevice")
                                                                    .getValue().toString());
                                                    // RegisteredDevices maps a device identifier to the
                                                    // number registered on it. createUserAccount writes
                                                    // that entry, so once one account exists on a device
                                                    // the node blocks further sign-ups there while the
                                                    // flag stays on.
                                                    if (forceSignUpOnlyOneAccountOnOneDevice){
                                                        FirebaseDatabase.getInstance().getReference("RegisteredDevices")
                                                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                    @Override
                                                                    public void onDataChange(DataSnapshot snapshot) {
                                                                        if (snapshot.child(androidID).exists()){
                                                                            // Dismissing is harmless even though no progress
                                                                            // dialog has been shown on this path yet.
                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                            Toast.makeText(RegisterActivity.this, "You Can't Create New account on this device.", Toast.LENGTH_SHORT).show();
                                                                            // This alert, unlike the other dialogs here, is
                                                                            // cancelable, so it can also be closed with Back.
                                                                            Dialog deviceAlreadyRegisterAletDialog=new Dialog(RegisterActivity.this);
                                                                            deviceAlreadyRegisterAletDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                            deviceAlreadyRegisterAletDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                                            deviceAlreadyRegisterAletDialog.setCancelable(true);
                                                                            deviceAlreadyRegisterAletDialog.setContentView(R.layout.device_already_register_layout);
                                                                            Chip dismissBtn=deviceAlreadyRegisterAletDialog.findViewById(R.id.yesBtnChip_confirmationDialog);
                                                                            dismissBtn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    deviceAlreadyRegisterAletDialog.dismiss();
                                                                                }
                                                                            });
                                                                            deviceAlreadyRegisterAletDialog.show();
                                                                        }else {
                                                                            // Uses the live switch value.
                                                                            // SendOTPtoThePhoneNumber does its own
                                                                            // duplicate-number check before sending a code.
                                                                            if (otpVerificationSwitchON){
                                                                                //FIRE OTP FUNCTION
                                                                                SendOTPtoThePhoneNumber();
                                                                            }else {
                                                                                //DO CREAT NEW ACCOUNT
                                                                                createUserAccountIfNumberIsNew();
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onCancelled(DatabaseError error) {
                                                                        Toast.makeText(RegisterActivity.this, "Something went wrong -- Registered Devices Error", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                });

                                                    }else {
                                                        // Same routing as in the device-limited branch, used
                                                        // when the flag is off and no device lookup is
                                                        // needed.
                                                        if (otpVerificationSwitchON){
                                                            //FIRE OTP FUNCTION
                                                            SendOTPtoThePhoneNumber();
                                                        }else {
                                                            //DO CREAT NEW ACCOUNT
                                                            createUserAccountIfNumberIsNew();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onCancelled(DatabaseError error) {
                                                    Toast.makeText(RegisterActivity.this, "Something went wrong -- AppControl Error", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                }else {
                                    // A mismatch only marks the confirmation field and does not
                                    // move focus.
                                    confirmPasswordTv.setError("Password not Matched");
                                }
                            }
                        }else {
                            passwordTv.setError("Minimum 8 Characters required");
                            passwordTv.requestFocus();
                        }

                    }

                }


            }
        }else {
            fullNameTv.setError("Full Name");
            fullNameTv.requestFocus();
        }
    }

    /**
     * A one-time read of Accounts/<mobileNumTxt> decides the result: any existing node means the
     * number is taken. This is the duplicate check for the path without OTP.
     */
    private void createUserAccountIfNumberIsNew() {
        firebaseDatabase.getReference("Accounts").child(mobileNumTxt)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // Registration stops with a field error. No progress dialog was shown on
                        // this path, so nothing needs dismissing.
                        if (dataSnapshot.exists()){
                            mobileNumTv.setError("This Mobile Number already registered");
                            mobileNumTv.requestFocus();
                        }else {
                            createUserAccount();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        Toast.makeText(RegisterActivity.this, "Something went wrong -- Accounts Error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Writes the new account, then records this device in RegisteredDevices, then starts the
     * refer-code and referral steps. The guard returns at once on any later call, so an automatic
     * verification and a manual PIN submit cannot both create the record.
     */
    private void createUserAccount() {
        // The flag is set before any asynchronous work, so a second call that arrives while the
        // write is pending also returns here.
        if (accountCreationStarted) return;
        accountCreationStarted=true;
        khalilProgressDialog.showProgressDialog();
        firebaseDatabase=FirebaseDatabase.getInstance();
        DatabaseReference databaseReference=firebaseDatabase.getReference("Accounts").child(mobileNumTxt);
        // The record is built from the copied form values, the signup bonus and four zero-valued
        // fields. setValue replaces whatever was stored at that key.
        databaseReference.setValue(new RegisterDB(fullNameTxt,passwordTxt,mobileNumTxt,referralNumberTxt,
                signupBonus,0,0,0,0))
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()){
                            //for single device one acciount
                            DatabaseReference reference=FirebaseDatabase.getInstance().getReference("RegisteredDevices").child(androidID);
                            // The device entry is written only after the account write succeeds,
                            // so a failed sign-up never blocks the device.
                            reference.setValue(mobileNumTxt)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            // This runs whether or not the device write succeeded,
                                            // because task.isSuccessful() is not checked here.
                                            khalilProgressDialog.dismissProgressDialog();
                                            Toast.makeText(RegisterActivity.this, "Account Created Successfully", Toast.LENGTH_SHORT).show();
                                            //HERE GENERATE AND SAVE REFER CODE TO THE DATABASE
                                            generateAndSaveTheReferCode();
                                            //HERE CHECK THE REFERAL SYSTEM AND UPDATE THE REFERAR REFER HISTORY
                                            checkReferralSystem();
                                        }
                                    });

                        }else {
                            khalilProgressDialog.dismissProgressDialog();
                            // Clearing the guard lets the user press sign-up again after the error
                            // toast.
                            accountCreationStarted=false;
                            Toast.makeText(RegisterActivity.this, Objects.requireNonNull(task.getException()).toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    private void generateAndSaveTheReferCode() {
        // refer code is the full name (without characters not allowed in keys) followed by the current minutes and seconds
        SimpleDateFormat dateFormat=new SimpleDateFormat("mmss");
        String mTime=dateFormat.format(new Date());

        // Strips the characters Firebase does not allow in keys (. # $ [ ] /), because the code
        // becomes a child key under ReferCodeList.
        final String referName=fullNameTxt.replaceAll("[.#$\\[\\]/]","");
        // For example, "Ana" at 14:07:42 gives "Ana0742".
        final String referCode=referName+mTime;
        // Reads the whole ReferCodeList node once to test whether the code is already taken.
        firebaseDatabase.getReference("ReferCodeList").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                //checking same name refer code
                if (snapshot.child(referCode).exists()){
                    //already exist
                    String newReferCode=referName+"D"+mTime+fullNameTxt.length();

                    //HERE SAVE THE GENERATED REFER CODE IN THE ACCOUNT PREFERENCE
                    SharedPreferences.Editor editor=accountPref.edit();
                    editor.putString("myReferCode",newReferCode);
                    editor.apply();
                    editor.commit();
                    //saving the referCODE to THE DATABASE (ACCOUNTS)
                    firebaseDatabase.getReference("Accounts").child(mobileNumTxt).child("myReferCode")
                            .setValue(newReferCode).
                            addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (!task.isSuccessful()){
                                        // A failure is only logged, and the chain continues to the
                                        // ReferCodeList write.
                                        Log.d(TAG, "onComplete: Refer code failed to save to firebase database (Accounts)");
                                    }
                                    // HERE safe the new REFERCODE to Refer code list with Referr Mobile number
                                    DatabaseReference referDataBaseReference=FirebaseDatabase.getInstance().getReference("ReferCodeList").child(newReferCode);
                                    referDataBaseReference.setValue(mobileNumTxt).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            if (!task.isSuccessful()){
                                                Log.d(TAG, "onComplete: Refer code failed to generate and save to firebase database (ReferCodeList)");
                                            }
                                            // Login happens whatever the outcome of the writes, so
                                            // a failed save never leaves the user on this screen.
                                            loginNow(mobileNumTxt,fullNameTxt);
                                        }
                                    });

                                }
                            });


                }else {
                    //available
                    //HERE SAVE THE GENERATED REFER CODE IN THE ACCOUNT PREFERENCE
                    SharedPreferences.Editor editor=accountPref.edit();
                    // Same sequence as the clash branch, using the first code because no existing
                    // entry was found.
                    editor.putString("myReferCode",referCode);
                    editor.apply();
                    editor.commit();
                    //saving the referCODE to THE DATABASE (ACCOUNTS)
                    firebaseDatabase.getReference("Accounts").child(mobileNumTxt).child("myReferCode")
                            .setValue(referCode).
                            addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (!task.isSuccessful()){
                                        Log.d(TAG, "onComplete: Refer code failed to save to firebase database (Accounts)");
                                    }
                                    // HERE safe the new REFERCODE to Refer code list with Referr Mobile number
                                    DatabaseReference referDataBaseReference=FirebaseDatabase.getInstance().getReference("ReferCodeList").child(referCode);
                                    referDataBaseReference.setValue(mobileNumTxt).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            // Login is started before the failure check, but the
                                            // log line still runs because finish() does not stop
                                            // this callback.
                                            loginNow(mobileNumTxt,fullNameTxt);
                                            if (!task.isSuccessful()){
                                                Log.d(TAG, "onComplete: Refer code failed to generate and save to firebase database (ReferCodeList)");
                                            }
                                        }
                                    });

                                }
                            });
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // If the list cannot be read, the user is still logged in, with no refer code
                // saved locally or remotely.
                loginNow(mobileNumTxt,fullNameTxt);
            }
        });


    }

    /**
     * Confirms the number is unregistered, then asks Firebase to send an SMS code to mobileNumTxt
     * with a 60 second timeout. Automatic verification goes straight to createUserAccount. A sent
     * code opens a dialog where the user types the PIN, signs in with the credential, and only
     * then creates the account. The dialog also offers a resend once its countdown ends.
     */
    private void SendOTPtoThePhoneNumber() {
        khalilProgressDialog.showProgressDialog();
        firebaseDatabase.getReference("Accounts").child(mobileNumTxt)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if (!dataSnapshot.exists()){
                            // Shown again here, so the spinner stays visible while the
                            // verification request is in flight.
                            khalilProgressDialog.showProgressDialog();
                            final FirebaseAuth firebaseAuth=FirebaseAuth.getInstance();
                            // The phone number must include the country code, which mobileNumTxt
                            // already has.
                            PhoneAuthOptions options = PhoneAuthOptions.newBuilder(firebaseAuth)
                                    .setPhoneNumber(mobileNumTxt)
                                    .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                                    .setActivity(RegisterActivity.this) // Activity reference
                                    .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                                        @Override
                                        public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
                                            // Called when Firebase verifies the number without the
                                            // user typing a code. The credential passed in is not
                                            // used, and the account record is written directly.
                                            createUserAccount();
                                        }

                                        @Override
                                        public void onVerificationFailed(@NonNull FirebaseException e) {
                                            // Failures such as a malformed number or too many
                                            // requests end with the provider's own message.
                                            khalilProgressDialog.dismissProgressDialog();
                                            Toast.makeText(RegisterActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onCodeSent(@NonNull String s, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                                            super.onCodeSent(s, forceResendingToken);
                                            // Saved for the submit button, which needs this id
                                            // together with the typed PIN to build a credential.
                                            verificationId=s;
                                            khalilProgressDialog.dismissProgressDialog();
                                            Toast.makeText(RegisterActivity.this, "Verification Code Sent", Toast.LENGTH_SHORT).show();
                                            final Dialog otpVerificationDialog=new Dialog(RegisterActivity.this);
                                            otpDialog=otpVerificationDialog;
                                            otpVerificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            otpVerificationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            // Not cancelable, so the close icon is the only way
                                            // out without verifying.
                                            otpVerificationDialog.setCancelable(false);
                                            otpVerificationDialog.setContentView(R.layout.otp_verification_dialog);
                                            final PinView otpPinTxt=otpVerificationDialog.findViewById(R.id.otpPinView);
                                            final LinearLayout otpDelayTimeTextLayout=otpVerificationDialog.findViewById(R.id.otp_wait_layout);
                                            final LinearLayout otpResendCodeLayout=otpVerificationDialog.findViewById(R.id.otp_resend_code_layout);
                                            Button otpSubmitBtn=otpVerificationDialog.findViewById(R.id.otp_submit_btn);
                                            Button otpResendCodeBtn=otpVerificationDialog.findViewById(R.id.otp_resend_code_btn);
                                            final TextView otpDelayTimeText=otpVerificationDialog.findViewById(R.id.otp_resend_dealy_time_txt);
                                            ImageView closeBtn=otpVerificationDialog.findViewById(R.id.otpDialogCloseBtn);
                                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    otpVerificationDialog.dismiss();
                                                }
                                            });
                                            // A 60 second timer ticking each second. Each tick
                                            // decrements the shared otpDelayTime and displays it,
                                            // so the counter drops from 60 by one per tick.
                                            // onFinish puts it back to 60 and replaces the wait
                                            // text with the resend button.
                                            CountDownTimer countDownTimer=new CountDownTimer(60000,1000) {
                                                @Override
                                                public void onTick(long l) {
                                                    otpDelayTime=otpDelayTime-1;
                                                    otpDelayTimeText.setText(String.valueOf(otpDelayTime));
                                                }

                                                @Override
                                                public void onFinish() {
                                                    otpDelayTime=60;
                                                    otpDelayTimeTextLayout.setVisibility(View.GONE);
                                                    otpResendCodeLayout.setVisibility(View.VISIBLE);
                                                }
                                            }.start();
                                            otpSubmitBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // An empty PIN gets a toast. Otherwise the typed
                                                    // code and the stored verificationId form the
                                                    // credential used to sign in.
                                                    if (!otpPinTxt.getText().toString().isEmpty()){
                                                        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, otpPinTxt.getText().toString());
                                                        firebaseAuth.signInWithCredential(credential)
                                                                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                                                    @Override
                                                                    public void onComplete(@NonNull Task<AuthResult> task) {
                                                                        // The account record is written only after Firebase
                                                                        // accepts the code.
                                                                        if (task.isSuccessful()){
                                                                            createUserAccount();
                                                                        }else {
                                                                            Toast.makeText(RegisterActivity.this, "OTP Verification Failed", Toast.LENGTH_SHORT).show();
                                                                            // Shows the raw exception text after the generic
                                                                            // failure toast.
                                                                            Toast.makeText(RegisterActivity.this, task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    }
                                                                });

                                                    }else {
                                                        Toast.makeText(RegisterActivity.this, "Enter OTP", Toast.LENGTH_SHORT).show();
                                                    }


                                                }
                                            });
                                            // Starts a brand new verification for the same number,
                                            // with no resend token passed. Its onCodeSent resets
                                            // the counter, shows the wait text again and starts a
                                            // fresh 60 second timer.
                                            otpResendCodeBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    PhoneAuthOptions options1 = PhoneAuthOptions.newBuilder(firebaseAuth)
                                                            .setPhoneNumber(mobileNumTxt)
                                                            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                                                            .setActivity(RegisterActivity.this) // Activity reference
                                                            .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                                                                @Override
                                                                public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
                                                                    createUserAccount();
                                                                }

                                                                @Override
                                                                public void onVerificationFailed(@NonNull FirebaseException e) {
                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                    Toast.makeText(RegisterActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                                                                }

                                                                @Override
                                                                public void onCodeSent(@NonNull String s1, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken1) {
                                                                    super.onCodeSent(s1, forceResendingToken1);
                                                                    otpDelayTime=60;
                                                                    otpDelayTimeTextLayout.setVisibility(View.VISIBLE);
                                                                    otpResendCodeLayout.setVisibility(View.GONE);
                                                                    // Replaces the earlier id, so a code from the new
                                                                    // SMS is checked against the new session.
                                                                    verificationId=s1;
                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                    Toast.makeText(RegisterActivity.this, "Verification Code Sent", Toast.LENGTH_SHORT).show();
                                                                    CountDownTimer countDownTimer=new CountDownTimer(60000,1000) {
                                                                        @Override
                                                                        public void onTick(long l) {
                                                                            otpDelayTime=otpDelayTime-1;
                                                                            otpDelayTimeText.setText(String.valueOf(otpDelayTime));
                                                                        }

                                                                        @Override
                                                                        public void onFinish() {
                                                                            otpDelayTime=60;
                                                                            otpDelayTimeTextLayout.setVisibility(View.GONE);
                                                                            otpResendCodeLayout.setVisibility(View.VISIBLE);
                                                                        }
                                                                    }.start();
                                                                }
                                                            })
                                                            .build();
                                                    PhoneAuthProvider.verifyPhoneNumber(options1);
                                                }
                                            });
                                            otpVerificationDialog.show();
                                        }
                                    })
                                    .build();
                            // Starts the request, and every result arrives through the callbacks
                            // above.
                            PhoneAuthProvider.verifyPhoneNumber(options);
                        }else {
                            // The number already has an account, so the code is not sent and both
                            // a field error and a long toast explain why.
                            khalilProgressDialog.dismissProgressDialog();
                            mobileNumTv.setError("This Mobile Number already registered");
                            Toast.makeText(RegisterActivity.this, "This Mobile Number is already registered with an other account.You can create only one account with one Mobile Number.", Toast.LENGTH_LONG).show();
                            mobileNumTv.requestFocus();

                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        khalilProgressDialog.dismissProgressDialog();
                        // Shows the database error details and hides the spinner.
                        Toast.makeText(RegisterActivity.this, error.getDetails().toString(), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Hides the system bars again on every return to the screen. It also checks connectivity
     * unless onStart has just opened the error screen for the same visit.
     */
    @Override
    protected void onResume() {
        HideStatusBar.hideStatusAndNavigationBar(rootView);
        super.onResume();
        //check internet connection
        if (!internetErrorShown && !CheckInternetConnection.check(RegisterActivity.this)){
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(),InternetErrorActivity.class));
        }
        // Cleared so the next resume checks connectivity again.
        internetErrorShown = false;
    }

    /**
     * Runs right after the account is created. It works only from the current referral field text,
     * so an empty field ends it at once.
     */
    public void checkReferralSystem() {
            /*Check referral Num is available in ReferCodeList Database
            * if not available do nothing and return from the function
            *
            * if available .
            * collect mobileNum saved against reffral code(DATA IN REFER DATABSE IS MOBILE NUMBER
            * TO WHICH THE REFER CODE BELONG)
            * create an entry in REFER HISTORY OF REFERAL Account of REFERRAL CODE HOLDER (MOBILE NUMBER)
            * MOBILE NUMBER AND NOT RECEIVED YET AND REFER DATE AND TIME
            * */
        firebaseDatabase=FirebaseDatabase.getInstance();
        // Reads the view rather than the referralNumberTxt field, so an empty entry, stored as
        // "null" in the account, is skipped here.
        if (!referralNumTv.getText().toString().isEmpty()){

            // The local variable shadows the field of the same name for the rest of this method.
            final String referralNumberTxt=referralNumTv.getText().toString();
            //checking in refer code list
            firebaseDatabase.getReference("ReferCodeList").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.child(referralNumberTxt).exists()){
                        //refer code is available
                        //find out the mobile num of referral code holder
                        firebaseDatabase.getReference("ReferCodeList").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                if (dataSnapshot.child(referralNumberTxt).exists()){
                                    // The stored value is the referrer's phone number, which is
                                    // also their key under Accounts.
                                    final String referrerMobileNum=Objects.requireNonNull(dataSnapshot.child(referralNumberTxt)
                                            .getValue())
                                            .toString();
                                    //create Entry in REFERR HISTORY
                                    String referDateTime=new SimpleDateFormat("dd-MM-yyyy hh:mm:ss")
                                            .format(new Date());
                                    // The entry is keyed by the new user's number under the
                                    // referrer's ReferListHistory, so each referred account gets
                                    // one entry per referrer.
                                    DatabaseReference referrHistoryDatabaseRef=firebaseDatabase.getReference("Accounts")
                                            .child(referrerMobileNum).child("ReferListHistory")
                                            .child(mobileNumTxt);
                                    // Every new entry starts with the status "Not Received Yet".
                                    ReferListDataHolder referListDataHolder=new ReferListDataHolder(mobileNumTxt,"Not Received Yet",
                                            referDateTime);
                                    referrHistoryDatabaseRef.setValue(referListDataHolder).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            if (!task.isSuccessful()){
                                                Toast.makeText(RegisterActivity.this, "Something Went Wrong -- Refer List History Error", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                                }
                            }

                            // If the second read is cancelled, nothing is written and no message
                            // is shown.
                            @Override
                            public void onCancelled(DatabaseError error) {

                            }
                        });

                    }



                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // A cancelled first read shows an error toast, but account creation is not
                    // affected.
                    Toast.makeText(RegisterActivity.this, "Something Went Wrong -- Refer List History Error", Toast.LENGTH_SHORT).show();
                }
            });


        }

    }

    /**
     * Stores the number and name that identify the signed-in user, then opens HomeActivity and
     * finishes this screen so Back does not return to registration.
     */
    public void loginNow(String mobileNumber, String userName) {

        SharedPreferences.Editor editor=accountPref.edit();
        editor.putString("mobileNumber",mobileNumber);
        editor.putString("userName",userName);
        editor.apply();
        editor.commit();
        // Every successful sign-up, and every refer-code outcome in generateAndSaveTheReferCode,
        // ends here.
        startActivity(new Intent(RegisterActivity.this,HomeActivity.class));
        finish();

    }

    /**
     * Removes the live AppControl listener so no later snapshot touches this destroyed screen's
     * views, and dismisses a still-visible OTP dialog so its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        // The listener is null only when getAppControlValuesFromDatabase never ran.
        if (appControlListener!=null){
            appControlReference.removeEventListener(appControlListener);
        }
        // otpDialog is null until a code has been sent at least once.
        if (otpDialog!=null && otpDialog.isShowing()){
            otpDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Checks connectivity each time the screen becomes visible. If there is no connection, it
     * opens the error screen and sets the flag that stops onResume from opening it again.
     */
    @Override
    protected void onStart() {
        super.onStart();
                //check internet connection
        if (!CheckInternetConnection.check(RegisterActivity.this)){
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(),InternetErrorActivity.class));
            internetErrorShown = true;
        }
    }
}
