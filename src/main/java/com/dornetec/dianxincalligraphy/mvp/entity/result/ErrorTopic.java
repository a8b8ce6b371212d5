/*
 * Pairs a test id with an error-choice string. It has only a two-argument constructor and no
 * default one, and unlike its sibling entities it is not Serializable.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

public class ErrorTopic {
    private String TestId;
    private String ErrorChoose;

    public ErrorTopic(String testId, String errorChoose) {
        TestId = testId;
        ErrorChoose = errorChoose;
    }

    public String getTestId() {
        return TestId;
    }

    public void setTestId(String testId) {
        TestId = testId;
    }

    public String getErrorChoose() {
        return ErrorChoose;
    }

    public void setErrorChoose(String errorChoose) {
        ErrorChoose = errorChoose;
    }
}
