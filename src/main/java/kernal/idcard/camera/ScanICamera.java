/*
 * Camera controller contract: open, close or pick a camera by id, toggle the flash, feed preview
 * frames for recognition, push results to the UI, and recognise a taken or imported picture.
 */
package kernal.idcard.camera;

import kernal.idcard.android.Frame;
import kernal.idcard.android.ResultMessage;

public interface ScanICamera {
    void startCamera();
    void stopCamera();
    void stopPreview();
    void startCameraById(int cameraId);
    void managerFlashLight(boolean open);
    void setIScan(IScanReturnMessage _iScan);
    void addPreviewCallBack();
    void UpdateFrame(Frame frame,int previewWidth, int previewHeight);
    void destroyService();
    void recogSucessUpdateUi(ResultMessage msg, String[] classImageName);
    void recogErrorUpdateUi(ResultMessage msg, String[] classImageName);
    void takePicRecog();
    void importPicRecog(String imgPath);
}
