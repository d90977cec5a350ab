package com.kernal.lisence;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the encrypted authmode.lsc, whose plain form is
 * &lt;AuthMode&gt;&lt;Product&gt;&lt;PRJMode Mode="11" StartDate="yyyy-MM-dd"/&gt;&lt;/Product&gt;...&lt;/AuthMode&gt;.
 */
public class ModeAuthFileOperate
{
	/**
	 * Decrypts and parses the file's text; null or unreadable text gives an empty result.
	 */
	public ModeAuthFileResult ReadAuthFile(String cipherXml)
	{
		ModeAuthFileResult result = new ModeAuthFileResult();
		if (cipherXml == null)
		{
			return result;
		}
		try
		{
			// This key must match the one the file was written with; with any other key decryption
			// throws and the result stays empty.
			String xml = new Common().getDesPassword(cipherXml, "wtversion5_5");
			NodeList products = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
					.getDocumentElement().getElementsByTagName("Product");
			// The arrays are stored only after parsing finishes, so a failure never leaves a
			// partial result.
			String[] modes = new String[products.getLength()];
			String[] startdates = new String[products.getLength()];
			for (int i = 0; i < products.getLength(); i++)
			{
				NodeList prjmodes = ((Element) products.item(i)).getElementsByTagName("PRJMode");
				Element prjmode = prjmodes.getLength() > 0 ? (Element) prjmodes.item(0) : null;
				// A Product without PRJMode still gets a "" entry, keeping both arrays aligned by
				// index with the Products.
				modes[i] = prjmode == null ? "" : prjmode.getAttribute("Mode");
				startdates[i] = prjmode == null ? "" : prjmode.getAttribute("StartDate");
			}
			result.prjmode = modes;
			result.prjmode_startdate = startdates;
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
