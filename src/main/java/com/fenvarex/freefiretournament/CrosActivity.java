/*
 * Shows a quiz result using the counts and percentage passed as intent extras. When an extra is
 * missing, the value defaults to 0 or 0.0. The percentage is printed with Double.toString, so 2 of
 * 3 correct arrives as 66.66666666666667. The play-again button starts a new quiz activity without
 * finishing this one, so the result screen stays on the back stack.
 */
package com.fenvarex.freefiretournament;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvarex.freefiretournament.databinding.ActivityCrosBinding;

public class CrosActivity extends AppCompatActivity {

    ActivityCrosBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCrosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Double percentage = getIntent().getDoubleExtra("percentage", 0.0);
        Integer correctCount = getIntent().getIntExtra("correctCount", 0);
        Integer wrongCount = getIntent().getIntExtra("wrongCount", 0);

        binding.correct.setText(Integer.toString(correctCount));
        binding.wrong.setText(Integer.toString(wrongCount));
        binding.scoreValue.setText(Double.toString(percentage));

        binding.playAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CrosActivity.this, MainActivity_QuizzsTournament.class);
                startActivity(i);
            }
        });


    }
}
