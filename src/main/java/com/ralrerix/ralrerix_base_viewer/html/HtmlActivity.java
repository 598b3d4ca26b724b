/*
 * Shows a web page in a WebView, taking the url from the "url" intent extra that startActivity
 * puts there. onCreate finishes at once when that extra is missing or empty; otherwise it
 * configures the WebView, starts the load and shows the loading dialog. MyWebViewClient drives the
 * rest. A finished page hides the dialog, calls the page's enable() function and sends one
 * simulated down key. A main-frame error shows a network-error image in rootView and tears the
 * WebView down, and onDestroy runs the same teardown.
 */
package com.ralrerix.ralrerix_base_viewer.html;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.GonScreenAdapter;
import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.view.DBImageView;
import com.ralrerix.ralrerix_base_util.ViewUtil;
import com.ralrerix.ralrerix_base_util.glide.GlideUtils;
import com.ralrerix.ralrerix_base_viewer.base.BaseActivity;

public class HtmlActivity extends BaseActivity {

    private WebView webView;
    private  LinearLayout rootView;
    private boolean isError = false;

    private static final String URL = "url";

    /**
     * Does nothing for a null or empty url; a non-Activity context has no task to start into, so
     * the launch needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivity(Context mContext, String url){
        if(!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra(URL, url);
            if(!(mContext instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() == null||TextUtils.isEmpty(getIntent().getStringExtra(URL))) {
            finish();
            return;
        }
        setContentView(R.layout.base_viewer_activity_html);
        webView = findViewById(R.id.activity_html_webView);
        rootView = findViewById(R.id.activity_html_root_view);

        webView.setBackgroundColor(0); // 设置背景色

        // Focusable for key input but not in touch mode, so D-pad keys reach the page.
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(false);

        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);  // 提高渲染的优先级
        settings.setJavaScriptEnabled(true);   // 设置使用够执行JS脚本
        settings.setDomStorageEnabled(true);  // 设置可以使用localStorage

        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setSupportZoom(false);  // 是否支持缩放，默认为true
        webView.setVerticalScrollBarEnabled(true);

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);

        settings.setAllowFileAccess(true);

        // MyWebViewClient keeps link navigation inside this WebView and handles the load events
        // below.
        webView.setWebViewClient(new MyWebViewClient());  // 设置WebViewClient

        webView.loadUrl(getIntent().getStringExtra(URL));


        // The dialog stays up until onPageFinished or a main-frame error cancels it.
        showSpecialLoadingDialog(true);
    }


    @Override
    protected void onDestroy() {
        unregisterWebView();
        super.onDestroy();
    }

    /**
     * Removes the WebView from its parent before destroy, since destroy is meant to follow removal
     * from the view hierarchy.
     */
    private void unregisterWebView() {
        if(webView != null) {
            if(webView.getParent() != null){
               ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.stopLoading();
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(false);
            if (webView.getChildCount() > 0) {
                webView.removeAllViews();
            }
            webView.destroy();
        }
    }

    /**
     * sendKeyDownUpSync may not be called from the main thread, so the post waits for current UI
     * work and then a new thread injects one down press and release.
     */
    private void sendKeyDown(){
        webView.post(() -> new Thread(() -> {
            Instrumentation inst = new Instrumentation();
            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_DOWN);
        }).start());
    }


    private DBImageView netWorkErrorView;
    /**
     * Returns early once the activity's onDestroy flag is set. A single error view is created and
     * reused, and it is detached from any earlier parent first, because a view can have only one
     * parent.
     */
    public final void showNetErrorView(boolean isShow, @NonNull ViewGroup rootView) {
        if(onDestroy){
            return;
        }
        if(isShow){
            if(netWorkErrorView==null){
                netWorkErrorView = new DBImageView(this);
            }
            if(netWorkErrorView.getParent() != null){
                ((ViewGroup) netWorkErrorView.getParent()).removeView(netWorkErrorView);
            }
            rootView.addView(netWorkErrorView);
            // The params come from rootView when the view is added, so their type follows the
            // parent's type, and each of the three checks centers the image for one parent type.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) netWorkErrorView.getLayoutParams();
            if(layoutParams instanceof FrameLayout.LayoutParams){
                ((FrameLayout.LayoutParams)layoutParams).gravity = Gravity.CENTER;
            }
            if(layoutParams instanceof RelativeLayout.LayoutParams){
                ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            if(layoutParams instanceof LinearLayout.LayoutParams){
                ((LinearLayout.LayoutParams)layoutParams).gravity = Gravity.CENTER;
            }
            // The 660 by 420 size is scaled by GonScreenAdapter before use.
            layoutParams.width = GonScreenAdapter.getInstance().scaleX(660);
            layoutParams.height = GonScreenAdapter.getInstance().scaleY(420);
            netWorkErrorView.setLayoutParams(layoutParams);

            GlideUtils.loadDefaultImageViewResource(R.drawable.icon_not_net_work, netWorkErrorView);
        }else {
            // Hiding only removes the view when it sits in the given rootView.
            if(netWorkErrorView != null && netWorkErrorView.getParent() != null && netWorkErrorView.getParent() == rootView){
                rootView.removeView(netWorkErrorView);
            }
        }
    }

    private class MyWebViewClient extends WebViewClient{
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Loading the url here and returning true keeps every link inside this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ViewUtil.showView(view);
            cancelSpecialLoadingDialog();
            // evaluateJavascript exists from API 19; older versions run the same call through a
            // javascript: url.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                view.evaluateJavascript("enable();", null);
            }
            else {
                view.loadUrl("javascript:enable();");
            }
            // 加载完成后模拟按一次方向下键
            sendKeyDown();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Runs for every resource the page loads, passing the page's html, wrapped in head
            // tags, to getSource on window.java_obj.
            view.loadUrl("javascript:window.java_obj.getSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels that load instead of letting it proceed.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame() && webView.getParent() != null) {
                showNetErrorView(true, rootView);
                cancelSpecialLoadingDialog();
                unregisterWebView();
            }
        }
    }

}
