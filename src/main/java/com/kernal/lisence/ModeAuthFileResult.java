package com.kernal.lisence;

/**
 * What authmode.lsc holds: one entry per Product, in document order, for the mode its PRJMode
 * names and the StartDate it has ("" where absent).
 */
public class ModeAuthFileResult
{
	String[] prjmode = new String[0];
	public String[] prjmode_startdate = new String[0];

	/**
	 * True when some Product's PRJMode names this mode.
	 */
	public boolean isCheckPRJMode(String mode)
	{
		// ReadAuthFile never stores null entries; "" matches any Product lacking a Mode.
		for (String m : prjmode)
		{
			if (m.equals(mode))
			{
				return true;
			}
		}
		return false;
	}
}
