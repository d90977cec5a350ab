package kernal.idcard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class IDCardCfgTest {
    private File cfg;

    @Before
    public void mountStorage() {
        // Mounted before each test because the cfg file lives under external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The saved file holds the checked type id followed by "==##END".
        cfg = new File(Environment.getExternalStorageDirectory(), "AndroidWT/idcard.cfg");
    }

    private IDCardCfg open() {
        return Robolectric.buildActivity(IDCardCfg.class).setup().get();
    }

    private String saved() throws Exception {
        return new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void savesTheCheckedTypeAndOpensOnIt() throws Exception {
        IDCardCfg activity = open();
        ((RadioButton) activity.findViewById(R.id.radiocardtype13)).setChecked(true);
        activity.findViewById(R.id.butlog).performClick();
        // Type 13 is saved as its own number.
        assertEquals("13==##END", saved());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // A fresh activity reads the file back and checks the saved button.
        assertTrue(((RadioButton) open().findViewById(R.id.radiocardtype13)).isChecked());
    }

    @Test
    public void buttons17To20StandFor1100To1004() throws Exception {
        int[] buttons = {R.id.radiocardtype17, R.id.radiocardtype18, R.id.radiocardtype19, R.id.radiocardtype20};
        // These four buttons save ids unrelated to their own numbers, in this order.
        String[] ids = {"1100", "1000", "1003", "1004"};
        for (int i = 0; i < buttons.length; i++) {
            // A new activity each round, so each check reads the file the previous click wrote.
            IDCardCfg activity = open();
            ((RadioButton) activity.findViewById(buttons[i])).setChecked(true);
            activity.findViewById(R.id.butlog).performClick();
            assertEquals(ids[i] + "==##END", saved());
            assertTrue(((RadioButton) open().findViewById(buttons[i])).isChecked());
        }
    }

    @Test
    public void failsWithoutStorageAndCloses() {
        // Overrides the mount from @Before for this test only.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        IDCardCfg activity = open();
        ((RadioButton) activity.findViewById(R.id.radiocardtype2)).setChecked(true);
        activity.findViewById(R.id.butlog).performClick();
        // Without storage the save shows the failure toast and writes nothing.
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
        assertFalse(cfg.exists());

        activity.findViewById(R.id.butclose).performClick();
        assertTrue(activity.isFinishing());
    }
}
