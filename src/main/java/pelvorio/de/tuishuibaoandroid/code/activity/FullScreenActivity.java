/*
 * Picks the launch path by checking a boolean in "myPref" whose key is the app's version name. On
 * the first launch of a version, initContentView sets that flag and shows a three-page banner. On
 * later launches it plays the splash animation, whose listener returns through callNavigateNext.
 * navigateNext chooses login or main by the stored "apiKey" and closes the splash. The skip button
 * takes the same path.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.FullScreenAnimatorListener;
import unnamed.PrefsHelper;

/**
 * Splash screen. For an app version that was already opened, the Lottie splash animation is played;
 * otherwise the introduction banner is shown. Afterwards the user is sent to {@link NewLoginActivity}
 * when no API key is stored, else to {@link MainActivity}.
 */
public class FullScreenActivity extends BaseCompatActivity {


    /************************************ Member Variables *******************************************/
    public String versionName;

    /************************************** View Binding *******************************************/
    @BindView(R.id.cover)
    public RelativeLayout cover;

    @BindView(R.id.btnSkip)
    public Button btnSkip;

    @BindView(R.id.animationView)
    public LottieAnimationView animationView;

    @BindView(R.id.bannerLayout)
    public RelativeLayout bannerLayout;

    @BindView(R.id.banner)
    public BGABanner banner;

    // Used by the splash animation listener
    public static void callNavigateNext(FullScreenActivity activity) {
        activity.navigateNext();
    }

    /*********************************** Helper Methods *****************************************/
    public final void showBanner() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, so each page's root layout attributes are not applied until the
        // banner adds the page.
        View view1 = inflater.inflate(R.layout.splash_page_one, null);
        View view2 = inflater.inflate(R.layout.splash_page_two, null);
        View view3 = inflater.inflate(R.layout.splash_page_three, null);

        List<View> views = new ArrayList<>();
        views.add(view1);
        views.add(view2);
        views.add(view3);

        // Hides the cover and shows the banner in its place.
        cover.setVisibility(View.GONE);
        bannerLayout.setVisibility(View.VISIBLE);
        banner.setData(views);
    }

    public final boolean hasSeenCurrentVersion() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Stored in a field because initContentView reuses it as the preference key.
        // hasSeenCurrentVersion must therefore run before that write.
        versionName = pInfo.versionName;
        // Defaults to false, so a version with no stored key counts as not yet seen.
        return PrefsHelper.getBoolean(this, "myPref", versionName, false);
    }


    public final void navigateNext() {
        // The null default and TextUtils.isEmpty treat a missing key and an empty string alike:
        // both lead to login.
        String apiKey = PrefsHelper.getString(this, "myPref", "apiKey", null);
        if (TextUtils.isEmpty(apiKey)) {
            startActivity(NewLoginActivity.class);
        }
        else {
            startActivity(MainActivity.class);
        }
        // Finishing keeps the splash out of the back stack, so pressing back does not return to
        // it.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_screen;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        if (hasSeenCurrentVersion()) {
            // 显示动画
            animationView.setImageAssetsFolder("splash");
            animationView.setAnimation("splash.json");
            // Played once rather than looped.
            animationView.loop(false);
            animationView.playAnimation();
            animationView.addAnimatorListener(new FullScreenAnimatorListener(this));
        }
        else {
            // The flag is written before the banner appears, so the next launch of this version
            // plays the animation even if the banner is left early.
            PrefsHelper.putBoolean(getApplicationContext(), "myPref", versionName, true);
            showBanner();
        }
    }

    @OnClick({R.id.btnSkip})
    public void onClick() {
        // Skip takes the same path as the end of the animation.
        navigateNext();
    }
}
