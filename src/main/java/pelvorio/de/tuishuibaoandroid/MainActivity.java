/*
 * Runs the app's main screen: a three-page tab pager whose pages depend on the stored guide flag,
 * event-bus handlers, first-use and agreement prompts, and periodic device location.
 * initContentView drives setup. Permission requests come first, and a location grant starts the
 * location client. The stored user id and guide flag are read before initTabs builds the pages.
 * Each location fix goes through LocationReceiver to the presenter, which answers through showCity
 * or showCityLoadError. onStart and onStop restart and stop location, and onDestroy stops it and
 * cancels the five bus subscriptions.
 */
package pelvorio.de.tuishuibaoandroid;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.code.activity.AgreementActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.VideoActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TitleFragmentPagerAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewFormFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.TouristStoreV2Fragment;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.FirstUseDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.NoScrollViewPager;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

import unnamed.CacheUtils;
import unnamed.CityView;
import unnamed.MainPresenter;
import unnamed.ListUtils;
import unnamed.AddressUtils;
import unnamed.PreferenceStore;
import unnamed.MainNoticeEventHandler;
import unnamed.LogoutEventHandler;
import unnamed.FirstUseNegativeListener;
import unnamed.ExitDialogClickListener;
import unnamed.MainDismissListener;
import unnamed.ReceiptProblemEventHandler;
import unnamed.MainActivityEventListener;
import unnamed.MainMessageEventHandler;
import unnamed.RxBus;
import unnamed.AddFormSucEvent;
import unnamed.LogoutEvent;
import unnamed.MainNoticeEvent;
import unnamed.CitySelection;
import unnamed.MainMessageEvent;
import unnamed.ReceiptProblemEvent;
import unnamed.AppComponentBuilder;
import unnamed.MainModule;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements CityView {

    public final String TAG = "MainActivity";

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Stored user id, or -1 when none is stored; -1 skips the push alias in onResume and the
     * location upload.
     */
    private long userId;
    /**
     * Read once at setup; it selects which three pages initTabs creates.
     */
    private boolean isGuide = false;
    private boolean isStarted = false;
    private Context context;
    private long lastRefreshTime;

    private NewStoreFragment newStoreFragment;
    private NewMeFragment newMeFragment;
    private NewFormFragment newFormFragment;
    private TouristStoreV2Fragment touristStoreFragment;
    private NewMeGuideFragment newMeGuideFragment;
    private RollFragment rollFragment;
    /**
     * Each subscription is created in initContentView and cancelled in onDestroy.
     */
    private Subscription logoutSubscription, receiptProblemSubscription, addFormSucSubscription, messageSubscription, noticeSubscription;// 事件订阅
    /**
     * Raw city from the latest location fix; showCityLoadError falls back to it.
     */
    private CityBean cityBean;
    private LocationClient locationClient;

    /**
     * When true, requestPermissions asks for nothing; checkRefreshInterval resets it to false once
     * a day has passed.
     */
    private boolean locationPermissionPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_main;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Permissions are requested first; if location is granted, the callback starts location
        // through startLocation.
        requestPermissions();
        context = this;
        // A default of -1 means no logged-in user.
        userId = PreferenceStore.get(this, "myPref", "userId", -1L);
        // This must be read before initTabs, which branches on it.
        isGuide = PreferenceStore.get(this, "myPref", "isGuide", false);
        initTabs();
        subscribeLogoutEvents();
        subscribeReceiptProblemEvents();
        subscribeAddFormSucEvents();
        subscribeMessageEvents();
        subscribeNoticeEvents();
        // The first-use dialog is only for non-guide users who have not seen it yet;
        // showFirstUseDialog records that it was seen.
        if (!PreferenceStore.get(this, "myPref", "key_sp_is_watched", false) && !isGuide) {
            showFirstUseDialog();
        }
        initExpressUrl();
        checkAgreement();
    }

    @Override
    public void injectComponent() {
        // Injection supplies mPresenter, and setView links it back so it can call showCity or
        // showCityLoadError.
        AppComponentBuilder.builder()
                .applicationComponent(getApplicationComponent())
                .mainModule(new MainModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    /**
     * Stores an express page address chosen by the device locale's country code. For example, a
     * zh_TW locale gives "TW" and the tw page, while "DE" or an empty country gives the default
     * page.
     */
    private void initExpressUrl() {
        String express_url_by_country = "";
        String country = Locale.getDefault().getCountry();
        Log.i("zj", country);
        if (!ListUtils.isEmpty(country)) {
            switch (country) {
                case "HK":
                    express_url_by_country = "http://express.example/hk/index.html";
                    break;
                case "MO":
                    express_url_by_country = "http://express.example/mo/index.html";
                    break;
                case "TW":
                    express_url_by_country = "http://express.example/tw/index.html";
                    break;
                default:
                    express_url_by_country = "http://express.example/index.html";
                    break;
            }
        } else {
            express_url_by_country = "http://express.example/index.html";
        }
        PreferenceStore.put(this, "myPref", "express_url_by_country", express_url_by_country);
    }

    /**
     * Guide users get roll, store and guide-me pages; other users get form, tourist store and me
     * pages.
     */
    private void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        if (isGuide) {
            newMeGuideFragment = new NewMeGuideFragment();
            newStoreFragment = new NewStoreFragment();
            rollFragment = new RollFragment();
            fragments.add(rollFragment);
            fragments.add(newStoreFragment);
            fragments.add(newMeGuideFragment);
        } else {
            newFormFragment = new NewFormFragment();
            touristStoreFragment = new TouristStoreV2Fragment();
            newMeFragment = new NewMeFragment();
            fragments.add(newFormFragment);
            fragments.add(touristStoreFragment);
            fragments.add(newMeFragment);
        }

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, this, isGuide);
        viewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps all three fragments alive, so switching
        // tabs never recreates them.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setupWithViewPager(viewPager);

        // setupWithViewPager created one tab per adapter page, so getTabAt finds a tab for every
        // index here.
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }

        // Swiping is off, so pages change only through tab taps or setCurrentTab.
        viewPager.setNoScroll(true);
        setCurrentTab(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The client exists only after a location grant; this restarts it after onStop stopped it.
        if (null != locationClient && !locationClient.isStarted()) {
            locationClient.start();
        }
    }

    private String logTag = MainActivity.class.getSimpleName();


    /**
     * Scans the running processes for one at foreground importance whose name matches this app's
     * process name.
     */
    public boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equals(getApplicationInfo().processName)) {
                    Log.d(logTag, "EntryActivity isRunningForeGround");
                    return true;
                }
            }
        }
        Log.d(logTag, "EntryActivity isRunningBackGround");
        return false;
    }

    /**
     * A guide who has not signed the agreement is sent to AgreementActivity. The name is built as
     * "lastname firstname", for example "Li Wei", and it is a single space when both are missing.
     */
    private void checkAgreement() {
        SharedPreferences preferences = getSharedPreferences("myPref", 0);
        boolean isGuide = preferences.getBoolean("isGuide", false);
        boolean sign = preferences.getBoolean("is_sign_agreement", false);
        String name = preferences.getString("lastname", "") + " " + preferences.getString("firstname", "");
        String address = preferences.getString("address", "");
        if (isGuide && !sign) {
            Bundle bundle = new Bundle();
            bundle.putString(Constants.NAME, name);
            bundle.putString(Constants.ADDRESS, address);
            startActivity(AgreementActivity.class, bundle);
            return;
        }
    }

    /**
     * Set by the first back press and cleared 3 s later, so only a second press inside that window
     * leaves.
     */
    private boolean exitPending = false;

    @Override
    public void onBackPressed() {
        // A second press inside the window opens the home screen instead of finishing, so this
        // activity stays in its task.
        if (exitPending) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
        } else {
            exitPending = true;
            showToast(R.string.main_exit_prompt);
            // A Handler built without a looper posts to the current thread's looper; after 3000 ms
            // the exit window closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 3000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != locationClient) {
            locationClient.stop();
        }
        if (logoutSubscription != null) {
            logoutSubscription.unsubscribe();
        }
        if (receiptProblemSubscription != null) {
            receiptProblemSubscription.unsubscribe();
        }
        if(addFormSucSubscription !=null){
            addFormSucSubscription .unsubscribe();
        }

        if(messageSubscription!=null){
            messageSubscription.unsubscribe();
        }

        if (noticeSubscription != null){
            noticeSubscription.unsubscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * Static flag that is true between onResume and onPause, readable from code without a
     * reference to this activity.
     */
    public static boolean isResumed = false;

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // This compares the stored alias with the user id as text. For example, userId 42 with
        // alias "none" registers alias "42" under sequence 1.
        String currentUserId = PreferenceStore.get(this, "myPref", "alias", "none");
        String id = userId + "";
        if (userId != -1 && !currentUserId.equals(id)) {
            JPushInterface.setAlias(this, 1, (userId + ""));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This check only affects logging.
        if (isAppInForeground()) {
            Log.d(logTag, ">>>>>>>>>>>>>>>>>>>切到后台 activity process");
        }
        // Location stops whenever the screen is left. onStart restarts it when the screen returns.
        if (null != locationClient) {
            locationClient.stop();
            Log.d(logTag, "切换到后台时，停止定位");
        }
    }

    /**
     * The handler gets this activity; the returned subscription is kept so onDestroy can cancel
     * it.
     */
    private void subscribeAddFormSucEvents() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.toObservable(AddFormSucEvent.class);
        addFormSucSubscription = rxBus.subscribe(new MainActivityEventListener(this));
    }

    private void subscribeNoticeEvents() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.toObservable(MainNoticeEvent.class);
        noticeSubscription = rxBus.subscribe(new MainNoticeEventHandler(this));
    }

    private void subscribeMessageEvents() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.toObservable(MainMessageEvent.class);
        messageSubscription = rxBus.subscribe(new MainMessageEventHandler(this));
    }

    private void subscribeReceiptProblemEvents() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.toObservable(ReceiptProblemEvent.class);
        receiptProblemSubscription = rxBus.subscribe(new ReceiptProblemEventHandler(this));
    }

    /**
     * Public so event handlers and fragments can switch pages.
     */
    public void setCurrentTab(int tab) {
        viewPager.setCurrentItem(tab);
    }

    private void showFirstUseDialog() {
        // The flag is written before the dialog shows, so it never appears again, whatever the
        // user taps.
        PreferenceStore.put(this, "myPref", "key_sp_is_watched", true);
        FirstUseDialog.Builder builder = new FirstUseDialog.Builder(this);
        builder.setNegativeButton(R.string.main_progress_cancel, new FirstUseNegativeListener(this));
        builder.setPositiveButton(R.string.main_progress_confirm, new ExitDialogClickListener(this));
        builder.create().show();
    }

    /**
     * Static entry point that lets other classes open the private tips dialog.
     */
    public static void showTipsDialogFor(MainActivity activity) {
        activity.showTipsDialog();
    }

    private void showTipsDialog() {
        // Shows only on the first call; the flag is set true afterwards either way.
        if (!PreferenceStore.get(this, "myPref", "key_sp_is_tips", false)) {
            CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(this);
            builder.setTitle(R.string.main_dialog_notice);
            builder.setMessage(R.string.main_dialog_tips);
            builder.setPositiveButton(R.string.label_i_know, new MainDismissListener(this));
            builder.create().show();
        }
        PreferenceStore.put(this, "myPref", "key_sp_is_tips", true);
    }

    /**
     * The first call creates and configures the client; later calls restart it with the same
     * options.
     */
    private void startLocation() {
        if (null == locationClient) {
            locationClient = new LocationClient(this);
            locationClient.registerLocationListener(locationListener);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);// 打开gps
            option.setCoorType("bd09ll"); // 设置坐标类型
            // 60 × 1000 = 60000 ms, so a new fix is requested every minute.
            option.setScanSpan(60*1000);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            locationClient.setLocOption(option);
            locationClient.start();
        } else {
            locationClient.stop();
            locationClient.start();
        }
    }

    /**
     * When more than Constants.ONE_DAY has passed since the stored time, it records now and clears
     * locationPermissionPending. The stored default of -1 makes the first run always pass.
     */
    private void checkRefreshInterval() {
        lastRefreshTime = PreferenceStore.get(this, "myPref", "lastRefreshTime", -1L);
        if (System.currentTimeMillis() - lastRefreshTime > Constants.ONE_DAY) {
            lastRefreshTime = System.currentTimeMillis();
            PreferenceStore.put(this, "myPref", "lastRefreshTime", lastRefreshTime);
            locationPermissionPending = false;
        }
    }

    /**
     * Broadcasts the resolved city as a located CitySelection, stores its name, and overwrites the
     * raw cached city with this resolved one.
     */
    @Override
    public void showCity(CityBean city) {
        CitySelection citySelection = new CitySelection();
        citySelection.setName(city.getCnName());
        citySelection.setCity(city);
        citySelection.setLocated(true);
        RxBus.getInstance().post(citySelection);
        PreferenceStore.put(this, "myPref", "city", city.getCnName());
        CacheUtils.put(this, "cache_gps_city", city);
    }

    @Override
    public void showCityLoadError() {
        // Only non-guide users have the tourist store page, and cityBean exists only after a fix,
        // so otherwise nothing happens.
        if(null != cityBean && null != touristStoreFragment) {
            touristStoreFragment.getGpsCityError(cityBean);
        }
    }

    /**
     * Handles each fix: it saves coordinates, caches a raw city, asks the presenter to resolve the
     * city and, for a stored user, uploads the position.
     */
    private class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null fix or a server error counts as a failure.
            if (null != bdLocation && bdLocation.getLocType() != BDLocation.TypeServerError) {
                // Being in China is decided by the fix's country name matching "中国".
                mPresenter.setInChina(MainActivity.this, "中国".equals(bdLocation.getCountry()));
                AddressUtils.saveLocation(getApplicationContext(), bdLocation.getCity(), bdLocation.getLatitude(), bdLocation.getLongitude());
                cityBean = new CityBean();
                cityBean.setCnName(bdLocation.getCity());
                CityBean.LocationBean location = new CityBean.LocationBean();
                CityBean.LocationBean.PointBean point = new CityBean.LocationBean.PointBean();
                point.setY(bdLocation.getLatitude());
                // Point x holds longitude and y holds latitude.
                point.setX(bdLocation.getLongitude());
                location.setPoint(point);
                cityBean.location = location;
                // The raw city is cached now; showCity later replaces it with the resolved one.
                CacheUtils.put(MainActivity.this, "cache_gps_city", cityBean);

                mPresenter.getCityByLocation(bdLocation.getLatitude(), bdLocation.getLongitude(), MainActivity.this);

                String userInfo = android.os.Build.BRAND + " _" + android.os.Build.MODEL;
                // Uploads happen only when a user id is stored.
                if (userId != -1) {
                    mPresenter.uploadLocation(userId, android.os.Build.MODEL, android.os.Build.VERSION.RELEASE,bdLocation.getLatitude(), bdLocation.getLongitude(), MainActivity.this);
                }
                int distance = AddressUtils.getDistance(getApplicationContext(), bdLocation.getLatitude(), bdLocation.getLongitude());
                if (distance >= 10000) {
                    // records the upload time once the interval has passed
                    shouldUploadLocation();
                }
            } else {
                // Failures 1 to 3 raise retryCount; from the fourth failure on, the client is
                // stopped until onStart restarts it.
                if (retryCount < 3) {
                    retryCount++;
                } else {
                    locationClient.stop();
                }
            }
        }
    }

    /**
     * Created with the activity, so it exists before startLocation registers it.
     */
    private LocationReceiver locationListener = new LocationReceiver();

    private void subscribeLogoutEvents() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.toObservable(LogoutEvent.class);
        logoutSubscription = rxBus.subscribe(new LogoutEventHandler(this));
    }

    private int retryCount = 0;

    /**
     * When no time is stored (0), it returns true without storing one. Otherwise it returns false
     * inside Constants.LAST_UPLOAD_LOCATION_TIME, and once that interval has passed it stores now
     * and returns true.
     */
    private boolean shouldUploadLocation() {
        long lastTime = PreferenceStore.get(getApplicationContext(), "myPref", "last_upload_location_time", 0L);
        if (lastTime == 0) {
            return true;
        } else {
            long now = System.currentTimeMillis();
            if (now - lastTime < Constants.LAST_UPLOAD_LOCATION_TIME) {
                return false;
            } else {
                PreferenceStore.put(getApplicationContext(), "myPref","last_upload_location_time",now);
            }
            return true;
        }
    }

    /**
     * The storage request's result is not used. A location grant starts location; a denial tells
     * the presenter the device is not in China.
     */
    private void requestPermissions() {
        checkRefreshInterval();
        if (!locationPermissionPending) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe();
            rxPermissions
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            startLocation();
                        } else {
                            mPresenter.setInChina(this, false);
                        }
                    });
        }


    }

    /**
     * Public so that other classes can open the video screen.
     */
    public void startVideoActivity() {
        startActivity(VideoActivity.class);
    }

}
