/*
 * Decides whether ID card recognition may run on this device by checking a license mode file, and
 * refreshes the OCR library files on external storage from the app's assets. onCreate reads the
 * device identifiers (IMEI, Android ID, SIM serial) into fields. When assets/ocr/version.txt
 * differs from the copy in AndroidWT/IDCard, it copies the required files and the concatenated
 * recognition packs to storage. A bound client calls AuthBinder.authorize, which picks an
 * authmode.lsc source (storage copy or asset). It then tries version-file, date-file, trial,
 * project-mode or ProcedureAuthOperate licensing in that order and returns a code where 0 counts
 * as success. authorize relies on the identifiers set in onCreate, so onCreate must run first.
 */
package dalbelia.idcard.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.kernal.lisence.Common;
import com.kernal.lisence.DateAuthFileOperate;
import com.kernal.lisence.MachineCode;
import com.kernal.lisence.ModeAuthFileOperate;
import com.kernal.lisence.ModeAuthFileResult;
import com.kernal.lisence.ProcedureAuthOperate;
import com.kernal.lisence.VersionAuthFileOperate;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import unnamed.AuthInfo;
import unnamed.Counter;

public class AuthService extends Service { 
	public AuthBinder binder;
	/**
	 * Written by each authorize call and returned from it; inside authorize a local of the same
	 * name holds the separate device-type check result.
	 */
	public int resultCode;
	public Common common = new Common();
	public String deviceId;//设备号（IMEI，SIM授权时为SIM卡序列号）
	public String androidId;//获取移动设备的android id
	public String simSerial;//获取移动设备的SIM卡序列号
	/**
	 * Static, so it must be set before the service is created; onCreate uses it to choose
	 * copyFullAssets or copyBasicAssets.
	 */
	public static boolean useFullAssets;
	/**
	 * Built once from common.getSDPath() when the service is constructed; it ends with a slash, so
	 * file names are appended directly.
	 */
	public String idCardDir = common.getSDPath() + "/AndroidWT/IDCard/";
	public String androidWtDir = common.getSDPath() + "/AndroidWT";
	/**
	 * Only ever set to true in the shown code, so once a trial license is seen it stays in effect
	 * for the life of this service instance.
	 */
	public Boolean trialAuthorized =false;
	/**
	 * Holds the MachineNO result computed in authorize, not a path; authorize's local of the same
	 * name is the caller's version-file path.
	 */
	public String versionFilePath;//机器码

	/**
	 * Parsed from whichever authmode.lsc content authorize finally selects; this drives every mode
	 * check that follows.
	 */
	public ModeAuthFileResult fileAuthMode = new ModeAuthFileResult();

	/**
	 * Parsed from the asset copy only so its first project-mode entry can be compared with the
	 * storage copy.
	 */
	public ModeAuthFileResult assetAuthMode = new ModeAuthFileResult();
	

	/**
	 * The date-expiry warning toast appears only when counter.getCount() returns 5.
	 */
	public Counter counter = new Counter();


	public class AuthBinder extends Binder {// binder类，用来为外部工程提供接口

		/**
		 * Returns the outcome of the first licensing scheme that applies. A non-empty version path
		 * wins, then a date file, then trial mode, then project mode, and the procedure check is
		 * the last resort. In every scheme except the version file, a passing result is then
		 * replaced by the device-type check result.
		 */
		public int authorize(AuthInfo authInfo) {
			String strJosn = authInfo.strJosn;
			String dateAuthFilePath = authInfo.dateAuthFilePath;
			String deviceType = authInfo.deviceType;
			String userID = authInfo.userID;
			String versionFilePath = authInfo.versionFilePath;
			String language = authInfo.language;
			String packageNames = authInfo.packageNames;
			
			// Reset so a stale result is never returned; for example, if the company_name resource
			// is missing in project mode, nothing overwrites this and -1 is returned.
			resultCode = -1;
			String authFileContent = readAuthModeFile();
			ModeAuthFileOperate fileAuthModeOperate = new ModeAuthFileOperate();
			// The storage copy is used as is when RecogService.useSdFilesOnly is set; comparison
			// with the asset happens only when a storage copy exists.
			if (RecogService.useSdFilesOnly || authFileContent == null) {
				//本地清单不存在或不需要与assets中的清单比对
			} else {// 清单读取成功

				fileAuthMode = fileAuthModeOperate.ReadAuthFile(authFileContent);
				assetAuthMode = fileAuthModeOperate.ReadAuthFile(readAssetText(getAssets(), "authmode.lsc"));
				// If the asset list has no project mode for product "11", the asset content
				// replaces the storage content outright.
				if(!assetAuthMode.isCheckPRJMode("11")){
					authFileContent = readAssetText(getAssets(), "authmode.lsc");
				} else if(!fileAuthMode.prjmode_version[0].equals(assetAuthMode.prjmode_version[0]) || !fileAuthMode.prjmode_closingdate[0].equals(assetAuthMode.prjmode_closingdate[0])
						|| !fileAuthMode.prjmode_app_name[0].equals(assetAuthMode.prjmode_app_name[0]) || !fileAuthMode.prjmode_company_name[0].equals(assetAuthMode.prjmode_company_name[0])
						|| !fileAuthMode.prjmode_packagename[0].equals(assetAuthMode.prjmode_packagename[0]) || !fileAuthMode.devcode.equals(assetAuthMode.devcode)) {
					// Any difference in the first project-mode entry (version, closing date, app
					// name, company, package) or in devcode means the storage copy is out of date,
					// so it is deleted and the asset is used below.
					File assetAuthFile = new File(idCardDir + "authmode.lsc");
					if (assetAuthFile.exists()) {
						assetAuthFile.delete();
						authFileContent = null;
					}
				}
			}
			// Falls back to the asset list; if that cannot be read either, the content stays null
			// and every mode check below is guarded by the null test.
			if(authFileContent == null){
				authFileContent = readAssetText(getAssets(), "authmode.lsc");
			}
			fileAuthMode = fileAuthModeOperate.ReadAuthFile(authFileContent);
			if(authFileContent!=null && fileAuthMode.isTF("11")){
				trialAuthorized = true;
			}
			// SIM licensing binds to the SIM serial. onCreate builds it with "" + value, so an
			// absent serial arrives as the text "null", hence that comparison, which ends the call
			// with -10501.
			if(authFileContent!=null && fileAuthMode.isSIM("11")){
				if(simSerial==null || simSerial.equals("") || simSerial.equals("null")){
					resultCode = -10501;
					return resultCode;
				}
				deviceId = simSerial;
			}
			
			MachineCode machineCode = new MachineCode();
			// The machine code is built from device id (already swapped for the SIM serial in SIM
			// mode), Android ID and SIM serial; only the procedure branch passes it on.
			AuthService.this.versionFilePath = machineCode.MachineNO("1.0", deviceId,
					androidId, simSerial);
			int resultCode;
			// The device-type result is held apart and merged at the end, so it cannot override a
			// failing license code.
			if(fileAuthMode.isCheckDevType("11")){
			    resultCode = fileAuthMode.isAllowDevTypeAndDevCode("11", deviceType);
			}else{
				resultCode = 0;
			}
            // The value "assets" is a marker that redirects to wtversion.lsc in the storage IDCard
            // directory; any other non-empty value is used as a path.
            if (versionFilePath != null && !versionFilePath.equals("")) {
                if (versionFilePath.equals("assets")) {
                    versionFilePath = Environment
                            .getExternalStorageDirectory().toString()
                            + "/AndroidWT/IDCard/wtversion.lsc";
                }
                VersionAuthFileOperate versionAuthFileOperate = new VersionAuthFileOperate();
                // The version-file result is returned directly; the device-type merge below sits
                // in the other branch and does not apply here.
                AuthService.this.resultCode = versionAuthFileOperate
                        .getVersionAuthFile(versionFilePath, deviceType, "11", language, deviceId);
            } else {
                if (dateAuthFilePath != null && !dateAuthFilePath.equals("")) {
                    // As with the version file, "assets" redirects to wtdate.lsc in the storage
                    // IDCard directory.
                    if (dateAuthFilePath.equals("assets")) {
                        dateAuthFilePath = Environment
                                .getExternalStorageDirectory().toString()
                                + "/AndroidWT/IDCard/wtdate.lsc";
                    }
                    // The boolean chooses between getDateAuth and getOldDateAuth, the two readers
                    // for date license files.
                    Boolean judgeRestult = DateAuthFileOperate
                            .judgeDateAuthFileBoolean(dateAuthFilePath);
                    DateAuthFileOperate dateAuthFileOperate = new DateAuthFileOperate();
                    if (judgeRestult) {
                        AuthService.this.resultCode = dateAuthFileOperate.getDateAuth(
                                dateAuthFilePath, deviceType, "11", deviceId);
                        // An expired date license (-10090) is turned into 0 so recognition keeps
                        // working. The warning appears only when the counter reads 5, in Chinese
                        // for a zh-CN locale and otherwise in English; a duration of 1 means a
                        // long toast.
                        if (AuthService.this.resultCode == -10090) {
                            if (counter.getCount() == 5) {
                                Locale language_country = getResources().getConfiguration().locale;
                                if (language_country.getLanguage().equals("zh")&&language_country.getCountry().equals("CN")) {
                                    Toast toast = Toast.makeText(AuthService.this.getApplicationContext(),"您的授权已于"+dateAuthFileOperate.getEndDateString()+"到期，请更新授权，否则识别功能将停止使用！", 1);toast.show();
                                }else{
                                    Toast toast = Toast.makeText(AuthService.this.getApplicationContext(), "Your license has expired in" + dateAuthFileOperate.getEndDateString()+" please update the authorization, otherwise will stop using the identification function！", 1);toast.show();
                                }
                            }
                            AuthService.this.resultCode = 0;
                        }
                    } else {
                        AuthService.this.resultCode = dateAuthFileOperate
                                .getOldDateAuth(dateAuthFilePath, deviceType, deviceId);
                        // The older date format downgrades expiry to 0 in the same way, but shows
                        // the Chinese warning on every expired call.
                        if (AuthService.this.resultCode == -10090) {
                            Toast toast = Toast.makeText(AuthService.this.getApplicationContext(),"您的授权已于"+dateAuthFileOperate.getEndDateString()+"到期，请更新授权，否则识别功能将停止使用！", 1);
                            toast.show();
                            AuthService.this.resultCode = 0;
                        }
                    }
                }else if(trialAuthorized){
                   AuthService.this.resultCode = 0;
                }else if(fileAuthMode.isCheckPRJMode("11")){
                	String company_name = "";
                	String applicationName = "";
                	String packageName = getPackageName();
                	getResources().getIdentifier("app_name", "string", AuthService.this.getPackageName());  
                    PackageInfo pi=null;
                    try {
    					pi = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
    				} catch (PackageManager.NameNotFoundException e) {
    				}
                	String label = pi.applicationInfo.loadLabel(getPackageManager()).toString();  
                	applicationName = label;
                	try { 
                   	   // The company_name resource is looked up by name. When it is absent,
                   	   // getString throws NotFoundException, company_name becomes null, and the
                   	   // check below is skipped.
                   	   int stringId2 = getResources().getIdentifier("company_name", "string", AuthService.this.getPackageName());          
                       company_name = getResources().getString(stringId2);         	   
                	 } catch (Resources.NotFoundException e) {
                	       e.printStackTrace();
                	       company_name = null;
                	       Toast.makeText(AuthService.this.getApplicationContext(), "在strings文件中未找到company_name字段", 1).show();
                	 }
                     if(applicationName!=null&&company_name!=null){
              		  AuthService.this.resultCode = fileAuthMode.isCheckPRJOK("11", authInfo.deviceType, packageName, applicationName, company_name);
                     }
          			// Expiry is forgiven here only when the device-type check passed (local code
          			// 0); this toast uses the short duration.
          			if(AuthService.this.resultCode == -10090 && resultCode == 0){
        				Toast toast = Toast.makeText(AuthService.this.getApplicationContext(),"您的授权已于"+fileAuthMode.getExpiratioTime()+"到期，请更新授权，否则识别功能将停止使用！", 0);
        				toast.show();
        				AuthService.this.resultCode = 0;
        			}
                }else{
                	Log.e("AuthService", "未匹配到任何授权方式");
        		    	// Runs when no other scheme matched, passing the client's strJosn, userID
        		    	// and package names along with the machine code and identifiers.
        		    	ProcedureAuthOperate fileAuthOperate = new ProcedureAuthOperate(AuthService.this);
        		    	AuthService.this.resultCode = fileAuthOperate.getDalbeliaAuth("11", strJosn, userID, AuthService.this.versionFilePath, deviceId, androidId, simSerial, packageNames);
                }
    			// Only a passing license code is replaced by the device-type result. For example,
    			// a license code of 0 with a disallowed device type returns the nonzero
    			// device-type code.
    			if (AuthService.this.resultCode == 0) {
    				AuthService.this.resultCode = resultCode;
    			}
            }
			return AuthService.this.resultCode;
		}

	}

	@Override
	public IBinder onBind(Intent arg0) {
		// Returns the binder created in onCreate, so it is null only before onCreate has run.
		return binder;
	}

	@Override
	public void onCreate() {

		super.onCreate();
		binder = new AuthBinder();
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String DEVICE_ID = tm.getDeviceId();// IMEI
		System.out.println("deviceID:"+ tm.getDeviceId());
		// The "" + prefix turns a null identifier into the text "null" instead of leaving the
		// field null.
		deviceId = "" + DEVICE_ID;
		androidId = "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		simSerial ="" + tm.getSimSerialNumber();
		// 判断识别库版本是否更新，如果更新的话，就会强制拷贝assets/ocr下的文件到指定目录
		try {
			// 读取assets/ocr下的version文件
			InputStream inputStream = getAssets().open("ocr/version.txt");
			// available() is taken as the whole asset size and read in a single call.
			byte[] buf = new byte[inputStream.available()];
			inputStream.read(buf);
			inputStream.close();
			String versionName = new String(buf);
			String sdPath=common.getSDPath();
			// Version comparison and copying happen only when external storage reports a non-empty
			// path.
			if(sdPath!= null&& !sdPath.equals("")){
				// 读取SD卡中的version文件
				String versionFile = idCardDir + "version.txt";	
				File file = new File(versionFile);
				String versiontxt = "";
				// Lines are joined without separators, so line breaks in the storage copy are
				// dropped before comparison; with no storage copy the text stays empty and never
				// matches.
				if (file.exists()) {
					FileReader fr = new FileReader(versionFile);
					BufferedReader bf = new BufferedReader(fr);
					String str; // 用来保存每行读取的内容
					str = bf.readLine(); // 读取第一行
					while (str != null) { // 如果 str 为 null 表示文件的末尾已经到达
						versiontxt = versiontxt + str;
						str = bf.readLine(); // 读取下一行
					}
					bf.close();
					fr.close();

				}
				// 比对assets/ocr下的version.txt文件和现有的识别库的版本号是否相同
				// 不相同则更新识别库
				if (!versionName.equals(versiontxt)&&!RecogService.useSdFilesOnly) {
					// 更新识别库，把assets/下ocr目录里的文件拷贝到sdcard/AndroidWT/IDCard目录中
					File android_wtFile = new File(androidWtDir);
					// Creates the AndroidWT root; copyOcrFilesToSd creates the IDCard subdirectory
					// that copyAssetGroup then writes into, which is why it runs first.
					if (!android_wtFile.exists()) {
						android_wtFile.mkdirs();
					}
					// 首先拷贝识别库必须使用的文件
					copyOcrFilesToSd();
					// 然后拷贝assets目录下已经添加的识别包
					if (useFullAssets) {
						// 如果您添加了所有识别包
						copyFullAssets();
					} else {
						// 如果只添加了必须的识别包
						copyBasicAssets();
					}
					System.out.println("Copy assets files. versionName:"+versionName+" versiontxt:"+versiontxt);
				}
			}	
		} catch (Exception e) {
			// Any copy or read failure is only printed; the binder already exists, so authorize
			// remains usable.
			e.printStackTrace();
		}
	}

	/**拷贝所有的assets下的识别包
	 * 
	 * @throws IOException
	 *             文件操作异常
	 */
	public void copyFullAssets() throws IOException {
		// Each group is joined in array order into one storage file; for example, the six
		// IDCARDANDROID parts become IDCARDANDROID.xml. This full set builds pntWTPENPDA.lib from
		// three parts.
		String[] fronAsserts = { "IDCARDANDROID1.xml", "IDCARDANDROID2.xml",
				"IDCARDANDROID3.xml", "IDCARDANDROID4.xml",
				"IDCARDANDROID5.xml", "IDCARDANDROID6.xml" };
		String[] backAsserts = { "pntWTPENPDA1.lib", "pntWTPENPDA2.lib",
				"pntWTPENPDA3.lib" };
		String[] outFronAsserts = { "IDCARDANDROIDABROAD1.xml",
				"IDCARDANDROIDABROAD2.xml", "IDCARDANDROIDABROAD3.xml" };
		copyAssetGroup(fronAsserts, "IDCARDANDROID.xml");
		copyAssetGroup(backAsserts, "pntWTPENPDA.lib");
		copyAssetGroup(outFronAsserts, "IDCARDANDROIDABROAD.xml");
	}

	/**读取SD卡中的authmode.lsc文件
	 *
	 * @return 文件内容，不存在时为null
	 */
	public final String readAuthModeFile() {
		// Returns null when the directory or the file is missing, or when any read fails, which
		// authorize treats as having no storage copy.
		String readStr = null;
		try {
			File readftoryFile = new File(idCardDir);
			if (readftoryFile.exists()) {
				File file = new File(idCardDir + "authmode.lsc");
				if (file.exists()) {
					FileInputStream ins = new FileInputStream(idCardDir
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

	/**拷贝assets基本的识别包
	 * 
	 * @throws IOException
	 *             拷贝文件异常
	 */
	public void copyBasicAssets() throws IOException {
		// Same outputs as copyFullAssets, except that pntWTPENPDA.lib is assembled from two parts
		// instead of three.
		String[] fronAsserts = { "IDCARDANDROID1.xml", "IDCARDANDROID2.xml",
				"IDCARDANDROID3.xml", "IDCARDANDROID4.xml",
				"IDCARDANDROID5.xml", "IDCARDANDROID6.xml" };
		String[] outFronAsserts = { "IDCARDANDROIDABROAD1.xml",
				"IDCARDANDROIDABROAD2.xml", "IDCARDANDROIDABROAD3.xml" };
		String[] idClassAsserts = { "idcls1.lib", "idcls2.lib",
				"idcls3.lib", "idcls4.lib" };
		String[] backAsserts = { "pntWTPENPDA1.lib", "pntWTPENPDA2.lib" };
		copyAssetGroup(fronAsserts, "IDCARDANDROID.xml");
		copyAssetGroup(outFronAsserts, "IDCARDANDROIDABROAD.xml");
		copyAssetGroup(backAsserts, "pntWTPENPDA.lib");
	}

	/**把多个assets文件依次合并拷贝到指定的文件
	 * 
	 * @param assetsName
	 *            要拷贝的文件处于assets/ocr目录下的名字
	 * @param outFileName
	 *            拷贝到的文件名
	 * @throws IOException
	 *             文件操作异常
	 */
	public void copyAssetGroup(String[] assetsName, String outFileName)
			throws IOException {
		// Writes straight into AndroidWT/IDCard without creating it, so that directory must
		// already exist.
		Common common = new Common();
		String outFilePath = common.getSDPath() + "/AndroidWT/IDCard/" + outFileName;
		File oufFile = new File(outFilePath);// 输出文件
		if (oufFile.exists()) {
			if (oufFile.isFile()) {
				oufFile.delete();
			}
		}
		FileOutputStream out = new FileOutputStream(outFilePath);
		try {
			byte[] buf = new byte[1024];
			int len;
			// Parts are appended in array order; a missing asset throws IOException, which stops
			// the copy and leaves the output holding only the parts already written.
			for (int i = 0; i < assetsName.length; i++) {
				InputStream in = getAssets().open("ocr/" + assetsName[i]);
				try {
					while ((len = in.read(buf)) != -1) {
						out.write(buf, 0, len);
					}
					out.flush();
				} finally {
					in.close();
				}
			}
		} finally {
			out.close();
		}
	}

	/**
	 * 拷贝识别库必须的基本文件到本地
	 * 
	 * @throws IOException
	 *             拷贝文件异常
	 */
	public void copyOcrFilesToSd() throws IOException {		
		 Common common = new Common();
			String path = common.getSDPath() + "/AndroidWT/IDCard/";
		// Each file is copied on its own, without merging; version.txt and wtdate.lsc are among
		// them.
		String[] as = new String[] {
				"AdminDivCode.txt", "AdminDiv.txt",
				"Special.txt",
				"OEMtest.txt", "ProvName.txt",
				"IDCLASSIFIERANDROID.xml",
				"THOCR_pspt.lib",
				 "THOCR_LP.lib",
				"thocr_Driver_License.lib",
				"IssueAndBirth.txt",
				"THOCR_Num_Char.lib",
				"BrandModel.txt",
				//版本和授权文件
				"version.txt", "wtdate.lsc",
				"SidIssueAuthority.txt",
				"thocr_vl_digit_capitals.lib", "thocr_vl_province.lib"

		};
		for (int i = 0; i < as.length; i++) {
			String outFile = path + as[i];
			// Recreated on each pass if missing, so the copies below always have a target
			// directory.
			File oufFile = new File(path);
			if(!oufFile.exists()) {
				oufFile.mkdirs();
			}
			File oufFile1 = new File(outFile);// 输出文件
			// Deleting first means a failed copy leaves the file absent rather than stale.
			if (oufFile1.exists()) {
				oufFile1.delete();
			}
			// Failures are caught per file, so one missing asset is logged and the remaining files
			// are still copied.
			try {
				InputStream in = getAssets().open("ocr/" + as[i]);
				try {
					FileOutputStream out = new FileOutputStream(outFile);
					byte[] buf = new byte[1024];
					int len;
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
					out.flush();
					out.close();
				} finally {
					in.close();
				}
			} catch (Exception e) {
				System.out.println(as[i]+"is not found");
			}
		}
	}

	/**读取assets/ocr下的文件
	 * 
	 * @param mgr
	 *            AssetManager.
	 * @param path
	 *            文件路径
	 * @return 文件内容，读取失败时为null
	 */
	public final String readAssetText(AssetManager mgr, String path) {
		String str = null;
		try {
			// Every path is resolved under assets/ocr, so "authmode.lsc" reads
			// assets/ocr/authmode.lsc; any failure yields null.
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
