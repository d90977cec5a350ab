package com.kernal.lisence;

import android.os.Environment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Storage path and the DES encoding of the licence files.
 */
public class Common
{
	/**
	 * The external storage root, or "" when no storage is mounted.
	 */
	public String getSDPath()
	{
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			return Environment.getExternalStorageDirectory().getPath();
		}
		return "";
	}

	/**
	 * Works both ways with the same key: XML text (starting with '<') is encrypted to Base64 text,
	 * any other text is taken as such cipher text and decrypted back to the XML.
	 */
	public String getDesPassword(String content, String key) throws Exception
	{
		// Base64 output never contains '<', so cipher text is never taken for XML; the check
		// trims, but encryption uses the untrimmed text.
		boolean encrypt = content.trim().startsWith("<");
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// DESKeySpec uses only the first 8 key bytes and throws when the key has fewer.
		cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
		if (encrypt)
		{
			return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
		}
		return new String(cipher.doFinal(Base64.getDecoder().decode(content.trim())), StandardCharsets.UTF_8);
	}
}
