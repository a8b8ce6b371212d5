/*
 * Shows the signed-in user's profile and lets the user change the avatar, nickname, phone,
 * birthday and gender. Nickname and phone edits happen in other screens and come back through
 * onActivityResult. Birthday and gender are picked here and sent straight to the presenter. The
 * avatar is chosen from the album, uploaded through OssService and then saved by the presenter.
 * Each successful presenter edit returns the updated user in onSuccess, which stores it, redraws
 * the fields and sends a broadcast. lastPath keeps the photo path from the last redraw so the old
 * avatar file can be deleted after a new upload.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dornetec.dianxincalligraphy.base.App;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.interfaces.IOssUploadListener;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.EditInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.UserInfo;
import com.dornetec.dianxincalligraphy.mvp.oss.OssService;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.PersonalPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.PersonalPresenterIml;
import com.dornetec.dianxincalligraphy.mvp.ui.view.PersonalView;
import com.dornetec.dianxincalligraphy.upgrade.OpenFileUtil;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.view.RoundView;
import com.link.wheelpickerview.DatePicker2;
import com.lwkandroid.imagepicker.data.ImageBean;

import java.util.List;

public class PersonalInfoActivity extends BaseActivity<PersonalPresenter> implements PersonalView {

    private LinearLayout main;

    private LinearLayout headerLayout;
    private RoundView header;

    private LinearLayout nickNameLayout;
    private TextView nickName;
    private LinearLayout phoneLayout;
    private TextView phone;
    private LinearLayout birthLayout;
    TextView birth;
    private LinearLayout genderLayout;
    TextView gender;

    PersonalPresenter presenter;
    /**
     * Photo path as of the last setUserData call; its final path segment names the file removed
     * after a new avatar upload.
     */
    private String lastPath;


    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getString(R.string.personal_info));
        main = (LinearLayout) findViewById(R.id.main);
        headerLayout = (LinearLayout) findViewById(R.id.personal_info_header_image_layout);
        header = (RoundView) findViewById(R.id.personal_info_header_image);
        nickNameLayout = (LinearLayout) findViewById(R.id.personal_info_nick_name_layout);
        nickName = (TextView) findViewById(R.id.personal_info_nick_name);
        phoneLayout = (LinearLayout) findViewById(R.id.personal_info_phone_layout);
        phone = (TextView) findViewById(R.id.personal_info_phone);
        birthLayout = (LinearLayout) findViewById(R.id.personal_info_birth_layout);
        birth = (TextView) findViewById(R.id.personal_info_birth);
        genderLayout = (LinearLayout) findViewById(R.id.personal_info_gender_layout);
        gender = (TextView) findViewById(R.id.personal_info_gender);
    }

    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        createCameraTempFile(savedInstanceState);
    }

    @Override
    protected void initialize() {
        super.initialize();
        setUserData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //安装包已就绪且允许安装时,打开安装包
        if (((App) getApplication()).canInstall &&
                ((App) getApplication()).apk_file != null) {
            OpenFileUtil.openFileByPath(this, ((App) getApplication()).apk_file.toString());
        }

    }



    @Override
    protected void setListener() {
        super.setListener();
        headerLayout.setOnClickListener(v -> showCameraRollDialog());

        // Passes the current nickname text so the edit screen starts from it; the result comes
        // back in onActivityResult.
        nickNameLayout.setOnClickListener(v -> ActivityJumpManager.jumpToEditNickName(this, nickName.getText().toString().trim()));

        phoneLayout.setOnClickListener(v -> ActivityJumpManager.jumpToEditPhone(this));

        birthLayout.setOnClickListener(v -> {
            DatePicker2 datePicker2 = new DatePicker2(PersonalInfoActivity.this);
            datePicker2.setSureBgColor(R.color.darkOrange);
            // Reads the date back from the label. For example, "1990/5/12" splits into "1990", "5"
            // and "12" for the picker, while an empty label splits into one empty part and the
            // picker opens at its own current date.
            String timeStr = birth.getText().toString().trim();
            String[] timeArr = timeStr.split("/");
            if (timeArr.length > 1) {
                datePicker2.setDate(timeArr[0], timeArr[1], timeArr[2]);
            } else {
                datePicker2.setDate(datePicker2.getYear(), datePicker2.getMonth(), datePicker2.getDay());
            }
            datePicker2.showAtLocation(main, Gravity.BOTTOM, 0, 0);

            datePicker2.setBirthdayListener(new DatePicker2.OnBirthListener() {
                @Override
                public void onClick(String year, String month, String day) {
                    StringBuilder builder = new StringBuilder();
                    // Builds year/month/day in the same slash form that the label is parsed with
                    // above.
                    builder.append(year).append("/").append(month).append("/").append(day);
                    String timeStr = builder.toString();
                    // The label updates at once, before the server replies; onSuccess later
                    // redraws it from the returned user.
                    birth.setText(timeStr);

                    presenter.editBirthday(getUserId_2(), timeStr);
                }
            });
        });

        genderLayout.setOnClickListener(v -> {
            OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes the same list given to setPicker below, so the chosen text
                    // matches the row shown.
                    String type = (String) Cons.getGenderItem().get(options1);
                    gender.setText(type);
                    presenter.editGender(getUserId_2(), type);
                }
            })
                    .setSubCalSize(15)
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setContentTextSize(18)
                    .setTextColorCenter(Color.BLACK)
                    .setLineSpacingMultiplier(2.0f)
                    .build();
            pickerView.setPicker(Cons.getGenderItem());
            pickerView.show();
        });


    }

    /**
     * Reads the stored user; it runs at start, after each successful edit and when nickname
     * editing returns.
     */
    private void setUserData() {
        UserInfo userInfo = getUserInfo();
        loadHeaderImg(header);

        // Recorded here, before any new upload, so it still points at the old photo when the
        // upload callback runs.
        lastPath = getUserInfo().getPhoto();

        nickName.setText(userInfo.getUserNickName());
        phone.setText(userInfo.getUserName());
        // Birthday and sex go through getNullOrEmptyString; the birthday picker above parses
        // whatever this puts in the label.
        birth.setText(getNullOrEmptyString(userInfo.getBirthDay()));
        gender.setText(getNullOrEmptyString(userInfo.getSex()));
    }

    @Override
    public PersonalPresenter getPresenter() {
        return new PersonalPresenterIml(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (PersonalPresenter) presenter;
    }

    @Override
    public void onSuccess(EditInfo info) {
        if (info.isSuccess()) {
            UserInfo userInfo = info.getData();
            // The returned user is stored before setUserData redraws the fields.
            FetchUtils.setUserInfo(this, userInfo);
            setUserData();

            //通知其他界面更新用户信息
            Intent intent = new Intent();
            // Receivers registered for this action string are told to reload user info.
            intent.setAction("com.dornetec.dianxincalligraphy.replace.receiver");
            mActivity.sendBroadcast(intent);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code, not the request code.
        if (resultCode == Cons.RESULT_CODE_TO_EDIT_NICK_NAME_ACTIVITY) {//修改完成
            setUserData();
        }
        /**
         * 添加图片的回调
         */
        if (requestCode == Cons.ALBUM_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                Bundle extras = data.getExtras();
                List<ImageBean> list = extras.getParcelableArrayList("ImageBeans");
                Log.i("ImagePickerDemo", "选择的图片：" + list.toString());

                String localHeaderImgPath = "";
                // Only the last selected image's path is kept.
                for (ImageBean bean : list) {
                    localHeaderImgPath = bean.getImagePath();
                }
                // Uploads under the current user id; the path returned on success is then saved
                // through editPhoto.
                OssService.getInstance().upload(mActivity, getUserId_2(), localHeaderImgPath, new IOssUploadListener() {
                    @Override
                    public void onSuccess(String headerImgPath) {
                        LT.C_w("headerImgPath =" + headerImgPath);
                        presenter.editPhoto(getUserId_2(), headerImgPath);
                        // The old file name is the last "/" segment of lastPath; for example,
                        // ".../avatar/old.jpg" gives "old.jpg", and that file is deleted from
                        // storage.
                        String[] split = lastPath.split("/");
                        OssService.getInstance().delete(mActivity, split[split.length - 1]);
                    }
                });
            }
        }
    }

    @Override
    public void onSendCodeSuccess(String verCode) {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_personal_info;
    }
}
