/*
 * Full-screen viewer for one agreement document. start() puts a ProtocolType into the intent, and
 * onCreate reads it back to choose both the title and the page address. The title is taken from
 * the protocol_titles array by enum ordinal, so that array must list titles in the enum's
 * declaration order. The address is the lowercase enum name under pages/, so renaming or
 * reordering ProtocolType constants changes what is shown.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;

import java.util.Locale;

/**
 * Shows one agreement document (user agreement, privacy policy, FAQ, purchase agreement) from the
 * server's pages/ folder.
 */
public class PrivacyWebActivity extends AppCompatActivity {

    private static final String KEY_TYPE = "protocolType";

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra(KEY_TYPE, type);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        PrivacyConstantsUtils.ProtocolType type =
                (PrivacyConstantsUtils.ProtocolType) getIntent().getSerializableExtra(KEY_TYPE);
        String[] titles = getResources().getStringArray(R.array.protocol_titles);
        ((TextView) findViewById(R.id.tv_title)).setText(titles[type.ordinal()]);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        // Example: PRIVACY loads BASE_URL + "pages/privacy"; Locale.ROOT keeps the lowercasing
        // independent of the device language.
        webView.loadUrl(AppConfigInfo.BASE_URL + "pages/" + type.name().toLowerCase(Locale.ROOT));
    }
}
