/*
 * Shows the signed-in user's profile screen: name and mobile number from the "accountPref"
 * preferences, a live balance and match statistics read from the Firebase node
 * Accounts/<mobileNumber>, and a fixed menu of eleven options. onCreateView wires the views,
 * attaches the balance and statistics listeners, and hands the menu list to ProfileListAdapter
 * with this fragment as the click callback. onProfileMenuItemClick maps the clicked entry's title
 * to an activity, a browser intent, a share chooser or the logout dialog. Both database listeners
 * are kept in fields so onResume can replace the statistics listener and onDestroyView can detach
 * both.
 */
package com.fenvarex.freefiretournament.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.AboutUsActivity;
import com.fenvarex.freefiretournament.Adapters.ProfileListAdapter;
import com.fenvarex.freefiretournament.DataHolder.ProfileOptionsDataHolder;
import com.fenvarex.freefiretournament.LoginActivity;
import com.fenvarex.freefiretournament.NotificationsActivity;
import com.fenvarex.freefiretournament.PaymentActivity;
import com.fenvarex.freefiretournament.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class ProfileFragment extends Fragment implements ProfileListAdapter.OnProfileMenuClick {

    RecyclerView profileListRecyclerView;
    /**
     * Menu entries in display order; onProfileMenuItemClick reads a title from this list by
     * adapter position, so the list and the switch labels must stay in step.
     */
    ArrayList<ProfileOptionsDataHolder> mProfileOptions;
    ImageView profileBalanceTxtIcon;
    TextView profileBalanceTxt;
    FirebaseDatabase firebaseDatabase;
    /**
     * accountPref holds the user's identity keys (mobileNumber, userName, myReferCode);
     * appControlPref holds the links and message texts that the menu actions read.
     */
    SharedPreferences accountPref,appControlPref;
    TextView userNameTV,userMobileNumberTV;
    TextView totalKillsTv,totalWonCoinsTv,totalMatchesPlayedTv;
    /**
     * Reference and listener pairs are kept so the exact listener objects can be removed later;
     * onDestroyView detaches them and then sets all four fields to null.
     */
    DatabaseReference balanceRef,userDetailsRef;
    ValueEventListener balanceListener,userDetailsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        profileListRecyclerView=view.findViewById(R.id.profileOpetionRecyclerView_profileLayout);
        profileBalanceTxt=view.findViewById(R.id.profile_balanceTxt);

        // The balance icon and the balance text both open the wallet screen, the same target as
        // the "My Wallet" menu entry.
        view.findViewById(R.id.profile_balanceIcon).setOnClickListener(v->gotoWalletPage(v));
        profileBalanceTxt.setOnClickListener(v->gotoWalletPage(v));

        firebaseDatabase=FirebaseDatabase.getInstance();

        // Both preference objects must be loaded before setUserDetails and setProfileBalance run,
        // because those methods build their database path from the stored mobileNumber.
        accountPref=getActivity().getSharedPreferences("accountPref",Context.MODE_PRIVATE);
        appControlPref=getActivity().getSharedPreferences("appControlPref",Context.MODE_PRIVATE);

        setUserDetails(view);
        setProfileBalance();


        // Each title is also the key matched in onProfileMenuItemClick, so renaming one here
        // without changing its case leaves that entry doing nothing when tapped.
        mProfileOptions=new ArrayList<>();

        //add profile list items
        mProfileOptions.add(new ProfileOptionsDataHolder("My Wallet",getResources().getDrawable(R.drawable.wallet_png)));
        mProfileOptions.add(new ProfileOptionsDataHolder("Notifications",getResources().getDrawable(R.drawable.notifications_png)));
        mProfileOptions.add(new ProfileOptionsDataHolder("Youtube Channel",getResources().getDrawable(R.drawable.youtube)));
        mProfileOptions.add(new ProfileOptionsDataHolder("Customer Support",getResources().getDrawable(R.drawable.customer_support)));
        mProfileOptions.add(new ProfileOptionsDataHolder("FAQ",getResources().getDrawable(R.drawable.faq)));
        mProfileOptions.add(new ProfileOptionsDataHolder("About Us",getResources().getDrawable(R.drawable.about_us)));
        mProfileOptions.add(new ProfileOptionsDataHolder("Privacy Policy",getResources().getDrawable(R.drawable.privacy_policy)));
        mProfileOptions.add(new ProfileOptionsDataHolder("Terms & Conditions",getResources().getDrawable(R.drawable.terms_conditions)));
        mProfileOptions.add(new ProfileOptionsDataHolder("Rate App",getResources().getDrawable(R.drawable.rate)));
        mProfileOptions.add(new ProfileOptionsDataHolder("Share App",getResources().getDrawable(R.drawable.share)));
        mProfileOptions.add(new ProfileOptionsDataHolder("Logout",getResources().getDrawable(R.drawable.logout)));

        // The adapter reports taps back by list position through onProfileMenuItemClick.
        ProfileListAdapter adapter=new ProfileListAdapter(getActivity(),mProfileOptions,this::onProfileMenuItemClick);
        profileListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        profileListRecyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Attaches a persistent listener to Accounts/<mobileNumber> that copies accountBalance into
     * the balance text on every change. The try only covers building the reference and attaching
     * the listener; a failure there prints the stack trace and shows a short toast instead.
     */
    private void setProfileBalance() {
        firebaseDatabase=FirebaseDatabase.getInstance();
        try {

            balanceRef=firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber",null));
            balanceListener=balanceRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // The surrounding try does not reach into the callback, so a missing
                    // "accountBalance" leaves the text as it is.
                    if (!snapshot.child("accountBalance").exists()) return;
                    String balance=snapshot.child("accountBalance").getValue().toString();
                    profileBalanceTxt.setText(balance);


                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(), "something went wrong -- Balance Checking", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Bound as the click target for both the icon and the text; the clicked view itself is not
     * used.
     */
    public void gotoWalletPage(View view){
        startActivity(new Intent(getActivity(), PaymentActivity.class));
    }

    /**
     * Fills name and number from preferences immediately, showing "not found" for a missing key,
     * then listens on the same account node and writes totalKills, totalWonCoins and
     * totalMatchesPlayed into their text views on each change.
     */
    private void setUserDetails(View view) {

        accountPref=getActivity().getSharedPreferences("accountPref",Context.MODE_PRIVATE);
        userNameTV=view.findViewById(R.id.userNameTxt_profileLayout);
        userMobileNumberTV=view.findViewById(R.id.userMobileNumberTxt_profileLayout);

        userNameTV.setText(accountPref.getString("userName","not found"));
        userMobileNumberTV.setText(accountPref.getString("mobileNumber","not found"));

        totalKillsTv=view.findViewById(R.id.totalKillsTxt_profileLayout);
        totalWonCoinsTv=view.findViewById(R.id.totalWonCoinsTxt_profileLayout);
        totalMatchesPlayedTv=view.findViewById(R.id.matchesPlayedTxt_profileLayout);

        firebaseDatabase=FirebaseDatabase.getInstance();
        DatabaseReference userRef=firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber",null));
        // Called from onCreateView and again from every onResume, so the listener attached by the
        // previous call is removed before a new one is attached on this node.
        if (userDetailsRef!=null && userDetailsListener!=null) userDetailsRef.removeEventListener(userDetailsListener);
        // Storing the new pair in fields lets the next call, or onDestroyView, detach exactly this
        // listener.
        userDetailsRef=userRef;
        userDetailsListener=userRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String kills=snapshot.child("totalKills").getValue().toString();
                String wonCoins=snapshot.child("totalWonCoins").getValue().toString();
                String matchesPlayed=snapshot.child("totalMatchesPlayed").getValue().toString();
                totalKillsTv.setText(kills);
                totalWonCoinsTv.setText(wonCoins);
                totalMatchesPlayedTv.setText(matchesPlayed);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Shows a generic toast first, then a second toast with the database error's
                // details.
                Toast.makeText(getActivity(), "Something went wrong -- Setting User Profile Details", Toast.LENGTH_SHORT).show();
                Toast.makeText(getActivity(), error.getDetails(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onProfileMenuItemClick(int position) {

        // Dispatches on the title text rather than the position, so reordering mProfileOptions
        // does not change what an entry does; a title with no matching case does nothing.
        String menuItem=mProfileOptions.get(position).getListTitle();

        switch (menuItem){
            case "My Wallet":
                startActivity(new Intent(getActivity(),PaymentActivity.class));
                break;

            case "Notifications":
                startActivity(new Intent(getActivity(),NotificationsActivity.class));
                break;
            case "Customer Support":
                // Opens a WhatsApp chat link that ends in the adminContact value from
                // appControlPref.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/"+appControlPref.getString("adminContact",("null")))));
                break;

            case "About Us":
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;

            case "Terms & Conditions":
                // The terms, privacy, FAQ and channel entries each read their own appControlPref
                // key and share the same fallback channel address when that key is unset.
                String termsUrl=appControlPref.getString("termsConditionsWebLink","https://videos.example/c/SampleChannel");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl)));
                break;
            case "Privacy Policy":
                String privacyPolicyUrl=appControlPref.getString("privacyPolicyWebLink","https://videos.example/c/SampleChannel");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)));
                break;

            case "FAQ":
                String faqUrl=appControlPref.getString("faqWebLink","https://videos.example/c/SampleChannel");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(faqUrl)));
                break;
            case "Youtube Channel":
                String channellink=appControlPref.getString("youtubeChannelLink","https://videos.example/c/SampleChannel");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(channellink)));
                break;
            case "Share App":
                // An empty or missing appLink selects the Play Store page for this package. In
                // both branches the text is referMessage (default "Download App : "), a blank
                // line, "Referral Code: " plus the code, a blank line, then "Download Link: " plus
                // the link; e.g. message "Join!", code "AB12" and link L give "Join!\n\nReferral
                // Code: AB12\n\nDownload Link: L".
                String link=appControlPref.getString("appLink","");
                String referCode=accountPref.getString("myReferCode",null);
                if (!link.equals("")){
                    String msg=appControlPref.getString("referMessage","Download App : ")+"\n\nReferral Code: "+referCode+"\n\nDownload Link: "+link;
                    Intent referIntent=new Intent(Intent.ACTION_SEND);
                    referIntent.setType("text/plain");
                    referIntent.putExtra(Intent.EXTRA_TEXT,msg);
                    startActivity(Intent.createChooser(referIntent,"Refer Now"));
                }else {
                    link="https://play.google.com/store/apps/details?id="+getActivity().getPackageName();
                    String msg=appControlPref.getString("referMessage","Download App : ")+"\n\nReferral Code: "+referCode+"\n\nDownload Link: "+link;
                    Intent referIntent=new Intent(Intent.ACTION_SEND);
                    referIntent.setType("text/plain");
                    referIntent.putExtra(Intent.EXTRA_TEXT,msg);
                    startActivity(Intent.createChooser(referIntent,"Refer Now"));
                }

                break;
            case "Rate App":
                // Store details page built from the running package name, opened with a view
                // intent.
                String rate="https://play.google.com/store/apps/details?id="+getActivity().getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rate)));
                break;

            case "Logout":
                showAccountLogoutDialog();
                break;
        }
    }

    /**
     * Builds a non-cancellable dialog, so back presses and outside taps cannot close it and only
     * the Yes or No buttons dismiss it.
     */
    private void showAccountLogoutDialog() {

        final Dialog dialog=new Dialog(getActivity());
        // The title feature is removed before setContentView, because Window.requestFeature must
        // be called before content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        Button yesBtn=dialog.findViewById(R.id.yesBtn_appAccountLogout_Dialog);
        Button noBtn=dialog.findViewById(R.id.noBtn_appAccountLogout_Dialog);

        // Yes clears the stored mobile number, referral code and user name to empty strings, opens
        // LoginActivity and finishes the host activity, so pressing back does not return to this
        // screen.
        yesBtn.setOnClickListener((view)->{
            dialog.dismiss();
            SharedPreferences.Editor editor=accountPref.edit();
            editor.putString("mobileNumber","");
            editor.putString("myReferCode","");
            editor.putString("userName","");
            editor.apply();
            editor.commit();
            startActivity(new Intent(getActivity(),LoginActivity.class));
            getActivity().finish();
        });
        noBtn.setOnClickListener((view)->{
            dialog.dismiss();
        });

        dialog.show();

    }

    @Override
    public void onResume() {
        // Runs on every resume, for example after returning from the wallet or notifications
        // screen, and re-reads name and number from preferences before attaching a fresh
        // statistics listener.
        setUserDetails(getView());
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops callbacks from writing into text views of a destroyed view;
        // clearing the fields keeps a later setUserDetails from trying to remove listeners that
        // are already gone.
        if (balanceRef!=null && balanceListener!=null) balanceRef.removeEventListener(balanceListener);
        if (userDetailsRef!=null && userDetailsListener!=null) userDetailsRef.removeEventListener(userDetailsListener);
        balanceRef=null;
        balanceListener=null;
        userDetailsRef=null;
        userDetailsListener=null;
        super.onDestroyView();
    }
}
