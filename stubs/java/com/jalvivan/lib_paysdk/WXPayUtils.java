// Stands in for the app's wrapper around the WeChat pay SDK (IWXAPI.sendReq and the
// WXPayEntryActivity that receives the answer), which is not served and cannot pay here. It answers
// unpaid by posting PAY_ERROR on EventBus. After a test calls setPaid(true) it marks the
// order paid at the server stand-in and posts PAY_SUCCESS.
package com.jalvivan.lib_paysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;

import org.greenrobot.eventbus.EventBus;

public class WXPayUtils {
    private static volatile boolean paid;
    private final String prepayId;

    /** Test hook: whether later payments go through. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    private WXPayUtils(WXPayBuilder builder) {
        prepayId = builder.prepayId;
    }

    /** prepayId is the stand-in server's "standin-<order id>". */
    public void toWXPayNotSign(Context context) {
        new Thread(() -> {
            int code = paid && AliPayUtils.markPaid(prepayId)
                    ? EventBusConstants.PAY_SUCCESS : EventBusConstants.PAY_ERROR;
            new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new EventEntity(code)));
        }).start();
    }

    public static class WXPayBuilder {
        private String prepayId;

        /**
         * Only the prepay id is kept. WeChat's PayReq also needs appId, partnerId, nonceStr,
         * timeStamp, packageValue and sign, which are dropped here.
         */
        public WXPayBuilder setAppId(String appId) {
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            return this;
        }

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
