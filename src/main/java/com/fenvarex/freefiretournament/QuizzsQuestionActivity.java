package com.fenvarex.freefiretournament;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvarex.freefiretournament.Adapters.QuestionAdapter;
import com.fenvarex.freefiretournament.Adapters.QuestionDataHolder;
import com.fenvarex.freefiretournament.databinding.ActivityQuizzsQuestionBinding;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Pages through the questions of the quiz named by the "QuizzsNumber" extra, read from
 * "UpComing_Quizzes/Quizzes/<QuizzsNumber>/Questions" in key order (q1, q2, ...).
 */
public class QuizzsQuestionActivity extends AppCompatActivity {

    ActivityQuizzsQuestionBinding binding;
    QuestionAdapter questionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizzsQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String quizzsNumber = getIntent().getStringExtra("QuizzsNumber");

        FirebaseRecyclerOptions<QuestionDataHolder> options = new FirebaseRecyclerOptions.Builder<QuestionDataHolder>()
                .setQuery(FirebaseDatabase.getInstance().getReference("UpComing_Quizzes").child("Quizzes")
                        .child(quizzsNumber).child("Questions"), QuestionDataHolder.class)
                .build();

        // The adapter shows its submit dialogs on this activity and needs the pager before binding.
        questionAdapter = new QuestionAdapter(options, this);
        questionAdapter.setViewPager2(binding.viewPager);
        binding.viewPager.setAdapter(questionAdapter);
        questionAdapter.startListening();

        // The adapter starts a page's timer when it binds the current page; the pager may bind the next page
        // ahead of time, so the page that comes into view is bound again.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.viewPager.post(() -> questionAdapter.notifyItemChanged(position));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        questionAdapter.stopListening(); // and the running question's timer with it
    }
}
