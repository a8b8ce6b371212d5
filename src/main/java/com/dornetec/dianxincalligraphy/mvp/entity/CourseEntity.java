/*
 * Holds one course record as serializable strings that follow the JSON keys listed in the block
 * comment. It also turns the vip flag into a view visibility: isVip compares the raw string, and
 * showAble maps that boolean to a View visibility constant for binding.
 */
package com.dornetec.dianxincalligraphy.mvp.entity;

import android.text.TextUtils;
import android.view.View;

import java.io.Serializable;

public class CourseEntity implements Serializable {
    /*
     * "id":"",
     *
     * "courseTitle":"",
     *
     *          "courseSpeaker":"",
     *
     *          "vip":"",
     *
     *          "httpImg":"",
     *
     *          "courseVideoUrl":"",
     *
     *          "createDatetime":"",
     *
     *          "dbJdSchoolId":""
     * */
    private String id;
    private String courseTitle;
    private String courseSpeaker;
    /**
     * Kept as the raw string received, never parsed; only the exact value "0" makes isVip return
     * true.
     */
    private String vip;
    private String httpImg;
    private String courseVideoUrl;
    private String createDatetime;
    private String dbJdSchoolId;

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getHttpImg() {
        return httpImg;
    }

    public void setHttpImg(String httpImg) {
        this.httpImg = httpImg;
    }

    public String getCourseVideoUrl() {
        return courseVideoUrl;
    }

    public void setCourseVideoUrl(String courseVideoUrl) {
        this.courseVideoUrl = courseVideoUrl;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getDbJdSchoolId() {
        return dbJdSchoolId;
    }

    public void setDbJdSchoolId(String dbJdSchoolId) {
        this.dbJdSchoolId = dbJdSchoolId;
    }

    public String getCourseSpeaker() {
        return courseSpeaker;
    }

    public void setCourseSpeaker(String courseSpeaker) {
        this.courseSpeaker = courseSpeaker;
    }

    /**
     * TextUtils.equals accepts null, so a missing vip gives false instead of throwing. "0" gives
     * true, while "1", "" or null give false.
     */
    public boolean isVip() {
        return TextUtils.equals("0", vip) ? true : false;
    }

    /**
     * Returns View.VISIBLE when isVip is true and View.GONE otherwise, so the bound view takes no
     * layout space in the false case; for example, vip "0" gives VISIBLE.
     */
    public int showAble() {
        return isVip() ? View.VISIBLE : View.GONE;
    }
}
