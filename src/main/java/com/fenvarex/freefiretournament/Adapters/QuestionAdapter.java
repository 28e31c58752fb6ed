/*
 * Runs a timed multiple-choice quiz inside a ViewPager2, with one page per question supplied by a
 * Firebase recycler adapter. Binding a page fills in its text and progress and wires up the option
 * and Next buttons. It starts a countdown only for the page currently on screen. A page-change
 * callback, registered once, starts the countdown for each page selected later. A single shared
 * timer and the selectedAnswers map, keyed by zero-based position, carry state across pages. When
 * the last page is submitted or its time runs out, answers are scored against each question's
 * correct answer and written to the realtime database, and then the result screen opens.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvarex.freefiretournament.CrosActivity;
import com.fenvarex.freefiretournament.DBHolder.SharedPrefManager;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class QuestionAdapter  extends FirebaseRecyclerAdapter<QuestionDataHolder, QuestionAdapter.QuestionQuizzsViewHolder> {
    SharedPrefManager sharedPrefManager;
    /**
     * Seconds for the next countdown; startTimer reads this field, so it is set from the
     * question's time limit just before every start.
     */
    private int TIME_PER_QUESTION = 0;
    private ViewPager2 viewPager2;
    /**
     * Position whose countdown is running, or -1 before any has started; it lets the page callback
     * skip restarting a timer that binding already started.
     */
    private int currentRunningPosition = -1;
    /**
     * Every bind calls registerPageCallback, and this flag keeps the callback from being added to
     * the ViewPager2 more than once.
     */
    private boolean pageCallbackRegistered = false;
    /**
     * Reset and recounted on each submission, then posted and passed on to the result screen.
     */
    int correctCount = 0, wrongCount = 0, totalScore = 0;
    /**
     * Chosen option text per zero-based position; a later click on the same page replaces the
     * earlier choice.
     */
    private final Map<Integer, String> selectedAnswers = new HashMap<>();
    Context context;
    public QuestionAdapter(@NonNull FirebaseRecyclerOptions<QuestionDataHolder> options, Context mContext) {
        super(options);
        context = mContext;
        sharedPrefManager = new SharedPrefManager(mContext);

    }
    /**
     * Only one countdown exists at a time; starting a new one cancels this one first.
     */
    CountDownTimer countDownTimer;
    /**
     * Holders are recycled, so button tints are reset on every bind and a reused page shows no
     * highlight, while the saved choice stays in selectedAnswers.
     */
    @Override
    protected void onBindViewHolder(@NonNull QuestionQuizzsViewHolder holder, int position, @NonNull QuestionDataHolder model) {
        String questionText = String.valueOf(model.getQuestion());
        String optionAText = String.valueOf(model.getOptionA());
        String optionBText = String.valueOf(model.getOptionB());
        String optionCText = String.valueOf(model.getOptionC());
        String optionDText = String.valueOf(model.getOptionD());
        TIME_PER_QUESTION = model.getTimelimit();
        holder.question_indicator_txt.setText("Question " + (position + 1)+"/"+getItemCount());
        holder.question_number.setText((position + 1)+"/"+getItemCount());
        // Share of the quiz reached; for example position 2 of 5 questions gives (3 / 5) * 100 =
        // 60, and the float cast keeps integer division from truncating it to 0.
        holder.question_indicator.setProgress((int) (((float) (position + 1) / getItemCount()) * 100));
        holder.question_circular_indicator.setProgress((int) (((float) (position + 1) / getItemCount()) * 100));
        resetButtonColors(holder);
        // Shared by all four options: it clears tints, greys every option, tints only the clicked
        // one green, records its text as this position's answer and recolours the Next button.
        View.OnClickListener clickListener = view -> {
            resetButtonColors(holder);
            AppCompatTextView clickedButton = (AppCompatTextView) view;
            holder.option1Btn.setBackgroundColor(Color.GRAY);
            holder.option2Btn.setBackgroundColor(Color.GRAY);
            holder.option3Btn.setBackgroundColor(Color.GRAY);
            holder.option4Btn.setBackgroundColor(Color.GRAY);
            clickedButton.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
            String selectedAnswer = clickedButton.getText().toString();
            selectedAnswers.put(position, selectedAnswer); // Save for current question
            holder.nextBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF018786")));
            holder.nextBtn.setTextColor(ColorStateList.valueOf(Color.parseColor("#ffffffff")));

        };
        holder.option1Btn.setOnClickListener(clickListener);
        holder.option2Btn.setOnClickListener(clickListener);
        holder.option3Btn.setOnClickListener(clickListener);
        holder.option4Btn.setOnClickListener(clickListener);

        // On the final page, e.g. position 4 of 5, the button reads Submit instead of Next.
        holder.nextBtn.setText(position == getItemCount() - 1 ? "Submit" : "Next");

        holder.nextBtn.setOnClickListener(view -> {
            // Without a connection the page neither advances nor submits.
            if (!CheckInternetConnection.check(holder.itemView.getContext())) {
                Toast.makeText(holder.itemView.getContext(), "Internet Error", Toast.LENGTH_SHORT).show();
                return;
            }
            // Cancelling the countdown before submitting stops onFinish from submitting this quiz
            // a second time.
            if (position == getItemCount() - 1) {
                countDownTimer.cancel();
                showSubmitDialogAndPost(holder.itemView.getContext());

            } else if (viewPager2 != null && viewPager2.getCurrentItem() + 1 < getItemCount()) {
                // Moves forward one page only while a next page exists.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
            }
        });

        // Does nothing once registration has succeeded.
        registerPageCallback();
        // Only the page on screen is timed; pages bound ahead of time are filled in but wait for
        // the callback to start their countdown.
        if (position == viewPager2.getCurrentItem()) {
            startTimer(holder, position, TIME_PER_QUESTION);

            // Track current running timer position
            currentRunningPosition = position;
        }


        holder.question_Txt.setText(questionText);
        holder.option1Btn.setText(optionAText);
        holder.option2Btn.setText(optionBText);
        holder.option3Btn.setText(optionCText);
        holder.option4Btn.setText(optionDText);


    }

    private void registerPageCallback() {
        // Registration needs the ViewPager2 from setViewPager2 or onCreateViewHolder; while it is
        // null the flag stays false, so later binds try again.
        if (pageCallbackRegistered || viewPager2 == null) return;
        pageCallbackRegistered = true;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Binding already started a timer for this position, so it is not restarted.
                if (position == currentRunningPosition) return;
                // The code casts the ViewPager2's first child to its RecyclerView to find the
                // page's holder; if that page is not attached yet, no timer starts here.
                RecyclerView.ViewHolder vh = ((RecyclerView) viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
                if (vh instanceof QuestionQuizzsViewHolder) {
                    // Set the shared field first, because startTimer reads it.
                    TIME_PER_QUESTION = getItem(position).getTimelimit();
                    startTimer((QuestionQuizzsViewHolder) vh, position, TIME_PER_QUESTION);
                    currentRunningPosition = position;
                }
            }
        });
    }

    private void startTimer(QuestionQuizzsViewHolder holder, int position, int timeLimit) {
        // Cancelling first leaves a single countdown alive as the user moves between pages.
        if (countDownTimer != null) {
            countDownTimer.cancel(); // Cancel previous timer
        }

        holder.timerTextView.setTextColor(Color.BLACK); // Original color
        holder.timerTextView.setText(String.valueOf(TIME_PER_QUESTION)); // Initial value

        // Counts in whole seconds; a 10-second limit gives a 10000 ms timer ticking every 1000 ms,
        // and the label comes from the local counter rather than millisUntilFinished.
        countDownTimer = new CountDownTimer(TIME_PER_QUESTION * 1000L, 1000) {
            int timeLeft = TIME_PER_QUESTION;

            @Override
            public void onTick(long millisUntilFinished) {
                timeLeft--;
                holder.timerTextView.setText(timeLeft + "s");
                holder.timerTextView.setTextColor(Color.BLACK); // Keep consistent
            }

            @Override
            public void onFinish() {
                holder.timerTextView.setText("Time's Up!");
                holder.timerTextView.setTextColor(Color.RED);

                // An answer picked before the timeout is kept; only an empty slot gets "TimeUp",
                // which is then scored like any other text.
                if (!selectedAnswers.containsKey(position)) {
                    selectedAnswers.put(position, "TimeUp");
                }

                // A timeout on the last page submits directly; otherwise it moves on, and the page
                // callback starts the next countdown.
                if (position == getItemCount() - 1) {
                    showSubmitDialogAndPost(context); // context from constructor
                } else if (viewPager2 != null) {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                }
            }
        }.start();
    }
    private void resetButtonColors(QuestionQuizzsViewHolder holder) {
        // White is the unselected tint for all four options.
        int defaultColor = Color.parseColor("#FFFFFF");

        holder.option1Btn.setBackgroundTintList(ColorStateList.valueOf(defaultColor));
        holder.option2Btn.setBackgroundTintList(ColorStateList.valueOf(defaultColor));
        holder.option3Btn.setBackgroundTintList(ColorStateList.valueOf(defaultColor));
        holder.option4Btn.setBackgroundTintList(ColorStateList.valueOf(defaultColor));
    }

    @Override
    public void stopListening() {
        // Also cancels the countdown, so no tick can advance a page or submit after the adapter
        // stops listening.
        super.stopListening();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Lets the host hand over the ViewPager2 before binding; paging, the Next button and per-page
     * timing all rely on it.
     */
    public void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }
    @NonNull
    @Override
    public QuestionQuizzsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the parent only when no ViewPager2 was set and the parent is one.
        if (viewPager2 == null && parent instanceof ViewPager2) {
            viewPager2 = (ViewPager2) parent;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quizzs_question_item_layout, parent, false);
        return new QuestionQuizzsViewHolder(view);
    }

    /**
     * Returns the live map itself, so changes made through it affect later scoring.
     */
    public Map<Integer, String> getSelectedAnswers() {
        return selectedAnswers;
    }


    /**
     * Holds one question page's views; the options and Next are text views used as buttons.
     */
    public class QuestionQuizzsViewHolder extends RecyclerView.ViewHolder {
        CircularProgressIndicator question_circular_indicator;
        AppCompatTextView question_indicator_txt;
        LinearProgressIndicator question_indicator;
        AppCompatTextView question_number, timerTextView,
                question_Txt, option1Btn, option2Btn, option3Btn, option4Btn, nextBtn;
        public QuestionQuizzsViewHolder(@NonNull View itemView) {
            super(itemView);
            question_circular_indicator = itemView.findViewById(R.id.question_circular_indicator);
            question_indicator_txt = itemView.findViewById(R.id.question_indicator_txt);
            question_indicator = itemView.findViewById(R.id.question_indicator);
            question_number = itemView.findViewById(R.id.question_number);
            timerTextView = itemView.findViewById(R.id.timerTextView);
            question_Txt = itemView.findViewById(R.id.question_Txt);
            option1Btn = itemView.findViewById(R.id.option1Btn);
            option2Btn = itemView.findViewById(R.id.option2Btn);
            option3Btn = itemView.findViewById(R.id.option3Btn);
            option4Btn = itemView.findViewById(R.id.option4Btn);
            nextBtn = itemView.findViewById(R.id.nextBtn);
        }
    }

    /**
     * Scoring runs over every position from 0 to the item count: a missing answer, or one whose
     * text differs from getCorrectAnswer, counts as wrong, so correct plus wrong always equals the
     * number of questions.
     */
    private void showSubmitDialogAndPost(Context context) {
        correctCount = 0;
        wrongCount = 0;
        totalScore = 0;

        for (int i = 0; i < getItemCount(); i++) {
            String selectedAnswer = selectedAnswers.get(i);
            QuestionDataHolder question = getItem(i);
            if (selectedAnswer != null && selectedAnswer.equals(question.getCorrectAnswer())) {
                correctCount++;
            } else {
                wrongCount++;
            }
        }
        // This dialog cannot be cancelled and stays up until one of the write callbacks dismisses
        // it.
        AlertDialog loadingDialog = new AlertDialog.Builder(context)
                .setTitle("Submitting...")
                .setMessage("Please wait while we submit your answers.")
                .setCancelable(false)
                .create();
        loadingDialog.show();
        String userNo = sharedPrefManager.getUserId();
        String quizzsId = sharedPrefManager.getQuizsId();
        String userName = sharedPrefManager.getUserName();
        Map<String, String> answers = new HashMap<>();
        // Keys become one-based, e.g. position 0 is stored as Q1; positions with no entry are left
        // out.
        for (Map.Entry<Integer, String> entry : selectedAnswers.entrySet()) {
            answers.put("Q" + (entry.getKey() + 1), entry.getValue());
        }
        Map<String,Object> map = new HashMap<>();

        int totalQuestions = getItemCount();
        // Callers reach this only from the last page, so there is at least one question; 3 correct
        // out of 4 gives 75.0, posted as "75.00".
        double percentage = (double) correctCount/totalQuestions*100;

        map.put("userNo",userNo);
        map.put("userName",userName);
        map.put("quizsId",quizzsId);
        map.put("correct",correctCount);
        map.put("wrong",wrongCount);
        // One point per correct answer, so the score equals the correct count.
        map.put("score",correctCount);
        // Two decimals, using the default locale's decimal separator.
        map.put("percentage",String.format(Locale.getDefault(), "%.2f", percentage));
        map.put("date",new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        map.put("time",new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));

        DatabaseReference path = FirebaseDatabase.getInstance().getReference();

        // The summary is written first and AnswerList second, because setValue replaces the whole
        // node, so writing the summary afterwards would remove AnswerList.
        path.child("QuizsSubmited").child("Data").child(quizzsId).child(userNo).setValue(map).addOnSuccessListener(success->{
            path.child("QuizsSubmited").child("Data").child(quizzsId).child(userNo).child("AnswerList").setValue(answers).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    loadingDialog.dismiss();
                    // The result screen receives the same numbers that were posted.
                    Intent intent = new Intent(context, CrosActivity.class);
                    intent.putExtra("percentage",percentage);
                    intent.putExtra("correctCount",correctCount);
                    intent.putExtra("wrongCount",wrongCount);
                    context.startActivity(intent);

                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // The answer-list write failed after the summary was stored; the dialog closes
                    // and the error is shown, with no retry.
                    loadingDialog.dismiss();
                    new AlertDialog.Builder(context)
                            .setTitle("Error")
                            .setMessage("Submission failed: " + e.getMessage())
                            .setPositiveButton("OK", null)
                            .show();
                }
            });
        }).addOnFailureListener(e->{
            // The summary write failed, so the answer list is never attempted.
            loadingDialog.dismiss();
            new AlertDialog.Builder(context)
                    .setTitle("Error")
                    .setMessage("Submission failed: " + e.getMessage())
                    .setPositiveButton("OK", null)
                    .show();
        });
    }
}
