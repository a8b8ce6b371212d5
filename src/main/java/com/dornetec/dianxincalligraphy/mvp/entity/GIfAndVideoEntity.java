/*
 * Carries one lesson resource as plain strings: an id, a lesson name, and separate animation,
 * video, hollow-out image and image URLs, following the keys in the block comment. The accessors
 * do no checking, so any field is null when it was never set.
 */
package com.dornetec.dianxincalligraphy.mvp.entity;

import java.io.Serializable;

public class GIfAndVideoEntity implements Serializable {
    /*   "resourceId":"",//资源id
                     "lessonName":"",//课程名
                     "animationUrl":"",
                     "videoUrl":""
                     "hollowOutImg":"",
                     "imgUrl":""*/
    private String resourceId;
    private String lessonName;
    /**
     * Each URL field is stored on its own and none is derived from another, so setting one leaves
     * the rest unchanged.
     */
    private String animationUrl;
    private String videoUrl;
    private String hollowOutImg;
    private String imgUrl;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getHollowOutImg() {
        return hollowOutImg;
    }

    public void setHollowOutImg(String hollowOutImg) {
        this.hollowOutImg = hollowOutImg;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
