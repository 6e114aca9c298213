// Stand-in for Shanyan's com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig and its Builder: the look
// of the sign-in page. The stand-in shows no page, so the settings are taken and dropped, except
// the texts and the custom views (kept, so a test can click a custom view's own listeners).
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShanYanUIConfig {
    private final String navText;
    private final String logBtnText;
    private final List<View> customViews;

    private ShanYanUIConfig(Builder b) {
        navText = b.navText;
        logBtnText = b.logBtnText;
        customViews = Collections.unmodifiableList(new ArrayList<>(b.customViews));
    }

    public String getNavText() {
        return navText;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    /** The views added with addCustomView, in order. */
    public List<View> getCustomViews() {
        return customViews;
    }

    public static class Builder {
        private String navText;
        private String logBtnText;
        private final List<View> customViews = new ArrayList<>();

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
            navText = text;
            return this;
        }

        public Builder setLogBtnText(String text) {
            logBtnText = text;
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

        /**
         * isFinish: whether a click closes the page; type: whether the view goes in the title bar.
         * With a listener, a click on the view calls it.
         */
        public Builder addCustomView(final View view, boolean isFinish, boolean type,
                                     final ShanYanCustomInterface listener) {
            if (view != null) {
                if (listener != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onClick(v.getContext(), v);
                        }
                    });
                }
                customViews.add(view);
            }
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
