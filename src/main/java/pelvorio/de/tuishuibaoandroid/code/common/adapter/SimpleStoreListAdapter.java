/*
 * Feeds a list widget from a list of store models, building each row from the item_simple_store
 * layout with the store name and, when it can be reached, the store address. Each getView call
 * re-reads the user id and API key from the private "myPref" preferences into public fields before
 * filling the row. The inflater is created once and then reused.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public class SimpleStoreListAdapter extends BaseAdapter {


    public final String LOG_TAG = SimpleStoreListAdapter.class.getSimpleName();
    public List<StoreModel> stores;
    public Activity activity;
    public LayoutInflater inflater;

    public String apiKey;
    public Long userId;
    public SimpleStoreListAdapter adapter;
    public SharedPreferences mPrefs;
    public SimpleStoreListAdapter(List<StoreModel> stores, Activity activity){
        adapter = this;
        this.stores = stores;
        this.activity = activity;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows instead of failing; getItem and
        // getView have no such guard.
        if(null != stores)
            return stores.size();
        return 0;
    }

    @Override
    public Object getItem(int location) {
        return stores.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        mPrefs = this.activity.getSharedPreferences("myPref", Context.MODE_PRIVATE);
        userId = mPrefs.getLong("userId",0);
        apiKey = mPrefs.getString("apiKey","");
        // Created once, on the first getView call, and kept for every later row.
        if (inflater == null)
            inflater = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Recycled row views are reused and only their texts are overwritten.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_simple_store, null);
        TextView storeName = convertView.findViewById(R.id.store_name);
        TextView storeAddress = convertView.findViewById(R.id.storeId);
        StoreModel itemModel = stores.get(position);
        storeName.setText(itemModel.getStoreName());
        // Any exception while reaching the address, such as a store with no location, blanks the
        // field; clearing it matters because a recycled row may still show the previous store's
        // address.
        try {
            storeAddress.setText(itemModel.getLocation().getAddress());
        } catch (Exception e) {
            storeAddress.setText("");
        }
        return convertView;
    }
}
