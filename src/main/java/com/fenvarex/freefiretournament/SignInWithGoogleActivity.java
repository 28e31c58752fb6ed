/*
 * Builds a Google sign-in client that asks for an ID token and the email, opens its sign-in screen
 * from the button, and exchanges the returned ID token for a Firebase credential. A Firebase
 * sign-in that succeeds closes this screen and opens SplashActivity. A failure at either the
 * Google step or the Firebase step shows a toast and leaves the user here to try again.
 */
package com.fenvarex.freefiretournament;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvarex.freefiretournament.databinding.ActivitySignInWithGoogleBinding;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

/**
 * Signs in to Firebase with a Google account, then hands back to SplashActivity for routing.
 */
public class SignInWithGoogleActivity extends AppCompatActivity {

    private GoogleSignInClient googleSignInClient;

    /**
     * registerForActivityResult has to be called before the activity starts, and a field
     * initializer meets that rule.
     */
    private final ActivityResultLauncher<Intent> signInLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                try {
                    // getResult throws ApiException when the user cancels or Google sign-in fails,
                    // which sends both cases to the toast.
                    GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData())
                            .getResult(ApiException.class);
                    firebaseAuthWithGoogle(account.getIdToken());
                } catch (ApiException e) {
                    Toast.makeText(this, "Google sign in failed", Toast.LENGTH_SHORT).show();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignInWithGoogleBinding binding = ActivitySignInWithGoogleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Same options as SplashActivity.
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        binding.signInButton.setOnClickListener(view -> signInLauncher.launch(googleSignInClient.getSignInIntent()));
    }

    private void firebaseAuthWithGoogle(String idToken) {
        // The second argument is an access token, which is not needed when an ID token is given.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null))
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        startActivity(new Intent(SignInWithGoogleActivity.this, SplashActivity.class));
                        // Finished, so that back from SplashActivity does not come back to this
                        // screen.
                        finish();
                    } else {
                        Toast.makeText(this, "Authentication failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
