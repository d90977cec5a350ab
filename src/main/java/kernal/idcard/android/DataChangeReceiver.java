/*
 * On each broadcast, reads the license text from internal storage, or else from the bundled asset
 * idcardocr/authmode.lsc, and hands it to ModeAuthFileOperate.ReadAuthFile. When the result
 * reports project mode "11", Common.getDesPassword turns the text into XML. Each non-empty
 * StartDate on a PRJMode child of a Product node is then set to today or kept at its parsed start
 * date. The document is encoded again and written to the internal-storage path. readFilesDirFile
 * fills the path fields that the writer needs later, so reading must come first. Failures end as
 * null returns or printed stack traces and never reach the caller.
 */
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

public class DataChangeReceiver extends BroadcastReceiver
{
	/**
	 * These three paths are null until readFilesDirFile runs. It sets them on every call, even
	 * when it then returns null.
	 */
	private String filesDirRootPath;
	private String idcardpath;
	private String rootPath;

	private Context mContext;
	/**
	 * Replaced wholesale in onReceive. WriteNewStartTimeToLSC reads its prjmode_startdate array by
	 * Product index, so it must hold the result for the same text that is being rewritten.
	 */
	private ModeAuthFileResult mafr = new ModeAuthFileResult();
	private ModeAuthFileOperate mafo = new ModeAuthFileOperate();
	private Common common=new Common();
	
	/**
	 * Only this constructor sets mContext, and onReceive needs it, so an instance made with the
	 * no-argument constructor throws a NullPointerException on its first broadcast.
	 */
	public DataChangeReceiver(Context context)
	{
		mContext = context;
	}
	public DataChangeReceiver()
	{
		
	}
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// The copy in internal storage takes priority, and the bundled asset is the fallback; if
		// both are missing, cipherXml stays null.
		String cipherXml = readFilesDirFile();
		if (cipherXml == null)
		{
			cipherXml = readAssetFile(mContext.getAssets(), "authmode.lsc");
		}
		// ReadAuthFile runs even when cipherXml is null, so mafr must be filled before the check
		// below; the null test then skips the rewrite.
		mafr = mafo.ReadAuthFile(cipherXml);
		if (cipherXml != null && (mafr.isCheckPRJMode("11")))
		{
			WriteNewStartTimeToLSC(cipherXml, 11);
		}
	}
	/**
	 * prjMode only gates the StartDate update. The XML is serialized and written back whenever the
	 * method reaches its end without an exception.
	 */
	private void WriteNewStartTimeToLSC(String resultString,int prjMode)
	{
		String resultEncryString = "";
		// The same second argument goes to both getDesPassword calls: the one whose output is
		// parsed as XML and the one that encodes the result for the file.
		String SysCertVersion="wtversion5_5";
		try
		{
			resultString=common.getDesPassword(resultString, SysCertVersion);
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Document document = builder.parse(new ByteArrayInputStream(resultString.getBytes("UTF-8")));
			Element element = document.getDocumentElement();
			// getElementsByTagName matches Product elements at any depth, and index i also indexes
			// mafr.prjmode_startdate. That array therefore needs at least as many entries as there
			// are Product nodes; a shorter one throws, and the outer catch drops the whole write.
			NodeList productNodeList = element.getElementsByTagName("Product");
			for (int i = 0; i < productNodeList.getLength(); i++)
			{
				Node node = productNodeList.item(i);
				// prjMode is checked inside the loop, so any other value leaves the document
				// unchanged but still writes it back.
				if (node.getNodeName().equals("Product") && prjMode == 11)
				{
					NodeList productChildNodeList = node.getChildNodes();
					for (int j = 0; j < productChildNodeList.getLength(); j++)
					{
						Node childnode = productChildNodeList.item(j);
						if (childnode.getNodeName().equals("PRJMode"))
						{
							NamedNodeMap childAttributes = childnode.getAttributes();
							Node childAttributesStartDate = childAttributes.getNamedItem("StartDate");
							if (childAttributesStartDate != null && childAttributesStartDate.getNodeValue() != null && !childAttributesStartDate.getNodeValue().equals(""))
							{
								SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
								String startdate = mafr.prjmode_startdate[i];
								String date = sdf.format(new Date());
								GregorianCalendar todayCal = new GregorianCalendar();
								GregorianCalendar startCal = new GregorianCalendar();
								// If startdate fails to parse, startCal keeps the current time,
								// which is later than today's midnight. The difference is then
								// negative, and the unparsed startdate text is written back.
								try
								{
									todayCal.setTime(sdf.parse(date));
									startCal.setTime(sdf.parse(startdate));
								} catch (ParseException e)
								{
									e.printStackTrace();
								}
								// Both calendars come from yyyy-MM-dd values, so only the day
								// counts. A start three days ago gives a positive value and
								// StartDate becomes today. A start on today gives 0 and also
								// becomes today. A future start gives a negative value and keeps
								// the stored start date.
								long readTimeDifference = todayCal.getTimeInMillis() - startCal.getTimeInMillis();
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
			StringWriter stringWriter = new StringWriter();
			StreamResult sResult = new StreamResult(stringWriter);
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.transform(new DOMSource(document), sResult);
			// rootPath and idcardpath are set only by readFilesDirFile, so that method must run
			// before this one.
			File rootpath = new File(rootPath);
			if (!rootpath.exists())
			{
				rootpath.mkdirs();
			}
			File idcardDir = new File(idcardpath);
			if (!idcardDir.exists())
			{
				idcardDir.mkdirs();
			}
			File file = new File(idcardpath + "/authmode.lsc");
			if (file.exists())
			{
				file.delete();
				file.createNewFile();
			}
			resultEncryString=common.getDesPassword(sResult.getWriter().toString(), SysCertVersion);
			FileOutputStream fos = new FileOutputStream(idcardpath + "/authmode.lsc");
			// getBytes() uses the platform default charset, the same one readFilesDirFile uses to
			// decode.
			fos.write(resultEncryString.getBytes());
			fos.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Sizes the buffer from available(), fills it with a single read call and decodes it with the
	 * platform default charset. Any exception yields null, which onReceive treats as no license
	 * text.
	 */
	private String readAssetFile(AssetManager am, String filename)
	{
		String typeModeString = null;
		try
		{
			InputStream iStream = am.open("idcardocr/" + filename);
			int size = iStream.available();
			byte[] bytes = new byte[size];
			iStream.read(bytes);
			iStream.close();
			typeModeString = new String(bytes);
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
	private String readFilesDirFile()
	{
		// The path fields are set before any existence check, so WriteNewStartTimeToLSC has them
		// even when this method returns null and the asset text was used.
		filesDirRootPath = mContext.getFilesDir().getPath();
		idcardpath = filesDirRootPath + "/AndroidWT/IDCard/";
		
		rootPath = filesDirRootPath + "/AndroidWT/";
		
		
		String authModeContent = null;
		
		try
		{
			File idcardfile = new File(idcardpath);
			// A missing directory or file returns null, which sends onReceive to the bundled
			// asset.
			if(!idcardfile.exists()){
				return null;
			}
			File file=new File(idcardpath + "authmode.lsc");
			if(!file.exists()){
				return null;
			}
			FileInputStream fileInputStream = new FileInputStream(idcardpath + "authmode.lsc");
			int size = fileInputStream.available();
			byte[] bytes = new byte[size];
			fileInputStream.read(bytes);
			fileInputStream.close();
			authModeContent = new String(bytes);
		} catch (Exception e)
		{
			authModeContent = null;
		}
		return authModeContent;
	}
}
