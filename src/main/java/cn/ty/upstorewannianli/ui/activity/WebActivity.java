/*
 * Shows a web page whose URL arrives as an intent extra, normally through start. initView reads
 * the URL, creates the progress dialog and calls init. init configures the WebView and installs a
 * client that shows the dialog when a page starts and dismisses it when the page finishes, then
 * loads the URL. The same client re-runs the setJS snippet after each resource load and again when
 * the page finishes.
 */
package cn.ty.upstorewannianli.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.base.BaseActivity;

public class WebActivity extends BaseActivity {
    private WebView webView;
    private String url;
    private ProgressDialog progressDialog;

    /**
     * setTextZoom(150) draws text at 150 percent; the chrome client's progress callback is left
     * empty.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init(){
        WebSettings settings = webView.getSettings();
        //设置缩放比例
        settings.setTextZoom(150);
        //页面自适应手机屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //设置js可用
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        webView.setWebViewClient(new WebViewClient() {



            @Override
            public void onLoadResource(WebView view, String url) {
                Log.e("--onLoadResource-->", url);
                super.onLoadResource(view, url);
                // Re-injected after each resource load because the target element may appear only
                // once later resources have arrived.
                view.loadUrl("javascript:" + setJS());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("webview--finish-->", url);
                super.onPageFinished(view, url);
                view.loadUrl("javascript:" + setJS());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();

                    }
                });

            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        webView.loadUrl(url);
    }
    /**
     * Builds one script string: it creates a script element, sets display none on the element with
     * id mbl-marketing-dom, and then appends the script element to the body.
     */
    private String setJS(){

        StringBuilder js = new StringBuilder();
        js.append("var newscript = document.createElement(\"script\");");
        //隐藏页面中的营销元素
        js.append("document.getElementById('mbl-marketing-dom').style.display = 'none';");

        js.append("document.body.appendChild(newscript);");
        return js.toString();
    }
    /**
     * Puts both url and name into the intent, but initView reads only url.
     */
    public static void start(Context context, String name, String url){
        Intent intent = new Intent(context,WebActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.web_content);
        // The dialog must exist before init runs, because onPageStarted may show it as soon as
        // loadUrl starts.
        progressDialog = new ProgressDialog(WebActivity.this);
        progressDialog.setTitle("正在加载");
        init();
    }
    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }
}
