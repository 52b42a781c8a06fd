/*
 * Displays one sent name list: its validity period, the store's name, address and type, and the
 * tourist names as a list. All content comes from the NameListModel passed under the
 * "namelist_item" extra and is read once in initContentView. setupRecyclerView runs last there
 * because it reads the model. The back view closes the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.PersonRollAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.DateUtils;

public class SendHistoryDetailActivity extends BaseCompatActivity {
    @BindView(R.id.dateView)
    public TextView dateView;

    @BindView(R.id.shopNameView)
    public TextView shopNameView;

    @BindView(R.id.shopAddressView)
    public TextView shopAddressView;

    @BindView(R.id.shopTypeView)
    public TextView shopTypeView;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public PersonRollAdapter adapter;

    public NameListModel model;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_history_detail;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Without this extra, model is null and the following lines fail with
        // NullPointerException.
        model = getIntent().getParcelableExtra("namelist_item");
        // The effective_date string has two format slots, filled with the start and end dates,
        // both formatted with DateUtils.dotDateFormat.
        String format = String.format(getResources().getString(R.string.effective_date),
                DateUtils.formatDate(model.getValidFrom(), DateUtils.dotDateFormat),
                DateUtils.formatDate(model.getValidTo(), DateUtils.dotDateFormat));
        dateView.setText(format);

        StoreModel storeModel = model.getStore();
        shopNameView.setText(String.format(getResources().getString(R.string.shop_name), storeModel.getStoreName()));
        shopAddressView.setText(String.format(getResources().getString(R.string.shop_address),
                storeModel.getLocation().getAddress()));

        // The checks go in this order. A store that is both recommended and a commission store
        // gets PB_Marketing, one only recommended gets One_Stop, and one only a commission store
        // gets paid_commission_store. With neither flag set, shopTypeView keeps whatever text the
        // layout gave it.
        if (storeModel.isRecommended() && storeModel.isCommissionStore()) {
            shopTypeView.setText(String.format(getResources().getString(R.string.shop_type),
                    getResources().getString(R.string.PB_Marketing)));
        } else if (storeModel.isRecommended()) {
            shopTypeView.setText(String.format(getResources().getString(R.string.shop_type),
                    getResources().getString(R.string.One_Stop)));
        } else if (storeModel.isCommissionStore()) {
            shopTypeView.setText(String.format(getResources().getString(R.string.shop_type),
                    getResources().getString(R.string.paid_commission_store)));
        }

        // Must come after model is assigned above, since setupRecyclerView feeds the model's
        // tourist names to the adapter.
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        adapter = new PersonRollAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The divider thickness comes from horizontal_padding2 here, not from the line dimension
        // used on the history list.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,
                getResources().getColor(R.color.divider), getResources().getDimensionPixelOffset(R.dimen.horizontal_padding2),
                0, 0, 0));
        adapter.setData(model.getTouristNames());
    }

    @OnClick({R.id.backView})
    public void onClick(View view) {
        if (view.getId() == R.id.backView)
            finish();
    }
}
