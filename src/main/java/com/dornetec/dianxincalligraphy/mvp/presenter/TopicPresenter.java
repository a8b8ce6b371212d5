/*
 * Topic calls keyed by token: submit wrong questions with a message and a list, fetch error
 * topics, and fetch all real exams.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

import com.dornetec.dianxincalligraphy.mvp.entity.result.ErrorTopic;

import java.util.List;

public interface TopicPresenter extends BasePresenter {

    void submitWrongQes(String token, String msg, List<ErrorTopic> list);

    void getErrorTopicList(String token);

    void getAllRealExam(String token);

}
