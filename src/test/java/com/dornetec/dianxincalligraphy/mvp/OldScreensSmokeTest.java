package com.dornetec.dianxincalligraphy.mvp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.dornetec.dianxincalligraphy.AppTestRunner;
import com.dornetec.dianxincalligraphy.StandIn;
import com.dornetec.dianxincalligraphy.base.SimonUrl;
import com.dornetec.dianxincalligraphy.mvp.entity.FontLibraryEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPLevel;
import com.dornetec.dianxincalligraphy.mvp.net.DimSumApi;
import com.dornetec.dianxincalligraphy.mvp.net.HttpManager;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.*;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.camera.ClipImageActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.*;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.video.FullVideoPlayerActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.video.VideoPlayerActivity;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.utils.MD5Utils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Every other old screen opens, with the extras its caller gives, for a signed-in user. */
@RunWith(AppTestRunner.class)
public class OldScreensSmokeTest {
    private static <T> T reply(retrofit2.Call<T> call) throws Exception {
        return call.execute().body();
    }

    @Test
    public void oldScreensOpen() throws Exception {
        StandIn.server.baseUrl();
        Context ctx = RuntimeEnvironment.getApplication();
        DimSumApi api = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class);
        LoginEntity login = reply(api.login("13800000000", MD5Utils.encode("123456")));
        FetchUtils.setUserId(ctx, login.getUserInfo().getUserId());
        FetchUtils.setUserInfo(ctx, login.getUserInfo());
        FetchUtils.setLoginState(ctx, true);
        VIPLevel vip = reply(api.getVipLevelInfo(login.getUserInfo().getUserLevel())).getVipLevel();
        FetchUtils.setVipInfo(ctx, vip);
        List<TopicResult> topics = new ArrayList<>(reply(api.getTopicList("")).getData());
        FetchUtils.setTopicData(ctx, topics);
        File picture = new File(ctx.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gson gson = new Gson();
        Intent[] intents = {
                i(CalligraphyExamActivity.class), i(RandomAnswerActivity.class), i(SimulationTestActivity.class),
                i(OverYearExamActivity.class), i(ErrorTopicActivity.class),
                i(ErrorTopicDetailActivity.class).putExtra("position", 0).putExtra("data", (Serializable) topics),
                i(UpdateErrorTopicActivity.class), i(DimRoomActivity.class),
                i(EditNickNameActivity.class).putExtra("nickName", login.getUserInfo().getUserNickName()),
                i(EditPhoneActivity.class), i(EquityCenterActivity.class),
                i(OrderActivity.class).putExtra("VIP", vip),
                i(OrderInfoActivity.class).putExtra("orderInfo", gson.fromJson("{\"payMoney\":\"30\",\"payType\":1,\"payItemName\":\"月卡会员\",\"payID\":\"1\"}", OrderInfo.class)),
                i(OrderListActivity.class), i(PersonalInfoActivity.class), i(SettingActivity.class),
                i(CalligraphyStoryActivity.class), i(CourseVideoActivity.class), i(FamousLectureActivity.class),
                i(FontLibDetailActivity.class).putExtra("fontLibraryEntity", gson.fromJson("{\"id\":\"1\",\"lessonName\":\"永\"}", FontLibraryEntity.class)),
                i(FontLibraryActivity.class), i(KnowledgeActivity.class), i(MicroSelectActivity.class).putExtra("searchKey", ""),
                i(NoteDynastyActivity.class), i(NoteDynastyDetailActivity.class).putExtra("id", "1").putExtra("title", "兰亭序"),
                i(TextEvolutionActivity.class),
                i(FullVideoPlayerActivity.class).putExtra("videoUrl", "v1"),
                i(VideoPlayerActivity.class).putExtra("videoUrl", "v1.mp4").putExtra("title", "永字八法"),
                i(ClipImageActivity.class).putExtra("path", picture.getPath()).putExtra("type", 1),
        };
        for (Intent intent : intents) {
            Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(intent.getComponent().getClassName(), a.getWindow().getDecorView());
        }
    }

    private static Intent i(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }
}
