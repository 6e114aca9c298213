/*
 * Builds the look of the ShanYan one-key phone login page and wires its extra views. getUiConfig
 * inflates two layouts and pins each to the bottom centre with a bottom margin that is a fraction
 * of screen height. It hooks a click on the account-choice text through otherLogin, then hands
 * both views to a ShanYanUIConfig.Builder together with the button, navigation bar and
 * privacy-text settings. The class also reports a 667 dp, height-based design size to the AutoSize
 * library through CustomAdapt.
 */
package com.lorsalix.not_only.login.config;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.login.view.LoginActivity;
import com.lorsalix.not_only.util.AbScreenUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public class OneKeyUiConfig implements CustomAdapt {
    /**
     * Set on each getUiConfig call to the application context rather than the passed one, so this
     * static field does not hold the caller's activity.
     */
    private static Context mContext;
    public static ShanYanUIConfig getUiConfig(final Context context) {
        mContext = context.getApplicationContext();
        RelativeLayout customer = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_chooseacount, null);
        RelativeLayout.LayoutParams relativeParamschildView = new RelativeLayout.LayoutParams((int) RelativeLayout.LayoutParams.WRAP_CONTENT, (int) RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin is screen height times 2/5, multiplied before dividing and then passed
        // through dp2px; a height value of 1000 gives 400 before conversion.
        relativeParamschildView.setMargins(0, 0, 0, AbScreenUtils.dp2px(context, AbScreenUtils.getScreenHeight(context, true) * 2 / 5));
        relativeParamschildView.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeParamschildView.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        customer.setLayoutParams(relativeParamschildView);

        RelativeLayout customer1 = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_text, null);
        RelativeLayout.LayoutParams relativeParamschildView1 = new RelativeLayout.LayoutParams((int) RelativeLayout.LayoutParams.WRAP_CONTENT, (int) RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Same placement as the first view but at 77/100 of screen height, so a height value of
        // 1000 gives 770 and this text sits well above the first view.
        relativeParamschildView1.setMargins(0, 0, 0, AbScreenUtils.dp2px(context, AbScreenUtils.getScreenHeight(context, true) * 77 / 100));
        relativeParamschildView1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeParamschildView1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        customer1.setLayoutParams(relativeParamschildView1);
        // Attaches the click handler before the view goes into the builder; the inflated layout
        // must contain the chooseacount view, or findViewById returns null and setOnClickListener
        // throws.
        otherLogin(context,customer);

        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setNavColor(ContextCompat.getColor(context, R.color.white))
                .setNavReturnImgPath(ContextCompat.getDrawable(context, R.mipmap.bd_fanhui_hei))//返回按钮图标
                .setNavReturnBtnHeight(15)  //返回按钮高度
                .setNavReturnBtnWidth(17)  //返回按钮宽度
                .setNavTextColor(Color.parseColor("#333333"))    //导航栏标题文字颜色
                .setNavReturnBtnOffsetX(15)  //导航栏返回按钮相对于屏幕左侧X轴位移
                .setLogBtnText("一键登录")  //设置登录按钮文字
                .setLogBtnTextSize(16) //设置登录按钮文字大小
                .setLogBtnHeight(42)   //设置登录按钮高度
                .setPrivacyOffsetBottomY(AbScreenUtils.getScreenHeight(context, true) * 3 / 5)// 协议未关闭时，设置授权页协议文字距离底部的位置.
                .setLogBtnImgPath(ContextCompat.getDrawable(context, R.drawable.input_number_login_next_bg))// 设置登录按钮图片
                .setNavText("")
                /*设置隐私协议文字颜色*/
                .setAppPrivacyColor(Color.parseColor("#ff999999"), Color.parseColor("#ff5499eb"))
                .setPrivacyText("同意", "和", "、","、", "并授权闪验测试demo获取手机号")
                .setPrivacyText("同意", "","", "", "并授权不单获取手机号")
                .setPrivacyOffsetBottomY(AbScreenUtils.getScreenHeight(context, true) * 1 / 5 )  //协议文字距离底部高度
                .setPrivacyState(true)
                .setPrivacyTextSize(13)
                .setPrivacyOffsetX(26)
                .setCheckBoxWH(13, 13)
                .setCheckBoxMargin(0,0,13,20)
                .setUncheckedImgPath(ContextCompat.getDrawable(context,R.mipmap.bd_xyxzkwxz)) //CheckBox未选中时的图片
                .setCheckedImgPath(ContextCompat.getDrawable(context,R.mipmap.bd_xyxzkxz))//CheckBox选中时的图片
                .addCustomView(customer, false, false, null)
                .addCustomView(customer1, false, false, null)
                .build();
        return uiConfig;
    }
    /**
     * Tapping the account-choice text opens LoginActivity with the extra type set to "0".
     */
    private static void otherLogin(final Context context, RelativeLayout customer) {
        TextView tv_chooseacount = customer.findViewById(R.id.chooseacount);

        tv_chooseacount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("type", "0");
                // FLAG_ACTIVITY_NEW_TASK is needed because the captured context need not be an
                // Activity, and Android rejects startActivity from a non-activity context without
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }
    /**
     * With isBaseOnWidth returning false, AutoSize scales this screen so that its height equals
     * 667 dp.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

}
