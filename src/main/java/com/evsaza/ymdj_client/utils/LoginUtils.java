/*
 * Runs a three-step encrypted login handshake with the server. login stores the type and
 * credentials, then fetches the server's public key; that payload is DES-decrypted with a key
 * built from a fixed prefix and the current month-day. getEncryptKey sends a freshly generated
 * client RSA public key, encrypted with the server key, and decrypts the returned session key with
 * the client private key. startLogin DES-encrypts a query-style credential string with that
 * session key and posts it together with the key id. Each step starts only from the previous
 * step's success callback, and the fields carry the type, credentials and private key between
 * steps.
 */
package com.evsaza.ymdj_client.utils;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

import com.evsaza.base.App;
import com.evsaza.ymdj_client.entity.PublicKeyBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginUtils {

    /**
     * Eagerly created shared instance. Because this one object holds the state of a login in
     * progress, a second login call before the first finishes replaces the stored credentials and
     * key pair the first one still needs.
     */
    private static LoginUtils loginUtils = new LoginUtils();

    public static LoginUtils getInstance() {
        return loginUtils;
    }


    /**
     * Created lazily in login. getEncryptKey and startLogin use it without a null check, so they
     * rely on login having run first.
     */
    private LoginHelper loginHelper;
    private final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Formats the date as a four-digit month-day string, so the key for the public-key reply
     * changes every day and depends on the device clock.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMdd");
    private String mPhone, mPwd;
    private int mType;
    /**
     * Base64 client RSA key pair. A new pair is generated on every successful public-key reply,
     * and getEncryptKey needs privateKey to read the session key.
     */
    private String publicKey, privateKey;
    private PublicKeyBean publicKeyBean;

    /**
     * Entry point. It records type, phone and password for startLogin and shows the progress
     * dialog. The remaining steps then run asynchronously, chained from this request's success
     * callback.
     */
    public void login(int type, String phone, String pwd, LoginResultListener listener) {
        if (loginHelper == null)
            loginHelper = new LoginHelper();
        mType = type;
        mPhone = phone;
        mPwd = pwd;
        listener.showProgressDialog();
        loginHelper.getPublicKey(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.getStatus()) {
                    try {
                        // An empty decrypted payload counts as failure, and the server's status
                        // message is shown instead.
                        String data = DesUtil.decrypt(resultObBean.getResultValue(), UTF8, "fssh" + simpleDateFormat.format(new Date()));
                        if (!me.goldze.mvvmhabit.utils.StringUtils.isEmpty(data)) {
                            publicKeyBean = new Gson().fromJson(data, PublicKeyBean.class);
                            // The key id is persisted and also passed on, because the final login
                            // body must quote the same id.
                            SPUtils.getInstance().put("keyId", publicKeyBean.getKeyId());
                            // Generates a new key pair with no arguments. Only its base64 forms
                            // are kept.
                            RSA rsa = new RSA();
                            privateKey = rsa.getPrivateKeyBase64();
                            publicKey = rsa.getPublicKeyBase64();
                            // The server's base64 public key encrypts the UTF-8 bytes of the
                            // client's base64 public key. The base64 result is what the server
                            // receives.
                            String publicKeyBase = new RSA(null, publicKeyBean.getPublicKey()).encryptBase64(publicKey.getBytes(StandardCharsets.UTF_8), KeyType.PublicKey);

                            getEncryptKey(publicKeyBean.getKeyId(), publicKeyBase, listener);
                        } else {
                            listener.dismissProgressDialog();
                            ToastUtils.showShort(resultObBean.getStatusMessage());
                        }
                    } catch (Exception e) {
                        // Any decryption, JSON or RSA failure in this step closes the dialog and
                        // toasts the exception message.
                        listener.dismissProgressDialog();
                        ToastUtils.showShort(e.getMessage());
                    }
                } else {
                    listener.dismissProgressDialog();
                    ToastUtils.showShort(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                // Network errors only close the dialog. loginFailure is not called on this path.
                listener.dismissProgressDialog();
            }
        }, App.getmContext(), false, false));
    }

    /**
     * Second step. The server is expected to return the session key encrypted with the client
     * public key sent above.
     */
    private void getEncryptKey(String keyId, String publicKeyBase, LoginResultListener listener) {
        loginHelper.getEncryptKey(keyId, publicKeyBase, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.getStatus()) {
                    try {
                        // Only the locally held private key can decrypt this. The session key is
                        // also saved under "jiami_key" for later use outside this flow.
                        String JiamiKey = new RSA(privateKey, null).decryptStr(resultObBean.getResultValue(), KeyType.PrivateKey);
                        SPUtils.getInstance().put("jiami_key", JiamiKey);

                        startLogin(JiamiKey, keyId, listener);

                    } catch (Exception e) {
                        listener.dismissProgressDialog();
                        ToastUtils.showShort(e.getMessage());
                    }
                } else {
                    listener.dismissProgressDialog();
                    ToastUtils.showShort(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.dismissProgressDialog();
            }
        }, App.getmContext(), false, false));
    }

    /**
     * Final step. The credential string depends on mType. Any type other than 0 to 3 leaves it
     * empty, and an empty string is encrypted and sent. Phone and password are concatenated as-is,
     * without URL encoding.
     */
    private void startLogin(String jiamiKey, String keyId, LoginResultListener listener) {
        String encryptPhone = "";
        String enc_data;
        try {
            if (mType == 1) {
                encryptPhone = "systemCode=YMDJ_USER&mobile=" + mPhone + "&password=" + mPwd + "&logOnType=1" + "&systemCode=YMDJ_USER" + "&clientOs=" + "Android" + "&autoRegister=" + 1;
            } else if (mType == 2) {
                // Type 2 differs from the other types: it adds device model, IP, OS version and
                // MAC address from PhoneManager and omits autoRegister.
                encryptPhone = "systemCode=YMDJ_USER&mobile=" + mPhone + "&password=" + mPwd + "&getRoles=false&getModules=false&systemVersion="
                        + "1.3.5" + "&logOnType=" + 2 + "&clientName=" + PhoneManager.getSystemModel() + "&clientIp=" + PhoneManager.getIPAddress(App.getmContext())
                        + "&clientOs=" + "Android" + "&clientOsVersion=" + PhoneManager.getSystemVersion()
                        + "&macAddress=" + PhoneManager.getMac(App.getmContext());
            } else if (mType == 3) {
                encryptPhone = "systemCode=YMDJ_USER&mobile=" + mPhone + "&password=" + mPwd + "&logOnType=" + 3 + "&SystemVersion=" + "1.3.5" + "&clientOs=" + "Android" + "&autoRegister=" + 1;
            } else if (mType == 0) {
                encryptPhone = "systemCode=YMDJ_USER&mobile=" + mPhone + "&password=" + mPwd + "&logOnType=" + 0 + "&SystemVersion=" + "1.3.5" + "&clientOs=" + "Android" + "&autoRegister=" + 1;
            }
            // Encrypted with the session key. The request body is JSON holding the ciphertext as
            // "data" plus the "keyId" that tells the server which key pair to use.
            enc_data = DesUtil.encrypt(encryptPhone, UTF8, jiamiKey);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", enc_data);
            jsonObject.put("keyId", keyId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            loginHelper.newLogin(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
                @Override
                public void onNext(ResultObBean resultObBean) {
                    if (resultObBean.getStatus()) {
                        try {
                            // The response is encrypted with the same session key, and the
                            // plaintext goes to loginResult unchanged.
                            String data = DesUtil.decrypt(resultObBean.getResultValue(), UTF8, jiamiKey);
                            listener.loginResult(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.loginFailure();
                        }
                    } else {
                        ToastUtils.showShort(resultObBean.getStatusMessage());
                        listener.loginFailure();
                    }
                    // Runs after both the success and failure branches, so the dialog is closed
                    // exactly once per response.
                    listener.dismissProgressDialog();
                }

                @Override
                public void onError(int code, String message) {
                    // On transport errors the dialog closes and the message is toasted, but
                    // loginFailure is not called.
                    listener.dismissProgressDialog();
                    ToastUtils.showShort(message);
                }
            }, App.getmContext()), requestBody);

        } catch (JSONException e) {
            // Only JSONException is caught here.
            listener.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Callbacks into the caller's UI. Show and dismiss bracket the whole three-step flow, and
     * either loginResult or loginFailure marks the final server answer.
     */
    public interface LoginResultListener {
        void loginResult(String data);

        void loginFailure();

        void showProgressDialog();

        void dismissProgressDialog();
    }
}
