package com.baijiayun.live.ui.toolbox.historybean;

/**
 * One student's score in an AnswerHistory; nothing reads its parts yet.
 */
public class Score {
}
