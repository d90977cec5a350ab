package com.kernal.lisence;

/**
 * The device fingerprint that IDCardAPI.InitIDCard hands to the engine's licence check.
 */
public class DeviceFP
{
}
