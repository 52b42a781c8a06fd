/*
 * Shows one wallet transaction read from the "tm" extra: its title, its time and its amount.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

import unnamed.DateUtils;
import unnamed.StringUtils;

/**
 * One transaction of the wallet, passed by TransactionActivity under "tm": what it was, when, and
 * the amount.
 */
public class TxDetailActivity extends BaseCompatActivity {

    public TextView type;
    public TextView date;
    public TextView detail;
    public TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tx_detail;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        title.setText(R.string.tx_detail_title);
        TransactionMessageModel tm = (TransactionMessageModel) getIntent().getSerializableExtra("tm");
        // Without the extra only the screen title is set and the fields stay as laid out.
        if (tm == null) {
            return;
        }
        type.setText(tm.getTitle());
        date.setText(DateUtils.formatTimestamp(tm.getTimestamp(), DateUtils.dateTimeFormat));
        // Two decimals followed by the euro sign, the same amount format the payout screen uses.
        detail.setText(StringUtils.formatDecimal(2, tm.getAmount()) + " €");
    }

    /**
     * Only close_view is bound, and it closes the screen.
     */
    @OnClick(R.id.close_view)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
        }
    }
}
