/*
 * Lists delayed-withdrawal deposits through DefaultAdapter: every item uses one layout, and each
 * item's holder gets its five text views bound by @BindView. setData writes a status label and
 * color, the amount, the profit and the end date. Amounts are formatted with StringUtils to two
 * decimals and shown in euros.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseHolder;
import pelvorio.de.tuishuibaoandroid.code.base.DefaultAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.DelayWithdrawBean;

import unnamed.MapUtil;
import unnamed.StringUtils;

public class DelayWithdrawAdapter extends DefaultAdapter<DelayWithdrawBean> {

  public DelayWithdrawAdapter(List<DelayWithdrawBean> mDatas) {
    super(mDatas);
  }

  @Override
  public BaseHolder<DelayWithdrawBean> getHolder(View v, int viewType) {
    return new DelayWithdrawHolder(v);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.delay_with_your_deposit_item;
  }

  /**
   * Keeps the item view's context so status colors can be resolved in setData.
   */
  class DelayWithdrawHolder extends BaseHolder<DelayWithdrawBean> {

    public Context context;

    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_profit)
    public TextView tvProfit;
    @BindView(R.id.tv_profit_desc)
    public TextView tvProfitDesc;
    @BindView(R.id.tv_date)
    public TextView tvDate;

    public DelayWithdrawHolder(View itemView) {
      super(itemView);
      context = itemView.getContext();
    }

    @Override
    public void setData(DelayWithdrawBean data, int position) {
      // The description is reset to the accumulated-reward text on every bind, because a recycled
      // holder may still show the expected-reward text from a started item. Only "started" changes
      // it.
      tvProfitDesc.setText("累积奖励");
      // A switch on a null String throws NullPointerException. A status matching no case leaves
      // the label and color from the previous bind.
      switch (data.getStatus()) {
        case "earlyTerminated":
          tvStatus.setText("提前退出");
          tvStatus.setTextColor(MapUtil.getColor2(context, R.color.red_ff5c3c));
          break;
        case "terminated":
          tvStatus.setText("已完成");
          tvStatus.setTextColor(MapUtil.getColor2(context, R.color.black_333333));
          break;
        case "started":
          tvProfitDesc.setText("预计奖励");
          tvStatus.setText("奖励中");
          tvStatus.setTextColor(MapUtil.getColor2(context, R.color.black_666666));
          break;
      }

      tvAmount.setText(StringUtils.formatDecimal(2, data.getAmount()) + "€");
      // Profit always gets a leading plus sign, whatever its sign.
      tvProfit.setText("+" + StringUtils.formatDecimal(2, data.getTotalProfit()) + "€");
      // Concatenating with "" turns the date into text; a null date prints as "null".
      tvDate.setText("" + data.getTerminateDate());
    }
  }
}
