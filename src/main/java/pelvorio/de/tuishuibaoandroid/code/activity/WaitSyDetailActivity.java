package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.CacheUtil;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.WaitSyDetailAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

import unnamed.MapUtil;

public class WaitSyDetailActivity extends BaseCompatActivity {

    @BindView(2131297153)
    public TextView totalView;

    @BindView(2131297016)
    public TextView shopNameView;

    @BindView(2131297013)
    public TextView shopAddressView;

    @BindView(2131296926)
    public RecyclerView recyclerView;

    public WaitSyDetailAdapter adapter;
    public PendingCommissionModel commission;

    @Override
    public int getLayoutId() {
        return 2131492994;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        commission = CacheUtil.getInstance().getPendingCommissionModel();
        if (commission == null) {
            return;
        }

        shopNameView.setText(commission.getStoreName());
        if (commission.getTotalPendingCommission() > 0) {
            totalView.setText(String.valueOf(commission.getTotalPendingCommission()) + " " + MapUtil.getCurrencySymbol(commission.getCurrencyCode()));
        } else {
            totalView.setText(2131821228);
        }
        shopAddressView.setText(commission.getStoreAddress());

        initRecyclerView();
    }

    public final void initRecyclerView() {
        adapter = new WaitSyDetailAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration(0,
                getResources().getColor(2131099751),
                getResources().getDimensionPixelOffset(2131165286),
                0, 0, 0);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setData(commission.getCommissionMessages());
    }

    @OnClick({2131296704})
    public void onClick(View view) {
        if (view.getId() == 2131296704) {
            this.finish();
        }
    }
}
