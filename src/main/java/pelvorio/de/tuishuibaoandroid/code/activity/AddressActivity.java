/*
 * Lets the user build a postal address from province, city and district pickers plus detail and
 * postcode fields, then saves it through the presenter. During setup the china.json asset is read
 * into a JSON object, and initData flattens it into an array of province names and two maps:
 * province to city names, and city to district names. It then drops the JSON. Row taps go to
 * listener objects that reach back into the activity through the static accessors, mainly to open
 * showPicker with one of those arrays. Submitting sends addressText with the stored user id, and
 * onUserSaved stores the returned user and closes the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityComponent3;
import unnamed.AddressActivityClickListener;
import unnamed.AddressCityClickListener;
import unnamed.AddressClickListener;
import unnamed.AddressConfirmClickListener;
import unnamed.AddressDistrictClickListener;
import unnamed.AddressHelper;
import unnamed.AddressPostcodeClickListener;
import unnamed.AddressPresenter;
import unnamed.AddressRowClickListener;
import unnamed.DetailAddressClickListener;
import unnamed.PickerCancelListener;
import unnamed.PickerConfirmListener;
import unnamed.PrefsHelper;
import unnamed.RepositoryModule;
import unnamed.UserPreferences;
import unnamed.UserView2;

public class AddressActivity extends BaseMvpActivity<AddressPresenter> implements UserView2 {
    public Activity _act = this;
    @BindView(R.id.cityTextView)
    public TextView cityTextView;
    @BindView(R.id.districtTextView)
    public TextView districtTextView;
    @BindView(R.id.provinceTextView)
    public TextView provinceTextView;
    @BindView(R.id.addressAlertTextView)
    public TextView addressAlertTextView;
    @BindView(R.id.detailAddressLabel)
    public TextView detailAddressLabel;
    @BindView(R.id.addressEditText)
    public ClearableEditText addressEditText;
    @BindView(R.id.postcodeEditText)
    public ClearableEditText postcodeEditText;
    @BindView(R.id.confirmButton)
    public TextView confirmButton;
    /**
     * These row containers are looked up with findViewById in initContentView rather than bound by
     * the view binding, and serve as the tap targets for each part of the address.
     */
    public RelativeLayout provinceLayout;
    public RelativeLayout cityLayout;
    public RelativeLayout districtLayout;
    public RelativeLayout postcodeLayout;
    public RelativeLayout contacterLayout;
    public RelativeLayout addressLayout;
    /**
     * This is the string that submitAddress sends. An empty value means there is nothing to save,
     * so the user gets a toast instead of a request.
     */
    public String addressText;
    /**
     * The parsed asset lives only between loadChinaJson and initData. initData sets it back to
     * null once the arrays and maps are built.
     */
    public JSONObject provinceObj;
    /**
     * Province names are kept in the order the asset lists them. parseAddressText also tries them
     * in this order, so the first name that is a prefix wins.
     */
    public String[] provinceNames;
    public boolean isDataLoaded = false;
    public Map<String, String[]> cityMap = new HashMap<>();
    /**
     * This map is keyed by city name alone, so when the same city name appears in two provinces,
     * only the district list stored last is kept.
     */
    public Map<String, String[]> districtMap = new HashMap<>();
    public AddressHelper addressHelper;

    public AddressActivity() {
        addressHelper = new AddressHelper();
    }

    /**
     * These static accessors hand the activity's fields and methods to code that holds an
     * instance. The two setters return the value they stored, so a call can sit inside an
     * expression.
     */
    public static String[] getProvinceNames(AddressActivity activity) {
        return activity.provinceNames;
    }

    public static Map getCityMap(AddressActivity activity) {
        return activity.cityMap;
    }

    public static Map getDistrictMap(AddressActivity activity) {
        return activity.districtMap;
    }

    public static boolean isDataLoaded(AddressActivity activity) {
        return activity.isDataLoaded;
    }

    public static AddressHelper getAddressHelper(AddressActivity activity) {
        return activity.addressHelper;
    }

    public static void callSubmitAddress(AddressActivity activity) {
        activity.submitAddress();
    }

    public static void callShowPicker(AddressActivity activity, String[] targetArray, TextView targetTextView) {
        activity.showPicker(targetArray, targetTextView);
    }

    public static boolean setDataLoaded(AddressActivity activity, boolean value) {
        activity.isDataLoaded = value;
        return value;
    }

    public static String setAddressText(AddressActivity activity, String value) {
        activity.addressText = value;
        return value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_main;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        Bundle b = getIntent().getExtras();
        addressText = "";
        provinceLayout = findViewById(R.id.provinceLayout);
        cityLayout = findViewById(R.id.cityLayout);
        districtLayout = findViewById(R.id.districtLayout);
        postcodeLayout = findViewById(R.id.postcodeLayout);
        addressLayout = findViewById(R.id.addressLayout);
        contacterLayout = findViewById(R.id.addressLayout);
        contacterLayout.setOnClickListener(new AddressRowClickListener(this));
        // loadChinaJson must run before initData, because initData reads provinceObj and then
        // clears it.
        loadChinaJson();
        initData();
        if (!addressText.equalsIgnoreCase("")) {
            parseAddressText(addressText);
        }

        // Each row gets its own listener object built with this activity, so the listener can call
        // back into the static accessors and showPicker.
        provinceLayout.setOnClickListener(new AddressActivityClickListener(this));
        cityLayout.setOnClickListener(new AddressCityClickListener(this));
        districtLayout.setOnClickListener(new AddressDistrictClickListener(this));
        postcodeLayout.setOnClickListener(new AddressPostcodeClickListener(this));
        detailAddressLabel.setOnClickListener(new DetailAddressClickListener(this));
        addressLayout.setOnClickListener(new AddressClickListener(this));
        confirmButton.setOnClickListener(new AddressConfirmClickListener(this));
    }

    /**
     * 初始化数据
     */
    public final void loadChinaJson() {
        // The asset is read in chunks of up to 1024 bytes, and each chunk is appended to the
        // buffer as UTF-8 text. The whole text is parsed only after read returns -1. On an I/O or
        // parse error the stack trace is printed and provinceObj stays null.
        StringBuffer sb = new StringBuffer();
        InputStream is = null;
        try {
            // 获取assets资源管理器
            AssetManager assetManager = this.getAssets();
            // 通过管理器打开文件并读取
            is = assetManager.open("china.json");
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                sb.append(new String(buffer, 0, byteCount, "utf-8"));//将读取的输入流转为json格式
            }
            is.close();
            //是json文件转化成jsonObject内容 格式产考json文件
            provinceObj = new JSONObject(sb.toString());

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public final void submitAddress() {
        String addressVal = this.addressText;

        // An empty or null addressText never reaches the presenter; the user sees the address
        // alert instead.
        if (TextUtils.isEmpty(addressVal)) {
            showToast(R.string.address_alert);
            return;
        }

        // If no user id has been stored under "myPref", the request goes out with -1.
        long userId = PrefsHelper.get(this, "myPref", "userId", -1L);
        mPresenter.saveAddress(userId, this.addressText, this);
    }

    public final void initData() {
        try {
            // The expected structure is china[] -> region{name, state[]} -> state[]{name, city[]}
            // -> city[]{name}. Only names are kept, at each of the three levels.
            JSONArray provinceArray = provinceObj.getJSONArray("china");
            provinceNames = new String[provinceArray.length()];
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject province = provinceArray.getJSONObject(i);
                JSONObject region = province.getJSONObject("region");
                String provinceName = region.getString("name");
                provinceNames[i] = provinceName;
                JSONArray cities;
                // A province without a "state" array still gets its name in provinceNames but no
                // cityMap entry. cityMap.get then returns null for it, and showPicker turns a null
                // array into a toast rather than a dialog.
                try {
                    cities = region.getJSONArray("state");
                } catch (Exception e) {
                    // province without a city list
                    continue;
                }
                String[] cityNames = new String[cities.length()];
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    String cityName = city.getString("name");
                    cityNames[j] = cityName;
                    JSONArray districts;
                    // In the same way, a city without a "city" array keeps its slot in cityNames
                    // but gets no districtMap entry.
                    try {
                        districts = city.getJSONArray("city");
                    } catch (Exception e) {
                        // city without a district list
                        continue;
                    }
                    String[] districtNames = new String[districts.length()];
                    for (int k = 0; k < districts.length(); k++) {
                        JSONObject district = districts.getJSONObject(k);
                        String districtName = district.getString("name");
                        districtNames[k] = districtName;
                    }
                    districtMap.put(cityName, districtNames);
                }
                cityMap.put(provinceName, cityNames);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        provinceObj = null;
    }

    @Override
    public void injectComponent() {
        // The component is built from the application component and a new RepositoryModule. inject
        // fills mPresenter, so setView must come after it.
        ActivityComponent3.Builder builder;
        builder = ActivityComponent3.builder();
        builder.getAppModule(this.getApplicationComponent());
        builder.repositoryModule(new RepositoryModule());
        ActivityComponent3 component = builder.build();
        component.inject(this);

        mPresenter.setView(this);

    }

    @OnClick(R.id.leftIcon)
    public void onClick(View view) {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Case-insensitive prefix matching peels off the province, then a city from that province,
     * then a district from that city. Each match is shown in its text view and cut from the front
     * of the string. For example, "P" + "C" + "D" + "Road 5,12345" leaves "Road 5,12345" after the
     * district.
     */
    public final void parseAddressText(String addressText) {
        String target = addressText;
        String province = "";
        for (String q : provinceNames) {
            if (target.toLowerCase().indexOf(q.toLowerCase()) == 0) {
                province = q;
                provinceTextView.setText(province);
                target = target.substring(province.length());
                break;
            }
        }

        if (province != null && !province.equalsIgnoreCase("")) {
            String[]    cityArray = cityMap.get(province);
            String city = "";
            for (String q : cityArray) {
                if (target.toLowerCase().indexOf(q.toLowerCase()) == 0) {
                    city = q;
                    cityTextView.setText(city);
                    target = target.substring(city.length());
                    break;
                }
            }

            if (city != null && !city.equalsIgnoreCase("")) {
                String district = "";
                String[]  districtArray = districtMap.get(city);
                for (String q : districtArray) {
                    if (target.toLowerCase().indexOf(q.toLowerCase()) == 0) {
                        district = q;
                        districtTextView.setText(district);
                        target = target.substring(district.length());
                        // Using the example "Road 5,12345", the split gives "Road 5" as the detail
                        // and "12345" as the postcode. Without a comma, neither field is filled.
                        String[] tSplit = target.split(",");
                        if (tSplit.length > 1) {
                            addressEditText.setText(tSplit[0]);
                            postcodeEditText.setText(tSplit[1]);
                        }
                        break;
                    }
                }
            }
        }

    }

    /**
     * A null array means the parent level has no entries, so the user gets a toast for the city or
     * district row and no dialog opens. Otherwise a NumberPicker indexes the array from 0 to
     * length - 1 and displays the names themselves.
     */
    public final void showPicker(final String[] targetArray, final TextView targetTextView) {
        if (targetArray == null) {
            if (targetTextView.getId() == R.id.cityTextView) {
                showToast(R.string.provinceAlert);
            } else if (targetTextView.getId() == R.id.districtTextView) {
                showToast(R.string.districtAlert);
            }
        } else {
            RelativeLayout distlayout = new RelativeLayout(this);
            NumberPicker provincePicker = new NumberPicker(this);
            provincePicker.setMinValue(0);
            provincePicker.setMaxValue(targetArray.length - 1);
            provincePicker.setDisplayedValues(targetArray);
            // Blocking descendant focus stops the picker's inner text field from taking focus, so
            // values can only be scrolled, not typed.
            provincePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            RelativeLayout.LayoutParams pl = new RelativeLayout.LayoutParams(50, 50);
            RelativeLayout.LayoutParams pl_picker = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pl_picker.addRule(RelativeLayout.CENTER_HORIZONTAL);
            distlayout.setLayoutParams(pl);
            distlayout.addView(provincePicker, pl_picker);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (targetTextView.getId() == R.id.provinceTextView) {
                builder.setTitle(R.string.provinceAlert);
            } else if (targetTextView.getId() == R.id.cityTextView) {
                builder.setTitle(R.string.districtAlert);
            } else {
                builder.setTitle(R.string.cityAlert);
            }

            builder.setView(distlayout);
            // Because the dialog is not cancelable, it closes only through its buttons. The
            // confirm listener gets the picker, the array and the target view, so it can turn the
            // selected index into a name.
            builder.setCancelable(false)
                    .setPositiveButton(R.string.confirm, new PickerConfirmListener(this, targetTextView, targetArray, provincePicker))
                    .setNegativeButton(R.string.banner_cancel, new PickerCancelListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onUserSaved(UserModel model) {
        // The saved user is stored locally before the success toast, and then the screen closes.
        UserPreferences.saveUser(AddressActivity.this, model);
        showToast(R.string.save_address_success);
        finish();
    }

}
