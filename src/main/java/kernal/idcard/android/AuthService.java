package kernal.idcard.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.kernal.lisence.DeviceFP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Authorization service: its binder hands the serial number or offline value to the engine's
 * licence check.
 */
public class AuthService extends Service
{
	public class authBinder extends Binder
	{
		/**
		 * Writes the auth parameters to the auth file that the engine reads, then runs its licence
		 * check; 0 is success, any other value the engine's error code.
		 */
		public int getIDCardAuth(AuthParameterMessage apm)
		{
			String filesDirRootPath = getFilesDir().getPath();
			String authDir = filesDirRootPath + "/AndroidWT/IDCard/";
			String authFilePath = authDir + "authfile.txt";
			try
			{
				new File(authDir).mkdirs();
				FileOutputStream fos = new FileOutputStream(authFilePath);
				// Three lines, each ending in "\n": serial number, auth file value, device code.
				// The file is replaced on every call, and a null field is written as "null".
				fos.write((apm.sn + "\n" + apm.authfile + "\n" + apm.devcode + "\n").getBytes("utf-8"));
				fos.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			// Uses whatever language code was last stored in nTypeInitIDCard.
			return new IDCardAPI().InitIDCard(filesDirRootPath, RecogService.nTypeInitIDCard,
					authFilePath, tm, new DeviceFP());
		}
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return new authBinder();
	}
}
