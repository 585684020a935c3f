package com.baijiayun.live.ui.toolbox.historybean;

/**
 * One student's reply to one published question: its number, the answer id, the choices, the
 * seconds taken and whether it was right.
 */
public class AnswerScore {

    private int index;
    private String answerId;
    private String choice;
    private String time;
    private boolean correct;

    public static AnswerScore create(int index, String answerId, String choice, String time, boolean correct) {
        AnswerScore score = new AnswerScore();
        score.index = index;
        score.answerId = answerId;
        score.choice = choice;
        score.time = time;
        score.correct = correct;
        return score;
    }

    public int getIndex() {
        return index;
    }

    public String getChoice() {
        return choice;
    }

    public String getTime() {
        return time;
    }

    public boolean isCorrect() {
        return correct;
    }
}
