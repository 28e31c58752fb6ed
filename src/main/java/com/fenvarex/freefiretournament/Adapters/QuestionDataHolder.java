package com.fenvarex.freefiretournament.Adapters;

/**
 * Holds one quiz question from "UpComing_Quizzes/Quizzes/<quizNumber>/Questions". correctAnswer is
 * the text of the right option, and timelimit is in seconds.
 */
public class QuestionDataHolder {
    String question, optionA, optionB, optionC, optionD, correctAnswer;
    int timelimit;

    /**
     * Leaves every field empty for filling through the setters.
     */
    public QuestionDataHolder() {
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public int getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }
}
