// Stands in for the app's wrapper around the Alipay SDK (com.alipay.sdk PayTask), which is not served
// and cannot pay here. It answers unpaid: the callback gets status "6001" (cancelled) once, on the main
// thread. After a test calls setPaid(true) it marks the order paid at the server stand-in
// (POST order/<id>/paid) and answers "9000".
package com.jalvivan.lib_paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class AliPayUtils {
    private static final AliPayUtils INSTANCE = new AliPayUtils();
    private static volatile boolean paid;

    public static AliPayUtils getInstance() {
        return INSTANCE;
    }

    /** Test hook: whether later payments go through. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** orderInfo is the stand-in server's "standin-<order id>". */
    public void pay(Activity activity, String orderInfo, boolean showLoading, AlipayCallBack callBack) {
        new Thread(() -> {
            String status = paid && markPaid(orderInfo) ? "9000" : "6001";
            new Handler(Looper.getMainLooper()).post(() -> callBack.callBack(new PayResult(status)));
        }).start();
    }

    /** Marks the stand-in order paid; false when the server refuses. */
    static boolean markPaid(String standInOrder) {
        try {
            String id = standInOrder.substring(standInOrder.lastIndexOf('-') + 1);
            HttpURLConnection c = (HttpURLConnection) new URL(AppConfigInfo.BASE_URL + "order/" + id + "/paid").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
            String body = new String(c.getInputStream().readAllBytes(), "UTF-8");
            return body.contains("\"code\":200");
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    public interface AlipayCallBack {
        void callBack(PayResult payResult);
    }

    public static class PayResult {
        private final String resultStatus;

        PayResult(String resultStatus) {
            this.resultStatus = resultStatus;
        }

        public String getResultStatus() {
            return resultStatus;
        }
    }
}
