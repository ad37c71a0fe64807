/*
 * Shows short or long toasts through one shared static Toast, mostly with a custom layout centred
 * on screen. Each public entry except showToastWithImg builds its toast through an initToast
 * overload or initToastView, and those cancel whatever toast is held before creating a new one, so
 * a rapid series of calls shows only the latest message. showToastWithImg reuses the held toast
 * instead. Variants without a Context use OnlineGoApplication.instance, which must be set before
 * they are called. On platforms older than KitKat the duration-taking paths fall back to a plain
 * Toast.makeText toast without the custom view.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivan.libbasecoreui.R;
import com.galtalio.moudle.weiqi.OnlineGoApplication;

public class ToastUtils {
    /**
     * The one toast currently held; it is replaced by each initToast or initToastView call and
     * reused by showToastWithImg.
     */
    private static Toast toast;

    public static void showShort(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        initToast(text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        initToast(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlike the CharSequence overloads there is no empty-text check, so a resource whose text is
     * empty still shows an empty custom toast, and an unknown resId makes getText throw
     * Resources.NotFoundException.
     */
    public static void showShort(int resId) {
        initToast(OnlineGoApplication.instance.getResources().getText(resId), Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        //设置可以显示更长时间的toast
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initToast(text, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(OnlineGoApplication.instance, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLong(int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initToast(OnlineGoApplication.instance.getResources().getText(resId), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(OnlineGoApplication.instance, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initToast(text, duration).show();
        } else {
            Toast.makeText(OnlineGoApplication.instance, text, duration).show();
        }
    }

    /**
     * The text comes from the given context's resources, but on KitKat and later the toast itself
     * is still built on the application instance.
     */
    public static void show(Context context, int resId, int duration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initToast(context.getResources().getText(resId), duration).show();
        } else {
            Toast.makeText(context, resId, duration).show();
        }
    }

    /**
     * Cancelling first hides a toast still on screen, so two messages never stack. The layout is
     * inflated with a null parent, so its root layout params are not applied, and ll_content is
     * given wrap-content params explicitly.
     */
    private static Toast initToast(CharSequence text, int duration) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = new Toast(OnlineGoApplication.instance);
        View view = LayoutInflater.from(OnlineGoApplication.instance).inflate(R.layout.view_custom_toast, null);
        TextView textView = view.findViewById(R.id.tv_text);
        LinearLayout linearLayout = view.findViewById(R.id.ll_content);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
        toast.setDuration(duration);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    /**
     * Same as the application-based overload, but it inflates with the caller's context and leaves
     * ll_content's layout params as inflated.
     */
    private static Toast initToast(Context context, CharSequence text, int duration) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_toast, null);
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
        toast.setDuration(duration);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    /**
     * Returns without calling show and without setting a duration, so the caller must show it and
     * gets the Toast default duration.
     */
    public static Toast initToastView(Context context, View view){
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    /**
     * A resId of zero or below keeps whatever image the layout declares. The held toast is not
     * cancelled, only given the new view, so a toast made by an earlier call is reused rather than
     * replaced.
     */
    public static Toast showToastWithImg(String text, int resId) {
        if (toast == null) {
            toast = new Toast(OnlineGoApplication.instance);
        }
        View view = LayoutInflater.from(OnlineGoApplication.instance).inflate(R.layout.view_custom_toast_image, null);
        TextView tv = view.findViewById(R.id.toast_custom_tv);
        tv.setText(TextUtils.isEmpty(text) ? "" : text);
        ImageView iv = view.findViewById(R.id.toast_custom_iv);
        if (resId > 0) {
            iv.setImageResource(resId);
        }
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }

    public static Toast showToastWithImg(String text) {
        return showToastWithImg(text, 0);
    }
}
