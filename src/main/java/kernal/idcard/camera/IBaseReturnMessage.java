/*
 * Listener for scan results and authorization outcomes; SerialAuth calls the auth pair, passing an
 * empty string when an exception occurs.
 */
package kernal.idcard.camera;

import kernal.idcard.android.ResultMessage;

public interface IBaseReturnMessage {
    void scanOCRIdCardSuccess(ResultMessage msg, String[] classImageName);
    void scanOCRIdCardError(String Flag, String[] classImageName);
    void authOCRIdCardSuccess(String Success);
    void authOCRIdCardError(String Fail);
}
