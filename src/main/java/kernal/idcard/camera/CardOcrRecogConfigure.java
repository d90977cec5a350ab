/*
 * Process-wide settings object for card recognition, reached through getInstance so every caller
 * reads and writes the same public fields. Each setter stores one value and returns the same
 * instance, which lets calls be chained. initLanguage is the exception: it writes
 * RecogService.nTypeInitIDCard, a static outside this object, and keeps nothing here. Several
 * flags share names and defaults with fields in RecogParameterMessage.
 */
package kernal.idcard.camera;

import android.content.Context;

import kernal.idcard.android.RecogService;

public class CardOcrRecogConfigure {
    public int nMainId;
    public int nSubID;
    public boolean isSaveCut;
    public int nCropType;
    public int flag = 0;
    public SavePath savePath;
    public boolean isSaveFullPic = true;
    public boolean isSaveHeadPic = false;
    public boolean ThaiCodeJpgPath = false;
    public boolean openDeepLearningRecognition = false;
    /**
     * volatile makes the fully built instance visible to other threads once the unlocked check in
     * getInstance sees it as non-null.
     */
    private volatile static CardOcrRecogConfigure instance;
    public static CardOcrRecogConfigure getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (CardOcrRecogConfigure.class) {
                if (instance == null) {
                    instance = new CardOcrRecogConfigure();
                }
            }
        }
        return instance;
    }
    /**
     * Protected, so code outside the package can only get an instance through getInstance or a
     * subclass.
     */
    protected CardOcrRecogConfigure(){
    
    }

    /**
     * Reads the device locale: language zh with country CN or TW sets 3, and anything else sets 4.
     * For example, zh-HK has language zh but country HK, so it gets 4, as does en-US.
     */
    public CardOcrRecogConfigure initLanguage(Context context){
        if(context.getResources().getConfiguration().locale.getLanguage().equals("zh")&&context.getResources().getConfiguration().locale.getCountry().equals("CN")){
            RecogService.nTypeInitIDCard = 3;
        }else if(context.getResources().getConfiguration().locale.getLanguage().equals("zh")&&context.getResources().getConfiguration().locale.getCountry().equals("TW")){
            RecogService.nTypeInitIDCard = 3;
        }else {
            RecogService.nTypeInitIDCard = 4;
        }
        return this;
    }
    /**
     * Stores the given value as is, with no range check.
     */
    public CardOcrRecogConfigure initLanguage(int language){
        RecogService.nTypeInitIDCard = language;
        return this;
    }


    public boolean isOpenGetThaiFeatureFuction = false;
    public boolean isOpenIDCopyFuction = false;
    public boolean isSetIDCardRejectType = true;

    public CardOcrRecogConfigure setOpenGetThaiFeatureFuction(boolean openGetThaiFeatureFuction) {
        isOpenGetThaiFeatureFuction = openGetThaiFeatureFuction;
        return this;
    }

    public CardOcrRecogConfigure setOpenIDCopyFuction(boolean openIDCopyFuction) {
        isOpenIDCopyFuction = openIDCopyFuction;
        return this;
    }

    public CardOcrRecogConfigure setSetIDCardRejectType(boolean setIDCardRejectType) {
        isSetIDCardRejectType = setIDCardRejectType;
        return this;
    }

    public CardOcrRecogConfigure setnSubID(int nSubID) {
        this.nSubID = nSubID;
        return this;
    }

    public CardOcrRecogConfigure setnMainId(int nMainId) {
        this.nMainId = nMainId;
        return this;
    }

    public CardOcrRecogConfigure setSaveCut(boolean saveCut) {
        isSaveCut = saveCut;
        return this;
    }

    public CardOcrRecogConfigure setnCropType(int nCropType) {
        this.nCropType = nCropType;
        return this;
    }

    public CardOcrRecogConfigure setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    public CardOcrRecogConfigure setSavePath(SavePath savePath) {
        this.savePath = savePath;
        return this;
    }

    public CardOcrRecogConfigure setSaveFullPic(boolean saveFullPic) {
        isSaveFullPic = saveFullPic;
        return this;
    }

    public CardOcrRecogConfigure setSaveHeadPic(boolean saveHeadPic) {
        isSaveHeadPic = saveHeadPic;
        return this;
    }

    public CardOcrRecogConfigure setThaiCodeJpgPath(boolean thaiCodeJpgPath) {
        ThaiCodeJpgPath = thaiCodeJpgPath;
        return this;
    }
}
