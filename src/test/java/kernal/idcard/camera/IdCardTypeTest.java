package kernal.idcard.camera;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import kernal.idcard.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdCardTypeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void namesComeFromTheStringResources() {
        // Compared with the resource strings, so the test holds in any locale.
        assertEquals(app.getString(R.string.passport), IdCardType.getIdName(app, 13, 0));
        // A main type without a name gives "".
        assertEquals("", IdCardType.getIdName(app, 1, 0));
    }

    @Test
    public void subTypesChooseTheName() {
        assertEquals(app.getString(R.string.HK_IDcard), IdCardType.getIdName(app, 1001, 0));
        // For 1001 the sub type picks the name: 0, 2 and 3 give three different ones, and 3
        // matches main type 16.
        assertEquals(app.getString(R.string.HK_IDcard_2018), IdCardType.getIdName(app, 1001, 2));
        assertEquals(app.getString(R.string.Household_Register), IdCardType.getIdName(app, 1001, 3));
        assertEquals(app.getString(R.string.Household_Register), IdCardType.getIdName(app, 16, 0));
        assertEquals(app.getString(R.string.IDCard_Macau), IdCardType.getIdName(app, 1005, 1));
        assertEquals(app.getString(R.string.Mexico_I_Portrait_Page_DE), IdCardType.getIdName(app, 2013, 3));
        // Only the listed sub types have names; other pairs give "".
        assertEquals("", IdCardType.getIdName(app, 1005, 0));
        assertEquals("", IdCardType.getIdName(app, 2010, 3));
        assertEquals("", IdCardType.getIdName(app, 2012, 0));
        assertEquals("", IdCardType.getIdName(app, 2013, 0));
    }
}
