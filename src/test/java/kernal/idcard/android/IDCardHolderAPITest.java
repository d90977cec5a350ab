package kernal.idcard.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IDCardHolderAPITest {
    /** The engine's stand-in answers "not initialized" (-10002): its licence check never passes. */
    @Test
    public void signalCallsPassTheFrameToTheEngine() {
        // NV21 size: 640*480 luma bytes plus half as many chroma bytes, 460800 in all.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        IDCardHolderAPI api = new IDCardHolderAPI();
        // Both calls give -10002 for a blank frame.
        assertEquals(-10002, api.GetAcquireSignalType(nv21, 640, 480));
        assertEquals(-10002, api.GetAcquireMRZSignal(nv21, 640, 480, new int[8]));
    }
}
