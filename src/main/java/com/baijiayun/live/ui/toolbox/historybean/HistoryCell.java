/*
 * Holds one body cell of the history grid: the answer text, the time string and whether the answer
 * was correct.
 */
package com.baijiayun.live.ui.toolbox.historybean;

import android.text.TextUtils;

public class HistoryCell {

    public boolean isCorrect=false;
    public String choices;
    public String times;

    public HistoryCell(String choices, String times,boolean isCorrect){
       this.choices =choices;
       this.times =times;
       this.isCorrect =isCorrect;
    }

    /**
     * Does exactly what the constructor does, argument for argument.
     */
    public static HistoryCell create(String choices,String times, boolean isCorrect){
        return new HistoryCell(choices,times,isCorrect);
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public void setCorrect(boolean correct) {
        isCorrect = correct;
    }

    public String getChoices() {
        return choices;
    }

    public void setChoices(String choices) {
        this.choices = choices;
    }

    public String getTimes() {
        // A null or empty time gives an empty string. Any other time gets two apostrophes
        // appended, so "12" becomes 12''.
        return TextUtils.isEmpty(times)? "":times + "''";
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
