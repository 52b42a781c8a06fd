/*
 * Rewrites the project-mode start dates in the license mode file when a broadcast arrives.
 * onReceive loads authmode.lsc from storage, falling back to the asset copy through the context
 * field set by the one-argument constructor. updateAuthMode is called only when that content has
 * project mode for product "11". It turns the content into XML with Common.getDesPassword, updates
 * the StartDate attributes of PRJMode elements, serializes the document, passes it back through
 * the same call and writes it to AndroidWT/IDCard/authmode.lsc.
 */
package dalbelia.idcard.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.IBinder;

import com.kernal.lisence.Common;
import com.kernal.lisence.ModeAuthFileOperate;
import com.kernal.lisence.ModeAuthFileResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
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
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**收到广播时更新SD卡中授权清单的开始日期
 */
public class DataChangeReceiver extends BroadcastReceiver {
	/** 系统上下文对象 */
	public Context context;
	/** 授权模式检测结果 */
	public ModeAuthFileResult authResult = new ModeAuthFileResult();
	public ModeAuthFileResult spareAuthResult = new ModeAuthFileResult();
	public ModeAuthFileOperate authModeOperate = new ModeAuthFileOperate();
	public Common common = new Common();
	/**
	 * Used for writing; authDirForRead holds the same path and is used for reading.
	 */
	public String authDir = common.getSDPath() + "/AndroidWT/IDCard/";
	public String authDirForRead = common.getSDPath() + "/AndroidWT/IDCard/";
	public String wtDir = common.getSDPath() + "/AndroidWT/";
	public DataChangeReceiver(){  
  }  
	  
  /**
   * Only this constructor sets the context field that onReceive uses for the asset fallback.
   */
  public DataChangeReceiver(Context context) {
		this.context = context;
	}  
	  
  @Override
  public void onReceive(Context context, Intent intent) {
	  // The storage copy takes priority, so once it has been rewritten, later broadcasts keep
	  // updating that copy.
	  String authFileContent = readAuthModeFile();
		if (authFileContent == null) {
			authFileContent = readAssetText(this.context.getAssets(), "authmode.lsc");
		}
		authResult = authModeOperate.ReadAuthFile(authFileContent);
		// authResult is refreshed here because updateAuthMode reads the stored start dates from
		// it.
		if (authFileContent != null && authResult.isCheckPRJMode("11")) {
			updateAuthMode(authFileContent, 11);
		}
  }  
  
  @Override
  public IBinder peekService(Context context, Intent intent) {  
  	return super.peekService(context, intent);
  }

  /** 将清单中PRJMode的StartDate更新为当前日期（不早于原开始日期），并重新加密保存到SD卡 */
  public final void updateAuthMode(String authFileContent, int productCodeInt) {
		new ModeAuthFileResult();
		Common common = new Common();
		try {
			// The content is passed through Common.getDesPassword with a fixed key string, and the
			// result is parsed as UTF-8 XML.
			String authModeFileKey = common.getDesPassword(authFileContent, "wtversion5_5");
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder db = dbFactory.newDocumentBuilder();
			/* 将解密后的内容解析为一个 XML 文档,并且返回一个 Document 对象 */
			Document document = db.parse(new ByteArrayInputStream(authModeFileKey.getBytes("UTF-8")));
			Element rootElement = document.getDocumentElement();
			// Finds Product elements at any depth. Index i also selects
			// authResult.prjmode_startdate[i], so the i-th Product is paired with the i-th start
			// date that ReadAuthFile parsed.
			NodeList firstLevelChildNodes = rootElement.getElementsByTagName("Product");
			// 查找清单下所有产品信息并遍历
			for (int i = 0; i < firstLevelChildNodes.getLength(); i++) {
				Node firstLevelChildNode = firstLevelChildNodes.item(i);
				String productCode = firstLevelChildNode.getNodeName();
				if (productCode.equals("Product")) {
					// Only product code 11 is edited; for other codes the document is written back
					// unchanged.
					if (productCodeInt == 11) {
						NodeList secondLevelChildNodes = firstLevelChildNode.getChildNodes();
						for (int j = 0; j < secondLevelChildNodes.getLength(); j++) {
							Node secondLevelChildNodeP = secondLevelChildNodes
									.item(j);
							String nodeNameP = secondLevelChildNodeP.getNodeName();
							if (nodeNameP.equals("PRJMode")) {
								Node startDate = secondLevelChildNodeP.getAttributes().getNamedItem("StartDate");
								// PRJMode entries with a missing or empty StartDate are left as
								// they are.
								if (startDate == null
										|| startDate.getNodeValue() == null
										|| startDate.getNodeValue().equals("")) {
									continue;
								} else {
									SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
											"yyyy-MM-dd");
									// The previous start date comes from the parsed result, not
									// from the attribute being rewritten.
									String clockStartDate = authResult.prjmode_startdate[i];
									String clockDate = simpleDateFormat
											.format(new Date());
									GregorianCalendar calendarClock = new GregorianCalendar();
									GregorianCalendar calendarStartDate = new GregorianCalendar();
									try {// 通过格式化输出日期
										calendarClock.setTime(simpleDateFormat
												.parse(clockDate));
										calendarStartDate.setTime(simpleDateFormat
												.parse(clockStartDate));
									} catch (ParseException e) {
										e.printStackTrace();
									}
									long clockInterval = calendarClock
											.getTimeInMillis()
											- calendarStartDate.getTimeInMillis();
									// Both values are day-precision dates. If today equals or is
									// after the stored start, the start moves to today; if the
									// stored start lies in the future, it is kept.
									if (clockInterval >= 0) {
										startDate.setNodeValue(clockDate);
									} else {
										startDate.setNodeValue(clockStartDate);
									}
								}
							}
						}
					}
				}
			}
			/* 对象转化为字符 */
			StringWriter stringWriter = new StringWriter();
			StreamResult xmlStreamResult = new StreamResult(stringWriter);
			TransformerFactory factory = TransformerFactory.newInstance();// 构建一个转换器的工厂
			Transformer transformer = factory.newTransformer();// 用来完成对象向xml转换的组件
			transformer.transform(new DOMSource(document), xmlStreamResult);// 把对象转为XML
			// Both directories are created so the write below cannot fail on a missing parent.
			File wtFile = new File(wtDir);
			if (!wtFile.exists()) {
				wtFile.mkdirs();
			}
			File file = new File(authDir);
			if (!file.exists()) {
				file.mkdirs();
			}
			File assetAuthFile = new File(authDir + "/authmode.lsc");
			if (assetAuthFile.exists()) {
				assetAuthFile.delete();
				assetAuthFile.createNewFile();
			}
			String authFileKey1 = xmlStreamResult.getWriter().toString();
			// The serialized XML goes back through the same call with the same key before it is
			// stored.
			String authFileKey2 = common.getDesPassword(authFileKey1, "wtversion5_5");
			FileOutputStream fileWriter = new FileOutputStream(authDir + "/authmode.lsc");
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append(authFileKey2);
			// The result is written with the platform default charset.
			fileWriter.write(stringBuffer.toString().getBytes());
			fileWriter.close();
		} catch (Exception e) {
			// Every failure is printed and swallowed, so onReceive never throws.
			e.printStackTrace();
		}
	}
  
  /**
   * Returns null when the directory or the file is missing or unreadable, which triggers the asset
   * fallback in onReceive.
   */
  public final String readAuthModeFile() {
		String readStr = null;
		try {
			File readftoryFile = new File(authDirForRead);
			if (readftoryFile.exists()) {
				File file = new File(authDirForRead + "authmode.lsc");
				if (file.exists()) {
					FileInputStream ins = new FileInputStream(authDirForRead
							+ "authmode.lsc");
					byte[] buffer = new byte[ins.available()];
					ins.read(buffer);
					ins.close();
					readStr = new String(buffer);
				}
			}
		} catch (Exception e) {

		}
		return readStr;
	}
  
  /**
   * Resolves under assets/ocr and returns null on any failure.
   */
  public final String readAssetText(AssetManager mgr, String path) {
		String str = null;
		try {
			InputStream ins = mgr.open("ocr/" + path);
			byte[] buffer = new byte[ins.available()];
			ins.read(buffer);
			ins.close();
			str = new String(buffer);

		} catch (Exception e) {
		}
		return str;
	}
}
