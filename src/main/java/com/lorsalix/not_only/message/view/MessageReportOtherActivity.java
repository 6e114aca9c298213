/*
 * Lets the user write a short text report about another user, attach a gallery picture and send
 * both through the presenter. Picking a picture uploads it at once. upLoadSuccess then gathers the
 * returned strings in slist and shows them in three image slots, and the report button later sends
 * the uid, text, reason and that same slist. The presenter field is set only through setPresenter,
 * so that call must come before any click or pick uses it.
 */
package com.lorsalix.not_only.message.view;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.me.adapter.GlideEngine;
import com.lorsalix.not_only.me.adapter.GridImageAdapter;
import com.lorsalix.not_only.message.contract.MessageReportOtherContract;
import com.lorsalix.not_only.message.presenter.MessageReportOtherPresenter;
import com.lorsalix.not_only.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MessageReportOtherActivity extends BaseActivity implements MessageReportOtherContract.View{

    /**
     * Assigned only in setPresenter; every presenter call in this class depends on that
     * assignment.
     */
    private MessageReportOtherContract.Presenter presenter;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.me_report_other)
    EditText meReportOther;
    @BindView(R.id.me_feeedback_num)
    TextView meFeeedbackNum;
    @BindView(R.id.reimg_one)
    ImageView reimgOne;
    @BindView(R.id.reimg_two)
    ImageView reimgTwo;
    @BindView(R.id.reimg_three)
    ImageView reimgThree;
    @BindView(R.id.tv_report)
    TextView tvReport;

    /**
     * Taken from the launching intent's "reason" extra and passed unchanged to the report call; it
     * is null when the extra is absent.
     */
    private String reason;

    /**
     * Target user from the "uid" extra, 0 when missing; with 0 the report button does nothing.
     */
    private int uid;
    /**
     * Path of the last picked file, read per platform level in openciangxe.
     */
    private String needpath;

    /**
     * Strings returned by uploads, in arrival order; upLoadSuccess picks image slots by its size
     * and the report call sends it as is.
     */
    private List<String> slist = new ArrayList<>();

    /**
     * Picked media for the adapter, replaced as a whole by each gallery result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter mAdapter;
    /**
     * Adapter add-picture callback; it opens the same gallery picker as tapping the first image
     * slot.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            openciangxe();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new instance is not stored here; the presenter field is filled only through
        // setPresenter.
        new MessageReportOtherPresenter(this,this);

        setContentView(R.layout.activity_message_report_other);
        ButterKnife.bind(this);

        slist.clear();

        uid = getIntent().getIntExtra("uid", 0);
        reason = getIntent().getStringExtra("reason");

        meReportOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count shows the length before trimming, and trimming re-enters this watcher:
                // pasting 35 characters first shows 35, then setText fires again with 30
                // characters and the count settles at 30.
                meFeeedbackNum.setText("" + s.length());
                if (s.length() > 30){
                    String str = s.toString().substring(0, 30);
                    meReportOther.setText(str);
                    // Puts the cursor after the 30th character so typing continues at the end of
                    // the kept text.
                    meReportOther.setSelection(30);
                }
                // The button's look follows whether the text is blank, highlighted with a white
                // label when it is not and grey when it is; only the look changes, and the click
                // handler does not check this.
                if (!CommonUtils.isBlank(s.toString())){
                    tvReport.setBackgroundResource(R.drawable.input_number_login_next_bg);
                    tvReport.setText("保存");
                    tvReport.setTextColor(getResources().getColor(R.color.white));
                }else {
                    tvReport.setBackgroundResource(R.drawable.start_notalone_bg);
                    tvReport.setText("举报");
                    tvReport.setTextColor(getResources().getColor(R.color.ffb2b2b2));
                }
            }
        });

        // The selection limit is 1, matching openciangxe, which reads only the first picked item.
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(1);
    }

    @Override
    public void reportSuccess() {
        CommonUtils.showToast(this,"举报成功");
        // Closes the screen once the report is accepted; a failure only shows the message and
        // keeps the screen open.
        finish();
    }

    @Override
    public void reportFail(String msg) {
        CommonUtils.showToast(this,msg);
    }

    /**
     * Appends the returned strings while fewer than three are held, then fills the slots by the
     * total count. With 1 it fills the middle slot, with 2 the middle and right slots, and with 3
     * all three slots from left to right. Any other count leaves the slots unchanged.
     */
    @Override
    public void upLoadSuccess(List<String> strings) {
        // The size check runs once before appending, so a list holding 2 that receives 2 strings
        // grows to 4 and no slot case matches.
        if (slist.size() < 3){
            for (int i = 0; i < strings.size(); i++) {
                slist.add(strings.get(i));
            }
        }
        mAdapter.notifyDataSetChanged();
        Log.e("upLoadSuccess", "" + slist.size());
        for (int i = 0; i < slist.size(); i++) {
            Log.e("upLoadSuccess2", "" + slist.get(i));
        }
        switch (slist.size()){
            case 1:
                Glide.with(this).load(slist.get(0)).into(reimgTwo);
                break;
            case 2:
                Glide.with(this).load(slist.get(0)).into(reimgTwo);
                Glide.with(this).load(slist.get(1)).into(reimgThree);
                break;
            case 3:
                Glide.with(this).load(slist.get(0)).into(reimgOne);
                Glide.with(this).load(slist.get(1)).into(reimgTwo);
                Glide.with(this).load(slist.get(2)).into(reimgThree);
                break;
        }
    }

    @Override
    public void upLoadFailure(String msg) {
        CommonUtils.showToast(this,msg);
    }

    @Override
    public void setPresenter(MessageReportOtherContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the first image slot opens the picker; the other two slots only display pictures.
     */
    @OnClick({R.id.back, R.id.reimg_one, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.reimg_one:
                openciangxe();
                break;
            case R.id.tv_report:
                // Sends the text as typed, which may be blank, with every upload string gathered
                // so far.
                if (uid != 0){
                    presenter.report(uid,meReportOther.getText().toString(),reason,slist);
                }
                break;
        }
    }

    /**
     * Opens the image gallery with Glide loading its thumbnails; on a result it replaces
     * selectList, refreshes the adapter and uploads the first picked file at once as a one-part
     * multipart list.
     */
    private void openciangxe() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        selectList = result;
                        for (LocalMedia media : result) {
                            Log.i("onResult", "是否压缩:" + media.isCompressed());
                            Log.i("onResult", "压缩:" + media.getCompressPath());
                            Log.i("onResult", "原图:" + media.getPath());
                            Log.i("onResult", "是否裁剪:" + media.isCut());
                            Log.i("onResult", "裁剪:" + media.getCutPath());
                            Log.i("onResult", "是否开启原图:" + media.isOriginal());
                            Log.i("onResult", "原图路径:" + media.getOriginalPath());
                            Log.i("onResult", "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i("onResult", "Size: " + media.getSize());
                        }

                        // From API level 29 the upload reads getAndroidQToPath, below that
                        // getPath; the two branches otherwise do the same steps.
                        if (Build.VERSION.SDK_INT >= 29) {
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                            needpath = result.get(0).getAndroidQToPath();
                            File file = new File(needpath);
                            if (!file.exists()) {
                                file = new File(needpath);
                            }
                            List<File> list = new ArrayList<>();
                            list.add(file);
                            presenter.upLoad(filesToMultipartBodyParts(list));
                        } else {
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                            needpath = result.get(0).getPath();
                            File file = new File(needpath);
                            if (!file.exists()) {
                                file = new File(needpath);
                            }
                            List<File> list = new ArrayList<>();
                            list.add(file);
                            presenter.upLoad(filesToMultipartBodyParts(list));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 把图片集合转换成MultipartBody.Part
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(
            List<File> files) {
        // Each file becomes one form part named "file" that carries its own file name, in input
        // order; an empty list yields an empty list.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            // The part's media type is always multipart/form-data, whatever the file's real type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part =
                    MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }
}
