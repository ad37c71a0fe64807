/*
 * A modal dialog that shows the privacy tips text with two tappable links, one for the user
 * agreement and one for the privacy policy, plus Cancel and Agree buttons. The PrivacyDialogConfig
 * passed in supplies the listener and the custom-jump flag, which is read at tap time. That flag
 * decides whether a link tap goes to the listener, or is logged to Umeng and opens
 * PrivacyWebActivity. Agree stores a true privacyDialogIsShow flag in the default MMKV before
 * notifying the listener, while Cancel only notifies. Both buttons dismiss the dialog, and the
 * listener may be null throughout.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class PrivacyAgreementDialog extends Dialog implements View.OnClickListener {
    private String title = "用户协议和隐私政策";
    private String cancel = "取消";
    private String confirm = "同意";
    private String content = "";

    private Button btnCancel,btnConfirm;
    private TextView tvContent, dialogTitle;

    private PrivacyDialogConfig.PrivacyDialogListener privacyDialogListener;
    PrivacyDialogConfig privacyDialogConfig;
    /**
     * privacyDialogConfig must be non-null, since its listener is read here and its custom-jump
     * flag is read on every link tap.
     */
    public PrivacyAgreementDialog(@NonNull Context context, PrivacyDialogConfig privacyDialogConfig) {
        super(context, R.style.StyleBaseDialog);
        this.privacyDialogConfig = privacyDialogConfig;
        setPrivacyDialogListener(privacyDialogConfig.getPrivacyDialogListener());

    }

    /**
     * Replaces the listener taken from the config; the config's flag still decides what link taps
     * do.
     */
    public void setPrivacyDialogListener(PrivacyDialogConfig.PrivacyDialogListener privacyDialogListener) {
        this.privacyDialogListener = privacyDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_layout);

        tvContent = findViewById(R.id.tvContent);
        dialogTitle = findViewById(R.id.dialogTitle);
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm = findViewById(R.id.btnConfirm);


        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // The link ranges below are fixed character offsets into this string, so editing the
        // privacyTipsText resource means updating them too. A string shorter than 52 characters
        // makes setSpan throw IndexOutOfBoundsException.
        content = getContext().getResources().getString(R.string.privacyTipsText);
        SpannableString spannableString = new SpannableString(content);

        // updateDrawState gives the link text its colour and removes the default link underline.
        ClickableSpan clickableSpanAgreement = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1DB1FF"));
                ds.setUnderlineText(false);
            }



            @Override
            public void onClick(@NonNull View widget) {
                // With custom jump on, the listener handles the tap and nothing is logged.
                if (privacyDialogConfig.getCustomJump()) {
                    if (privacyDialogListener != null) {
                        privacyDialogListener.clickAgreementText();
                    }
                } else {
                    //用户协议被点击了
                    Map<String, Object> logParams = new HashMap<String, Object>();//友盟统计日志
                    logParams.put("popup_user_agreement_Click_type", "用户协议-弹窗");//友盟统计日志
                    MobclickAgent.onEventObject(getContext(), "popup_user_agreement_Click_event_id", logParams);//友盟统计日志
                    PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
                }

            }
        };

        // Works like the agreement link, but reports clickPrivacyText or opens the privacy policy
        // page.
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                //注意这里，你可以修改不同的字体颜色已达到你想要的。
                ds.setColor(Color.parseColor("#1DB1FF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (privacyDialogConfig.getCustomJump()) {
                    if (privacyDialogListener != null) {
                        privacyDialogListener.clickPrivacyText();
                    }
                } else {
                    //隐私政策被点击了
                    Map<String, Object> logParams = new HashMap<String, Object>();//友盟统计日志
                    logParams.put("popup_Privacy_Click_type", "隐私政策-弹窗");//友盟统计日志
                    MobclickAgent.onEventObject(getContext(), "popup_Privacy_Click_event_id", logParams);//友盟统计日志
                    PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
                }

            }
        };

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#1DB1FF"));

        spannableString.setSpan(foregroundColorSpan,39,45, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(foregroundColorSpan,46,52, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Both ranges exclude their end, so characters 39 to 44 belong to the agreement link and
        // 46 to 51 to the privacy link, leaving character 45 between them untouched.
        spannableString.setSpan(clickableSpanAgreement,39,45, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanPrivacy,46,52, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, so
        // the links would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);


    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss, and dismiss runs even when no listener is set.
        if (v.getId()==R.id.btnCancel){
            if (privacyDialogListener != null) {
                privacyDialogListener.cancel();
            }
            dismiss();
        }else if (v.getId()==R.id.btnConfirm){
            // The flag is written before the listener runs, so confirm already sees it set; cancel
            // leaves it unset.
            MMKV.defaultMMKV().encode(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
            if (privacyDialogListener != null) {
                privacyDialogListener.confirm();
            }
            dismiss();
        }
    }
}
