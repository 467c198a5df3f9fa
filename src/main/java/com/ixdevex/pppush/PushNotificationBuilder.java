/*
 * Builds push notifications through chained setters and posts them from show. All builders share
 * static state: the last non-null context passed to create, a NotificationManager obtained lazily,
 * and one entry per notification id. Each entry counts distinct pushes under its id, and from the
 * second count on, a "[n]" prefix goes before the text. show posts with a delay through a
 * main-looper handler, and cancelAll cancels everything and resets the counts.
 */
package com.ixdevex.pppush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.NotificationCompat;

import com.ixdevex.alipay.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PushNotificationBuilder
{
	private static final int SHOW_DELAY_MS = 800; // delay before showing; only the last pending notification is shown
	private static final int layoutId = R.layout.abc_action_bar_title_item; // for unique id in R file
	/**
	 * Incremented on each show and used as the PendingIntent request code, so each notification
	 * gets its own PendingIntent rather than updating an earlier one.
	 */
	private static int nextNotificationId = layoutId; // for multiple notification
	private static NotificationManager notificationManager;
	private static Context appContext;
	/**
	 * Entries stay until cancelAll clears them.
	 */
	private static List<NotificationEntry> entries = new ArrayList<NotificationEntry>();
	private String text;
	private String title;
	private Intent intent;
	private long time;
	/**
	 * Added to layoutId to form the notification id.
	 */
	private long idOffset;
	private int customId = -1;
	private int soundResId;
	private int smallIconRes;
	private int largeIconRes;
	private boolean vibrate;
	
	/**
	 * Handle the notification if there a lot notifications at the same time, only the last one within the delay is shown.
	 */
	protected static Handler handler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg)
		{
			// With no context ever given the manager stays null, and the message is dropped.
			if (notificationManager == null && appContext != null)
			{
				notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
			}
			
			if(msg.what == 1 && notificationManager != null)
			{
				// arg1 carries the notification id.
				notificationManager.notify(msg.arg1, (Notification) msg.obj);
			}
		}
	};

	private PushNotificationBuilder(Context context)
	{
		// A null context keeps the context from an earlier builder.
		if(context != null)
		{
			appContext = context;
		}
	}
	
	public static PushNotificationBuilder create(Context context) {
		PushNotificationBuilder builder = new PushNotificationBuilder(context);
		return builder;
	}

	
	public static void cancelAll(Context context)
	{
		// The given context is used only if no manager has been obtained yet.
		if (notificationManager == null)
		{
			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		
		if(entries.size() > 0)
		{
			for (NotificationEntry entry : entries) {
				notificationManager.cancel(entry.id);
			}
			// Clearing the entries restarts every id's count at 1.
			entries.clear();
		}
		
		notificationManager.cancelAll();
	}
	
	public void show()
	{
		try 
		{
			// The sum is a long that is narrowed to int.
			int id = (int)(layoutId + idOffset);
			PushUtils.logInfo("PPPushNotification.title=" + title + ",txt=" + text + ",id=" + id + ",time=" + time);
			NotificationEntry entry = null;
			for (NotificationEntry tmp : entries) {
				if(tmp.id == id)
				{
					entry = tmp;
					break;
				}
			}
			
			if(entry == null)
			{
				entry = new NotificationEntry();
				entry.id = id;
				entry.count = 1;
				entry.times = new HashSet<Long>();
				entry.times.add(time);
				entries.add(entry);
			}
			else
			{
				// A time of 0 or less always counts as new. A positive time already seen for this
				// id ends show without posting. Example: times 100 then 100 post once; 0 then 0
				// give "[2]" on the second.
				if(time <= 0 || !entry.times.contains(time))
				{
					entry.times.add(time);
					entry.count++;
				}
				else
				{
					return; // ignore same time push message
				}
			}
			
			nextNotificationId += 1;
			// Example: a count of 3 with text "Hi" gives "[3]Hi"; the ticker keeps the bare text.
			final String countStr = (entry.count > 1 ? ("[" + entry.count + "]") : "");
			final String contentText = countStr + text;
			android.app.Notification notification = new NotificationCompat.Builder(appContext)
					.setTicker(text).setContentTitle(title)
					.setContentText(contentText)
					.setContentIntent(
							PendingIntent.getActivity(appContext, nextNotificationId, intent,
									PendingIntent.FLAG_UPDATE_CURRENT)).setSmallIcon(smallIconRes)
					.setLargeIcon(((BitmapDrawable) appContext.getResources().getDrawable(largeIconRes)).getBitmap())
					.build();
			// Only lights come from the defaults; sound and vibration are set explicitly below.
			notification.defaults = Notification.DEFAULT_LIGHTS;
			notification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
			Uri notificationSound = Uri.parse("android.resource://" + appContext.getPackageName() + "/" + soundResId);
			notification.sound = notificationSound;
			if(vibrate)
			{
				// The pattern alternates off and on durations in milliseconds, starting with the
				// delay.
				notification.vibrate=new long[]{0, 100, 200, 300};
			}
			else
			{
				notification.vibrate=new long[]{0, 0, 0, 0};
			}

			// removeMessages drops any pending post, whatever its id, so within the delay only the
			// last notification is shown.
			handler.removeMessages(1);
			handler.sendMessageDelayed(handler.obtainMessage(1, id, id, notification), SHOW_DELAY_MS);

		}
		catch (Exception e)
		{
			// An exception here posts nothing, but the entry's count and times were already
			// updated.
			e.printStackTrace();
		}
	}

	public PushNotificationBuilder setIntent(Intent intent)
	{
		this.intent = intent;
		return this;
	}

	public PushNotificationBuilder setText(String text)
	{
		this.text = text;
		return this;
	}

	public PushNotificationBuilder setTitle(String title)
	{
		this.title = title;
		return this;
	}

	public PushNotificationBuilder setTime(long time)
	{
		this.time = time;
		return this;
	}

	public PushNotificationBuilder setId(long id)
	{
		this.idOffset = id;
		return this;
	}

	public PushNotificationBuilder setCustomId(int customId)
	{
		this.customId = customId;
		return this;
	}

	public PushNotificationBuilder setSoundRes(int soundRes)
	{
		this.soundResId = soundRes;
		return this;
	}
	
	public PushNotificationBuilder setVibrate(boolean vibrate)
	{
		this.vibrate = vibrate;
		return this;
	}

	public PushNotificationBuilder setSmallIcon(int icon)
	{
		this.smallIconRes = icon;
		return this;
	}
	public PushNotificationBuilder setLargeIcon(int icon)
	{
		this.largeIconRes = icon;
		return this;
	}
	
	
	private static class NotificationEntry
	{
		public int id;
		public int count;
		public Set<Long> times;
	}
}
