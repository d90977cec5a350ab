/*
 * Mutable holder of public fields that carries settings and image data into a recognition call. It
 * has no behaviour of its own, so callers set what they need and leave the rest at the defaults
 * shown. Fields without an initializer start at Java defaults (0, false or null), so array,
 * nv21bytes and bitmap are null until assigned.
 */
package kernal.idcard.android;

import android.graphics.Bitmap;

public class RecogParameterMessage {
    public int nTypeInitIDCard = 0;
    public int nTypeLoadImageToMemory = 0;
    public int nMainID = 2;
    /**
     * Sized to exactly one element, so index 0 is the only slot unless a caller replaces the
     * array.
     */
    public int[] nSubID = new int[1];
    public boolean GetSubID = true;
    public String lpHeadFileName = "";
    public String lpFileName = "";
    public String lpThaiCodeName = "";
    public boolean GetVersionInfo = true;
    public String sn = "";
    public String logo = "";
    public boolean isCut = false;
    public String authfile = "";
    public int[] array;
    public int multiRows;
    public boolean isAutoRecog = false;
    public String userdata = "";
    public String dateFilePath = "";
    public String devcode = "";
    public String versionfile = "";
    public int triggertype = 0;
    public boolean isCheckDevType = false;
    public boolean isSaveCut = false;
    public boolean isAutoClassify = false;
    public String server = "";
    public int ncheckmrz = 0;
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * Carries its own dimensions in nv21_width and nv21_height, kept apart from width and height.
     */
    public byte[] nv21bytes;
    public int nv21_width;
    public int nv21_height;
    public int width;
    public int height;
    public boolean isOnlyClassIDCard = false;
    public boolean isGetRecogFieldPos = false;
    public int nRotateType;
    public int idcardRotateDegree = 1;
    public int otherRotateDegree = 3;
    public String cutSavePath = "";
    public int nProcessType;
    public int nSetType;
    public int autoRecogCombination = 0;
    public boolean isSetIDCardRejectType = true;
    public int Scale = 7;
    public boolean isOpenGetThaiFeatureFuction = false;
    public boolean isOpenIDCopyFuction = false;
    public Bitmap bitmap;
    public boolean openDeepLearningRecognition = false;
}
