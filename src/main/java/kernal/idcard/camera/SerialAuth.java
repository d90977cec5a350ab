/*
 * Runs one authorization through AuthService. A start method stores sn or the offline auth value
 * plus devcode, then binds the service. Once connected, the callback builds an
 * AuthParameterMessage from those fields, calls getIDCardAuth and reports the code to the
 * listener. The service is unbound after each attempt, so every start call binds again.
 */
package kernal.idcard.camera;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import kernal.idcard.android.AuthParameterMessage;
import kernal.idcard.android.AuthService;
import kernal.idcard.android.RecogService;

public class SerialAuth {
    private Context context;
    private AuthService.authBinder authBinder;
    private IBaseReturnMessage iBaseReturnMessage;
    private String sn = "";
    private String offline_auth = "";
    private String devcode = "";
    private int ReturnAuthority;

    public SerialAuth(Context context, IBaseReturnMessage iBaseReturnMessage){
        this.context=context;
        this.iBaseReturnMessage=iBaseReturnMessage;
    }

    /**
     * ServiceConnection callbacks arrive on the main thread, so getIDCardAuth and both listener
     * calls run there.
     */
    public ServiceConnection authConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            authBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            authBinder = (AuthService.authBinder) service;
            try {
                AuthParameterMessage apm = new AuthParameterMessage();
                apm.authfile = offline_auth;
                apm.devcode = devcode;
                apm.sn = sn;
                ReturnAuthority = authBinder.getIDCardAuth(apm);
                // Any nonzero code counts as failure and is appended to the error message; only 0
                // reports success.
                if (ReturnAuthority != 0) {
                    iBaseReturnMessage.authOCRIdCardError("授权失败:"+ReturnAuthority);
                }else{
                    iBaseReturnMessage.authOCRIdCardSuccess("授权成功");
                }
            } catch (Exception e) {
                e.printStackTrace();
                iBaseReturnMessage.authOCRIdCardError("");
            } finally {
                // Unbinds whether authorization passed, failed or threw, so the binding lasts for
                // this one call only.
                if (authBinder != null) {
                    context.unbindService(authConn);
                }
            }
        }
    };


    public void startAuthService(String sn,String devcode) {
        this.devcode = devcode;
        this.sn = sn;
        // Clears a static RecogService flag, shared across the process, before binding.
        RecogService.isOnlyReadSDAuthmodeLSC = false;
        Intent authIntent = new Intent(context, AuthService.class);
        context.bindService(authIntent, authConn, Context.BIND_AUTO_CREATE);
    }
    /**
     * Sets only offline_auth and devcode; sn keeps whatever it held and still goes into the
     * request.
     */
    public void startOfflineAuthService(String offline_auth,String devcode) {
        this.devcode = devcode;
        this.offline_auth = offline_auth;
        RecogService.isOnlyReadSDAuthmodeLSC = false;
        Intent authIntent = new Intent(context, AuthService.class);
        context.bindService(authIntent, authConn, Context.BIND_AUTO_CREATE);
    }
}
