/*
 * Generic web screen: start() passes a title and a URL as extras, initView configures the WebView
 * and loads the URL, and back presses walk the page history before leaving.
 */
package com.jalvivan.module_home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityWebUrlBinding;
import com.wellemex.libcore.base.BaseCommonActivity;

/**
 * Shows a web page (problem player, article) under an action bar; an empty title takes the page's.
 */
public class WebUrlActivity extends BaseCommonActivity<ActivityWebUrlBinding> {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebUrlActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // An Intent started from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_url;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        mBinding.myActionBar.setTitle(title);
        WebView webView = mBinding.webView;
        // JavaScript and DOM storage are switched on for pages that rely on scripts and local
        // storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView; its onPageFinished
        // fills the bar from the page title only when no title was passed.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (TextUtils.isEmpty(title)) {
                    mBinding.myActionBar.setTitle(view.getTitle());
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back returns to the previous web page first and closes the screen only when there is no
        // history left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
