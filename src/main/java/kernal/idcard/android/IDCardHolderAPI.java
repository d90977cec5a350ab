/*
 * Holds its own IDCardAPI instance, which loads that class's native libraries, and forwards two
 * signal calls to it, returning the native results unchanged.
 */
package kernal.idcard.android;

public class IDCardHolderAPI {
	IDCardAPI api = new IDCardAPI();

	public int GetAcquireSignalType(byte[] nv21bytes, int width, int height) {
		return api.GetAcquireSignalType(nv21bytes, width, height);
	}

	public int GetAcquireMRZSignal(byte[] nv21bytes, int nWidth, int nHeight,
			int[] arrXY) {
		return api.GetAcquireMRZSignal(nv21bytes, nWidth, nHeight, arrXY);
	}

}
