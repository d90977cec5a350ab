package kernal.idcard.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import kernal.idcard.android.AuthService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The engine's stand-in refuses every licence check with -10001. */
@RunWith(RobolectricTestRunner.class)
public class SerialAuthTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> reports = new ArrayList<>();
    private SerialAuth auth;

    @Before
    public void hostBindsAuthService() {
        AuthService service = Robolectric.setupService(AuthService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AuthService.class), service.onBind(new Intent(app, AuthService.class)));
        auth = new SerialAuth(app, (IBaseReturnMessage) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IBaseReturnMessage.class}, (proxy, method, args) -> reports.add(method.getName() + " " + args[0])));
    }

    private String authFile() throws Exception {
        return new String(Files.readAllBytes(new File(app.getFilesDir(), "AndroidWT/IDCard/authfile.txt").toPath()), "utf-8");
    }

    @Test
    public void serialNumberAndOfflineValueAreRefusedByTheLicenceCheck() throws Exception {
        auth.startAuthService("SN-1", "DEV-1");
        shadowOf(Looper.getMainLooper()).idle();
        // The serial number path leaves the auth file line empty.
        assertEquals("SN-1\n\nDEV-1\n", authFile());
        // The connection is unbound once the attempt has reported.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(auth.authConn));

        auth.startOfflineAuthService("OFFLINE-1", "DEV-2");
        shadowOf(Looper.getMainLooper()).idle();
        // The offline path keeps the serial number from the earlier call and fills the auth file
        // line.
        assertEquals("SN-1\nOFFLINE-1\nDEV-2\n", authFile());
        // Both attempts report the same failure with code -10001, through authOCRIdCardError.
        assertEquals(List.of("authOCRIdCardError 授权失败:-10001", "authOCRIdCardError 授权失败:-10001"), reports);
    }
}
