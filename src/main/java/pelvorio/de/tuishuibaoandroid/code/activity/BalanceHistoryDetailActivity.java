/*
 * Shows one settled commission record: its date, total, store name and address, plus a list of its
 * commissions. The record is read from the CacheUtil singleton when content is set up, so the
 * history list must have stored it before this activity starts. initContentView fills the header
 * text first and then builds the list from the same record.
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
import pelvorio.de.tuishuibaoandroid.code.common.CacheUtil;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.BalanceDetailAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;

import unnamed.DateUtils;
import unnamed.MapUtil;

/**
 * 已结算历史订单详情
 */
public class BalanceHistoryDetailActivity extends BaseCompatActivity {

    @BindView(R.id.tv_blc_detail_date)
    public TextView dateView;
    @BindView(R.id.tv_blc_detail_total)
    public TextView totalView;
    @BindView(R.id.tv_blc_shop_name)
    public TextView shopNameView;
    @BindView(R.id.tv_blc_shop_address)
    public TextView shopAddressView;

    @BindView(R.id.rv_balance_cache)
    public RecyclerView recyclerView;

    public BalanceDetailAdapter adapter;
    /**
     * Read from CacheUtil in initContentView. initRecyclerView uses it, so it must be set before
     * that call.
     */
    public CommissionHistoryMessageModel commissionHistory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_detail;
    }

    public final void initRecyclerView()
    {
        adapter = new BalanceDetailAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Dividers take their dimension from line_margin_left, where the history list uses
        // line_width.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,
                getResources().getColor(R.color.line_color),
                getResources().getDimensionPixelOffset(R.dimen.line_margin_left),
                0, 0, 0));
        adapter.setData(commissionHistory.getCommissions());
    }


    @Override
    public void initContentView(Bundle savedInstanceState) {
        commissionHistory = CacheUtil.getInstance().getCommissionHistoryMessageModel();
        // The creation date is formatted with DateUtils.dotDateFormat.
        dateView.setText(DateUtils.formatDate(commissionHistory.getCreateDate(), DateUtils.dotDateFormat));
        shopNameView.setText(commissionHistory.getStore().getStoreName());
        // Only a positive total is shown as a number. Zero or negative shows the none text. For
        // example, a total of 12 shows "12 " followed by the symbol MapUtil returns for the
        // record's currency code.
        if (commissionHistory.getTotalCommission() > 0) {
            totalView.setText(commissionHistory.getTotalCommission() +
                    " " + MapUtil.getCurrencySymbol(commissionHistory.getCurrencyCode()));
        } else {
            totalView.setText(R.string.current_balance_brokerage_none);
        }
        // Reads through the store to its location without null checks, so both must be present.
        shopAddressView.setText(commissionHistory.getStore().getLocation().getAddress());
        initRecyclerView();
    }

    @OnClick({
            R.id.btn_toolbar_back
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_back:
                finish();
                break;
        }
    }
}
