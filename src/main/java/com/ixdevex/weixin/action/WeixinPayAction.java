/*
 * Drives a WeChat payment through one shared instance. init takes the request entity from the
 * factory's stored model and registers an SDK API with its appid. pay then reports status 3 and
 * sends a PayReq built from that entity. The SDK's reply reaches onResp when the entry activity
 * calls onCreate or onNewIntent. Each status change is written into one shared PayResponse and
 * pushed to the factory's callback. pay needs init to have run, because it uses api; errors are
 * reported as status -1.
 */
package com.ixdevex.weixin.action;

import android.app.Activity;
import android.content.Intent;

import com.ixdevex.pay.PayAction;
import com.ixdevex.pay.model.PayResponse;
import com.ixdevex.weixin.WeixinPayFactory;
import com.ixdevex.weixin.WeixinRequestEntity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeixinPayAction implements PayAction, IWXAPIEventHandler {

    /**
     * The entry activity delivering the SDK result; onResp finishes it.
     */
    Activity act;
    private IWXAPI api;
    private static WeixinPayAction weixinPayAction = new WeixinPayAction();
    WeixinRequestEntity requestBean;
    /**
     * One response object, reused and mutated for every status report.
     */
    PayResponse basePayRequestEntity = new PayResponse();

    private WeixinPayAction() {
    }

    public static WeixinPayAction getInstance() {
        return weixinPayAction;
    }

    public void onCreate(Activity actity) {
        act = actity;
        try {
            if (act != null) {
                // If the activity starts before init has run in this process, init builds the API
                // from the factory's stored request.
                if (api == null) {
                    init(act);
                }
                api.handleIntent(act.getIntent(), this);
            } else {
                // With no activity there is no intent to parse, so failure (-1) is reported.
                notifyCurrentPayStatus(-1);
            }
        } catch (Exception e) {
            notifyCurrentPayStatus(-1);
        }

    }

    public void onNewIntent(Intent intent) {
        try {
            if (act != null) {
                // Replaces the activity's stored intent before the SDK parses the new one.
                act.setIntent(intent);
            }
            if (intent != null) {
                api.handleIntent(intent, this);
            }
        } catch (Exception e) {
            notifyCurrentPayStatus(-1);
        }

    }

    @Override
    public boolean init(Activity activity) {
        try {
            // A stored model that is not a WeixinRequestEntity, or that is null, throws and lands
            // in the catch, so init returns false.
            requestBean = (WeixinRequestEntity) WeixinPayFactory.getInstance().getRequestPayModel().model;
            api = WXAPIFactory.createWXAPI(activity, requestBean.appid);
            api.registerApp(requestBean.appid);
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public boolean pay() {
        // status 3: payment in progress
        notifyCurrentPayStatus(3);
        try {
            if (requestBean != null) {
                PayReq req = new PayReq();
                req.appId = requestBean.appid;
                req.partnerId = requestBean.partnerid;
                req.prepayId = requestBean.prepayid;
                req.nonceStr = requestBean.noncestr;
                req.timeStamp = requestBean.timestamp;
                req.packageValue = requestBean.packageName;
                req.sign = requestBean.sign;
                req.extData = requestBean.app_data;
                // The outcome arrives later in onResp through the entry activity; pay itself
                // returns false on every path.
                api.sendReq(req);
            } else {
                notifyCurrentPayStatus(-1);
            }
        } catch (Exception e) {
            notifyCurrentPayStatus(-1);
        }

        return false;
    }

    private void notifyCurrentPayStatus(int status) {
        try {
            // An exception thrown by the callback is caught and dropped here.
            basePayRequestEntity.status = status;
            if (WeixinPayFactory.getInstance().getCallback() != null) {
                WeixinPayFactory.getInstance().getCallback().currentStatus(basePayRequestEntity);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            // type 5: pay response
            if (resp.getType() == 5) {
                // Any errCode other than 0 or -2 is reported as failure (-1).
                if (resp.errCode == 0) { // 成功.
                    // Example: errCode 0 gives 1 and -2 gives 2, while errCode -3 reaches the
                    // final else and gives -1.
                    basePayRequestEntity.status = 1;
                } else if (resp.errCode == -1) {// 失败
                    basePayRequestEntity.status = -1;
                } else if (resp.errCode == -2) {// 用户取消
                    basePayRequestEntity.status = 2;
                } else {
                    basePayRequestEntity.status = -1;
                }

                // The status just set on the shared response is passed back in, so the callback
                // sees that value.
                notifyCurrentPayStatus(basePayRequestEntity.status);
            }
            // Runs for every response type, not only pay responses.
            if (act != null) {
                act.finish();
            }
        } catch (Exception e) {
        }
    }
}
