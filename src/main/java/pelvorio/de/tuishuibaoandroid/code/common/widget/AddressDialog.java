/*
 * Lets the user pick a province, then a city, then a district from the china.json asset, all on
 * one WheelView, and writes the chosen names into an editable address field. The nested Builder
 * does all the work: create() loads and parses the asset into a province array and two name-keyed
 * maps, inflates the layout, wires the clicks and opens the province list. show() must come after
 * create(), because it uses the dialog that create() built. The field type records which level the
 * wheel shows; confirming a choice stores it, clears the levels below and advances type, so the
 * wheel refills with the next level.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ToastUtils;

import pelvorio.de.tuishuibaoandroid.R;

public class AddressDialog extends Dialog {

  /**
   * Values for Builder.type; they select the branch taken in showPicker and handleData.
   */
  public static final int CITY = 1;
  public static final int DIS = 2;
  public static final int PROVINCE = 0;

  public AddressDialog(Context context) {
    super(context, R.style.dialog);
  }

  public static class Builder implements View.OnClickListener {

    public Context context;
    public DialogInterface.OnClickListener positiveButtonClickListener;

    public View contentView;
    /**
     * 0 : province ; 1: city ; 2: district
     */
    public int type;
    /**
     * data set
     */
    public String[] mProvinceData;
    /**
     * Maps a province name to its city names; a province whose JSON entry has no "state" array
     * gets no entry here.
     */
    public Map<String, String[]> mCitiesDataMap = new HashMap<>();
    /**
     * Maps a city name to its district names, keyed by the city name alone, so a later city with
     * the same name replaces the earlier entry.
     */
    public Map<String, String[]> mDistrictDataMap = new HashMap<>();
    /**
     * current value
     */
    public String curProvince, curCity, curDis;
    public JSONObject mJsonObj;
    public JSONArray jsonArray;
    /**
     * view
     */
    public AddressDialog dialog;
    public WheelView mWheelView;
    public LinearLayout pickerLayout;
    public EditText detail;

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * Set the click listener for the dialog button.
     *
     */
    public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
      this.positiveButtonClickListener = listener;
      return this;
    }

    public Builder setContentView(View contentView) {
      this.contentView = contentView;
      return this;
    }

    public void cancelDialog() {
      if (dialog != null) {
        dialog.dismiss();
      }
    }

    /**
     * Reads the dialog built by create(), so create() must run first.
     */
    public boolean isDialogShowing() {
      return dialog.isShowing();
    }

    /**
     * Returns the user-editable text, which handleData fills with the joined names but the user
     * may change afterwards.
     */
    public String getDetailAddress() {
      return detail.getText().toString().trim();
    }

    public AddressDialog create() {
      LayoutInflater inflater = (LayoutInflater) context
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      dialog = new AddressDialog(context);
      // initJsonData must run before initData, which walks the jsonArray it fills.
      initJsonData();
      initData();
      View layout = inflater.inflate(R.layout.dialog_address, null);
      TextView province = layout.findViewById(R.id.address_province);
      TextView city = layout.findViewById(R.id.address_city);
      TextView district = layout.findViewById(R.id.address_district);
      detail = layout.findViewById(R.id.address_detail);
      TextView negativeButton = layout.findViewById(R.id.ok);
      TextView okButton = layout.findViewById(R.id.address_picker_ok);
      TextView cancelButton = layout.findViewById(R.id.close);
      mWheelView = layout.findViewById(R.id.wheel_view);
      pickerLayout = layout.findViewById(R.id.address_picker_layout);
      mWheelView.setOffset(2);
      mWheelView.setSeletion(2);
      cancelButton.setOnClickListener(this);
      okButton.setOnClickListener(this);
      province.setOnClickListener(this);
      city.setOnClickListener(this);
      district.setOnClickListener(this);
      // set the cancel button
      negativeButton.setOnClickListener(this);
      // This listener replaces the one set just above, so the ok view calls
      // positiveButtonClickListener with BUTTON_NEGATIVE instead of going through onClick;
      // setPositiveButton must be called before the user taps it.
      negativeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
      });
      // The dialog opens on the province level, with the picker visible and the wheel filled with
      // every province.
      type = 0;
      pickerLayout.setVisibility(View.VISIBLE);
      showPicker();
      dialog.setContentView(layout);
      dialog.setCanceledOnTouchOutside(true);
      return dialog;
    }

    public void show() {
      dialog.show();
      // The window size is set after show(), stretching the dialog to fill the screen and removing
      // the decor view's padding.
      Window window = dialog.getWindow();
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.MATCH_PARENT;
      window.setAttributes(lp);
      window.getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.address_province:
          type = PROVINCE;
          pickerLayout.setVisibility(View.VISIBLE);
          showPicker();
          break;
        // Tapping the city or district field reveals the picker only when the parent level is
        // already chosen; otherwise showPicker shows a toast and visibility stays as it was.
        case R.id.address_city:
          type = CITY;
          if (!TextUtils.isEmpty(curProvince)) {
            pickerLayout.setVisibility(View.VISIBLE);
          }
          showPicker();
          break;
        case R.id.address_district:
          type = DIS;
          if (!TextUtils.isEmpty(curCity)) {
            pickerLayout.setVisibility(View.VISIBLE);
          }
          showPicker();
          break;
        // The picker is hidden before handleData runs; showPicker inside it makes the picker
        // visible again when the next level has entries, so confirming a province leads straight
        // to its cities.
        case R.id.address_picker_ok:
          pickerLayout.setVisibility(View.GONE);
          handleData();
          break;
        case R.id.close:
          pickerLayout.setVisibility(View.GONE);
          break;
        default:
      }
    }

    /**
     * Reads the wheel's current item as the value for the level in type; the local is named
     * province but holds a city or district name at those levels. Picking the current value again
     * returns early and leaves the address text untouched. Otherwise the lower levels are cleared;
     * for example, choosing a new province sets curCity and curDis to null and switches to CITY.
     * The text is then rebuilt from the names still set, joined with no separator.
     */
    private void handleData() {
      final String province = mWheelView.getSeletedItem();
      StringBuilder builder = new StringBuilder();
      switch (type) {
        case PROVINCE:
          if (!TextUtils.isEmpty(curProvince) && curProvince.equals(province)) {
            return;
          }
          curProvince = province;
          curCity = null;
          curDis = null;
          type = CITY;
          showPicker();
          break;
        case CITY:
          if (!TextUtils.isEmpty(curCity) && curCity.equals(province)) {
            return;
          }
          curCity = province;
          curDis = null;
          type = DIS;
          showPicker();
          break;
        // District is the last level, so type stays DIS and the picker stays hidden after
        // confirming.
        case DIS:
          if (!TextUtils.isEmpty(curDis) && curDis.equals(province)) {
            return;
          }
          curDis = province;
          break;
      }
      builder.append(curProvince);
      if (!TextUtils.isEmpty(curCity)) {
        builder.append(curCity);
      }
      if (!TextUtils.isEmpty(curDis)) {
        builder.append(curDis);
      }
      detail.setText(builder.toString());
    }

    /**
     * Fills the wheel for the current level by clearing it with null, setting the new list and
     * selecting index 2. A level whose parent is unset shows a toast instead, and a parent with no
     * children hides the picker without any message.
     */
    private void showPicker() {
      List<String> showList = null;
      switch (type) {
        // The province branch leaves visibility alone; every caller sets it before calling.
        case PROVINCE:
          showList = Arrays.asList(mProvinceData);
          mWheelView.setItems(null);
          mWheelView.setItems(showList);
          mWheelView.setSeletion(2);
          break;
        case CITY:
          if (TextUtils.isEmpty(curProvince)) {
            ToastUtils.show(context, R.string.address_choose_province_first);
            return;
          } else {
            if (mCitiesDataMap.get(curProvince) == null
                || mCitiesDataMap.get(curProvince).length == 0) {
              pickerLayout.setVisibility(View.GONE);
              return;
            }
            showList = Arrays.asList(mCitiesDataMap.get(curProvince));
            mWheelView.setItems(null);
            mWheelView.setItems(showList);
            mWheelView.setSeletion(2);
            pickerLayout.setVisibility(View.VISIBLE);
          }
          break;
        case DIS:
          if (TextUtils.isEmpty(curCity)) {
            ToastUtils.show(context, R.string.address_choose_city_first);
            return;
          } else {
            if (mDistrictDataMap.get(curCity) == null
                || mDistrictDataMap.get(curCity).length == 0) {
              pickerLayout.setVisibility(View.GONE);
              return;
            }
            showList = Arrays.asList(mDistrictDataMap.get(curCity));
            mWheelView.setItems(null);
            mWheelView.setItems(showList);
            mWheelView.setSeletion(2);
            pickerLayout.setVisibility(View.VISIBLE);
          }
          break;
      }
    }

    /**
     * Reads the whole asset into one string, joining lines without newlines, which JSON parsing
     * does not need. On IOException or JSONException the error is printed and jsonArray keeps its
     * previous value.
     */
    private void initJsonData() {

      try {
        // read the JSON
        StringBuilder sb = new StringBuilder();

        InputStreamReader isr = new InputStreamReader(context.getAssets().open("china.json"),
            "UTF-8");
        BufferedReader br = new BufferedReader(isr);
        String line;
        while ((line = br.readLine()) != null) {
          sb.append(line);
        }
        br.close();
        isr.close();
        jsonArray = new JSONArray(sb.toString());
      } catch (IOException e) {
        e.printStackTrace();
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    /**
     * Expects an array of objects, each with a "region" object holding "name" and an optional
     * "state" array of cities; each city holds "name" and an optional "city" array of districts,
     * each with "name". Province names go into mProvinceData in file order.
     */
    private void initData() {
      try {
        mProvinceData = new String[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++) {
          JSONObject jsonP = jsonArray.getJSONObject(i);//每个省的json对象
          JSONObject jsonRegion = jsonP.getJSONObject("region");
          String province = jsonRegion.getString("name");
          mProvinceData[i] = province;
          // some cities do not have data
          JSONArray jsonCities = null;
          try {
            jsonCities = jsonRegion.getJSONArray("state");
          } catch (Exception e1) {
            // A province without "state" keeps its name in mProvinceData but gets no map entry, so
            // its city level hides the picker.
            continue;
          }
          String[] mCitiesData = new String[jsonCities.length()];
          for (int j = 0; j < jsonCities.length(); j++) {
            JSONObject jsonCity = jsonCities.getJSONObject(j);
            String city = jsonCity.getString("name");
            mCitiesData[j] = city;
            JSONArray jsonDistricts = null;
            try {
              jsonDistricts = jsonCity.getJSONArray("city");
            } catch (Exception e) {
              // A city without a "city" array stays in its province's city list but gets no
              // district entry.
              continue;
            }
            String[] mDistrictData = new String[jsonDistricts.length()];
            for (int k = 0; k < jsonDistricts.length(); k++) {
              JSONObject jsonDistrict = jsonDistricts.getJSONObject(k);
              String dis = jsonDistrict.getString("name");
              mDistrictData[k] = dis;
            }
            mDistrictDataMap.put(city, mDistrictData);
          }
          mCitiesDataMap.put(province, mCitiesData);
        }
      } catch (JSONException e) {
        // A JSONException here stops all parsing; provinces not yet reached stay null in
        // mProvinceData and have no cities.
        e.printStackTrace();
      }
      mJsonObj = null;
    }
  }
}
