package kernal.idcard.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import kernal.idcard.android.RecogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardOcrRecogConfigureTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void chainedSettersAndLanguageSetTheEngineInitType() {
        RuntimeEnvironment.setQualifiers("zh-rCN");
        // Each setter returns the singleton, so the calls chain.
        CardOcrRecogConfigure configure = CardOcrRecogConfigure.getInstance().setnMainId(2).setnSubID(1)
                .setSaveCut(true).initLanguage(app);
        assertSame(CardOcrRecogConfigure.getInstance(), configure);
        assertEquals(2, configure.nMainId);
        // Chinese with region CN maps to 3.
        assertEquals(3, RecogService.nTypeInitIDCard);

        // The int overload stores the code as given.
        configure.initLanguage(7);
        assertEquals(7, RecogService.nTypeInitIDCard);
    }

    @Test
    public void onlyChineseOfChinaAndTaiwanGive3() {
        // Taiwan also gives 3, while Hong Kong gives 4.
        RuntimeEnvironment.setQualifiers("zh-rTW");
        CardOcrRecogConfigure.getInstance().initLanguage(app);
        assertEquals(3, RecogService.nTypeInitIDCard);
        RuntimeEnvironment.setQualifiers("zh-rHK");
        CardOcrRecogConfigure.getInstance().initLanguage(app);
        assertEquals(4, RecogService.nTypeInitIDCard);
    }
}
