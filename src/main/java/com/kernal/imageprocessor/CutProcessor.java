/*
 * Loads two native libraries when the class initializes and declares one native method that takes
 * input and output image strings.
 */
package com.kernal.imageprocessor;

public class CutProcessor {
	static
	{
		System.loadLibrary("ProcessImageAndroid");
		System.loadLibrary("ImageAndroidProcessor");
	}
	
	public native int ProcessImage(String inImage, String outImage);
}
