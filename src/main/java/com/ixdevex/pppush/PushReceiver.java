/*
 * Routes push broadcasts by their integer "action" extra. Action 10001 carries a byte payload that
 * is delivered as a GETUI message, and 10002 carries a client ID that is reported as a GETUI
 * registration. Missing extras, other actions and any exception end quietly.
 */
package com.ixdevex.pppush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent)
	{
		Bundle bundle = null;
		try
		{
			bundle = intent.getExtras();
			switch (bundle.getInt("action")) 
			{
			case 10001:
				// 获取透传（payload）数据
				if(bundle != null)
				{
					byte[] payload = bundle.getByteArray("payload");
					if (payload != null) 
					{
						// The bytes are decoded with the platform default charset.
						String data = new String(payload);
						PushUtils.logInfo("收到个推透传消息:" + data);
						if (PushUtils.pushCallback != null) {
							PushUtils.pushCallback.deliverMessage(context, PushType.GETUI, data, false);
						}
					}
				}	

				break;
				
			case 10002:
				String clientId = bundle.getString("clientid");
				PushUtils.logInfo("个推绑定成功,cid:" + clientId);	
				if (PushUtils.pushCallback != null) {
					PushUtils.pushCallback.onRegistered(context, PushType.GETUI, clientId);
				}
				break;
				
			default:
				break;
			}
		} 
		catch (Exception ignored)
		{
		}
	}

}
