/*
 * Receives WeChat payment results and rebroadcasts them on the default EventBus as WxPayEvent
 * objects, so the screen that started the payment can react. onCreate and onNewIntent both hand
 * their intent to the SDK, which calls onResp. The SDK handle is released in onDestroy.
 */
package uni.UNI8BF038B.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evsaza.ymdj_client.event.WxPayEvent;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调activity
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest result when a running instance is
        // reused instead of a new one being created.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        // Only type 5 responses are handled, and only they close the activity; an error code other
        // than 0, -1 or -2 posts no event but still finishes.
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                ToastUtils.show("支付成功");
                // Each outcome posts its own numeric code with true, so subscribers tell success,
                // failure and cancel apart by the code.
                EventBus.getDefault().post(new WxPayEvent(1099, true));
            } else if (resp.errCode == -1) {
                EventBus.getDefault().post(new WxPayEvent(444, true));
                ToastUtils.show("支付失败");
            } else if (resp.errCode == -2) {
                EventBus.getDefault().post(new WxPayEvent(555, true));
                ToastUtils.show("支付取消");
            }
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        api.unregisterApp();
    }

}
