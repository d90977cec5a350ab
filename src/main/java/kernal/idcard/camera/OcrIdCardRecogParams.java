/*
 * Value holder for preview size, scale, orientation, the recognition service binder and the camera
 * controller. It is filled through the nested Build class and handed out by create().
 */
package kernal.idcard.camera;

import kernal.idcard.android.RecogService;

public class OcrIdCardRecogParams {
    public int preWidth;
    public int preHeight;
    /**
     * Stays 1 when setscale is never called; ints and references left unset stay 0 or null.
     */
    public float scale=1;
    public int Orientation;
    public RecogService.recogBinder recogBinder;
    public ScanICamera scanICamera;
    public static class Build{
        private OcrIdCardRecogParams ocrIdCardRecogParams;
        public Build(){
            ocrIdCardRecogParams = new OcrIdCardRecogParams();
        }
        public Build setPreWidth(int preWidth) {
            ocrIdCardRecogParams.preWidth = preWidth;
            return this;
        }

        public Build setPreHeight(int preHeight) {
            ocrIdCardRecogParams.preHeight = preHeight;
            return this;
        }

        public Build setRecogBinder(RecogService.recogBinder recogBinder) {
            ocrIdCardRecogParams.recogBinder = recogBinder;
            return this;
        }
        public Build setScanICamera(ScanICamera scanICamera) {
            ocrIdCardRecogParams.scanICamera = scanICamera;
            return this;
        }

        public Build setscale(float scale){
            ocrIdCardRecogParams.scale=scale;
            return  this;
        }
        public Build setPicOrientation(int Orientation){
            ocrIdCardRecogParams.Orientation = Orientation;
            return  this;
        }



        /**
         * Returns the one object Build made in its constructor. Setters called after create()
         * still change that returned object, and a second create() gives the same instance.
         */
        public OcrIdCardRecogParams create(){
            return ocrIdCardRecogParams;
        }
    }

}
