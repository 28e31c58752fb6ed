/*
 * Shows the notifications stored under the "Notifications" node of the Firebase Realtime Database,
 * along with banner ads. onCreate attaches a listener to that node; on each change it either shows
 * the list, built by a fresh adapter over a query ordered by notificationDate, or shows the empty
 * layout. onStart and onResume both check connectivity and open an error screen when offline, and
 * they share the errorScreenShown flag so one resume does not open it twice. onDestroy detaches
 * the node listener and stops the adapter.
 */
package com.fenvarex.freefiretournament;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.Adapters.NotificationsListAdapter;
import com.fenvarex.freefiretournament.DataHolder.NotificationsDataHolder;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class NotificationsActivity extends AppCompatActivity {

    NotificationsListAdapter notificationsListAdapter;
    FirebaseDatabase firebaseDatabase;
    RecyclerView notificationRecyclerView;
    ProgressBar progressBar;
    LinearLayout emptyNotificatonLayout;
    DatabaseReference databaseReference;
    ValueEventListener notificationsListener;
    /**
     * Set by onStart when it has just opened the error screen, then read and cleared by onResume.
     */
    boolean errorScreenShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);

        AdsControl.showBannerAds(
                this,
                findViewById(R.id.admobBannerAdView),
                findViewById(R.id.startappBannerAd)
        );

        progressBar = findViewById(R.id.progressBar_notificationPage);
        emptyNotificatonLayout = findViewById(R.id.notFoundLayout_notificationPage);
        firebaseDatabase = FirebaseDatabase.getInstance();
        notificationRecyclerView = findViewById(R.id.recyclerView_NotificationsPage);

        // Newest notifications first
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The query returns items in ascending notificationDate order. Reversing the layout puts
        // the last item on top, and stackFromEnd keeps the list anchored at that end.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);

        notificationRecyclerView.setLayoutManager(linearLayoutManager);

        // The returned listener is kept so onDestroy can remove it. It fires on every change to
        // the node, not just once, so the branch below runs again whenever notifications change.
        notificationsListener = firebaseDatabase.getReference("Notifications").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    emptyNotificatonLayout.setVisibility(View.GONE);
                    notificationRecyclerView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    Query query = firebaseDatabase.getReference("Notifications").orderByChild("notificationDate");
                    FirebaseRecyclerOptions<NotificationsDataHolder> firebaseRecyclerOptions =
                            new FirebaseRecyclerOptions.Builder<NotificationsDataHolder>()
                                    .setQuery(query, NotificationsDataHolder.class).build();
                    // Each change builds a new adapter, so the previous one must stop listening
                    // first, or its own query listener would stay attached.
                    if (notificationsListAdapter != null) {
                        notificationsListAdapter.stopListening();
                    }
                    notificationsListAdapter = new NotificationsListAdapter(firebaseRecyclerOptions);
                    notificationRecyclerView.setAdapter(notificationsListAdapter);
                    notificationsListAdapter.startListening();
                } else {
                    // The node is missing or empty. INVISIBLE keeps the recycler's space in the
                    // layout, while the empty layout is shown.
                    progressBar.setVisibility(View.GONE);
                    emptyNotificatonLayout.setVisibility(View.VISIBLE);
                    notificationRecyclerView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled listener is shown the same way as an empty node, with a toast added.
                progressBar.setVisibility(View.GONE);
                emptyNotificatonLayout.setVisibility(View.VISIBLE);
                notificationRecyclerView.setVisibility(View.INVISIBLE);
                Toast.makeText(NotificationsActivity.this, "something went wrong with Notifications System", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The connection check runs in both onStart and onResume. The error screen is skipped
        // here when onStart has just opened it.
        boolean connection = CheckInternetConnection.check(this);

        if (!connection && !errorScreenShown) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            Intent in = new Intent(getApplicationContext(), InternetErrorActivity.class);
            startActivity(in);
        }
        // Example: offline, onStart opens the error screen and sets the flag to true. The onResume
        // that follows skips its own check, then sets the flag to false. A later resume without a
        // new onStart checks on its own again.
        errorScreenShown = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This check runs before onResume, so its result decides whether onResume must skip the
        // error screen.
        boolean connection = CheckInternetConnection.check(this);

        if (!connection) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            Intent in = new Intent(getApplicationContext(), InternetErrorActivity.class);
            startActivity(in);
            errorScreenShown = true;
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed through the same path it was added on, so no callback touches
        // this activity's views after it is destroyed.
        if (notificationsListener != null) {
            firebaseDatabase.getReference("Notifications").removeEventListener(notificationsListener);
        }
        if (notificationsListAdapter != null) {
            notificationsListAdapter.stopListening();
        }
        super.onDestroy();
    }
}
