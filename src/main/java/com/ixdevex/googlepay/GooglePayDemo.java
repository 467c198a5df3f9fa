/*
 * Sample of starting a Google Play purchase: builds a BillingRequest for a fixed product id, wraps
 * it in a PayRequest for the GOOGLEPAY channel and passes it to GooglePayProvider with a callback
 * that shows a toast for each status.
 */
package com.ixdevex.googlepay;

import android.app.Activity;
import android.widget.Toast;

import com.ixdevex.googlepay.model.BillingRequest;
import com.ixdevex.pay.PayCallback;
import com.ixdevex.pay.PayResultCode;
import com.ixdevex.pay.model.PayRequest;
import com.ixdevex.pay.model.PayResponse;

public class GooglePayDemo {


    public void testPay(final Activity activity) {
        BillingRequest billingRequest= new BillingRequest();
        // extra is set but payload is left null, so launchPurchaseFlow sends an empty payload.
        billingRequest.extra = "";
        billingRequest.productId = "ddd";
        PayRequest payRequest = new PayRequest();
        payRequest.model = billingRequest;
        payRequest.channel = "GOOGLEPAY";
        payRequest.activity = activity;

        // connect must have succeeded before this call; otherwise the query in GooglePayAction.pay
        // throws and this callback receives FAILED.
        GooglePayProvider.getInstance().pay(payRequest,
                new PayCallback() {
                    @Override
                    public void currentStatus(PayResponse basePayResultEntity) {
                        if (basePayResultEntity.status == PayResultCode.START) {
                            Toast.makeText(activity, "开始支付", Toast.LENGTH_SHORT).show();
                        } else if (basePayResultEntity.status == PayResultCode.CANCEL) {

                            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
                        } else if (basePayResultEntity.status == PayResultCode.SUCCESS) {

                            Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        } else if (basePayResultEntity.status == PayResultCode.FAILED) {

                            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        } else {

                            // Any status outside the four PayResultCode values lands here.
                            Toast.makeText(activity, "支付异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }
}
