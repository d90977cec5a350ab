/*
 * Adds a camera-open failure report to the base scan and auth callbacks.
 */
package kernal.idcard.camera;

public interface IScanReturnMessage extends IBaseReturnMessage {
     void openCameraError(String Fail);
}
