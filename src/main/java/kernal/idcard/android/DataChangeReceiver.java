package kernal.idcard.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;

import com.kernal.lisence.Common;
import com.kernal.lisence.ModeAuthFileOperate;
import com.kernal.lisence.ModeAuthFileResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * On each broadcast it reads the encrypted authmode.lsc file and, when PRJMode "11" is enabled,
 * rewrites the StartDate attributes and saves the file.
 */
public class DataChangeReceiver extends BroadcastReceiver
{
	private String filesDirRootPath;
	private String idcardpath;
	private String authmodePath;
	private String rootPath;

	private Context context1;
	private ModeAuthFileResult mafr = new ModeAuthFileResult();
	private ModeAuthFileResult mafr1 = new ModeAuthFileResult();
	private ModeAuthFileOperate mafo = new ModeAuthFileOperate();
	private Common common=new Common();
	
	/**
	 * Only this constructor sets context1, and onReceive needs it, so an instance made with the
	 * no-argument constructor throws a NullPointerException on its first broadcast.
	 */
	public DataChangeReceiver(Context context)
	{
		context1 = context;
	}
	public DataChangeReceiver()
	{
		
	}
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// The copy in internal storage takes priority, and the bundled asset is the fallback; if
		// both are missing, miwenxml stays null.
		String miwenxml = readSDCardFile();
		if (miwenxml == null)
		{
			miwenxml = readAssetFile(context1.getAssets(), "authmode.lsc");
		}
		// ReadAuthFile runs even when miwenxml is null, so mafr must be filled before the check
		// below; the null test then skips the rewrite.
		mafr = mafo.ReadAuthFile(miwenxml);
		if (miwenxml != null && (mafr.isCheckPRJMode("11")))
		{
			WriteNewStartTimeToLSC(miwenxml, 11);
		}
	}
	/**
	 * Decrypts the file, updates each StartDate under Product/PRJMode, then encrypts and
	 * overwrites authmode.lsc. Any failure is printed and swallowed, and the file stays as it was
	 * unless writing had already begun.
	 */
	private void WriteNewStartTimeToLSC(String resultString,int idCardType)
	{
		new ModeAuthFileResult();
		Common common=new Common();
		String resultEncryString = "";
		String SysCertVersion="wtversion5_5";
		try
		{
			// The same version key is used here to decrypt and below to encrypt, so both calls
			// must keep the same key.
			resultString=common.getDesPassword(resultString, SysCertVersion);
			DocumentBuilder builder = null;
			Document document = null;
			builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			document = builder.parse(new ByteArrayInputStream(resultString.getBytes("UTF-8")));
			Element element = document.getDocumentElement();
			NodeList productNodeList = element.getElementsByTagName("Product");
			for (int i = 0; i < productNodeList.getLength(); i++)
			{
				Node node = productNodeList.item(i);
				// idCardType is checked inside the loop, so any other value leaves the document
				// unchanged but still writes it back.
				if (node.getNodeName().equals("Product") && idCardType == 11)
				{
					NodeList productChildNodeList = node.getChildNodes();
					for (int j = 0; j < productChildNodeList.getLength(); j++)
					{
						Node childnode = productChildNodeList.item(j);
						if (childnode.getNodeName().equals("PRJMode"))
						{
							NamedNodeMap childnnMap = childnode.getAttributes();
							Node childAttributesStartDate = childnnMap.getNamedItem("StartDate");
							// A StartDate that is absent or empty is left untouched.
							if (childAttributesStartDate != null && childAttributesStartDate.getNodeValue() != null && !childAttributesStartDate.getNodeValue().equals(""))
							{
								SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
								// The old date comes from mafr, which is indexed by the Product
								// position i and not by the attribute just read, so mafr must
								// match the order of the Products in this document.
								String startdate = mafr.prjmode_startdate[i];
								// The date is formatted and then parsed back so the time of day is
								// dropped; both calendars then sit at midnight and their
								// difference is a whole number of days.
								String date = sdf.format(new Date());
								GregorianCalendar cal = new GregorianCalendar();
								GregorianCalendar cal1 = new GregorianCalendar();
								try
								{
									cal.setTime(sdf.parse(date));
									cal1.setTime(sdf.parse(startdate));
								} catch (ParseException e)
								{
									// If either parse fails, that calendar keeps the current
									// instant, and the comparison below runs on it.
									e.printStackTrace();
								}
								long readTimeDifference = cal.getTimeInMillis() - cal1.getTimeInMillis();
								// The stored date only moves forward. For example, with a stored
								// date of 2020-01-05 and today 2020-01-10, the difference is 5
								// days, so today is written; a stored date later than today is
								// kept.
								if (readTimeDifference >= 0)
								{
									childAttributesStartDate.setNodeValue(date);
								} else
								{
									childAttributesStartDate.setNodeValue(startdate);
								}
							}
						}
					}
				}
			}
			Transformer transformer = null;
			StringWriter stringWriter = new StringWriter();
			StreamResult sResult = new StreamResult(stringWriter);
			FileOutputStream fos = null;
			transformer = TransformerFactory.newInstance().newTransformer();
			transformer.transform(new DOMSource(document), sResult);
			// rootPath and authmodePath are set only by readSDCardFile, so that method must run
			// before this one.
			File rootpath = new File(rootPath);
			if (!rootpath.exists())
			{
				rootpath.mkdirs();
			}
			File bankCardFile = new File(authmodePath);
			if (!bankCardFile.exists())
			{
				bankCardFile.mkdirs();
			}
			// An existing file is replaced with an empty one; the stream below then overwrites it
			// from the start.
			File file = new File(authmodePath + "/authmode.lsc");
			if (file.exists())
			{
				file.delete();
				file.createNewFile();
			}
			resultEncryString=common.getDesPassword(sResult.getWriter().toString(), SysCertVersion);
			fos = new FileOutputStream(authmodePath + "/authmode.lsc");
			StringBuffer sBuffer = new StringBuffer();
			sBuffer.append(resultEncryString);
			// getBytes() uses the platform default charset, the same one readSDCardFile uses to
			// decode.
			fos.write(sBuffer.toString().getBytes());
			fos.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Returns the whole asset idcardocr/<filename> as text, or null on any failure.
	 */
	private String readAssetFile(AssetManager am, String filename)
	{
		String typeModeString = null;
		try
		{
			InputStream iStream = am.open("idcardocr/" + filename);
			// available() is taken as the full size, so one read() call must return the whole
			// asset; a short read would leave trailing zero bytes.
			int size_is = iStream.available();
			byte[] byte_new = new byte[size_is];
			iStream.read(byte_new);
			iStream.close();
			typeModeString = new String(byte_new);
		} catch (IOException e)
		{
			typeModeString = null;
		} catch (Exception e)
		{
			typeModeString = null;
		}
		return typeModeString;
	}
	// 读取应用内部存储中的授权文件
	private String readSDCardFile()
	{
		// Besides reading the file, this sets the path fields that WriteNewStartTimeToLSC depends
		// on.
		filesDirRootPath = context1.getFilesDir().getPath();
		idcardpath = filesDirRootPath + "/AndroidWT/IDCard/";
		
		authmodePath = filesDirRootPath + "/AndroidWT/IDCard/";		
		idcardpath = filesDirRootPath + "/AndroidWT/IDCard/";
		
		rootPath = filesDirRootPath + "/AndroidWT/";
		
		
		String authModeContent = null;
		
		try
		{
			File idcardfile = new File(idcardpath);
			// Returns null when either the folder or the file is missing, so the caller falls back
			// to the asset.
			if(!idcardfile.exists()){
				return null;
			}
			File file=new File(idcardpath + "authmode.lsc");
			if(!file.exists()){
				return null;
			}
			FileInputStream fileInputStream = new FileInputStream(idcardpath + "authmode.lsc");
			int size_is = 0;
			// Same single-read assumption as readAssetFile: the file size comes from available().
			size_is = fileInputStream.available();
			byte[] byte_new = new byte[size_is];
			fileInputStream.read(byte_new);
			fileInputStream.close();
			authModeContent = new String(byte_new);
		} catch (Exception e)
		{
			authModeContent = null;
		}
		return authModeContent;
	}
}
