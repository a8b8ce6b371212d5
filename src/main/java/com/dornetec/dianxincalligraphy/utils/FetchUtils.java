/*
 * Stores and reads the app's first-entry and login flags, user id, avatar resource id, user
 * profile, VIP level, topic list and new-version flag through PreferenceUtils, each under a fixed
 * key. Everything except the topic list goes into the "file_dim" preferences file, while the topic
 * list lives in "file_examination_questions". Objects are turned into JSON with Gson on save and
 * parsed back on read, so a getter only sees what the matching setter last wrote. Calls need no
 * order: a getter used before its setter gets the PreferenceUtils default.
 */
package com.dornetec.dianxincalligraphy.utils;

import android.content.Context;

import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.UserInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPLevel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FetchUtils {
    /**
     * 保存首次进入值
     *
     * @param context
     * @param isFirst
     */
    public static void setIsFirstIn(Context context, boolean isFirst) {
        // Reads and writes share this file and key, so renaming either makes values saved earlier
        // unreadable.
        PreferenceUtils.setPreference(context, "file_dim", "key_first_in", isFirst);
    }

    /**
     * 获取初次进入值
     *
     * @param context
     * @return
     */
    public static boolean isFirstIn(Context context) {
        // Returns false until setIsFirstIn has stored a value, because PreferenceUtils defaults
        // booleans to false.
        return PreferenceUtils.getBooleanPreference(context, "file_dim", "key_first_in");
    }

    /**
     * 保存登录状态
     *
     * @param context
     * @param isLogin
     */
    public static void setLoginState(Context context, boolean isLogin) {
        PreferenceUtils.setPreference(context, "file_dim", "key_login_state", isLogin);
    }

    /**
     * 获取登录状态
     *
     * @param context
     * @return
     */
    public static boolean isLogin(Context context) {
        return PreferenceUtils.getBooleanPreference(context, "file_dim", "key_login_state");
    }

    /**
     * 保存用户id
     *
     * @param context
     * @param userId
     */
    public static void setUserId(Context context, String userId) {
        PreferenceUtils.setPreference(context, "file_dim", "key_user_id", userId);
    }

    /**
     * 获取用户的id
     *
     * @param context
     * @return
     */
    public static String getUserId(Context context) {
        // Returns an empty string, not null, when no id has been saved.
        return PreferenceUtils.getStringPreference(context, "file_dim", "key_user_id");
    }

    /**
     * 保存用户头像资源id
     *
     * @param context
     * @param headRes
     */
    public static void setUserIcon(Context context, int headRes) {
        PreferenceUtils.setPreference(context, "file_dim", "key_head_res", headRes);
    }

    /**
     * 获取用户头像资源id
     *
     * @param context
     * @return
     */
    public static int getUserIcon(Context context) {
        // Returns 0 when nothing was saved, and callers cannot tell that from a stored 0.
        return PreferenceUtils.getIntPreference(context, "file_dim", "key_head_res");
    }

    /**
     * 保存用户信息
     *
     * @param context
     */
    public static void setUserInfo(Context context, UserInfo userInfo) {
        Gson gson = new Gson();
        // The whole object is saved as one JSON string, so later changes to userInfo are not
        // persisted until this is called again.
        PreferenceUtils.setPreference(context, "file_dim", "key_user_info", gson.toJson(userInfo));

    }

    /**
     * 得到保存用户的信息
     *
     * @param context
     * @return
     */
    public static UserInfo getUserInfo(Context context) {
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(PreferenceUtils.getStringPreference(context, "file_dim", "key_user_info"), UserInfo.class);
        // If parsing yields null, a new UserInfo is returned instead, so this method never hands
        // back null.
        if (ObjectUtils.isNull(userInfo)) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    /**
     * 保存题目数据(JSON格式存储)
     *
     * @param context
     */
    public static void setTopicData(Context context, List<TopicResult> topicResult) {
        Gson gson = new Gson();
        // Kept in its own file, so clearAll leaves the topic list in place.
        PreferenceUtils.setPreference(context, "file_examination_questions", "key_topic_dim", gson.toJson(topicResult));

    }

    /**
     * 得到保存的题目数据
     *
     * @param context
     * @return
     */
    public static List<TopicResult> getTopicData(Context context) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<TopicResult> element type at runtime, so
        // Gson builds TopicResult objects rather than generic maps.
        return gson.fromJson(PreferenceUtils.getStringPreference(context, "file_examination_questions", "key_topic_dim"), new TypeToken<List<TopicResult>>() {
        }.getType());
    }

    /**
     * 保存用户selected vip等级(JSON格式存储)
     *
     * @param context
     */
    public static void setVipInfo(Context context, VIPLevel vipLevel) {
        Gson gson = new Gson();
        PreferenceUtils.setPreference(context, "file_dim", "key_user_vip_level", gson.toJson(vipLevel));

    }

    /**
     * 得到保存用户的vip等级信息
     *
     * @param context
     * @return
     */
    public static VIPLevel getVipInfo(Context context) {
        Gson gson = new Gson();
        // Unlike getUserInfo there is no fallback object, so callers must handle a null result
        // when parsing yields nothing.
        VIPLevel result = gson.fromJson(PreferenceUtils.getStringPreference(context, "file_dim", "key_user_vip_level"), VIPLevel.class);
        return result;
    }

    /**
     * 保存是否有新版本
     *
     * @param context
     * @param hasNew
     */
    public static void setHasNewVersion(Context context, boolean hasNew) {
        PreferenceUtils.setPreference(context, "file_dim", "key_has_new_version", hasNew);
    }

    /**
     * 获取是否有新版本
     *
     * @param context
     * @return
     */
    public static boolean getHasNewVersion(Context context) {
        return PreferenceUtils.getBooleanPreference(context, "file_dim", "key_has_new_version");
    }

    /**
     * 清除所有数据
     *
     * @param context
     */
    public static void clearAll(Context context) {
        // Only "file_dim" is wiped: first-entry, login state, user id, icon, profile, VIP level
        // and new-version values all return to their defaults, while the topic data stays.
        PreferenceUtils.clear(context, "file_dim");
    }
}
