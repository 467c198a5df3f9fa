/*
 * Starts an Alipay payment from a prepared order string and reports its status to the callback
 * held by AliPayFactory. init keeps a weak reference to the activity and loads the request entity,
 * so it must run before pay. pay runs the SDK call on a new thread and posts the raw result to a
 * handler, which maps the result status to a PayResultCode.
 */
package com.ixdevex.alipay.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import com.alipay.sdk.app.PayTask;
import com.ixdevex.alipay.AliPayFactory;
import com.ixdevex.alipay.PayResult;
import com.ixdevex.pay.PayAction;
import com.ixdevex.pay.PayResultCode;
import com.ixdevex.pay.model.PayResponse;

public class AlipayAction implements PayAction {
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;

	private static AlipayAction alipayAction = new AlipayAction();

	public static AlipayAction getInstance() {
		return alipayAction;
	}

	private AlipayAction() {

	}

	/**
	 * Weak so this singleton does not keep a finished activity alive; every reader must handle a
	 * null activity.
	 */
	private WeakReference<Activity> activityRef;

	private Activity getActivity() {
		return activityRef == null ? null : activityRef.get();
	}

	@Override
	public boolean init(Activity activity) {
		this.activityRef = new WeakReference<Activity>(activity);
		getAlipayRequestEntity();
		// True only when the order string is neither null nor empty.
		return !TextUtils.isEmpty(aliPayEntity.aliPay);
	}

	AlipayRequestEntity aliPayEntity;

	private void getAlipayRequestEntity() {
		aliPayEntity = (AlipayRequestEntity) AliPayFactory.getInstance()
				.getRequestPayModel().model;

	}

	/**
	 * Built together with the singleton when the class loads, so it handles messages on the looper
	 * of the thread that loaded the class.
	 */
	MyHandler mHandler = new MyHandler();

	class MyHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((String) msg.obj);
				String resultInfo = payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为“9000”则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					setPayResultEntity(PayResultCode.SUCCESS);
				} else if (TextUtils.equals(resultStatus, "6001")) {

					// Status 6001 is reported as CANCEL.
					setPayResultEntity(PayResultCode.CANCEL);
				} else {
					// Every status other than 9000 or 6001 is reported as FAILED.
					setPayResultEntity(PayResultCode.FAILED);
				}
				break;
			}
			case SDK_CHECK_FLAG: {
				Activity current = getActivity();
				if (current != null) {
					Toast.makeText(current, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
							.show();
				}
				break;
			}
			default:
				break;
			}
		};
	};
	PayResponse basePayResultEntity = new PayResponse();

	@Override
	public boolean pay() {
		/**
		 * 完整的符合支付宝参数规范的订单信息
		 */
		final String payInfo = aliPayEntity.aliPay;
		final Activity payActivity = getActivity();
		Log.e("支付请求参数===", payInfo);
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// PayTask.pay blocks until the SDK returns, which is why it runs on a worker
				// thread; the result string travels back to the handler in a message.
				PayTask alipay = new PayTask(payActivity);
				String result = alipay.pay(payInfo);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
		// START is reported right after the thread starts, before any result; pay always returns
		// false, and the outcome arrives through the callback.
		setPayResultEntity(PayResultCode.START);
		return false;
	}

	public void setPayResultEntity(int payResultCode) {
		// The same PayResponse object is reused for every status update.
		basePayResultEntity.status = payResultCode;
		AliPayFactory.getInstance().getCallback()
				.currentStatus(basePayResultEntity);

	}

	/**
	 * get the sdk version. 获取SDK版本号
	 * 
	 */
	public void getSDKVersion() {
		Activity current = getActivity();
		if (current == null) {
			return;
		}
		PayTask payTask = new PayTask(current);
		String version = payTask.getVersion();
		Toast.makeText(current, version, Toast.LENGTH_SHORT).show();
	}

}
