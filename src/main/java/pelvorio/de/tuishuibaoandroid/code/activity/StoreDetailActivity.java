/*
 * Shows one store's details from the StoreModel passed under the "store" extra: banner, name,
 * address, phone, opening hours, description and support notes. initContentView reads the extras
 * first, because every later step dereferences store. The description and the support area depend
 * on the boolean "isGuide" in the "myPref" preferences. Taps dial the shown phone number, start
 * navigation to the store's coordinates, or open ChooseNameListActivity with the same store.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.BannerImageAdapter2;
import unnamed.ListUtils;
import unnamed.NavigationClickListener;
import unnamed.OpenTimeParser;
import unnamed.PrefsHelper;

public class StoreDetailActivity extends BaseCompatActivity {

    /**
     * This is set once in loadIntentData. The later steps use it without null checks, so the
     * launching intent must carry the "store" extra.
     */
    public StoreModel store;

    @BindView(R.id.banner)
    public BGABanner banner;

    @BindView(R.id.storeNameTextView)
    public TextView storeNameTextView;
    @BindView(R.id.storeAddressStreetTextView)
    public TextView storeAddressStreetTextView;

    @BindView(R.id.storeTelephoneTextView)
    public TextView storeTelephoneTextView;

    @BindView(R.id.storeOpenHourTextView)
    public TextView storeOpenHourTextView;

    @BindView(R.id.storeDescriptionTextView)
    public TextView storeDescriptionTextView;


    @BindView(R.id.navigationTextView)
    public TextView navigationTextView;


    @BindView(R.id.support)
    public TextView support;
    @BindView(R.id.supportLine)
    public ImageView supportLine;

    @BindView(R.id.sendLayout)
    public LinearLayout sendLayout;

    @BindView(R.id.supportLayout)
    public RelativeLayout supportLayout;

    @BindView(R.id.opentimeWrapper)
    public RelativeLayout opentimeWrapper;

    /**
     * Holds the int "where" extra, which is 0 when the extra is absent.
     */
    public int origin = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        loadIntentData();
        showStoreInfo();
        showOpenTime();
        setupNavigation();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. An empty number sends no
     * intent.
     */
    public final void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * If ListUtils.isEmpty reports the list empty, the banner keeps its layout state. Otherwise it
     * is shown, and auto-play is off for one image and on for more; three URLs, for example, give
     * a visible auto-playing banner.
     */
    public final void initBanner(List<String> imageList) {
        if (ListUtils.isEmpty(imageList)) {
            return;
        }
        if (imageList.size() == 1) {
            banner.setAutoPlayAble(false);
        } else {
            banner.setAutoPlayAble(true);
        }
        banner.setVisibility(View.VISIBLE);
        banner.setAdapter(new BannerImageAdapter2(this));
        banner.setData(imageList, null);
    }

    public final void showOpenTime() {
        String openHour = store.getOpenTime();
        // A null, empty or whitespace-only text hides the whole hours row.
        if (openHour == null || openHour.trim().equals("")) {
            opentimeWrapper.setVisibility(View.GONE);
            return;
        } else {
            opentimeWrapper.setVisibility(View.VISIBLE);
        }

        OpenTimeParser.OpenTimeInfo openTimeInfo = OpenTimeParser.parse(openHour);
        // The store_open_time format must take these seven arguments in this order: week start and
        // end, day start and end, hour start and end, then the minute text.
        String openTime = String.format(getResources().getString(R.string.store_open_time), openTimeInfo.getWeekStart(), openTimeInfo.getWeekEnd(), openTimeInfo.getDayStart(), openTimeInfo.getDayEnd(), openTimeInfo.getHourStart(), openTimeInfo.getHourEnd(), openTimeInfo.getMinuteText());
        storeOpenHourTextView.setText(openTime);
    }

    public final void setupNavigation() {

        // Only latitude and longitude go into the navigation end point; the address is not copied.
        Location endPoint = new Location();
        endPoint.setLatitude(store.getLocation().getLatitude());
        endPoint.setLongitude(store.getLocation().getLongitude());
        navigationTextView.setOnClickListener(new NavigationClickListener(this, endPoint));
    }

    public final void showStoreInfo() {

        storeNameTextView.setText(store.getStoreName());
        storeAddressStreetTextView.setText(store.getLocation().getAddress());

        if (TextUtils.isEmpty(store.getTelephone())) {
            storeTelephoneTextView.setVisibility(View.GONE);
        } else {
            storeTelephoneTextView.setText(store.getTelephone());
            storeTelephoneTextView.setVisibility(View.VISIBLE);
        }
        // When isGuide is false or unset, the user-facing description is shown; guides get the
        // plain description.
        if (!PrefsHelper.getBoolean(this, "myPref", "isGuide", false)) {
            storeDescriptionTextView.setText(store.getDescriptionForUser());
        } else {
            storeDescriptionTextView.setText(store.getDescription());
        }
        // Non-guides see the coupons text, and both the support row and its divider are hidden
        // when that text is empty; the send area is always hidden for them. Guides get a support
        // text chosen from the recommended and commission flags. If neither flag is set, the
        // support text and sendLayout keep their earlier state.
        if (!PrefsHelper.getBoolean(this, "myPref", "isGuide", false)) {
            if (TextUtils.isEmpty(store.getCoupons())) {
                supportLayout.setVisibility(View.GONE);
                supportLine.setVisibility(View.GONE);
            } else {
                supportLayout.setVisibility(View.VISIBLE);
                supportLine.setVisibility(View.VISIBLE);
                support.setText(store.getCoupons());
            }
            sendLayout.setVisibility(View.GONE);
        } else {

            if (store.isRecommended() && store.isCommissionStore()) {
                support.setText(R.string.store_support_recommended_commission);
                sendLayout.setVisibility(View.VISIBLE);
            } else if (store.isRecommended()) {
                sendLayout.setVisibility(View.GONE);
                support.setText(R.string.store_support_recommended);
            } else if (store.isCommissionStore()) {
                sendLayout.setVisibility(View.VISIBLE);
                support.setText(R.string.store_support_commission);
            }
        }
    }

    public final void loadIntentData() {
        Bundle bundle = getIntent().getExtras();
        store = bundle.getParcelable("store");
        origin = bundle.getInt("where");
        initBanner(store.getImgUrlList());
    }

    @OnClick(value = {R.id.backImageView, R.id.chooseNameTextView, R.id.storeTelephoneTextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImageView:
                finish();
                break;
            case R.id.chooseNameTextView:
                Intent intent = new Intent(this, ChooseNameListActivity.class);
                intent.putExtra("store", store);
                startActivity(intent);
                break;
            case R.id.storeTelephoneTextView:
                // The number is read back from the text view that showStoreInfo filled. That view
                // is hidden when the number is empty.
                callPhone(storeTelephoneTextView.getText().toString());
                break;
            default:
                break;
        }
    }
}
