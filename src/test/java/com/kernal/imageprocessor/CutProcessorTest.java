package com.kernal.imageprocessor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Runs under Robolectric, so the native libraries load into the same class loader as in the other tests. */
@RunWith(RobolectricTestRunner.class)
public class CutProcessorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void processImageWritesOutFromIn() throws Exception {
        File in = folder.newFile("in.jpg");
        // Starts with the JPEG start-of-image marker and ends with the end-of-image marker, with
        // three bytes between.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(in.toPath(), image);
        File out = new File(folder.getRoot(), "out.jpg");
        assertEquals(0, new CutProcessor().ProcessImage(in.getPath(), out.getPath()));
        // The output must be a byte-for-byte copy of the input.
        assertArrayEquals(image, Files.readAllBytes(out.toPath()));

        File missing = new File(folder.getRoot(), "missing.jpg");
        File none = new File(folder.getRoot(), "none.jpg");
        // A missing input gives a nonzero code and creates no output file.
        assertNotEquals(0, new CutProcessor().ProcessImage(missing.getPath(), none.getPath()));
        assertFalse(none.exists());
    }
}
