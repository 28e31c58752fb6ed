/*
 * Hosts the deposit screen, where the user picks one of three deposit methods (add money, payment
 * ID, coins top-up) through radio buttons. Each button swaps its own child fragment into
 * depositCoinsFrameLayout. Which buttons appear comes from two Firebase nodes. An "AppControl"
 * listener reads the top-up and payment-ID flags and, the first time it fires, attaches a second
 * listener on "AddMoneySystem" for the add-money flag. Once all three flags are known,
 * checkAvailabeDepositSystem picks the default child fragment. An account whose mobile number
 * equals the stored demo account number skips Firebase and only gets the no-method fragment.
 * onDestroyView detaches both listeners, and onStart and onResume open an error activity when
 * there is no connection.
 */
package com.fenvarex.freefiretournament.Fragments;

import static android.content.Context.MODE_PRIVATE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvarex.freefiretournament.InternetErrorActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class DepositCoinsFragment extends Fragment {

    /**
     * Set when onStart has already opened the error screen, so the onResume that follows does not
     * open it a second time; onResume then clears it for later resumes.
     */
    boolean internetErrorShown;

    public DepositCoinsFragment() {
        // Required empty public constructor
    }



    LinearLayout rootLayout;
    RadioButton paymentIDRadioBtn, coinsTopUpRadioBtn, addMoneyRadioBtn;
    FirebaseDatabase firebaseDatabase;
    SharedPreferences accountPref, appControlPref;
    /**
     * Name of the child fragment last chosen by a click; clicking the same button again does
     * nothing. checkAvailabeDepositSystem does not set it, so the first click on an automatically
     * selected button still loads that fragment again.
     */
    String currentFragment = "";
    boolean isTopUpCoinsEnalbed=false, isPaymentIdSystemEnalbed=false, isAddMoneySystemEnalbed=false;
    ValueEventListener appControlListener, addMoneyListener;
    /**
     * Becomes true once the add-money listener has delivered data. It keeps AppControl updates
     * from choosing a default fragment before the add-money flag is known.
     */
    boolean isAddMoneyDataLoaded=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_deposit_coins, container, false);

        rootLayout = v.findViewById(R.id.rootLayout_adCoinFragment);
        Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.bottom_to_top_anim);
        rootLayout.setAnimation(animation);

        paymentIDRadioBtn = v.findViewById(R.id.paymentIDRadioBtn);
        addMoneyRadioBtn = v.findViewById(R.id.addMoneyRadioBtn);
        coinsTopUpRadioBtn = v.findViewById(R.id.coinsTopUpRadioBtn);

        appControlPref = getActivity().getSharedPreferences("appControlPref",MODE_PRIVATE);
        accountPref = getActivity().getSharedPreferences("accountPref",MODE_PRIVATE);

        // Each click handler sets all three checked states itself, so only the tapped method is
        // shown as checked.
        addMoneyRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!currentFragment.equals("addMoneyFragment")){
                    currentFragment = "addMoneyFragment";
                    addMoneyRadioBtn.setChecked(true);
                    paymentIDRadioBtn.setChecked(false);
                    coinsTopUpRadioBtn.setChecked(false);

                    //Load Add Money Fragment
                    loadFragment(new AddMoneyFragment());
                }
            }
        });





        paymentIDRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!currentFragment.equals("paymentIDFragment")){
                    currentFragment = "paymentIDFragment";
                    paymentIDRadioBtn.setChecked(true);
                    coinsTopUpRadioBtn.setChecked(false);
                    addMoneyRadioBtn.setChecked(false);

                    loadFragment(new PaymentIdFragment());
                }
            }
        });
        coinsTopUpRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!currentFragment.equals("coinsTopUpFragment")){
                    currentFragment = "coinsTopUpFragment";
                    paymentIDRadioBtn.setChecked(false);
                    coinsTopUpRadioBtn.setChecked(true);
                    addMoneyRadioBtn.setChecked(false);

                    //Load Top Up Fragment
                    loadFragment(new CoinsTopUpFragment());
                }
            }
        });

        // Both lookups default to "0", so when neither preference is stored the values match and
        // the account follows the demo path.
        if (accountPref.getString("mobileNumber","0").equals(appControlPref.getString("demoAccountNumber","0"))){
            paymentIDRadioBtn.setVisibility(View.GONE);
            coinsTopUpRadioBtn.setVisibility(View.GONE);
            addMoneyRadioBtn.setVisibility(View.GONE);
            loadFragment(new NoDepositMethodAvailabeFragment());
        }else {

            firebaseDatabase = FirebaseDatabase.getInstance();
            firebaseDatabase.getReference("AppControl").addValueEventListener(appControlListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    //checking TopUpEnable for Showing TopUp Option
                    isTopUpCoinsEnalbed = Boolean.parseBoolean(snapshot.child("topUpEnable").getValue().toString());

                    if (isTopUpCoinsEnalbed){
                        coinsTopUpRadioBtn.setVisibility(View.VISIBLE);
                    }else {
                        coinsTopUpRadioBtn.setVisibility(View.GONE);
                    }
                    isPaymentIdSystemEnalbed = Boolean.parseBoolean(snapshot.child("paymentIdSystemEnable").getValue().toString());
                    if (isPaymentIdSystemEnalbed){
                        //payment ID system Enable so, Show Payment ID System Option
                        paymentIDRadioBtn.setVisibility(View.VISIBLE);
                    }else {
                        //payment ID system Disable So,Hide Payment ID System Option
                        paymentIDRadioBtn.setVisibility(View.GONE);
                    }


                    // Guards against attaching another add-money listener each time AppControl
                    // changes. The assignment inside the call keeps the listener so onDestroyView
                    // can remove it.
                    if (addMoneyListener == null) {
                    firebaseDatabase.getReference("AddMoneySystem").addValueEventListener(addMoneyListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            isAddMoneySystemEnalbed = Boolean.parseBoolean(snapshot.child("enableAddMoneySystem").getValue().toString());
                            isAddMoneyDataLoaded = true;
                            if (isAddMoneySystemEnalbed){
                                //Add Money system Enable So, Show add money system option
                                addMoneyRadioBtn.setVisibility(View.VISIBLE);
                            }else {
                                //Add Money system Disable, So hide add money system option
                                addMoneyRadioBtn.setVisibility(View.GONE);
                            }

                            // Runs on every add-money change, so switching that flag remotely can
                            // replace the child fragment on screen.
                            checkAvailabeDepositSystem();
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
                    }

                    // On the first AppControl delivery this is still false, and the add-money
                    // callback chooses the default instead. Later AppControl changes recompute it
                    // here.
                    if (isAddMoneyDataLoaded) checkAvailabeDepositSystem();

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Log.d("error","on Checking of TopUpEnable and Payment ID System Enable : "+error.getDetails());
                }
            });
        }




        return  v;
    }

    /**
     * Chooses which child fragment to load and which button to check from the three flags. When
     * exactly one method is on, that method is used. When add money is on with any other, add
     * money is used. When only payment ID and top-up are on, payment ID is used. When none is on,
     * all buttons are hidden.
     */
    private void checkAvailabeDepositSystem() {

        if (!isPaymentIdSystemEnalbed&&!isTopUpCoinsEnalbed&&!isAddMoneySystemEnalbed){

            //No system available

            coinsTopUpRadioBtn.setVisibility(View.GONE);
            paymentIDRadioBtn.setVisibility(View.GONE);
            addMoneyRadioBtn.setVisibility(View.GONE);
            loadFragment(new NoDepositMethodAvailabeFragment());
        }else {

            if (!isPaymentIdSystemEnalbed&&isTopUpCoinsEnalbed&&!isAddMoneySystemEnalbed) {
                    //Only top up system enabled, so show top up system
                    loadFragment(new CoinsTopUpFragment());
                    coinsTopUpRadioBtn.setChecked(true);
                    paymentIDRadioBtn.setChecked(false);
                    addMoneyRadioBtn.setChecked(false);


                } else if (isPaymentIdSystemEnalbed&&!isTopUpCoinsEnalbed&&!isAddMoneySystemEnalbed) {

                    //Only payment ID system enabled, so show payment ID system
                    loadFragment(new PaymentIdFragment());
                    paymentIDRadioBtn.setChecked(true);
                    coinsTopUpRadioBtn.setChecked(false);
                    addMoneyRadioBtn.setChecked(false);
                }else if (!isPaymentIdSystemEnalbed&&!isTopUpCoinsEnalbed&&isAddMoneySystemEnalbed){
                    //add Money system Enable
                    loadFragment(new AddMoneyFragment());
                    paymentIDRadioBtn.setChecked(false);
                    coinsTopUpRadioBtn.setChecked(false);
                    addMoneyRadioBtn.setChecked(true);
                }else if (isAddMoneySystemEnalbed){
                    //Add money and at least one other system enabled, load add money fragment
                    loadFragment(new AddMoneyFragment());
                    paymentIDRadioBtn.setChecked(false);
                    coinsTopUpRadioBtn.setChecked(false);
                    addMoneyRadioBtn.setChecked(true);
                }else {
                    //Payment ID and top up system enabled, load payment ID fragment
                    loadFragment(new PaymentIdFragment());
                    paymentIDRadioBtn.setChecked(true);
                    coinsTopUpRadioBtn.setChecked(false);
                    addMoneyRadioBtn.setChecked(false);
                }


        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // firebaseDatabase is only assigned on the non-demo path, so a demo account has no
        // listeners to remove.
        if (firebaseDatabase != null) {
            if (appControlListener != null) firebaseDatabase.getReference("AppControl").removeEventListener(appControlListener);
            if (addMoneyListener != null) firebaseDatabase.getReference("AddMoneySystem").removeEventListener(addMoneyListener);
        }
        appControlListener = null;
        addMoneyListener = null;
        // Reset together with the listener fields, so a recreated view attaches new listeners and
        // waits for fresh add-money data before choosing a default.
        isAddMoneyDataLoaded = false;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Redirects when CheckInternetConnection.check reports no connection; the flag tells the
        // onResume that follows not to repeat this.
        if (!CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
            internetErrorShown = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!internetErrorShown && !CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        internetErrorShown = false;
    }

    //replace fragment
    private void loadFragment(Fragment fragment){

        // Uses the activity's fragment manager, so the depositCoinsFrameLayout container is looked
        // up in the activity's view hierarchy, which includes this fragment's inflated layout.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.depositCoinsFrameLayout, fragment);
        // Each replacement is pushed onto the back stack, so pressing back undoes the method
        // switches one at a time.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }
}
