/*
 * Observer that adapts an RxJava stream to a RetrofitInterface callback and drives a
 * ProgressDialogHandler around it. onStart posts a SHOW message when needDialog is set, and
 * onNext, onError and onComplete each post DISMISS. Errors are reduced to a code and a message.
 * Each successful value is screened for a login-timeout response before it is passed on. When the
 * dialog is cancelable, cancelling it disposes this observer.
 */
package com.evsaza.ymdj_client.http;

import android.content.Context;

import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import me.goldze.mvvmhabit.utils.SPUtils;

public class RetrofitSubscriber<T> extends DisposableObserver<T> implements ProgressCancelListener {

    private RetrofitInterface<T> mListener;
    private ProgressDialogHandler mHandler;
    private Context mContext;
    private boolean needDialog;

    public static final String LOADINGMSG = "请稍候...";

    /**
     * Shows a non-cancelable dialog with the default text.
     */
    public RetrofitSubscriber(RetrofitInterface<T> mListener, Context context) {
        this(mListener, context, LOADINGMSG, false, true);
    }

    public RetrofitSubscriber(RetrofitInterface<T> mListener, String msg, Context context) {
        this(mListener, context, msg, false, true);
    }

    public RetrofitSubscriber(RetrofitInterface<T> mListener, Context context, boolean cancelable,
                              boolean needDialog) {
        this(mListener, context, LOADINGMSG, cancelable, needDialog);
    }

    public RetrofitSubscriber(RetrofitInterface<T> mListener, Context context, String showMsg,
                              boolean cancelable, boolean needDialog) {
        this.mListener = mListener;
        this.mContext = context;
        this.needDialog = needDialog;
        // Only the cancelable handler gets this observer as its cancel listener, and that link is
        // what lets cancelling the dialog dispose the subscription.
        if (cancelable) {
            mHandler = new ProgressDialogHandler(context, this, cancelable, showMsg);
        } else {
            mHandler = new ProgressDialogHandler(context, cancelable, showMsg);
        }
    }

    private void showProgressDialog() {
        if (mHandler != null) {
            mHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mHandler != null) {
            mHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (needDialog) {
            showProgressDialog();
        }
    }

    /**
     * Order matters: timeout, connection, SSL and unknown-host failures are mapped here before the
     * generic branch hands other exceptions to ExceptionHandle. For an HttpException with status
     * 503, ExceptionHandle returns code 503, so the listener gets 503 with the
     * internal-server-error text.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            mListener.onError(400, "网络超时");
        } else if (e instanceof ConnectException) {
            mListener.onError(400, "网络异常");
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            mListener.onError(441, "请求失败");
        } else if(e instanceof UnknownHostException){
            mListener.onError(400, "网络异常");
        } else if(e instanceof Exception ){
            ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
            if(ex.code==401){
                mListener.onError(ex.code, "当前账号过期，请重新登录！");
            }else if(ex.code==404){
                mListener.onError(404, "连接失败");
            }else {
                mListener.onError(ex.code, "内部服务器错误");
                e.printStackTrace();
            }
        }else {
            // Reached only for throwables that are not Exceptions, such as Errors.
            mListener.onError(400, "网络超时");
        }
        dismissProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    /**
     * Serialises result with Gson and parses it back as ResultObBean to inspect statusCode and
     * statusMessage. A status of 60001 with the login-timeout text clears the SPUtils store and
     * withholds the value. Any other status, or any exception such as a null statusCode, passes
     * the original result through unchanged.
     */
    @Override
    public void onNext(T result) {
        if (mListener != null) {
            boolean passThrough = false;
            try {
                String string = new Gson().toJson(result);
                ResultObBean resultBean = new Gson().fromJson(string,ResultObBean.class);
                if (resultBean.getStatusCode().equals("60001") && resultBean.getStatusMessage().equals("登录超时,请重新登录")) {
                    SPUtils userLogin = SPUtils.getInstance();
                    userLogin.clear();
                } else {
                    passThrough = true;
                }
            } catch (Exception ex) {
                passThrough = true;
            }
            if (passThrough) {
                mListener.onNext(result);
            }

        }
        // The dialog is dismissed even when mListener is null or the value was withheld.
        dismissProgressDialog();
    }

    @Override
    public void onCancelProgress() {
        if (!isDisposed()) {
            this.dispose();
        }
    }
}
