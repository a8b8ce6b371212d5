/*
 * Requests the course video list for a given token.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface CourseVideoPresenter extends BasePresenter {

    void getCourseVideoList(String token);

}
