package kernal.idcard.android;

/**
 * Plain holder of authorization parameters; every field starts as an empty string rather than
 * null.
 */
public class AuthParameterMessage
{
	public String datefile = ""; // 预授权开始时间
	public String devcode = "";// 授权码
	public String authfile = "";// 授权信息
	public String versionfile = "";// 版本信息
	public String idtype = "";// 预授权检测类型
	public String sn = ""; // 产品序列号
	public String server = "";// 预授权服务器
}
