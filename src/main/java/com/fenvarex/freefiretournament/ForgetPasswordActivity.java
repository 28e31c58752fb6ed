/*
 * Runs a password reset for an account keyed by mobile number: the entered number is first looked
 * up under the "Accounts" database node, then proven by a Firebase phone verification code, and
 * only then is a new password written to that account. Control passes from the submit click to
 * sendOTP, then to an OTP dialog, and finally to resetPassword. resetPassword is reached when a
 * typed code signs in successfully or when Firebase completes verification by itself. The text of
 * the number field is read again at each step, serving both as the database key and as the phone
 * number sent for verification. The activity's fields carry the verification id, the countdown
 * timer and the resend counter between these callbacks.
 */
package com.fenvarex.freefiretournament;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.fenvarex.freefiretournament.Util.HideStatusBar;
import com.fenvarex.freefiretournament.Util.KhalilProgressDialog;
import com.chaos.view.PinView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends AppCompatActivity {

    TextInputEditText registeredMobiileNumTB;
    Button submitBtn;
    KhalilProgressDialog khalilProgressDialog;
    /**
     * Holds the id from the latest onCodeSent; the OTP submit button reads it at click time, so a
     * resend that overwrites it makes later submissions use the newer code.
     */
    String verificationId;
    /**
     * Seconds left before resending is allowed; each timer resets it to 60 and lowers it by one
     * per tick.
     */
    int otpDelayTime= 60;
    View rootView;
    FirebaseDatabase firebaseDatabase;
    FirebaseAuth firebaseAuth;
    /**
     * Kept in a field so that starting a new countdown can cancel the previous one; otherwise two
     * timers would both lower otpDelayTime and update the same text.
     */
    CountDownTimer otpTimer;
    /**
     * Set by onStart when it has already opened the internet error screen, so that the onResume
     * that follows does not open it a second time.
     */
    boolean internetErrorShown= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        rootView= findViewById(R.id.rootView);
        // Hides the status and navigation bars on the root view; onResume repeats this step.
        HideStatusBar.hideStatusAndNavigationBar(rootView);

        firebaseDatabase= FirebaseDatabase.getInstance();

        registeredMobiileNumTB= findViewById(R.id.mobile_number_editTxt_forgetPassword);
        submitBtn= findViewById(R.id.forgetPassword_submitBtn);
        khalilProgressDialog= new KhalilProgressDialog(this,"Please Wait...",R.raw.loading,false);

        animateComponents();


        submitBtn.setOnClickListener(view -> {

            // requireNonNull throws if the field returns null text; an empty string instead falls
            // to the error branch below.
            if(!Objects.requireNonNull(registeredMobiileNumTB.getText()).toString().isEmpty()){
                String registeredMobileNumber= registeredMobiileNumTB.getText().toString();

                khalilProgressDialog.showProgressDialog();
                // Reads the whole "Accounts" node once and then tests for the child named by the
                // entered number, so the text must match the stored key exactly, with the same
                // format and prefix.
                firebaseDatabase.getReference("Accounts").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if(snapshot.child(registeredMobileNumber).exists()){
                            // The progress dialog stays on screen here; sendOTP shows it again and
                            // only a later Firebase callback dismisses it.
                            sendOTP();

                        }else{
                            // Not found: the spinner is dismissed here because nothing else will
                            // close it on this path.
                            khalilProgressDialog.dismissProgressDialog();
                            Toast.makeText(ForgetPasswordActivity.this, "Invalid or Non-registered Mobile number", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        khalilProgressDialog.dismissProgressDialog();
                        Toast.makeText(ForgetPasswordActivity.this, error.getDetails(), Toast.LENGTH_SHORT).show();
                    }
                });


            }else{
                registeredMobiileNumTB.setError("Enter Registered Mobile Number");
                registeredMobiileNumTB.requestFocus();
            }

        });


    }

    private void animateComponents() {
        // Also called from onResume, so the field and button slide in again each time the activity
        // returns to the foreground.
        registeredMobiileNumTB.setAnimation(AnimationUtils.loadAnimation(this,R.anim.right_to_left_anim));
        submitBtn.setAnimation(AnimationUtils.loadAnimation(this,R.anim.left_to_right_anim));
    }

    /**
     * Starts phone verification for the number in the input field, with a 60-second timeout and
     * this activity attached to the request. Firebase then calls exactly one of the three
     * callbacks below for the request.
     */
    public void sendOTP() {
        khalilProgressDialog.showProgressDialog();
        // This local FirebaseAuth shadows the field of the same name; the sign-in inside the OTP
        // dialog uses this local instance.
        FirebaseAuth firebaseAuth= FirebaseAuth.getInstance();
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(firebaseAuth)
                .setPhoneNumber(registeredMobiileNumTB.getText().toString())
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks(){

                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                        // Firebase finished verification without a typed code, so the flow goes
                        // straight to the password dialog; no sign-in is made on this path.
                        resetPassword();

                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        khalilProgressDialog.dismissProgressDialog();
                        Toast.makeText(ForgetPasswordActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCodeSent(@NonNull String s, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                        super.onCodeSent(s, forceResendingToken);

                        // Stored in the field rather than kept locally because the submit button's
                        // listener and a later resend both need the current value.
                        verificationId= s;

                        khalilProgressDialog.dismissProgressDialog();
                        Toast.makeText(ForgetPasswordActivity.this, "Verification Code Sent", Toast.LENGTH_SHORT).show();


                        //dialog

                        final Dialog otpVerificationDialog= new Dialog(ForgetPasswordActivity.this);
                        otpVerificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        otpVerificationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Not cancelable, so only the close icon, a successful sign-in or leaving
                        // the activity removes the dialog.
                        otpVerificationDialog.setCancelable(false);
                        otpVerificationDialog.setContentView(R.layout.otp_verification_dialog);

                        final PinView otpPinTxt= otpVerificationDialog.findViewById(R.id.otpPinView);
                        final LinearLayout otpDelayTimeTextLayout= otpVerificationDialog.findViewById(R.id.otp_wait_layout);
                        final LinearLayout otpResendCodeLayout= otpVerificationDialog.findViewById(R.id.otp_resend_code_layout);
                        final Button otpSubmitBtn= otpVerificationDialog.findViewById(R.id.otp_submit_btn);
                        final Button otpResendCodeBtn= otpVerificationDialog.findViewById(R.id.otp_resend_code_btn);
                        final TextView otpDelayTimeText= otpVerificationDialog.findViewById(R.id.otp_resend_dealy_time_txt);

                        ImageView cancelBtn=otpVerificationDialog.findViewById(R.id.otpDialogCloseBtn);
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closing only dismisses the dialog; the countdown timer keeps
                                // running in the background.
                                otpVerificationDialog.dismiss();
                            }
                        });


                        if(otpTimer!=null){
                            otpTimer.cancel();
                        }
                        // The counter is reset before the timer starts because onTick lowers it on
                        // every tick; it does not use millisUntilFinished. The first tick fires at
                        // once, so the display starts at 59, then shows 58, 57 and so on, one step
                        // per second.
                        otpDelayTime= 60;
                        // Counts down 60000 ms with a tick every 1000 ms.
                        otpTimer= new CountDownTimer(60000,1000){

                            @Override
                            public void onTick(long millisUntilFinished) {
                                otpDelayTime--;
                                otpDelayTimeText.setText(String.valueOf(otpDelayTime));
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends the wait layout is hidden and the resend
                                // layout is shown, which makes resending available only after
                                // about one minute.
                                otpDelayTime= 60;
                                otpDelayTimeTextLayout.setVisibility(View.GONE);
                                otpResendCodeLayout.setVisibility(View.VISIBLE);
                            }
                        }.start();


                        otpSubmitBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty PIN shows a toast, and no credential is built.
                                if(!otpPinTxt.getText().toString().isEmpty()){
                                    // Pairs the current verificationId with the typed code; after
                                    // a resend this is the id from the newest onCodeSent.
                                    PhoneAuthCredential credential= PhoneAuthProvider.getCredential(verificationId,otpPinTxt.getText().toString());
                                    firebaseAuth.signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                        @Override
                                        public void onComplete(@NonNull Task<AuthResult> task) {
                                            // The password dialog is shown only after
                                            // signInWithCredential succeeds, so a wrong or expired
                                            // code leaves the OTP dialog open for another try.
                                            if(task.isSuccessful()){
                                                otpVerificationDialog.dismiss();
                                                resetPassword();
                                            }else{
                                                Toast.makeText(ForgetPasswordActivity.this, "OTP Verification Failed", Toast.LENGTH_SHORT).show();
                                                // Shows the exception's toString text as a second
                                                // toast after the general failure message.
                                                Toast.makeText(ForgetPasswordActivity.this, task.getException().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }else{
                                    Toast.makeText(ForgetPasswordActivity.this, "Enter OTP", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });



                        otpResendCodeBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Sends a new verification request for the same number, with its
                                // own callbacks that reuse the views of the dialog already on
                                // screen rather than building a new one.
                                PhoneAuthOptions options = PhoneAuthOptions.newBuilder(firebaseAuth)
                                        .setPhoneNumber(registeredMobiileNumTB.getText().toString())
                                        .setTimeout(60L, TimeUnit.SECONDS)
                                        .setActivity(ForgetPasswordActivity.this)
                                        .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks(){

                                            @Override
                                            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                                                // As in the first request, automatic verification
                                                // skips the OTP dialog and the sign-in step.
                                                resetPassword();

                                            }

                                            @Override
                                            public void onVerificationFailed(FirebaseException e) {
                                                khalilProgressDialog.dismissProgressDialog();
                                                Toast.makeText(ForgetPasswordActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                                            }

                                            @Override
                                            public void onCodeSent(@NonNull String s, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                                                super.onCodeSent(s, forceResendingToken);

                                                // The counter is reset and the wait layout shown
                                                // again before the new timer starts, reversing what
                                                // onFinish did.
                                                otpDelayTime= 60;
                                                otpDelayTimeTextLayout.setVisibility(View.VISIBLE);
                                                otpResendCodeLayout.setVisibility(View.GONE);

                                                verificationId= s;

                                                khalilProgressDialog.dismissProgressDialog();
                                                Toast.makeText(ForgetPasswordActivity.this, "Verification Code Sent", Toast.LENGTH_SHORT).show();


                                                // Cancels the previous countdown so only one timer
                                                // updates the shared counter and text.
                                                if(otpTimer!=null){
                                                    otpTimer.cancel();
                                                }
                                                otpTimer= new CountDownTimer(60000,1000){

                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        otpDelayTime--;
                                                        otpDelayTimeText.setText(String.valueOf(otpDelayTime));
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        otpDelayTime= 60;
                                                        otpDelayTimeTextLayout.setVisibility(View.GONE);
                                                        otpResendCodeLayout.setVisibility(View.VISIBLE);
                                                    }
                                                }.start();

                                            }
                                        }).build();
                                PhoneAuthProvider.verifyPhoneNumber(options);

                            }
                        });

                        // The dialog is shown only once the code has been sent; before that, only
                        // the progress dialog is visible.
                        otpVerificationDialog.show();

                    }
                }).build();
        // The request runs asynchronously, and the method returns before any callback runs.
        PhoneAuthProvider.verifyPhoneNumber(options);

    }

    /**
     * Shows a non-cancelable dialog that collects and saves a new password for the account named
     * in the number field. It is reached from automatic verification or from a successful OTP
     * sign-in.
     */
    public void resetPassword() {

        final Dialog resetPasswordDialog = new Dialog(ForgetPasswordActivity.this);
        resetPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resetPasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        resetPasswordDialog.setCancelable(false);
        resetPasswordDialog.setContentView(R.layout.reset_password_layout);

        final TextInputEditText newPasswordTB=resetPasswordDialog.findViewById(R.id.resetPswd_passwordTB);
        final TextInputEditText confirmPasswordTB=resetPasswordDialog.findViewById(R.id.resetPswd_confirm_passwordTB);
        Button savePasswordBtn= resetPasswordDialog.findViewById(R.id.resetPswd_savePswdBtn);

        savePasswordBtn.setOnClickListener(view -> {

            // The checks run in a fixed order: new password filled, confirmation filled, length of
            // at least 8, then equality. Only the first check that fails sets an error. For
            // example, "abc1234" with a matching confirmation stops at the length check because it
            // has 7 characters, while "abc12345" twice passes all four.
            if(!newPasswordTB.getText().toString().isEmpty()){
                if(!confirmPasswordTB.getText().toString().isEmpty()){
                    if(newPasswordTB.getText().length()>=8){
                        if(newPasswordTB.getText().toString().equals(confirmPasswordTB.getText().toString())){
                            // Overwrites only the "password" child under Accounts/<number>, using
                            // the number still shown in the activity's field. Other children of
                            // the account are left as they are.
                            firebaseDatabase.getReference("Accounts").child(registeredMobiileNumTB.getText().toString()).child("password").setValue(newPasswordTB.getText().toString())
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            if(task.isSuccessful()){
                                                // Dismisses the progress dialog again so it is
                                                // closed whichever path led here; no spinner is
                                                // shown while the save runs.
                                                khalilProgressDialog.dismissProgressDialog();
                                                resetPasswordDialog.dismiss();
                                                Toast.makeText(ForgetPasswordActivity.this, "Password Reset Successfully", Toast.LENGTH_SHORT).show();
                                                startActivity(new Intent(ForgetPasswordActivity.this,LoginActivity.class));
                                                // Finishing removes this activity, so the Back
                                                // button cannot return to the reset flow after login
                                                // opens.
                                                finish();
                                            }else{
                                                khalilProgressDialog.dismissProgressDialog();
                                                // On failure the reset dialog stays open so the user
                                                // can try saving again.
                                                Toast.makeText(ForgetPasswordActivity.this, task.getException().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                        }else{
                            confirmPasswordTB.setError("Password not Matched");
                            confirmPasswordTB.requestFocus();
                        }
                    }else{
                        newPasswordTB.setError("Password must be atleast 8 Characters");
                        newPasswordTB.requestFocus();
                    }
                }else{
                    confirmPasswordTB.setError("Enter same password again");
                    confirmPasswordTB.requestFocus();
                }
            }else{
                newPasswordTB.setError("Enter new Password");
                newPasswordTB.requestFocus();
            }
        });




        resetPasswordDialog.show();

    }

    @Override
    protected void onResume() {
        // Looks up the root view again and hides the system bars, then replays the entry
        // animations each time the activity comes back into view.
        rootView= findViewById(R.id.rootView);
        HideStatusBar.hideStatusAndNavigationBar(rootView);
        animateComponents();
        super.onResume();

        // onStart runs just before onResume, so when it has already opened the error screen the
        // flag stops a second launch here. On a resume without a new onStart, the connection is
        // checked again.
        if(!internetErrorShown && !CheckInternetConnection.check(this)){
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(),InternetErrorActivity.class));
        }
        // Cleared after each resume so that only the onStart directly before this resume can
        // suppress the check.
        internetErrorShown= false;


    }

    @Override
    protected void onStart() {
        super.onStart();

        // Checks connectivity on every start. If there is none, it opens the error screen and sets
        // the flag that the following onResume reads.
        if(!CheckInternetConnection.check(this)){
            //show No Internet connection layout
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(),InternetErrorActivity.class));
            internetErrorShown= true;
        }
    }
}
