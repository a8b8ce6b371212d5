/*
 * Static navigation helpers: each method builds an explicit Intent for one target screen, puts any
 * arguments under fixed string keys, and starts it from the caller's Context or Activity. The
 * class holds no state, so the methods can be called in any order. The extra keys are a contract,
 * and a target screen has to read them back by exactly the same names. Three helpers take an
 * Activity and start for a result with request codes from Cons, so that Activity gets the outcome
 * in onActivityResult under the matching code. No intent flags are set, so each target is pushed
 * on top of the caller's task.
 */
package com.dornetec.dianxincalligraphy.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.mvc.activity.TabMainActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.FontLibraryEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPLevel;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.CalligraphyExamActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.DimRoomActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.EditNickNameActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.EditPhoneActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.EquityCenterActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.ErrorTopicActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.ErrorTopicDetailActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.OrderActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.OrderInfoActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.OrderListActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.OverYearExamActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.PersonalInfoActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.RandomAnswerActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.SettingActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.SimulationTestActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.UpdateErrorTopicActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.account.LoginActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.CalligraphyStoryActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.CourseVideoActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.FamousLectureActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.FontLibDetailActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.FontLibraryActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.KnowledgeActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.MicroSelectActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.NoteDynastyActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.NoteDynastyDetailActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.TextEvolutionActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.video.FullVideoPlayerActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.video.VideoPlayerActivity;
import com.dornetec.dianxincalligraphy.ui.forget.ForgetActivity;
import com.dornetec.dianxincalligraphy.ui.main.web.WebActivity;

import java.io.Serializable;
import java.util.List;

public class ActivityJumpManager {

    /**
     * Starts LoginActivity as a new entry; the caller stays below it unless it finishes itself, as
     * GuideActivity does after this call.
     */
    public static void jumpToLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * The back stack is not cleared, so screens already open remain behind TabMainActivity.
     */
    public static void jumpToHome(Context context){
        context.startActivity(new Intent(context, TabMainActivity.class));
    }

    /**
     * "注册" opens the form to register (tag 1), anything else to reset the password (tag 2).
     */
    public static void jumpToAccount(Context context, String tag){
        Intent intent = new Intent(context, ForgetActivity.class);
        // A null tag also gives 2, since equals is called on the literal rather than on tag.
        intent.putExtra("tag", "注册".equals(tag) ? 1 : 2);
        context.startActivity(intent);
    }

    public static void jumpToSet(Context context){
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public static void jumpToPersonalInfo(Context context){
        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }

    public static void jumpToEditNickName(Activity activity, String nickName){
        // The current nick name goes under "nickName" so the edit screen can start from it.
        Intent intent = new Intent(activity, EditNickNameActivity.class);
        intent.putExtra("nickName", nickName);
        // The result comes back to this Activity under REQUEST_CODE_TO_EDIT_NICK_NAME_ACTIVITY.
        activity.startActivityForResult(intent, Cons.REQUEST_CODE_TO_EDIT_NICK_NAME_ACTIVITY);
    }

    public static void jumpToEditPhone(Activity activity){
        // No extras are sent; only the request code ties the returned result to this caller.
        activity.startActivityForResult(new Intent(activity, EditPhoneActivity.class), Cons.REQUEST_CODE_TO_EDIT_PHONE_ACTIVITY);
    }

    public static void jumpToErrorTopic(Context context){
        context.startActivity(new Intent(context, ErrorTopicActivity.class));
    }

    public static void jumpToErrorTopicDetail(Context context, int position, List<TopicResult> data){
        Intent intent = new Intent(context, ErrorTopicDetailActivity.class);
        intent.putExtra("position", position);
        // The cast needs a Serializable List such as ArrayList, or it throws ClassCastException
        // before anything starts; a null list passes the cast.
        intent.putExtra("data", (Serializable) data);
        context.startActivity(intent);
    }

    public static void jumpToUpdateError(Context context){
        context.startActivity(new Intent(context, UpdateErrorTopicActivity.class));
    }

    public static void jumpToOrderList(Context context){
        context.startActivity(new Intent(context, OrderListActivity.class));
    }

    public static void jumpToOrderInfo(Context context, OrderInfo orderInfo){
        Intent intent = new Intent(context, OrderInfoActivity.class);
        // putExtras merges the Bundle's entries into the Intent, so the target reads the order
        // under "orderInfo" just as if putExtra had been used.
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", orderInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void jumpToEquityCenter(Context context){
        context.startActivity(new Intent(context, EquityCenterActivity.class));
    }

    public static void jumpToOrderPay(Activity activity, VIPLevel vip){
        Intent intent = new Intent(activity, OrderActivity.class);
        Bundle bundle = new Bundle();
        // The level is stored under the upper-case key "VIP", unlike the camel-case keys
        // elsewhere.
        bundle.putSerializable("VIP", vip);
        intent.putExtras(bundle);
        // The caller hears back under REQUEST_CODE_TO_ORDER_ACTIVITY once the order screen
        // finishes.
        activity.startActivityForResult(intent, Cons.REQUEST_CODE_TO_ORDER_ACTIVITY);
    }

    public static void jumpToCalligraphyExam(Context context){
        context.startActivity(new Intent(context, CalligraphyExamActivity.class));
    }

    public static void jumpToRandomAnswer(Context context){
        context.startActivity(new Intent(context, RandomAnswerActivity.class));
    }

    public static void jumpToSimulationTest(Context context, int type, List<TopicResult> data){
        Intent intent = new Intent(context, SimulationTestActivity.class);
        intent.putExtra("type", type);
        // The same Serializable cast rule as in jumpToErrorTopicDetail applies to this list.
        intent.putExtra("data", (Serializable) data);
        context.startActivity(intent);
    }

    public static void jumpToOverYearExam(Context context){
        context.startActivity(new Intent(context, OverYearExamActivity.class));
    }

    /**
     * The old web pages (WebOverYear, WebView, WebCommon) are the current WebActivity, which reads
     * "title" and "url".
     */
    public static void jumpToOverYearWeb(Context context, String title, String url){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void jumpToFamousLecture(Context context){
        context.startActivity(new Intent(context, FamousLectureActivity.class));
    }

    public static void jumpToTextEvolution(Context context){
        context.startActivity(new Intent(context, TextEvolutionActivity.class));
    }


    public static void jumpToFontLibrary(Context context){
        context.startActivity(new Intent(context, FontLibraryActivity.class));
    }

    public static void jumpToFontLibDetail(Context context, FontLibraryEntity fontLibraryEntity){
        Intent intent = new Intent(context, FontLibDetailActivity.class);
        // Same Bundle route as jumpToOrderInfo, under the key "fontLibraryEntity".
        Bundle bundle = new Bundle();
        bundle.putSerializable("fontLibraryEntity", fontLibraryEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    public static void jumpToNoteDynasty(Context context){
        context.startActivity(new Intent(context, NoteDynastyActivity.class));
    }

    public static void jumpToNoteDynastyDetail(Context context, String id, String title){
        Intent intent = new Intent(context, NoteDynastyDetailActivity.class);
        // id is passed as a string and is not converted here.
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void jumpToKnowledge(Context context){
        context.startActivity(new Intent(context, KnowledgeActivity.class));
    }

    /**
     * Builds exactly the same Intent as jumpToOverYearWeb and jumpToWebCommon; the three differ
     * only in name, so any change to the keys must be made in all of them.
     */
    public static void jumpToWeb(Context context, String title, String url){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void jumpToWebCommon(Context context, String title, String url){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void jumpToMicroSelect(Context context, String searchKey){
        Intent intent = new Intent(context, MicroSelectActivity.class);
        // searchKey is forwarded as given, and a null key is stored as a null extra.
        intent.putExtra("searchKey", searchKey);
        context.startActivity(intent);
    }

    public static void jumpToFullVideoPlayer(Context context, String videoUrl){
        Intent intent = new Intent(context, FullVideoPlayerActivity.class);
        // Only "videoUrl" is sent; VideoPlayerActivity below uses the same key plus "title".
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    public static void jumpToCalligraphyStory(Context context){
        context.startActivity(new Intent(context, CalligraphyStoryActivity.class));
    }

    /**
     * Arguments run URL first, then title, the reverse of the web helpers, so callers must not
     * swap them.
     */
    public static void jumpToVideoPlayer(Context context, String videoUrl, String title){
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    public static void jumpToDimRoom(Context context){
        context.startActivity(new Intent(context, DimRoomActivity.class));
    }

    public static void jumpToCourseVideo(Context context){
        context.startActivity(new Intent(context, CourseVideoActivity.class));
    }
}
