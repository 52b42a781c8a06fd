/*
 * Store picker. It asks the presenter for the first page of stores around the latitude and
 * longitude passed in. When the list arrives it fills the list view, and a tap returns that store
 * to the caller with RESULT_OK.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SimpleStoreListAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.AppComponent2;
import unnamed.ServiceAdapters;
import unnamed.StoreListView;
import unnamed.StorePresenter;

/**
 * Picks a store near a city (started by the city list for a template): the stores around the
 * given position, nearest first; the tapped one goes back as "store".
 */
public class SimpleStoreListActivity extends BaseMvpActivity<StorePresenter> implements StoreListView {

    public ListView listView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_store_list;
    }

    @Override
    public void injectComponent() {
        // Injects mPresenter before initContentView starts the load; setView lets the presenter
        // call getStoresSuc.
        AppComponent2.builder().appModule(getApplicationComponent()).netModule(new ServiceAdapters()).build()
                .injectSimpleStoreListActivity(this);
        mPresenter.setView(this);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        listView = findViewById(R.id.list_store);
        // Sends an empty query, the position from the extras (0 when missing) and page 0 with 20
        // stores.
        Map<String, String> params = new HashMap<>();
        params.put("q", "");
        params.put("latitude", String.valueOf(getIntent().getDoubleExtra("latitude", 0)));
        params.put("longitude", String.valueOf(getIntent().getDoubleExtra("longitude", 0)));
        params.put("page", "0");
        params.put("pageSize", "20");
        mPresenter.loadStores(params, this);
    }

    @Override
    public void getStoresSuc(List<StoreModel> models) {
        // Hides the loading indicator once the stores arrive.
        hideLoading();
        listView.setAdapter(new SimpleStoreListAdapter(models, this));
        // The listener captures the same list the adapter got, so position indexes the tapped row.
        // putExtra compiles here only if StoreModel is Serializable or Parcelable.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("store", models.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
