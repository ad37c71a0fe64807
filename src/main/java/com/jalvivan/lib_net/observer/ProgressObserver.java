/*
 * Base observer for network calls that can show a progress dialog from subscription until the call
 * ends. It maps each failure type to a message and code for _onError. Subclasses implement _onNext
 * and may override _onError. AndroidObservable's Bound calls dismiss() when the call is disposed,
 * because no terminal event follows.
 */
package com.jalvivan.lib_net.observer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.jalvivan.lib_net.ApiException;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer for network calls: _onNext gets the data; failures reach _onError(message, code), which
 * by default shows the message in a Toast. With showProgress a progress dialog covers the call.
 */
public abstract class ProgressObserver<T> implements Observer<T> {
    private final Context context;
    private final boolean showProgress;
    private ProgressDialog dialog;

    public ProgressObserver(Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
    }

    public abstract void _onNext(T t);

    public void _onError(String message, int code) {
        Log.w("ProgressObserver", code + " " + message);
        // The context may be null, and blank messages are only logged.
        if (context != null && message != null && !message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A ProgressDialog needs a live activity window, so other contexts or a finishing activity
        // get no dialog.
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            // Cancelling the dialog disposes the subscription; through Bound, that also cancels
            // the request.
            dialog.setOnCancelListener(di -> d.dispose());
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        // ApiException keeps the server code and HttpException the HTTP status; I/O failure gives
        // -1, JSON parsing -2 and anything else -3. For example, an HTTP 502 without an envelope
        // gives "服务器错误(502)" with code 502.
        if (e instanceof ApiException) {
            _onError(e.getMessage(), ((ApiException) e).code);
        } else if (e instanceof HttpException) {
            _onError("服务器错误(" + ((HttpException) e).code() + ")", ((HttpException) e).code());
        } else if (e instanceof IOException) {
            _onError("网络连接失败，请检查网络", -1);
        } else if (e instanceof JsonParseException) {
            _onError("数据解析错误", -2);
        } else {
            _onError(String.valueOf(e.getMessage()), -3);
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    /**
     * Package-private so Bound can call it; nulling the dialog makes repeated calls do nothing.
     */
    void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window is already gone with its activity
            }
        }
        dialog = null;
    }
}
