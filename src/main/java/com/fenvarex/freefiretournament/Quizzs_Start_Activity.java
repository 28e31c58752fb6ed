package com.fenvarex.freefiretournament;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvarex.freefiretournament.databinding.ActivityQuizzsStartBinding;

/**
 * Shown after joining a quiz; its start button opens the questions of the quiz named by the
 * "QuizzsNumber" extra, once.
 */
public class Quizzs_Start_Activity extends AppCompatActivity {

    ActivityQuizzsStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizzsStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String quizzsNumber = getIntent().getStringExtra("QuizzsNumber");

        binding.startBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Quizzs_Start_Activity.this, QuizzsQuestionActivity.class);
            intent.putExtra("QuizzsNumber", quizzsNumber);
            startActivity(intent);
            finish(); // one attempt: back from the score does not return to Start
        });
    }
}
