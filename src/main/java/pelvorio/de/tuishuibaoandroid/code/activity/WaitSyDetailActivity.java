/*
 * Shows the details of one pending commission picked on the list screen, reading the model from
 * the CacheUtil singleton. It fills in the store name, the total with a currency symbol (or a
 * no-agreement text), and the address, then lists the model's commission messages. If no model is
 * cached, the views keep their layout defaults and the list is never set up.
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
import pelvorio.de.tuishuibaoandroid.code.common.adapter.WaitSyDetailAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

import unnamed.MapUtil;

public class WaitSyDetailActivity extends BaseCompatActivity {

    /**
     * These four views are assigned by WaitSyDetailActivity_ViewBinding and nulled again on
     * unbind.
     */
    @BindView(R.id.total)
    public TextView totalView;

    @BindView(R.id.store_name)
    public TextView shopNameView;

    @BindView(R.id.store_adress)
    public TextView shopAddressView;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public WaitSyDetailAdapter adapter;
    /**
     * Read in initContentView and used by initRecyclerView, which needs it non-null.
     */
    public PendingCommissionModel commission;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_sy_detail;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        commission = CacheUtil.getInstance().getPendingCommissionModel();
        // Returning here also skips initRecyclerView, so adapter stays null for this screen.
        if (commission == null) {
            return;
        }

        shopNameView.setText(commission.getStoreName());
        // Only a positive total is shown as an amount: for example, 120 gives "120 " followed by
        // the symbol MapUtil returns for the model's currency code. Zero or a negative value shows
        // the no_agreement string instead.
        if (commission.getTotalPendingCommission() > 0) {
            totalView.setText(String.valueOf(commission.getTotalPendingCommission()) + " " + MapUtil.getCurrencySymbol(commission.getCurrencyCode()));
        } else {
            totalView.setText(R.string.no_agreement);
        }
        shopAddressView.setText(commission.getStoreAddress());

        initRecyclerView();
    }

    public final void initRecyclerView() {
        adapter = new WaitSyDetailAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration(0,
                getResources().getColor(R.color.line_color),
                getResources().getDimensionPixelOffset(R.dimen.line),
                0, 0, 0);
        recyclerView.addItemDecoration(itemDecoration);
        // Fills the list from the cached model's commission messages.
        adapter.setData(commission.getCommissionMessages());
    }

    @OnClick({R.id.close_view})
    public void onClick(View view) {
        if (view.getId() == R.id.close_view) {
            this.finish();
        }
    }
}
