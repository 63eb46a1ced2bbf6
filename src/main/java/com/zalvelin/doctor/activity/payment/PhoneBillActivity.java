/*
 * Shows a web-hosted phone bill payment page in a WebView. onCreate binds the views and configures
 * the WebView first, then installs the client that swaps the progress bar, page and no-internet
 * message. Only after that does it build and load the URL, so the client's callbacks also cover
 * the first page. The URL is a base address, overridable through a system property, followed by
 * the user's phone number and account id. Without both values nothing is loaded.
 */
package com.zalvelin.doctor.activity.payment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.weldania.ui.utils.ToastHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;
import com.zalvelin.doctor.utils.AppConstants;

import org.apache.commons.lang3.StringUtils;

public class PhoneBillActivity extends BaseActivity {

    private WebView paymentView;
    private ProgressBar paymentProgress;
    private FloatingActionButton chatWithAdminFab;
    private TextView noInternetTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_bill);

        initToolbar();
        initUi();
        showProgressbar();

        getCompleteUrl();
    }

    private void showProgressbar() {
        paymentView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                paymentProgress.setVisibility(View.VISIBLE);
                // The page is hidden while loading and shown again once its content is committed
                // to display.
                paymentView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                paymentProgress.setVisibility(View.GONE);
                paymentView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored; only a failure
                // of the main page replaces the view.
                if (!request.isForMainFrame()) {
                    return;
                }

                // Loading a blank page replaces the WebView's built-in error page before the
                // no-internet message is shown.
                view.loadUrl("about:blank");

                paymentProgress.setVisibility(View.GONE);
                noInternetTv.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.phone_bill_toolbar);
        setToolbar(toolbar);
        setToolbarTitle(getString(R.string.payment_by_phone));
        showToolbarIcon();
    }

    private void initUi() {
        paymentView = findViewById(R.id.phone_bill_webview);
        paymentProgress = findViewById(R.id.phone_bill_Progress_bar);
        noInternetTv = findViewById(R.id.phone_bill_no_internet_tv);
        chatWithAdminFab = findViewById(R.id.phone_bill_chat_fab);

        chatWithAdminFab.setOnClickListener(v -> {
            if (AppConstants.isChatSdkLoggedIn()) {
                AppConstants.searchAndInitiateChat(PhoneBillActivity.this, AppUtil.getAdminFirebaseEmail(PhoneBillActivity.this), AppUtil.getAdminFirebaseEntityId(PhoneBillActivity.this), false, null);
            } else {
                AppConstants.checkChatSdkLoginStatus(this);
                ToastHelper.show(PhoneBillActivity.this, getString(R.string.you_are_not_logged_in_properly));
            }
        });
        setWebViewSettings();
    }

    private void setWebViewSettings() {
        // Overview mode with a wide viewport fits the page to the screen width; built-in zoom with
        // hidden controls allows pinch zoom without on-screen buttons.
        paymentView.getSettings().setLoadWithOverviewMode(true);
        paymentView.getSettings().setUseWideViewPort(true);
        paymentView.getSettings().setBuiltInZoomControls(true);
        paymentView.getSettings().setDisplayZoomControls(false);
        // JavaScript is enabled for every page this WebView loads.
        paymentView.getSettings().setJavaScriptEnabled(true);
    }

    private void getCompleteUrl() {
        StringBuilder baseUrl = new StringBuilder();
        // The system property "payment.base.url" points the page at another server (the stand-in).
        baseUrl.append(System.getProperty("payment.base.url", "https://203.0.113.10/emr_payment_2c2p/public/")).append("payments/pay?");
        // Both a non-empty phone number and a positive account id are required, producing a URL
        // ending in "payments/pay?name=<phone>&account_id=<id>".
        if (!StringUtils.isEmpty(AppConstants.getPhoneNumber()) && AppConstants.getAccountId() > 0) {
            baseUrl.append("name=").append(AppConstants.getPhoneNumber()).append("&account_id=").append(AppConstants.getAccountId());
            loadWebView(baseUrl.toString());
        } else {
            // Without the required values the spinner is hidden and the WebView stays empty, with
            // no message shown.
            paymentProgress.setVisibility(View.GONE);
        }
    }

    private void loadWebView(String url) {
        paymentView.loadUrl(url);
    }
}
