/*
 * Collects a new user's profile (a nickname of at most 12 characters, a gender, a birthday that
 * makes them at least 18, and an uploaded photo) and submits it through the presenter. Each input
 * sets its own flag, and every flag change calls changbg, which restyles the submit button once
 * all four flags are true. A photo comes from the gallery or the camera, goes through AlbumUtils,
 * and is uploaded as a multipart part; the presenter reports back through upLoadSuccess or
 * upLoadFailure. Submission builds a User, converts it to a JSONObject and hands it to the
 * presenter, whose success callback opens MainActivity.
 */
package com.lorsalix.not_only.login.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.login.contract.EditInfoContract;
import com.lorsalix.not_only.login.preseter.EditInfoPresenter;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.util.ActionSheet;
import com.lorsalix.not_only.util.AlbumUtils;
import com.lorsalix.not_only.util.BirthdayToAgeUtil;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;
import com.lorsalix.not_only.util.permission.MPermission;
import com.lorsalix.not_only.util.permission.MPermissionUtil;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionDenied;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionGranted;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionNeverAskAgain;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditInfoActivity extends Activity implements EditInfoContract.View, ActionSheet.OnActionSheetSelected {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.nickname)
    EditText nickname;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.next_edit)
    TextView nextEdit;
    @BindView(R.id.menpic)
    ImageView menpic;
    @BindView(R.id.womenpic)
    ImageView womenpic;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.rl_breth)
    RelativeLayout rlBreth;
    @BindView(R.id.etpic)
    ImageView etpic;
    @BindView(R.id.ettakepic)
    ImageView ettakepic;

    /**
     * Assigned only in setPresenter; every upload and submit call goes through this field.
     */
    private EditInfoContract.Presenter presenter;
    private TimePickerView agePickerView;

    private Boolean isEdite = false;

    /**
     * 1 after the left picture is tapped, 2 after the right one, and 0 until either is tapped.
     */
    private int gender = 0;
    private int age = 0;
    /**
     * Birthday as yyyy-MM-dd, which is the form sent in the User; the label shows a different
     * format.
     */
    private String birth = "";

    private boolean uploadboo = false;//是否上传照片
    private boolean nicknameboo = false;//是否填写昵称
    private boolean genderboo = false;//是否选择性别
    private boolean ageboo = false;//是否年满十八
    /**
     * Server string returned by upLoadSuccess, sent later as the user's avatar.
     */
    private String avaterstr = "";//照片转string

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_edit_myinfo);
        // Must run before initview and the filter setup, because both use the bound view fields.
        ButterKnife.bind(this);
        new EditInfoPresenter(this,this);
        initview();
        AlbumUtils.init(this);
        requestLivePermission();
        // Order matters: setEditTextInputSpace replaces every filter on the field, while
        // setEditTextInputSpeChat appends to the existing ones, so swapping these two calls would
        // discard the special-character filter.
        setEditTextInputSpace(nickname);
        setEditTextInputSpeChat(nickname); //过滤特殊字符
    }
    /**
     * Asks once, on creation, for storage and camera access under request code 100; the
     * MPermission annotated methods below receive the outcome.
     */
    protected void requestLivePermission() {
        MPermission.with(this)
                .addRequestCode(LIVE_PERMISSION_REQUEST_CODE)
                .permissions(LIVE_PERMISSIONS)
                .request();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermission dispatches the result to the annotated granted, denied or never-ask-again
        // methods. The branches below act only on request codes 3 and 4, which open the gallery
        // and the camera.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_STORAGE) {
            AlbumUtils.init(this);
            chooseHeadImageFromGallery(this);
        }else if(requestCode == CAMERA){
            takePic();
        }
    }
    @OnMPermissionGranted(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionGranted() {
    }
    @OnMPermissionDenied(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDenied() {
        Toast.makeText(this, "您拒绝了权限"
                        + MPermissionUtil.toString(MPermission.getDeniedPermissions(EditInfoActivity.this, LIVE_PERMISSIONS))
                        + "，无法上传照片",
                Toast.LENGTH_SHORT).show();
    }

    @OnMPermissionNeverAskAgain(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDeniedAsNeverAskAgain() {
        // The permissions the user can still be asked for again are listed separately from those
        // blocked by "never ask again", so the toast can point to system settings for the blocked
        // ones.
        List<String> deniedPermissionsWithoutNeverAskAgain = MPermission.getDeniedPermissionsWithoutNeverAskAgain(this, LIVE_PERMISSIONS);
        List<String> neverAskAgainPermissions = MPermission.getNeverAskAgainPermissions(this, LIVE_PERMISSIONS);
        StringBuilder builder = new StringBuilder();
        builder.append("无法上传照片，请到系统设置页面开启权限");
        builder.append(MPermissionUtil.toString(neverAskAgainPermissions));

        if (deniedPermissionsWithoutNeverAskAgain != null && !deniedPermissionsWithoutNeverAskAgain.isEmpty()) {
            builder.append(",下次询问请授予权限");
            builder.append(MPermissionUtil.toString(deniedPermissionsWithoutNeverAskAgain));
        }

        Toast.makeText(this, builder.toString(), Toast.LENGTH_LONG).show();
    }




    protected final static String[] LIVE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    protected final int LIVE_PERMISSION_REQUEST_CODE = 100;


    private void takePic() {
            startTakePic();
        }

    private void startTakePic() {
            AlbumUtils.takePic();
        }

    private void choosePic() {
            chooseHeadImageFromGallery(this);
    }


    /**
     * Opens the system picker limited to images from external media; its result comes back to
     * onActivityResult under CODE_GALLERY_REQUEST.
     */
    private static void chooseHeadImageFromGallery(Activity activity) {
        Intent openAlbumIntent = new Intent( Intent.ACTION_PICK,null);
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,  "image/*");
        activity.startActivityForResult(openAlbumIntent,CODE_GALLERY_REQUEST);
    }


    public static final int	CODE_GALLERY_REQUEST = 0xa0;
    public static final int CODE_VIDEO_REQUEST = 0xa1;
    public static final int CODE_RESULT_REQUEST = 0xa2;
    /* 请求识别码 */
    public static final int CODE_RC_TAKE_PHOTO = 111;
    public static final int     WRITE_EXTERNAL_STORAGE = 3;
    public static final int     CAMERA = 4;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera leaves every flag and the preview unchanged.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            // 如果是直接从相册获取
            case CODE_GALLERY_REQUEST:
                // A picked image is not uploaded directly; AlbumUtils crops it first, and the
                // upload happens when the photo or crop result arrives.
                AlbumUtils.cropRawPhoto(data.getData());
                break;
            case CODE_RC_TAKE_PHOTO:
            case CODE_RESULT_REQUEST:
                Log.e("zzz",""+UserManager.getUsers(this).size());
                // Shows the chosen image in the photo view before the upload starts, so the
                // preview appears even if the upload later fails.
                AlbumUtils.judgeIconSize(etpic,200);
                File fil;
                // Uploads the cropped file when it exists and otherwise falls back to the
                // uncropped file path held by AlbumUtils.
                fil = new File(AlbumUtils.getFinalPath());
                if(!fil.exists()){
                    fil = new File(AlbumUtils.getFilePath());
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fil);
                // Sent as form field "file" under the file's own name; the result arrives in
                // upLoadSuccess or upLoadFailure.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file",fil.getName(), requestBody);
                presenter.upLoad(part);

                break;
        }

    }




    private void initview() {
        clear.setVisibility(View.GONE);
        nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the clear button and marks the nickname as missing.
                if(StringUtil.isEmpty(s.toString())){
                    clear.setVisibility(View.GONE);
                    nicknameboo = false;
                }else {
                    // Longer text is cut back to 12 characters. Pasting 15 characters leaves the
                    // first 12 with the cursor after the 12th. setText fires this watcher again
                    // with 12 characters, and that second pass takes the else branch.
                    if (s.length()>12){
                        String s1 = s.toString().substring(0, 12);
                        nickname.setText(s1);
                        nickname.setSelection(12);
                        nicknameboo = true;
                    }else {
                        nicknameboo = true;
                    }
                    clear.setVisibility(View.VISIBLE);
                }
                changbg();

            }
        });
        setAgePickerView();
    }

    /**
     * The picker offers only year, month and day, from 1970-01-01 up to the current date, so a
     * future birthday cannot be chosen.
     */
    private void setAgePickerView() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        agePickerView = new TimePickerBuilder(EditInfoActivity.this, new OnTimeSelectListener() {
            @Override

            public void onTimeSelect(Date date, View v) {//选中事件回调
                String date1 = sdf.format(date);
                birth= new SimpleDateFormat("yyyy-MM-dd").format(date);
                tvBirth.setText(date1);
                // The 18-year check uses the age computed from the chosen date. An age of 17
                // clears ageboo and 18 sets it, and the same age is sent in the User.
                age = BirthdayToAgeUtil.BirthdayToAge(date);//获取年龄

                if (age<18){
                    ageboo = false;
                }else {
                    ageboo = true;
                }
                changbg();

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleSize(18)
                .setSubmitText("确定")
                .setCancelText("")
                .setTitleSize(16)
                .setTitleText("请选择你的生日")
                .setTitleColor(getResources().getColor(R.color.color999999))
                .setRangDate(startDate,endDate)
                .setSubmitColor(getResources().getColor(R.color.black))//确定按钮文字颜色
                .build();
    }


    @Override
    public void upLoadSuccess(String s) {
        // Kept for submission; uploadboo alone decides whether a photo counts as present.
        avaterstr = s;
        uploadboo = true;
        changbg();
    }

    @Override
    public void upLoadFailure(String s) {
        // A failed upload clears the photo flag, even when an earlier upload had succeeded.
        uploadboo = false;
        CommonUtils.showToast(EditInfoActivity.this,s);
        changbg();
    }

    @Override
    public void editUserInfoSuccess() {
        // Finishing after starting MainActivity keeps the back button from returning to this form.
        startActivity(new Intent(EditInfoActivity.this, MainActivity.class));
        finish();

    }

    @Override
    public void editUserInfoFailure(String s) {
        isEdite = false;
        CommonUtils.showToast(EditInfoActivity.this,s);
    }

    @Override
    public void setPresenter(EditInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }



    @OnClick({R.id.back, R.id.clear,R.id.etpic, R.id.next_edit, R.id.menpic, R.id.womenpic,R.id.ettakepic
            ,R.id.rl_breth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ettakepic:
            case R.id.etpic:
                // The sheet's choice comes back through onClick(int) at the bottom of this class.
                ActionSheet.showSheet(this,this,null);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.clear:
                nickname.setText("");
                break;
            case R.id.rl_breth:
                if (agePickerView!=null){
                    agePickerView.show();
                }
                break;
            case R.id.menpic:
                gender = 1;
                genderboo =true;
                changbg();
                // Swaps both pictures so that only the tapped gender shows its selected image.
                Glide.with(getApplicationContext()).load(R.mipmap.bd_nan_xbxz_xz).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).into(menpic);
                Glide.with(getApplicationContext()).load(R.mipmap.bd_nv_xbxz_wxz).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).into(womenpic);
                break;
            case R.id.womenpic:
                gender = 2;
                genderboo =true;
                changbg();
                Glide.with(getApplicationContext()).load(R.mipmap.bd_nv_xbxz_xz).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).into(womenpic);
                Glide.with(getApplicationContext()).load(R.mipmap.bd_nan_xbxz_wxz).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).into(menpic);
                break;
            case R.id.next_edit:
                // The button's style comes from changbg but it stays clickable, so the four flags
                // are checked again here.
                if (genderboo&&ageboo&&nicknameboo&&uploadboo){
                    User user = new User();
                    user.setAvatar(avaterstr);
                    user.setAge(age);
                    user.setNickname(nickname.getText().toString());
                    user.setBirthday(birth);
                    user.setGender(gender);
                    // The User is serialized with fastjson and parsed back into a JSONObject,
                    // which is the type the presenter's editUserInfo takes.
                    String jsonstr = JSON.toJSONString(user);
                    Log.e("jsonss",""+jsonstr);
                    JSONObject json= JSONObject.parseObject(jsonstr);
                    presenter.editUserInfo(json);
                }else {
                    // Only the first missing item is reported, checked in this order: photo,
                    // nickname, gender, age.
                    if (!uploadboo){
                        CommonUtils.showToast(EditInfoActivity.this,"未上传照片");
                    }else if (!nicknameboo){
                        CommonUtils.showToast(EditInfoActivity.this,"未填写昵称");
                    }else if (!genderboo){
                        CommonUtils.showToast(EditInfoActivity.this,"未选择性别");

                    }else if (!ageboo){
                        CommonUtils.showToast(getApplicationContext(),"未满18周岁");

                    }

                }


                break;
            default:
                break;
        }
    }

    /**
     * Changes only the background and text colour; it never enables or disables the button.
     */
    private void changbg() {
        if (genderboo&&ageboo&&nicknameboo&&uploadboo){
            nextEdit.setBackgroundResource(R.drawable.input_number_login_next_bg);
            nextEdit.setTextColor(getResources().getColor(R.color.white));

        }else {
            nextEdit.setBackgroundResource(R.drawable.start_notalone_bg);
            nextEdit.setTextColor(getResources().getColor(R.color.ffb2b2b2));

        }
    }

    /**
     * 禁止EditText输入空格和换行
     *
     * @param editText
     */
    public static void setEditTextInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the inserted text and returning null keeps it. Only an
                // insertion that is exactly one space or one newline is dropped, so a pasted "a b"
                // gets through.
                if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n"))
                    return "";
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    public static void setEditTextInputSpeChat(EditText editText){
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // If any character in the inserted chunk matches, the whole chunk is rejected.
                // Pasting "ab!" inserts nothing, not "ab".
                Pattern pattern = Pattern.compile(   "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()){
                    return "";
                }else {
                    return null;
                }
            }
        };
        // 保留已设置的过滤器
        InputFilter[] oldFilters = editText.getFilters();
        // The existing filters are copied into an array one slot longer, with the new filter in
        // the last slot, so the space filter stays active.
        InputFilter[] filters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
        filters[oldFilters.length] = filter;
        editText.setFilters(filters);
    }
    /**
     * Callback from the action sheet: the album entry opens the gallery and the camera entry
     * starts AlbumUtils' camera capture.
     */
    @Override
    public void onClick(int which) {
        switch (which){
            case ActionSheet.ALBUM: //从相册选择
                choosePic();
                break;
            case ActionSheet.CAMERA: //拍照
                takePic();
                break;
        }
    }
}
