/*
 * Drives the StartUp, Guide, Login, TabMain and AppStart screens end to end under Robolectric,
 * checking each hop by the Intent the screen starts next. Server data comes from the app's own
 * DimSumApi, built by HttpManager on SimonUrl.API_BASE, and signIn writes a login reply into
 * FetchUtils the same way the login screen does, so later screens see a logged-in user. Taps go
 * through click, which zeroes the static SysUtils.lastClick before each tap and then drains the
 * main looper so the tap's effects are visible. Asynchronous results are waited for with
 * StandIn.await, while Robolectric's paused main looper is advanced by hand for timed steps such
 * as the start screen's countdown.
 */
package com.dornetec.dianxincalligraphy.mvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornetec.dianxincalligraphy.AppTestRunner;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.StandIn;
import com.dornetec.dianxincalligraphy.base.SimonUrl;
import com.dornetec.dianxincalligraphy.mvc.activity.GuideActivity;
import com.dornetec.dianxincalligraphy.mvc.activity.StartUpActivity;
import com.dornetec.dianxincalligraphy.mvc.activity.TabMainActivity;
import com.dornetec.dianxincalligraphy.mvc.entity.TabExamEntity;
import com.dornetec.dianxincalligraphy.mvc.entity.TabStudyEntity;
import com.dornetec.dianxincalligraphy.mvc.fragment.TabExamFragment;
import com.dornetec.dianxincalligraphy.mvc.fragment.TabStudyFragment;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VersionResult;
import com.dornetec.dianxincalligraphy.mvp.net.DimSumApi;
import com.dornetec.dianxincalligraphy.mvp.net.HttpManager;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.AppStartActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.EquityCenterActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.ErrorTopicActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.OrderListActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.PersonalInfoActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.SettingActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.UpdateErrorTopicActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.account.LoginActivity;
import com.dornetec.dianxincalligraphy.ui.forget.ForgetActivity;
import com.dornetec.dianxincalligraphy.ui.main.web.WebActivity;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.utils.MD5Utils;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The older version's start path: StartUp → Guide → Login → TabMain (four tabs), and AppStart's re-login. */
@RunWith(AppTestRunner.class)
public class OldStartPathTest {
    /**
     * Executes the Retrofit call synchronously on the test thread and returns only the body. Any
     * thrown exception becomes an AssertionError, so a failed request fails the test at this call.
     * A non-2xx reply gives a null body, which the callers then dereference.
     */
    private static <T> T reply(retrofit2.Call<T> call) {
        try {
            return call.execute().body();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * StandIn.server.baseUrl() is called for its effect and its result is dropped. The service is
     * then built by HttpManager.reGo_v1() against SimonUrl.API_BASE.
     */
    private static DimSumApi api() {
        StandIn.server.baseUrl();
        return HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class);
    }

    /** Stores the pre-made account as the old login screen does. */
    private static LoginEntity signIn(Context ctx) {
        // The password goes over the wire as MD5Utils.encode of the plain text. A null reply or
        // userInfo throws here and fails the calling test.
        LoginEntity login = reply(api().login("13800000000", MD5Utils.encode("123456")));
        FetchUtils.setUserId(ctx, login.getUserInfo().getUserId());
        FetchUtils.setUserInfo(ctx, login.getUserInfo());
        FetchUtils.setLoginState(ctx, true);
        // The VIP details are requested with the level from this login reply, so the stored VIP
        // info belongs to the same account as the stored user.
        FetchUtils.setVipInfo(ctx, reply(api().getVipLevelInfo(login.getUserInfo().getUserLevel())).getVipLevel());
        return login;
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns. A second call yields the
     * following intent or null, which is what the "exactly one" checks in appStartLeavesOnce rely
     * on.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * lastClick is static, so the reflective write uses a null receiver; setLong fails if the
     * field is not a long. Resetting it before every tap puts every tap in the same starting
     * state, whatever the previous tap did.
     */
    private static void click(View v) throws Exception {
        java.lang.reflect.Field last = SysUtils.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(null, 0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The countdown is checked twice: once on a start screen destroyed before it ends, which must
     * start nothing, and once on a live one, which must hand over to the guide and finish itself.
     */
    @Test
    public void startUpGuideThenLogin() throws Exception {
        // back during the countdown: the countdown opens nothing afterwards
        StartUpActivity left = Robolectric.buildActivity(StartUpActivity.class).setup().pause().stop().destroy().get();
        // The paused main looper runs delayed tasks only when advanced. Four seconds of looper
        // time runs everything posted for that span, including a countdown that outlived its
        // destroyed activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(null, next(left));
        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent guide = next(start);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // The guide is built from the exact intent the start screen sent, so any extras it carries
        // reach GuideActivity.
        GuideActivity g = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        ViewPager pager = g.findViewById(R.id.guide_view_pager);
        View enter = g.findViewById(R.id.guide_in);
        assertEquals(4, pager.getAdapter().getCount());
        // The enter button stays hidden on the first page and appears only once the pager reaches
        // index 3, the last of its 4 pages.
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(LoginActivity.class.getName(), next(g).getComponent().getClassName());
        // After the guide has been left through its enter button, FetchUtils.isFirstIn reads true
        // for the app's stored state.
        assertTrue(FetchUtils.isFirstIn(g));

        // Unlike the first launch, which led to the guide, a start screen created now sends the
        // skip area's tap straight to TabMainActivity.
        StartUpActivity again = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        again.findViewById(R.id.start_up_read_second_layout).performClick();
        assertEquals(TabMainActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void loginWithPhoneAndPassword() throws Exception {
        StandIn.server.baseUrl();
        // Both register and reset-password open ForgetActivity; only the "tag" extra tells them
        // apart: 1 for register and 2 for reset. The getIntExtra default of 0 would show up if the
        // extra were missing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // register and reset open the current version's SMS-code form
        click(login.findViewById(R.id.login_prom_register));
        Intent form = next(login);
        assertEquals(ForgetActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1, form.getIntExtra("tag", 0));
        click(login.findViewById(R.id.login_reset_pwd));
        assertEquals(2, next(login).getIntExtra("tag", 0));
        ((EditText) login.findViewById(R.id.login_edit_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_edit_pwd)).setText("654321");
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // The first attempt uses a wrong password. The reply arrives off the main thread, so the
        // test waits for the error toast and then checks that no login state was stored.
        click(login.findViewById(R.id.login_prom_login));
        StandIn.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(FetchUtils.isLogin(login));

        ((EditText) login.findViewById(R.id.login_edit_pwd)).setText("123456");
        click(login.findViewById(R.id.login_prom_login));
        // A successful login finishes the login screen and opens TabMain. It also stores the user
        // name and VIP info that the next asserts read back from FetchUtils.
        StandIn.await(login::isFinishing);
        assertEquals(TabMainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(FetchUtils.isLogin(login));
        assertEquals("13800000000", FetchUtils.getUserInfo(login).getUserName());
        assertNotNull(FetchUtils.getVipInfo(login).getName());
    }

    @Test
    public void tabMainFourTabs() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        LoginEntity me = signIn(ctx);
        // A server package version above the app's makes the main screen's version check open an
        // update dialog later in this test.
        StandIn.server.setPackageVersion("3.1.0"); // newer than the app's 3.0.1
        VersionResult version = reply(api().checkUpdate());
        // The ad row's expected data and the exam banner count are fetched before the screen is
        // built, to compare with what the screen shows. Banner type "1" supplies the ad, and type
        // "0" supplies the exam banners.
        BannerResult ad = reply(api().getBanner("1")).getList().get(0);
        int examBanners = reply(api().getBanner("0")).getList().size();

        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_tab_pager);
        // Fragment order in the manager follows the pager, so index 0 is the exam tab and index 1
        // the study tab.
        List<Fragment> tabs = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        TabExamFragment exam = (TabExamFragment) tabs.get(0);
        RecyclerView examList = exam.getView().findViewById(R.id.tab_exam_xRecycleView);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<TabExamEntity, ?> examAdapter = (BaseQuickAdapter<TabExamEntity, ?>) examList.getAdapter();
        List<TabExamEntity> examData = examAdapter.getData();
        // grid (12), ad, "推荐", two recommended lectures, "精品课程"
        StandIn.await(() -> examData.size() == 17);
        // With 12 grid cells at indexes 0–11, index 11 is the last grid cell (type 0) and index 12
        // the ad (type 3). Index 13 is the "推荐" heading, so index 14 is the first recommended
        // lecture (type 1).
        assertEquals(0, examData.get(11).getType());
        assertEquals(3, examData.get(12).getType());
        assertEquals(ad.getTitle(), examData.get(12).getTitle());
        assertEquals(1, examData.get(14).getType());
        Banner examBanner = main.findViewById(R.id.tab_exam_head_banner);
        StandIn.await(() -> examBanner.getRealCount() == examBanners);
        // The footer's horizontal list is filled asynchronously. The test waits until its first
        // child holds at least one view.
        ViewGroup footer = examAdapter.getFooterLayout().findViewById(R.id.item_item_tab_exam_hor_list);
        StandIn.await(() -> ((ViewGroup) footer.getChildAt(0)).getChildCount() > 0);

        // the version check: the server's description in the update dialog; its package from the package host
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog shows the server's description with every "//" turned into a line break.
        assertEquals(version.getData().getDescription().replace("//", "\n"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Granting storage access and allowing package installs lets the dialog's positive button
        // go ahead. The download service is then started with apk_url made of the server base URL,
        // "fileuploads/" and the version's url.
        shadowOf((android.app.Application) ctx).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(ctx.getPackageManager()).setCanRequestPackageInstalls(true);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals(StandIn.server.baseUrl() + "fileuploads/" + version.getData().getUrl(),
                shadowOf((android.app.Application) ctx).getNextStartedService().getStringExtra("apk_url"));

        // The adapter has one header view, so data index 12, the ad, sits at adapter position 13.
        // The row must be scrolled into view and laid out before findViewHolderForAdapterPosition
        // can return it.
        examList.scrollToPosition(13); // the ad row, below the header
        shadowOf(Looper.getMainLooper()).idle();
        click(examList.findViewHolderForAdapterPosition(13).itemView);
        assertEquals(ad.getLinkUrl(), next(main).getStringExtra("url"));

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        TabStudyFragment study = (TabStudyFragment) main.getSupportFragmentManager().getFragments().get(1);
        RecyclerView studyList = study.getView().findViewById(R.id.tab_study_recycleView);
        @SuppressWarnings("unchecked")
        List<TabStudyEntity> studyData = ((BaseQuickAdapter<TabStudyEntity, ?>) studyList.getAdapter()).getData();
        // The study tab's data list must reach 14 entries (8 + 1 + 5) before the test goes on.
        StandIn.await(() -> studyData.size() == 8 + 1 + 5);

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        WebView mall = main.findViewById(R.id.mall_web_view);
        assertEquals("http://api.brushapp.example/index.html", shadowOf(mall).getLastLoadedUrl());

        // The Mine tab shows the signed-in user's nickname. Its list has six rows, the last two
        // both opening WebActivity.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = main.findViewById(R.id.tab_mine_user_name);
        assertEquals(me.getUserInfo().getUserNickName(), name.getText().toString());
        ListView items = main.findViewById(R.id.tab_mine_user_list);
        String[] opens = {ErrorTopicActivity.class.getName(), UpdateErrorTopicActivity.class.getName(),
                OrderListActivity.class.getName(), EquityCenterActivity.class.getName(),
                WebActivity.class.getName(), WebActivity.class.getName()};
        assertEquals(opens.length, items.getAdapter().getCount());
        for (int i = 0; i < opens.length; i++) {
            // getView with a null convertView inflates a fresh row for each position, and clicking
            // that row view must start the activity listed for the position.
            click(items.getAdapter().getView(i, null, items));
            assertEquals(opens[i], next(main).getComponent().getClassName());
        }
        click(main.findViewById(R.id.tab_mine_setting));
        assertEquals(SettingActivity.class.getName(), next(main).getComponent().getClassName());
        click(main.findViewById(R.id.tab_mine_user_icon));
        assertEquals(PersonalInfoActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void mineTabAsksLoggedOutUserToLogIn() throws Exception {
        StandIn.server.baseUrl();
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        // With no stored login, tapping the fourth tab in the bottom layout opens the login screen
        // instead of the Mine tab.
        click(((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(3));
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void appStartReLogsInStoredUser() {
        Context ctx = RuntimeEnvironment.getApplication();
        String nick = signIn(ctx).getUserInfo().getUserNickName();
        // A Gson round trip changes only userNickName in the stored user. A finished re-login is
        // then visible as the nickname coming back to the server's value.
        com.google.gson.JsonObject stale = new com.google.gson.Gson().toJsonTree(FetchUtils.getUserInfo(ctx)).getAsJsonObject();
        stale.addProperty("userNickName", "old");
        FetchUtils.setUserInfo(ctx, new com.google.gson.Gson().fromJson(stale, com.dornetec.dianxincalligraphy.mvp.entity.result.UserInfo.class));
        AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        // AppStart has to finish and rewrite the stored user before the Intent is checked. It must
        // also leave the login flag set and store a non-empty topic list.
        StandIn.await(() -> start.isFinishing() && nick.equals(FetchUtils.getUserInfo(ctx).getUserNickName()));
        assertEquals(TabMainActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(FetchUtils.isLogin(ctx));
        assertFalse(FetchUtils.getTopicData(ctx).isEmpty());
    }

    @Test
    public void appStartLeavesOnce() throws Exception {
        StandIn.server.baseUrl();
        Context ctx = RuntimeEnvironment.getApplication();
        // skip before the topics arrive: one screen opens, neither the reply nor a late error opens another
        AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        // With no user signed in, tapping skip before the topics arrive opens LoginActivity at
        // once.
        click(start.findViewById(R.id.start_up_read_second_layout));
        assertEquals(LoginActivity.class.getName(), next(start).getComponent().getClassName());
        StandIn.await(() -> FetchUtils.getTopicData(ctx) != null && !FetchUtils.getTopicData(ctx).isEmpty());
        // An error reported after the screen has already left must start nothing more, so the next
        // Intent is null.
        start.requestError();
        assertNull(next(start));
        // a failed request goes home and leaves the start screen (or the reply was first: then only that)
        AppStartActivity failed = Robolectric.buildActivity(AppStartActivity.class).create().get();
        failed.requestError();
        assertTrue(failed.isFinishing());
        assertNotNull(next(failed));
        assertNull(next(failed));
    }
}
