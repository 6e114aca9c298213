/*
 * Shows a web page inside the app. The activity reads a title and a relative page path from its
 * launching intent, configures the WebView, and loads the H5 base address from NotOnlyApi joined
 * with that path. Once the page reports its own title, that title replaces the one from the
 * intent. The on-screen back image and the system back key both go back in the page history first,
 * and they close the activity only when no history is left.
 */
package com.lorsalix.not_only.me.view;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.config.NotOnlyApi;

public class WebAvtivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;//web
    @BindView(R.id.back)
    ImageView back;//返回
    @BindView(R.id.title)
    TextView title;//标题
    /**
     * Both values are set from intent extras in initview; webUrl is appended to the base address
     * as-is, with no separator added.
     */
    String webTitle;
    String webUrl;
    private int steps=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webv);
        // Binding must come before initview, because initview uses web and title right away.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        webTitle=getIntent().getStringExtra("title");
        webUrl=getIntent().getStringExtra("webUrl");
        title.setText(webTitle);
        WebSettings webSettings=web.getSettings();
        //启用js 很重要
        webSettings.setJavaScriptEnabled(true);
        //启用加本地存储 H5新标记
        webSettings.setDomStorageEnabled(true);
        //禁止文件访问
        webSettings.setAllowFileAccess(false);
        //启用应用缓存
        webSettings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes each load go to the network even though the cache is enabled;
        // clearCache(false) then clears only the in-memory cache and leaves disk files in place.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        web.canGoBackOrForward(steps);
        //清除缓存
        web.clearCache(false);

        // setMixedContentMode exists only from API 21 onward, hence the version check;
        // compatibility mode lets some insecure subresources load on a secure page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        //在当前WebView中加载链接
         web.setWebViewClient(new WebViewClient(){
              @Override
              public boolean shouldOverrideUrlLoading(WebView view, String url) {
                 return false;
              }
           });
        web.setWebChromeClient(new WebChromeClient(){
              //重新设置标题
              @Override
              public void onReceivedTitle(WebView view, String title2) {
                 super.onReceivedTitle(view,title2);
                 // The title here is the activity's TextView, not the parameter, so each title the
                 // page reports overwrites the one taken from the intent.
                 title.setText(title2);
             }
          });
        web.loadUrl(NotOnlyApi.getBasicH5Url()+webUrl);
    }

    @OnClick(R.id.back)//返回按钮操作
    public void onViewClicked() {
        if (web.canGoBack()){
            web.goBack();
        }else {
            onBackPressed();
        }

    }
    @Override
    public void onBackPressed() { //android虚拟物理返回键
        if (web.canGoBack()) {
             web.goBack();//返回上个页面
        } else {
             finish();//关闭页面
        }
      }
}
