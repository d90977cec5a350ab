/*
 * Declares the Java side of a set of native routines. Loading the class runs the static block,
 * which loads two native libraries. Every method body lives in those libraries, so this class only
 * links Java callers to them. Each method returns the native result unchanged, and nothing here
 * checks or converts arguments.
 */
package kernal.idcard.android;

import android.telephony.TelephonyManager;

import com.kernal.lisence.DeviceFP;

public class IDCardAPI {
	static {
		// AndroidIDCard is loaded before MLClassifier. If either library cannot be found, class
		// initialization fails with UnsatisfiedLinkError, and no method here can be called.
		System.loadLibrary("AndroidIDCard");
		System.loadLibrary("MLClassifier");
	}

	/**
	 * The TelephonyManager and DeviceFP objects are handed to native code as they are.
	 * InitIDCardTF below takes the same arguments without the TelephonyManager.
	 */
	public native int InitIDCard(String filesDirRootPath, int cardType,
			String strAuthFilePath, TelephonyManager tm, DeviceFP df);

	public native void FreeIDCard();

	public native int ProcessImage(int cardType);

	public native int AutoCropImage(int cardType);

	public native int SaveImage(String strSavePath);

	public native int RecogIDCard();

	/**
	 * SetIDCardID and AddIDCardID share one signature: an id plus an int array.
	 */
	public native int SetIDCardID(int IDCardID, int[] CardsArray);

	public native int AddIDCardID(int IDCardID, int[] CardsArray);

	public native int RecogIDCardEX(int oldId, int subId);

	public native int GetSubId();

	public native String GetRecogResult(int index);

	public native String GetFieldName(int index);

	public native String GetVersionInfo();

	public native int SaveHeadImage(String filePath);

	public native int GetRectPos(String filePath, int[] rect,
			int rectOfTranslation, String strAuthFilePath);

	public native int GetRectPosVehicleNum(String filePath, int[] rect,
			int lenRect, String strAuthFilePath);

	/**
	 * IDCardHolderAPI forwards its nv21bytes buffers here, and to GetAcquireMRZSignal, without any
	 * change.
	 */
	public native int GetAcquireSignalType(byte[] data, int width, int height);

	public native int SpecialAutoCropImage();

	public native int AutoRotateImage(int nType);

	public native int RecogThreeLinesMRZ();

	public native int GetAcquireMRZSignal(byte[] data, int width, int height,
			int[] arrXY);

	public native int RecogMRZ(int[] pArrPosAndRotateType, int nMRZLineCount);

	public native int RecogIDNumber();

	public native int RecogMRZEx();

	public native int RecogTwoLines36MRZ();

	public native int GetAcquireMRZSignalEx(byte[] data, int width, int height,
			int pixelValue1, int mismatching1, int pixelValue2, int ratio1,
			int colorMode);

	/**
	 * Takes the same arguments as GetAcquireMRZSignalEx, with pixelValue3 and ratio2 inserted
	 * before colorMode.
	 */
	public native int RecogNV21ImageEx(byte[] data, int width, int height,
			int pixelValue1, int mismatching1, int pixelValue2, int ratio1,
			int pixelValue3, int ratio2, int colorMode);

	public native int InitIDCardTF(String filesDirRootPath, int cardType,
			String strAuthFilePath, DeviceFP df);

	public native int GetAcquireSignalTypeEx(byte[] data, int width, int height);

	public native int GetAcquireSignalTypeExt(byte[] data, int width,
			int height, int nAcquireType);

	public native int SpecialAutoCropImageEx();

	public native int SpecialAutoCropImageExt(int nIndex);

	public native int SetROI(int left, int top, int right, int bottom);

	public native int ConfirmSideLine(byte[] data, int width, int height,
			int[] arrXY);

	public native int CropBySideLine();

	public native int LoadBufferImageAndroid(byte[] data, int width,
			int height, int cardType);

	public native int CheckPicIsClear(byte[] data, int width, int height);

	public native int GetRecogFieldPos(int nIndex, int[] pArrFieldVal);

	public native int SetConfirmSideMethod(int nMethod);

	public native int IsDetectRegionValid(int nIndex);

	public native int IsDetect180Rotate(int nIndex);

	public native int SetDetectIDCardType(int nType);

	/**
	 * SetParameter and SetProcessType return void, so their outcome cannot be checked from Java.
	 */
	public native void SetParameter(int nPara, int nParaValue);

	public native void SetProcessType(int nProcType, int nProcValue);

	public native int LoadImageToMemory(String FilePath, int cardType);

	/**
	 * Same as LoadBufferImageAndroidEx below, plus a channels argument.
	 */
	public native int LoadBufferImageEx(byte[] data, int width, int height,
			int channels, int cardType);

	public native int LoadBufferImageAndroidEx(byte[] data, int width,
			int height, int cardType);

	public native int ConfirmSideLineEx(int nEnhance_DenoiseNormlize);

	public native int CheckPicIsClearEx();

	public native void SetPixClearEx(int nPixClear);

	public native int SetSDCardPath(String filesDirRootPath);

	public native int DetectLightspot();

	public native int SetRotateType(int rotateType);

	public native int GetRealTimeFourConersEx(int[] pArr);

	public native void SetVideoStreamCropTypeEx(int cropType);

	public native int SetIDCardRejectType(int rejectType, boolean bReject);

	public native int GetImageSourceType(int nAcquireType, int nAcquireSubType);

	public native int GetThaiFeaturePos(int[] pPos, int[] nRect);

	public native int SaveThaiIDBarCodeImage(String strSavePath);

	public native int SetCurrentRegionType(int regionType);

	public native int SetDLRecogAttribute(int attribute, int nml_algo,
			int dml_algo);
}
