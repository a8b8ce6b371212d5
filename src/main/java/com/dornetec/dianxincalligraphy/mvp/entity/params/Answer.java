/*
 * Models one selectable answer option. Gson's SerializedName annotations make the JSON keys the
 * Chinese labels instead of the Java field names, and isSelect holds per-option selection state.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Answer implements Serializable {

    @SerializedName(value = "答案选项 A B C D")
    private String answer;
    /**
     * Gson reads and writes this flag under its annotated key, so renaming the Java field alone
     * leaves the JSON format unchanged.
     */
    @SerializedName(value = "是否选中")
    private boolean isSelect;
    @SerializedName(value = "答案内容")
    private String answerText;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public int getColor() {
        return 0;
    }
}
