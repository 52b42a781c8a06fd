/*
 * Shows calculator history rows, each pairing a consumption entry with the refund entry at the
 * same index. The row count comes from the refund list alone. So the consumption list must hold at
 * least as many entries, or get(position) fails for the extra rows. The inflater is fetched from
 * the activity once and kept, and rows are reused through convertView.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;

public class CalculatorHistoryAdapter extends BaseAdapter {
    public Activity activity;
    public LayoutInflater inflater = null;
    public List<String> calculateConsumptionHistoryList;
    public List<String> calculateRefundHistoryList;

    public CalculatorHistoryAdapter(Activity a, List<String> calculateConsumptionHistoryList, List<String> calculateRefundHistoryList) {
        activity = a;
        this.calculateConsumptionHistoryList = calculateConsumptionHistoryList;
        this.calculateRefundHistoryList = calculateRefundHistoryList;
    }

    @Override
    public int getCount() {
        return calculateRefundHistoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return calculateRefundHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is created on the first getView call and then kept for later calls.
        if (inflater == null) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // A recycled row is reused as is. Both text views are rewritten below, so no text from an
        // earlier position remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.refund_calculation_adapter, null);
        }

        TextView calculateRecordConsumptionTxvw = (TextView) convertView.findViewById(R.id.txt_calculate_record_consumption);
        TextView calculateRecordRefundTxvw = (TextView) convertView.findViewById(R.id.txt_calculate_record_refund);
        calculateRecordConsumptionTxvw.setText(calculateConsumptionHistoryList.get(position));
        calculateRecordRefundTxvw.setText(calculateRefundHistoryList.get(position));
        return convertView;
    }
}
