/*
 * Holds eight public int coordinates that all start at 0. isReturnZero reports true only while
 * every one of them is still 0.
 */
package kernal.idcard.android;

public class Frame
{
	public int ltStartX = 0;
	public int ltStartY = 0;
	
	public int rtStartX = 0;
	public int rtStartY = 0;
	
	public int lbStartX = 0;
	public int lbStartY = 0;
	
	public int rbStartX = 0;
	public int rbStartY = 0;
	
	
	public boolean isReturnZero()
	{
		boolean isReturnZero = false;
		
		if (ltStartX == 0 && ltStartY == 0 && rtStartX == 0 && rtStartY == 0 && lbStartX == 0 && lbStartY == 0 && rbStartX == 0 && rbStartY == 0)
		{
			isReturnZero = true;
		}
		return isReturnZero;
	}
}
