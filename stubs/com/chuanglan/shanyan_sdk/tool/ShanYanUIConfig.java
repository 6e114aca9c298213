// Stand-in for Shanyan's com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig and its Builder: the look
// of the sign-in page. The stand-in shows no page, so the settings are taken and dropped.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Every setter returns the same builder without keeping its argument, and build() returns a new
 * empty config, unlike Shanyan's builder, whose settings shape the sign-in page that the SDK
 * shows.
 */
public class ShanYanUIConfig {
    public static class Builder {
        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavReturnImgPath(Drawable drawable) {
            return this;
        }

        public Builder setNavReturnBtnHeight(int height) {
            return this;
        }

        public Builder setNavReturnBtnWidth(int width) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setNavReturnBtnOffsetX(int offsetX) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable drawable) {
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int offsetY) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return this;
        }

        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            return this;
        }

        public Builder setCheckBoxWH(int width, int height) {
            return this;
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable drawable) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable drawable) {
            return this;
        }

        public Builder addCustomView(View view, boolean isFinish, boolean type,
                                     ShanYanCustomInterface listener) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
