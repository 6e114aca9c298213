/*
 * Lets the user type a tag of up to six characters and choose one of three colour rows, then sends
 * the text through the presenter. On success, the text and the chosen colour string are appended
 * to the role-0 stored user and the screen closes. The rows behave like a radio group: tapping one
 * clears the other two and toggles its own checkmark. A TextWatcher keeps the character counter
 * and the save text colour in step and trims longer input.
 */
package com.lorsalix.not_only.me.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.me.contract.MyaddtagsConract;
import com.lorsalix.not_only.me.presenter.MyaddTagsPresenter;
import com.lorsalix.not_only.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MyaddtagsActivity extends BaseActivity implements MyaddtagsConract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bcheck)
    ImageView bcheck;
    @BindView(R.id.b_rl_bg)
    RelativeLayout bRlBg;

    @BindView(R.id.lpcheck)
    ImageView lpcheck;
    @BindView(R.id.lp_rl_bg)
    RelativeLayout lpRlBg;
    @BindView(R.id.dpcheck)
    ImageView dpcheck;
    @BindView(R.id.dp_rl_bg)
    RelativeLayout dpRlBg;
    @BindView(R.id.add_tag)
    EditText addTag;
    @BindView(R.id.me_addtag_num)
    TextView meAddtagNum;
    @BindView(R.id.addtag_save)
    TextView addtagSave;
    private MyaddtagsConract.Presenter presenter;
    /**
     * The colour string stored next to the tag; it starts as the first row's value, matching the
     * initial selection.
     */
    private String tagcolor = "9, 122, 255, 1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens with the soft keyboard shown so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//软键盘
        setContentView(R.layout.activity_me_tags_add);
        ButterKnife.bind(this);
        new MyaddTagsPresenter(this, this);
        // 默认选中状态和文本状态
        lpcheck.setVisibility(View.GONE);
        lpRlBg.setBackgroundColor(getResources().getColor(R.color.white));
        dpcheck.setVisibility(View.GONE);
        dpRlBg.setBackgroundColor(getResources().getColor(R.color.white));
        bcheck.setVisibility(View.VISIBLE);
        bRlBg.setBackgroundResource(R.drawable.kongxinyuan);
        tagcolor = "9, 122, 255, 1";


        addTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming calls setText, which runs this watcher again with length 6. For
                // example, pasting 8 characters keeps the first 6, the cursor moves to 6 and the
                // counter ends at 6.
                meAddtagNum.setText(s.length()+"");
                if (s.length() == 0) {
                    // The save text colour changes only as a cue; the click itself stays enabled
                    // when the field is empty.
                    addtagSave.setTextColor(getResources().getColor(R.color.ff999999));
                } else {
                    addtagSave.setTextColor(getResources().getColor( R.color.colord13a2f));
                }
                if (s.length() > 6) {
                    String substring = s.toString().substring(0, 6);
                    addTag.setText(substring);
                    addTag.setSelection(6);
                }
            }
        });
    }

    @Override
    public void editLablesSuccess() {
        // Always updates the role-0 user, whatever the emcee flag is.
        User not_only = UserManager.getUserRole(this, 0);
        List<String> tags = not_only.getTags();
        List<String> tags_color = not_only.getTags_color();

        // Missing lists are replaced with empty ones so the append below has a list to work on.
        if ("".equals(tags) || tags == null) {
            tags = new ArrayList<>();
        }
        if ("".equals(tags_color) || tags_color == null) {
            tags_color = new ArrayList<>();
        }
        // Reads the field when the callback runs, not the text that was passed to editLables.
        tags.add(addTag.getText().toString());
        tags_color.add(tagcolor);
        not_only.setTags(tags);
        not_only.setTags_color(tags_color);
        UserManager.updateUser(this, not_only);
        finish();
    }

    @Override
    public void editLablesFailure(String string) {
        CommonUtils.showToast(this,string);
        finish();
    }

    @Override
    public void setPresenter(MyaddtagsConract.Presenter presenter) {
        this.presenter = presenter;

    }

    @OnClick({R.id.back, R.id.b_rl_bg, R.id.lp_rl_bg, R.id.dp_rl_bg, R.id.addtag_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.b_rl_bg:
                lpcheck.setVisibility(View.GONE);
                lpRlBg.setBackgroundColor(getResources().getColor(R.color.white));
                dpcheck.setVisibility(View.GONE);
                dpRlBg.setBackgroundColor(getResources().getColor(R.color.white));
                // Tapping the already checked row hides its checkmark, but tagcolor is still set
                // to this row's value. For example, tapping the first row twice leaves nothing
                // checked and the first colour chosen.
                if (bcheck.getVisibility() == View.VISIBLE) {
                    bcheck.setVisibility(View.GONE);
                    bRlBg.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    bcheck.setVisibility(View.VISIBLE);
                    bRlBg.setBackgroundResource(R.drawable.kongxinyuan);
                }
               tagcolor = "9, 122, 255, 1";
                break;
            case R.id.lp_rl_bg:
                bcheck.setVisibility(View.GONE);
                bRlBg.setBackgroundColor(getResources().getColor(R.color.white));
                dpcheck.setVisibility(View.GONE);
                dpRlBg.setBackgroundColor(getResources().getColor(R.color.white));
                if (lpcheck.getVisibility() == View.VISIBLE) {
                    lpcheck.setVisibility(View.GONE);
                    lpRlBg.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    lpcheck.setVisibility(View.VISIBLE);
                    lpRlBg.setBackgroundResource(R.drawable.kongxinyuan);
                }
                tagcolor = "148, 51, 255, 1";
                break;
            case R.id.dp_rl_bg:
                bcheck.setVisibility(View.GONE);
                bRlBg.setBackgroundColor(getResources().getColor(R.color.white));
                lpcheck.setVisibility(View.GONE);
                lpRlBg.setBackgroundColor(getResources().getColor(R.color.white));
                if (dpcheck.getVisibility() == View.VISIBLE) {
                    dpcheck.setVisibility(View.GONE);
                    dpRlBg.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    dpcheck.setVisibility(View.VISIBLE);
                    dpRlBg.setBackgroundResource(R.drawable.kongxinyuan);
                }
                tagcolor = "255, 72, 240, 1";
                break;
            case R.id.addtag_save:
                // Disabled before the request so repeated taps can't send it twice; both presenter
                // callbacks close the screen.
                addtagSave.setClickable(false);
                presenter.editLables(addTag.getText().toString());
                //保存
                break;
        }
    }
}
