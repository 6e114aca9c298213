/*
 * Profile-editing screen: it loads the user's profile through the presenter, fills the form, and
 * sends each change as soon as it is made. Every edit builds a fresh User holding one value, turns
 * it into a JSONObject and passes it to presenter.editUserInfo. Edits come from four places: the
 * nickname on focus loss, the city and birthday pickers, and the avatar after upload. Results come
 * back through the contract callbacks. Province and city lists are parsed from an assets JSON file
 * on a worker thread started through mHandler, and the city picker opens only after that parse has
 * posted success. Avatar changes go through an action sheet to the camera or gallery, with gallery
 * picks cropped by AlbumUtils first, and end in a multipart upload whose returned URL is saved as
 * the avatar.
 */
package com.lorsalix.not_only.me.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.contract.MeReEditContract;
import com.lorsalix.not_only.me.presenter.MeReEditPresenter;
import com.lorsalix.not_only.samecity.bean.Allcity;
import com.lorsalix.not_only.util.ActionSheet;
import com.lorsalix.not_only.util.AlbumUtils;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.BirthdayToAgeUtil;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.GetJsonDataUtil;
import com.lorsalix.not_only.util.permission.MPermission;
import com.lorsalix.not_only.util.permission.MPermissionUtil;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionDenied;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionGranted;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionNeverAskAgain;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeReEdItInfoActivity extends BaseActivity implements MeReEditContract.View, ActionSheet.OnActionSheetSelected {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.change_headimg)
    TextView changeHeadimg;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_tags)
    TextView etTags;
    @BindView(R.id.et_age)
    TextView etAge;
    @BindView(R.id.et_city)
    TextView etCity;
    @BindView(R.id.et_sign)
    TextView etSign;
    @BindView(R.id.et_sex)
    TextView etSex;
    @BindView(R.id.reet_nickname)
    RelativeLayout reetNickname;
    @BindView(R.id.reet_tags)
    RelativeLayout reetTags;
    @BindView(R.id.reet_age)
    RelativeLayout reetAge;
    @BindView(R.id.reet_city)
    RelativeLayout reetCity;
    @BindView(R.id.reet_mysign)
    RelativeLayout reetMysign;
    @BindView(R.id.reedit_headpic)
    ImageView reeditHeadpic;
    @BindView(R.id.reet_sex)
    RelativeLayout reetSex;
    @BindView(R.id.age_go)
    ImageView ageGo;
    @BindView(R.id.city_go)
    ImageView cityGo;
    @BindView(R.id.mysign_go)
    ImageView mysignGo;
    @BindView(R.id.nickname_go)
    ImageView nicknameGo;
    @BindView(R.id.rec_img)
    RelativeLayout recImg;
    @BindView(R.id.reedit_takepic)
    ImageView reeditTakepic;
    @BindView(R.id.tags_go)
    ImageView tagsGo;

    /**
     * Both pickers are rebuilt on every tap of their rows, so these fields hold only the latest
     * instance.
     */
    private TimePickerView agePickerView;
    private OptionsPickerView cityPickView;
    private TextView bank_addr;
    /**
     * Storage and camera permissions are requested together under request code 100 when the screen
     * is created; the annotated callbacks further down handle the outcome for that code.
     */
    protected static final String[] LIVE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    protected final int LIVE_PERMISSION_REQUEST_CODE = 100;
    private MeReEditContract.Presenter presenter;
    /**
     * Birthday in yyyy-MM-dd form, either as loaded from the profile or as last accepted from the
     * age picker.
     */
    private String birth = "";
    private Boolean ischangepic = false;
    /**
     * options1Items and options2Items are parallel lists: entry i of options2Items holds the city
     * names of province i. Both stay empty until the worker thread finishes initJsonData.
     */
    private ArrayList<Allcity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Created by the first MSG_LOAD_DATA only. Later load requests find it non-null and start
     * nothing.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Set on the main thread when the parse posts MSG_LOAD_SUCCESS. The city row checks it before
     * building its picker.
     */
    private boolean isLoaded = false;
    private String province;
    private String city;
    private User userup;
    private int age;
    /**
     * Profile as last returned to getUserInfoSuccess. It is null until then, which is why the
     * signature row ignores taps made before loading.
     */
    MeUserInfoEntity.DataBean.InfoBean user = null;

    /**
     * Reloads the profile whenever the screen returns, for example from the signature or tags
     * screens it opens. On first start this follows the load already made in onCreate, so two
     * requests go out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("zzz","onResume");
        presenter.getUserInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_reedit);
        ButterKnife.bind(this);

        AlbumUtils.init(this);
        // presenter is assigned only in setPresenter, and the next line calls it, so this
        // construction has to lead to that callback.
        new MeReEditPresenter(this, this);
        presenter.getUserInfo();
        requestLivePermission();
        etNickname.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // The nickname is saved only when the field loses focus and differs from the
                // stored user of the current role. Every click handler calls clearFocus first so a
                // pending nickname edit is sent before other UI opens.
                if (!etNickname.getText().toString().equals(UserManager.getUserRole(this, AppStateManager.getInstance().getIsEmcee() ? 1 : 0).getNickname())) {
                    // Fastjson leaves null fields out of its output by default, so object fields
                    // left unset here do not reach the request.
                    userup = new User();
                    userup.setNickname(etNickname.getText().toString());
                    String jsonStr = JSON.toJSONString(userup);
                    Log.e("jsonssreedit", jsonStr + "");

                    JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                    presenter.editUserInfo(jsonObj);
                }
            }
        });
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("sss",editable.toString());
                // Caps the nickname at 12 characters. Pasting 15 characters keeps the first 12 and
                // moves the cursor to the end. setText fires this watcher again, but the text is
                // then exactly 12 long and passes through unchanged.
                if (editable.length() > 12) {
                    String text = editable.toString().substring(0,12);
                    etNickname.setText(text);
                     etNickname.setSelection(12);

                }else {
                    // Leaves the cursor where the edit put it, so edits typed in the middle keep
                    // their position.

                }
            }
        });
        // Starts the province and city parse right away, so the data can be ready before the city
        // row is tapped.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);


    }

    /**
     * Created without a Looper argument while the activity is constructed, so messages are handled
     * on the main thread. The worker thread signals completion through it, and isLoaded is set
     * here on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        Log.i("addr", "地址数据开始解析");
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    Log.i("addr", "地址数据获取成功");
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Log.i("addr", "地址数据获取失败");
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread. A province with no cities gets a one-item list holding its own
     * name, so the picker's second column is never empty: a province named X with 0 cities yields
     * [X].
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<Allcity> jsonBean = (ArrayList<Allcity>) JSONObject.parseArray(JsonData, Allcity.class);//用fastjson转成实体
        // options1Items is replaced by the parsed list while options2Items is appended to, one
        // entry per province, so the two stay index-aligned.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            if (jsonBean.get(i).getCitys().size() != 0) {//添加城市数据
                for (int c = 0; c < jsonBean.get(i).getCitys().size(); c++) {
                    String cityName = jsonBean.get(i).getCitys().get(c).getName();
                    CityList.add(cityName);//添加城市
                }
            } else {
                String cityName = jsonBean.get(i).getName();
                CityList.add(cityName);
            }
            //添加城市数据
            options2Items.add(CityList);


        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Selections map back to names by index: options1 picks the province, and options2 indexes
     * that province's list. For example, options1 2 with options2 0 gives the first city of the
     * third province. Only the city name goes into the saved User.
     */
    private void ShowPickerView() {// 构建城市选择器
        cityPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2);
                etCity.setText(city);
                userup = new User();
                userup.setCity(city);
                String jsonStr = JSON.toJSONString(userup);
                Log.e("jsonssreedit", jsonStr + "");

                JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                presenter.editUserInfo(jsonObj);
            }

        }).build();
        // Two lists make a two-level picker, so options3 in the listener carries nothing used
        // here.
        cityPickView.setPicker(options1Items, options2Items);//二级选择器
    }

    /**
     * Builds a date-only picker. The chosen date is formatted twice: with year, month and day
     * characters for display, and as yyyy-MM-dd for the request. For example, a pick of 5 March
     * 2000 is sent as birthday 2000-03-05 together with the age computed by BirthdayToAgeUtil.
     */
    private void setAgePickerView() {
        agePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sd1 = new SimpleDateFormat("yyyy年MM月dd日");
                String time1 = sd1.format(date);
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                String time = sd.format(date);
                // The age is computed before anything is stored, so a rejected date leaves birth,
                // the row text and the profile unchanged.
                age = BirthdayToAgeUtil.BirthdayToAge(date);
                // Only ages of 18 or more are sent and shown. Below that only a toast appears.
                if (age >= 18) {
                    birth = time;
                    etAge.setText(time1);
                    userup = new User();
                    userup.setBirthday(birth);
                    userup.setAge(age);
                    String jsonStr = JSON.toJSONString(userup);
                    Log.e("jsonssreedit", jsonStr + "");

                    JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                    presenter.editUserInfo(jsonObj);
                } else {
                    CommonUtils.showToast(MeReEdItInfoActivity.this, "未满18周岁");
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleSize(18)
                .setSubmitText("确定")
                .setCancelText("")
                .setTitleSize(16)
                .setTitleText("请选择你的生日")
                .setTitleColor(getResources().getColor(R.color.color999999))
                .setSubmitColor(getResources().getColor(R.color.black))
                .build();
    }

    /**
     * Runs once the presenter's upload returns the image URL. The header image shows it cropped to
     * a circle, and RESULT_OK tells the calling screen that the avatar changed. The URL is then
     * saved to the profile through the same one-field edit path as the other fields.
     */
    @Override
    public void upLoadSuccess(String url) {
        RequestOptions options = RequestOptions.circleCropTransform();
        // 加载图片
        Glide.with(getApplicationContext())
                .load(url)
                .placeholder(R.mipmap.nim_avatar_default)
                .error(R.mipmap.nim_avatar_default)
                .apply(options)
                .into(reeditHeadpic);
        setResult(RESULT_OK);
        userup = new User();
        userup.setAvatar(url);
        String jsonStr = JSON.toJSONString(userup);
        Log.e("jsonssreedit", jsonStr + "");

        JSONObject jsonObj = JSONObject.parseObject(jsonStr);
        presenter.editUserInfo(jsonObj);

    }

    @Override
    public void upLoadFailure(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void editUserInfoSuccess() {
        CommonUtils.showToast(this, "编辑成功");
    }

    @Override
    public void editUserInfoFailure(String message) {
        CommonUtils.showToast(this, message);
    }

    /**
     * Fills the form from the loaded profile. When getIsEmcee is true, the city, signature and
     * tags rows are hidden and left unfilled. Tags are shown as a count, not by content.
     */
    @Override
    public void getUserInfoSuccess(MeUserInfoEntity user) {
        this.user = user.getData().getInfo();
        if (AppStateManager.getInstance().getIsEmcee()) {
            reetCity.setVisibility(View.GONE);
            reetMysign.setVisibility(View.GONE);
            reetTags.setVisibility(View.GONE);
        } else {
            etCity.setText(this.user.getCity());
            etSign.setText(this.user.getSign_text());
            if (!"".equals(this.user.getTags()) && this.user.getTags() != null) {
                etTags.setText(this.user.getTags().size() + "");
            }
        }
        RequestOptions options = RequestOptions.circleCropTransform();
        // 加载图片
        Glide.with(this)
                .load(this.user.getAvatar())
                .placeholder(R.mipmap.bd_ckzwt_msr)
                .apply(options)
                .into(reeditHeadpic);
        birth = this.user.getBirthday();
        age = this.user.getAge();
        // Setting the text runs the 12-character watcher, so a longer stored nickname appears
        // truncated. The cursor is then placed at the end.
        etNickname.setText(this.user.getNickname());
        etNickname.setSelection(etNickname.getText().length());
        // This age text is replaced a few lines below by the birthday string, so the row ends up
        // showing the birthday.
        etAge.setText(this.user.getAge() + "");
        // Gender 1 shows the male label; any other value, including 0, shows the female label.
        if (this.user.getGender() == 1) {
            etSex.setText("男");
        } else {
            etSex.setText("女");
        }
        etAge.setText(this.user.getBirthday());
    }

    @Override
    public void getUserInfoFailure(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void setPresenter(MeReEditContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.back, R.id.rec_img, R.id.change_headimg, R.id.reet_age, R.id.reet_mysign, R.id.reet_tags, R.id.reet_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                etNickname.clearFocus();
                finish();
                break;
            case R.id.change_headimg:
                etNickname.clearFocus();
                ActionSheet.showSheet(this, this, null);
                break;
            case R.id.rec_img:
                etNickname.clearFocus();
                ActionSheet.showSheet(this, this, null);
                break;
            case R.id.reet_city:
                etNickname.clearFocus();
                // Each tap after loading builds a fresh picker and shows it.
                if (isLoaded) {
                    //条件选择器
                    ShowPickerView();
                    if (cityPickView != null) {
                        cityPickView.show();
                    }
                } else {
                    // If the parse is still running, this message finds thread already set and
                    // starts nothing, so the user has to tap again after success.
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.reet_age:
                etNickname.clearFocus();
                // Same order as the city picker: build, then show.
                setAgePickerView();
                if (agePickerView != null) {
                    agePickerView.show();
                }

                break;
            case R.id.reet_mysign:
                etNickname.clearFocus();
                if (user == null) {
                    break;
                }
                Intent intent = new Intent(this, MeSignActivity.class);
                intent.putExtra("signtext", user.getSign_text());
                startActivity(intent);
                break;
            case R.id.reet_tags:
                etNickname.clearFocus();
                // Tags are edited on their own screen. The count shown here refreshes when
                // onResume reloads the profile.
                Intent intent1=new Intent(this ,MyTagsActivity.class);
                startActivity(intent1);
                break;
        }
    }

    protected void requestLivePermission() {
        MPermission.with(this)
                .addRequestCode(LIVE_PERMISSION_REQUEST_CODE)
                .permissions(LIVE_PERMISSIONS)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermission gets the result first. After that, code 3 re-initialises AlbumUtils and
        // opens the gallery, and AlbumUtils.REQUEST_CAMERA starts the camera again. Both branches
        // look only at the request code, not at grantResults.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 3) {
            AlbumUtils.init(this);
            chooseHeadImageFromGallery(this);
        } else if (requestCode == AlbumUtils.REQUEST_CAMERA) {
            takePic();
        }
    }

    @OnMPermissionGranted(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionGranted() {
    }

    @OnMPermissionDenied(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDenied() {
        Toast.makeText(this, "您拒绝了权限" + MPermissionUtil.toString(MPermission.getDeniedPermissions(this, LIVE_PERMISSIONS)) + "，无法上传照片",
                Toast.LENGTH_SHORT).show();
    }

    @OnMPermissionNeverAskAgain(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDeniedAsNeverAskAgain() {
        // 权限被深度拒绝
        List<String> perNotAskAgain = MPermission.getDeniedPermissionsWithoutNeverAskAgain(this, LIVE_PERMISSIONS);
        List<String> perAskAgain = MPermission.getNeverAskAgainPermissions(this, LIVE_PERMISSIONS);

        StringBuilder ask = new StringBuilder();
        ask.append("无法上传照片，请到系统设置页面开启权限");
        ask.append(MPermissionUtil.toString(perAskAgain));
        if (perNotAskAgain != null && !perNotAskAgain.isEmpty()) {
            ask.append(",下次询问请授予权限");
            ask.append(MPermissionUtil.toString(perNotAskAgain));
        }
        Toast.makeText(this, ask.toString(), Toast.LENGTH_LONG).show();
    }

    /**
     * Action sheet choice: the album option opens the system gallery, and the camera option goes
     * through AlbumUtils.takePic.
     */
    @Override
    public void onClick(int i) {
        switch (i) {
            case ActionSheet.ALBUM:
                choosePic();
                break;
            case ActionSheet.CAMERA:
                takePic();
                break;
        }
    }

    ////////操作头像区域//////////////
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
     * Static so it can be called with any Activity. The pick comes back to onActivityResult under
     * request code 160.
     */
    private static void chooseHeadImageFromGallery(Activity activity) {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
        //现在是访问系统图库
        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        activity.startActivityForResult(intentFromGallery, 160);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, capture or crop stops here. This also keeps data.getData() below from
        // running on a cancelled result.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            // Camera and crop results share one upload path. The file at AlbumUtils.getFinalPath
            // is preferred, with getFilePath as the fallback when that file does not exist.
            case AlbumUtils.CODE_RC_TAKE_PHOTO:
            case AlbumUtils.CODE_RESULT_REQUEST:
                Log.e("zzz", UserManager.getUsers(this).size() + "");
                AlbumUtils.judgeIconSize(reeditHeadpic, 200);
                File fuploadFile = new File(AlbumUtils.getFinalPath());
                if (!fuploadFile.exists()) {
                    fuploadFile = new File(AlbumUtils.getFilePath());
                }
                Map<String, RequestBody> params = new HashMap<>();
                RequestBody iconFile = RequestBody.create(MediaType.parse("multipart/form-data"), fuploadFile);
                // The image is sent as multipart form field file under its own file name.
                // upLoadSuccess or upLoadFailure reports the outcome.
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fuploadFile.getName(), iconFile);
                params.put("file", iconFile);

                presenter.upLoad(filePart);

                break;

            // A gallery pick is not uploaded directly; its URI is first handed to AlbumUtils for
            // cropping.
            case 160:
                AlbumUtils.cropRawPhoto(data.getData());
                break;
        }
    }

}
