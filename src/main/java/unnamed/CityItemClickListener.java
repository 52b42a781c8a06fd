/*
 * Turns a tap on a city row into a chosen location. It reads coordinates and a city name from the
 * row's views and saves them through AddressUtils. It then either opens SimpleStoreListActivity
 * for a store pick or returns the values to the caller as the activity result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SimpleStoreListActivity;

public class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final CityActivity activity;

    public CityItemClickListener(CityActivity cityActivity) {
        this.activity = cityActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Rows without a book_id view are ignored.
        if (view.findViewById(R.id.book_id) == null) {
            return;
        }
        // book_id must hold two comma-separated numbers, first latitude then longitude, e.g.
        // "31.2,121.4". Text without a comma or with non-numeric parts throws here.
        String charSequence = ((TextView) view.findViewById(R.id.book_id)).getText().toString();
        double parseDouble = Double.parseDouble(charSequence.split(",")[0]);
        double parseDouble2 = Double.parseDouble(charSequence.split(",")[1]);
        String charSequence2 = ((TextView) view.findViewById(R.id.date)).getText().toString();
        // If the name contains the city string resource, that many characters are cut from the end
        // of the name.
        if (charSequence2.contains(CityActivity.getSelfActivity(this.activity).getResources().getString(R.string.city))) {
            charSequence2 = charSequence2.substring(0, charSequence2.length() - CityActivity.getSelfActivity(this.activity).getResources().getString(R.string.city).length());
        }
        AddressUtils.saveCityLocation(this.activity.getApplicationContext(), charSequence2, parseDouble, parseDouble2);
        if (CityActivity.isFromTemplate(this.activity)) {
            CityActivity.setStoreCity(this.activity, charSequence2);
            Intent intent = new Intent(CityActivity.getSelfActivity(this.activity), SimpleStoreListActivity.class);
            intent.putExtra("latitude", parseDouble);
            intent.putExtra("longitude", parseDouble2);
            intent.putExtra("city", charSequence2);
            // The store list's answer comes back under request code 1080.
            this.activity.startActivityForResult(intent, 1080);
            return;
        }
        Intent intent2 = new Intent();
        intent2.putExtra("latitude", parseDouble);
        intent2.putExtra("longitude", parseDouble2);
        intent2.putExtra("city", charSequence2);
        // -1 is Activity.RESULT_OK.
        this.activity.setResult(-1, intent2);
        this.activity.finish();
    }
}
