/*
 * Serializable holder for a recognition outcome: field names and values, the return code of each
 * step, timings and position data. Being Serializable, it can travel whole in an Intent or Bundle.
 */
package kernal.idcard.android;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResultMessage implements Serializable
{
	/**
	 * Both arrays have 35 slots that stay null until filled.
	 */
	public String[] GetFieldName = new String[35];
	public String[] GetRecogResult = new String[35];
	public int ReturnGetSubID = -1;
	public int ReturnSaveHeadImage = -1;
	public int ReturnSaveThaiCodeImage = -1;
	public int ReturnLoadImageToMemory = -1;
	public int ReturnInitIDCard = -1;
	public int ReturnRecogIDCard = -1;
	public int ReturnAuthority = -10015;
	public String ReturnGetVersionInfo;
	public String ReturnUserData;
	public String ReturnLPFileName;
    public String lpFileOut;
	public String lpFileName = "lpFileName";
	public int IsIDCopy=0;
	public int isProcessImage=-1;
	public int x1=0,y1=0,x2=0,y2=0;
	public String time;
    public List<String> ReturnTimes = new ArrayList<String>();
	public List<int[]> textNamePosition = new ArrayList<int[]>();
    /**
     * Six slots each for x and y, all zero until written.
     */
    public int[] xpos = new int[6];
    public int[] ypos = new int[6];
    
}
