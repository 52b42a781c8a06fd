/*
 * Shows an update prompt built from an UpdateAppBean passed in the arguments. The user can update,
 * close the prompt or ignore the version. The views are bound in onViewCreated and the arguments
 * are read in onActivityCreated, so text and theme are applied only after the view fields exist.
 * The OK button checks storage permission, then either installs a file that is already downloaded
 * or binds the download service through mConnection. Static accessors let the connection and
 * callback objects reach this fragment's state.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vector.update_app.R;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.view.NumberProgressBar;

import java.io.File;

/**
 * 升级弹窗
 */
public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public TextView mTvUpdateInfo;
    public TextView mTvTitle;
    // 默认色值
    public int mThemeColor = 0xffe94339;
    // 默认顶部图片
    public int mTopResId = R.mipmap.lib_update_app_top_bg;
    public Button mBtnOk;
    public NumberProgressBar mNumberProgressBar;
    public ImageView mIvClose;
    public UpdateAppBean mUpdateApp;
    /**
     * Stays null until startDownload runs; cancelDownload checks for that.
     */
    public DownloadService.a mDownloadBinder;

    public UpdateCancelListener mUpdateCancelLinster;
    public LinearLayout mLlClose;
    public ImageView mIvTop;
    public TextView mTvIgnore;

    public Activity mActivity;
    /**
     * Static, so one flag covers every instance: true from onCreate until onDestroyView.
     */
    public static boolean isShow = false;



    // 外部传参方式
    public static UpdateDialogFragment newInstance(Bundle bundle) {
        // initUpdateParams reads the arguments bundle, so callers pass one that holds the
        // UpdateAppBean under update_dialog_values, plus optional theme_color and top_resId ints.
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        if (bundle != null) {
            dialog.setArguments(bundle);
        }
        return dialog;
    }

    public ServiceConnection mConnection = new UpdateServiceConnection(this);

    // 供回调类访问的静态方法
    public static void callStartDownload(UpdateDialogFragment fragment, DownloadService.a downloadBinder) {
        fragment.startDownload(downloadBinder);
    }

    public static NumberProgressBar getNumberProgressBar(UpdateDialogFragment fragment) {
        return fragment.mNumberProgressBar;
    }

    public static Button getBtnOk(UpdateDialogFragment fragment) {
        return fragment.mBtnOk;
    }

    public static Activity getHostActivity(UpdateDialogFragment fragment) {
        return fragment.mActivity;
    }

    public static UpdateAppBean getUpdateApp(UpdateDialogFragment fragment) {
        return fragment.mUpdateApp;
    }

    public static void callShowInstallButton(UpdateDialogFragment fragment, File file) {
        fragment.showInstallButton(file);
    }


    public final void bindService() {
        // The binding uses the host activity's application context, so getActivity must be
        // non-null when this runs.
        DownloadService.a(getActivity().getApplicationContext(), mConnection);
    }

    public final void startDownload(DownloadService.a downloadBinder) {
        // With no bean, nothing starts and the binder is not kept. Otherwise the binder is stored
        // for cancelDownload and given the bean and a DownloadCallback tied to this fragment.
        if (mUpdateApp != null) {
            mDownloadBinder = downloadBinder;
            mDownloadBinder.a(mUpdateApp, new DownloadCallback(this));
        }
    }

    public void cancelDownload() {
        if (mDownloadBinder != null) {
            // Acts only once a binder has been stored; the fixed text is passed to the binder
            // unchanged.
            mDownloadBinder.a("\u53d6\u6d88\u4e0b\u8f7d");
        }
    }

    public UpdateDialogFragment setUpdateCancelLinster(UpdateCancelListener updateListener) {
        this.mUpdateCancelLinster = updateListener;
        return this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShow = true;
        setStyle(1, R.style.UpdateAppDialog);

        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.lib_update_app_dialog, container);
        return root;
    }

    @Override
    public void onDestroyView() {
        isShow = false;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onViewCreated, so bindView has already filled the view fields that
        // initUpdateParams writes to.
        super.onActivityCreated(savedInstanceState);
        // 解析外部传来的参数
        initUpdateParams();
    }

    public final void bindView(View view) {
        mTvUpdateInfo = (TextView) view.findViewById(R.id.tv_update_info);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mBtnOk = (Button) view.findViewById(R.id.btn_ok);
        mNumberProgressBar = (NumberProgressBar) view.findViewById(R.id.npb);
        mIvClose = (ImageView) view.findViewById(R.id.iv_close);
        mLlClose = (LinearLayout) view.findViewById(R.id.ll_close);
        mIvTop = (ImageView) view.findViewById(R.id.iv_top);
        mTvIgnore = (TextView) view.findViewById(R.id.tv_ignore);

    }

    public final void initUpdateParams() {

        Bundle bundle = getArguments();
        // If there is no update_dialog_values entry, mUpdateApp stays null. Then only the theme is
        // applied and no click listeners are set.
        mUpdateApp = (UpdateAppBean) bundle.getSerializable("update_dialog_values");
        // 解析默认色值数据
        initThemeColor();
        if (mUpdateApp != null) {
            String titleContent = mUpdateApp.getUpdateDefDialogTitle();
            String newVersion = mUpdateApp.getNewVersion();
            String targetSize = mUpdateApp.getTargetSize();
            String updateLog = mUpdateApp.getUpdateLog();


            // The size line comes first, then a blank line, then the log. If both are empty, the
            // info text is blank.
            String msg = "";
            if (!TextUtils.isEmpty(targetSize)) {
                msg = "\u65b0\u7248\u672c\u5927\u5c0f\uff1a" + targetSize + "\n\n";
            }
            if (!TextUtils.isEmpty(updateLog)) {
                msg += updateLog;
            }

            mTvUpdateInfo.setText(msg);
            mTvTitle.setText(TextUtils.isEmpty(titleContent) ? String.format("\u662f\u5426\u5347\u7ea7\u5230%s\u7248\u672c\uff1f", newVersion) : titleContent);
            // 是否为强制更新
            boolean isForce = mUpdateApp.isConstraint();
            // A forced update hides the whole close row, and the ignore option is shown only for
            // non-forced updates that ask for it.
            if (isForce) {
                mLlClose.setVisibility(View.GONE);
            } else if (mUpdateApp.isShowIgnoreVersion()) {
                mTvIgnore.setVisibility(View.VISIBLE);
            }

            setBtnClick();
        }
    }

    public final void setBtnClick() {
        mBtnOk.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mTvIgnore.setOnClickListener(this);
    }


    public final void initThemeColor() {
        Bundle bundle = getArguments();
        // -1 marks a missing value for both keys, which gives four cases. For example, color
        // 0xff00ff00 with no top_resId calls applyTheme with that color and the default mTopResId.
        // Opaque white is -1 as an int, so it always falls back to the default color.
        int color = bundle.getInt("theme_color", -1);
        int topResId = bundle.getInt("top_resId", -1);
        if (-1 == topResId) {
            if (-1 == color) {
                applyTheme(mThemeColor, mTopResId);
            } else {
                applyTheme(color, mTopResId);
            }
        } else {
            if (-1 == color) {
                applyTheme(mThemeColor, topResId);
            } else {
                applyTheme(color, topResId);
            }
        }
    }

    public final void applyTheme(int color, int topResId) {
        mIvTop.setImageResource(topResId);
        // The OK background is a rounded shape with a 4 dp radius, converted to pixels and filled
        // with the theme color.
        mBtnOk.setBackgroundDrawable(DrawableUtils.createRoundedBackground(UpdateFileUtils.dpToPx(4, getActivity())
                , color));
        // 进度条颜色
        mNumberProgressBar.setProgressTextColor(color);
        mNumberProgressBar.setReachedBarColor(color);
        mBtnOk.setTextColor(ColorHelper.isLightColor(color) ? Color.BLACK : Color.WHITE);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // Without storage permission, if the rationale should be shown, only the warning toast
            // appears and permission is not requested again. Otherwise a request is made with code
            // 1, and the flow continues in onRequestPermissionsResult.
            if (PermissionHelper.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                if (RationaleHelper.shouldShowRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(getActivity(), "\u8bf7\u6388\u6743\u8bbf\u95ee\u5b58\u50a8\u7a7a\u95f4\u6743\u9650\uff0c\u5426\u5219App\u65e0\u6cd5\u66f4\u65b0", Toast.LENGTH_LONG).show();
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else {
                startUpdateOrInstall();
            }
        } else if (id == R.id.iv_close) {
            // Closing first cancels any running download, then passes the current bean to the
            // cancel listener, then dismisses.
            cancelDownload();
            if (mUpdateCancelLinster != null) {
                mUpdateCancelLinster.cancel(mUpdateApp);
            }
            dismiss();
        } else if (id == R.id.tv_ignore) {
            // 版本忽略只对普通更新有效
            UpdateFileUtils.saveIgnoredVersion(getActivity(), mUpdateApp.getNewVersion());
            dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, counts as a denial: the
            // warning is shown and the dialog closes.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startUpdateOrInstall();
            } else {
                Toast.makeText(getActivity(), "\u8bf7\u6388\u6743\u8bbf\u95ee\u5b58\u50a8\u7a7a\u95f4\u6743\u9650\uff0c\u5426\u5219App\u65e0\u6cd5\u66f4\u65b0", Toast.LENGTH_LONG).show();
                dismiss();
            }
        }
    }

    public final void startUpdateOrInstall() {
        // 如果本地文件已经下载好了
        if (UpdateFileUtils.isApkDownloaded(mUpdateApp)) {
            // A file that is already downloaded is installed at once. A normal update then closes,
            // while a forced update keeps the dialog open with an install button.
            File file = UpdateFileUtils.getApkFile(mUpdateApp);
            UpdateFileUtils.installApk(this, file);
            if (!mUpdateApp.isConstraint()) {
                dismiss();
            } else {
                // 强制升级时显示安装按钮
                showInstallButton(file);
            }
        } else {
            // 绑定下载服务
            bindService();
            // 比如说静默下载,后台下载中...需要关闭弹窗
            if (mUpdateApp.isHideDialog() && !mUpdateApp.isConstraint()) {
                // Only a non-forced update with a hidden dialog closes here; otherwise the dialog
                // stays open while the bound service downloads.
                dismiss();
            }
        }
    }


    /**
     * 触发安装的回调按钮
     */
    public final void showInstallButton(File file) {
        // The OK listener is replaced with an InstallClickListener for this file, so later taps
        // skip onClick's permission path.
        mNumberProgressBar.setVisibility(View.GONE);
        mBtnOk.setText("\u5b89\u88c5");
        mBtnOk.setVisibility(View.VISIBLE);
        mBtnOk.setOnClickListener(new InstallClickListener(this, file));
    }


    @Override
    public void show2(FragmentManagerWrapper manager, String tag) {
        // The version check runs first, so isStateSaved is called only above API level 16. Once
        // state is saved, the dialog is not shown and nothing is reported.
        if (Build.VERSION.SDK_INT > 16 && manager.isStateSaved()) {
            return;
        }
        try {
            super.show2(manager, tag);
        } catch (Exception e) {
            ExceptionCallback instance = ServiceHolder.getInstance();
            if (instance != null) {
                instance.onException(e);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogKeyListener(this));
        WindowManager.LayoutParams params;
        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        // 设置高度为屏幕高度的80%
        params = window.getAttributes();
        // The height is 80 percent of the screen height in pixels, truncated: 1920 gives 1536.
        params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8F);
        window.setAttributes(params);
    }
}
