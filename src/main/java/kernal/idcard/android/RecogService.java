package kernal.idcard.android;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

/**
 * Recognition service. While it runs, a DataChangeReceiver keeps authmode.lsc up to date when the
 * date changes.
 */
public class RecogService extends Service
{
	/**
	 * The language code the engine is initialized with; CardOcrRecogConfigure.initLanguage sets it.
	 */
	public static int nTypeInitIDCard;
	public static boolean isOnlyReadSDAuthmodeLSC;

	/**
	 * Registered in onCreate and unregistered in onDestroy, so date changes reach it only while
	 * this service exists.
	 */
	private DataChangeReceiver dataChangeReceiver;

	public class recogBinder extends Binder
	{
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		dataChangeReceiver = new DataChangeReceiver(this);
		registerReceiver(dataChangeReceiver, new IntentFilter(Intent.ACTION_DATE_CHANGED));
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return new recogBinder();
	}

	@Override
	public void onDestroy()
	{
		// Pairs with the registration in onCreate; a receiver left registered would outlive the
		// service.
		unregisterReceiver(dataChangeReceiver);
		super.onDestroy();
	}
}
