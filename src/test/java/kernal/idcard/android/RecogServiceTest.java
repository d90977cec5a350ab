package kernal.idcard.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.kernal.lisence.Common;
import com.kernal.lisence.ModeAuthFileOperate;

import kernal.idcard.camera.OcrIdCardRecogParams;
import kernal.idcard.camera.ScanICamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RecogServiceTest {
    /**
     * Must equal the key ModeAuthFileOperate decrypts with, or ReadAuthFile returns empty arrays.
     */
    private static final String KEY = "wtversion5_5";
    private final Application app = RuntimeEnvironment.getApplication();
    private RecogService service;
    private File lsc;

    @Before
    public void startService() {
        service = Robolectric.setupService(RecogService.class);
        // Under the app's internal files dir, not external storage.
        lsc = new File(app.getFilesDir(), "AndroidWT/IDCard/authmode.lsc");
    }

    private void writeLsc(String xml) throws Exception {
        lsc.getParentFile().mkdirs();
        // Base64 cipher text is ASCII, so the default charset is enough.
        Files.write(lsc.toPath(), new Common().getDesPassword(xml, KEY).getBytes());
    }

    private void dateChanged() {
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        // sendBroadcast only queues delivery; idling the main looper runs the receiver before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dateChangeMovesPastStartDatesUpToToday() throws Exception {
        writeLsc("<AuthMode><Product><PRJMode Mode=\"11\" StartDate=\"2020-01-05\"/></Product>"
                + "<Product><PRJMode Mode=\"11\" StartDate=\"2999-01-01\"/></Product></AuthMode>");
        dateChanged();
        String written = new String(Files.readAllBytes(lsc.toPath()));
        // The rewritten file stays encrypted.
        assertFalse(written.startsWith("<"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Only the past StartDate moves to today; the future one is kept.
        assertArrayEquals(new String[] {today, "2999-01-01"},
                new ModeAuthFileOperate().ReadAuthFile(written).prjmode_startdate);
    }

    @Test
    public void dateChangeLeavesOtherModesAndNoFileAlone() throws Exception {
        dateChanged();
        // With no file, a date change creates none.
        assertFalse(lsc.exists());

        writeLsc("<AuthMode><Product><PRJMode Mode=\"12\" StartDate=\"2020-01-05\"/></Product></AuthMode>");
        byte[] before = Files.readAllBytes(lsc.toPath());
        dateChanged();
        // A mode other than 11 leaves the file's bytes as they were.
        assertArrayEquals(before, Files.readAllBytes(lsc.toPath()));
    }

    @Test
    public void bindingGivesTheBinderThatRecogParamsTake() {
        // Robolectric hands out a binder for bindService only when the component is mapped to one.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RecogService.class), service.onBind(new Intent(app, RecogService.class)));
        IBinder[] bound = new IBinder[1];
        app.bindService(new Intent(app, RecogService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                bound[0] = binder;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();

        ScanICamera camera = (ScanICamera) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ScanICamera.class}, (proxy, method, args) -> null);
        OcrIdCardRecogParams params = new OcrIdCardRecogParams.Build().setPreWidth(1280).setPreHeight(720)
                .setscale(1.5f).setPicOrientation(90).setScanICamera(camera)
                .setRecogBinder((RecogService.recogBinder) bound[0]).create();
        assertSame(bound[0], params.recogBinder);
        assertSame(camera, params.scanICamera);
        assertEquals(1280, params.preWidth);
        assertEquals(720, params.preHeight);
        // setPicOrientation fills the field named Orientation.
        assertEquals(90, params.Orientation);
        assertEquals(1.5f, params.scale, 0f);
    }
}
