package kernal.idcard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WintoneIDCardMainActivityTest {
    @Test
    public void launcherOpensOnItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launch intent must point at this activity.
        String launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .getComponent().getClassName();
        assertEquals(WintoneIDCardMainActivity.class.getName(), launcher);

        WintoneIDCardMainActivity activity = Robolectric.buildActivity(WintoneIDCardMainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layout's root view is a LinearLayout placed under the content frame.
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }
}
