/*
 * Holds one exam question as sent by the server, together with what the user picked on screen.
 * isAnswered and isCorrect judge that pick, and the class is Serializable so a question can be
 * passed between screens.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

import android.text.TextUtils;

import java.io.Serializable;

/** One exam question (api/dxtestinfo/*, and a wrong answer of api/dxtesterror/* with errorChoose), plus the user's choice on screen. */
public class TopicResult implements Serializable {
    private String testID, ttype, ttitle, answerA, answerB, answerC, answerD, answer, analysis, remark, userId, errorChoose, updated_TIME;
    private int id, tnumber, flag;
    /**
     * Starts as "" rather than null, so a fresh question is not answered and isCorrect compares
     * against an empty choice.
     */
    private String userChoice = "";
    private boolean selected;

    public String getTestID() { return testID; }
    public String getTtitle() { return ttitle; }
    public String getAnswerA() { return answerA; }
    public String getAnswerB() { return answerB; }
    public String getAnswerC() { return answerC; }
    public String getAnswerD() { return answerD; }
    public String getAnswer() { return answer; }
    public String getAnalysis() { return analysis; }
    public String getErrorChoose() { return errorChoose; }
    public String getUpdated_TIME() { return updated_TIME; }
    public String getUserChoice() { return userChoice; }
    public void setUserChoice(String userChoice) { this.userChoice = userChoice; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public boolean isAnswered() {
        // Both null and "" count as unanswered.
        return !TextUtils.isEmpty(userChoice);
    }

    public boolean isCorrect() {
        // Trims both sides before comparing, so an answer of "A " matches a choice of "A". A null
        // answer or a null choice gives false.
        return answer != null && userChoice != null && TextUtils.equals(answer.trim(), userChoice.trim());
    }
}
