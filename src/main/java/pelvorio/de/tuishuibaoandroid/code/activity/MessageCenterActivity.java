/*
 * Shows messages in a pull-to-refresh list, newest first, and reacts to a tapped item by its
 * message type. initContentView sets up the refresh delegate and adapter before beginRefreshing,
 * which calls onBGARefreshLayoutBeginRefreshing and so asks the presenter for data. The
 * MessageView callbacks showMessages and onThrowable each end the refresh. injectComponent builds
 * the injected presenter and sets this activity as its view.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.MessageCenterAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

import unnamed.ActivityComponent2;
import unnamed.DataPresenter;
import unnamed.ListUtils;
import unnamed.MessageView;
import unnamed.ModelMapper2;
import unnamed.ReceiptProblemEvent;
import unnamed.RxBus;
import android.text.TextUtils;

public class MessageCenterActivity extends BaseMvpActivity<DataPresenter> implements BGARefreshLayout.BGARefreshLayoutDelegate, MessageView, BGAOnRVItemClickListener {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    public BGARefreshLayout mRefreshLayout;

    public MessageCenterAdapter messageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        initRefresh();
        initAdapter();
        // Runs after both setup calls so the delegate and adapter exist when the refresh starts
        // loading.
        mRefreshLayout.beginRefreshing();
    }

    public final void initAdapter() {
        messageAdapter = new MessageCenterAdapter(mRecyclerView);
        messageAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(messageAdapter);
    }

    public final void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        mRefreshLayout.setRefreshViewHolder(normalRefreshViewHolder);


    }


    @Override
    public void injectComponent() {
        ActivityComponent2.builder().applicationComponent(getApplicationComponent()).modelMapper(new ModelMapper2()).build().inject(this);
        // mPresenter exists only after inject, so setView must follow it.
        mPresenter.setView(this);

    }

    @Override
    public void onThrowable(Throwable e) {
        // On error only the refresh indicator stops; the list keeps its current items.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadMessages();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so new data only comes from a pull refresh.
        return false;
    }

    @Override
    public void showMessages(List<MessageModel> data) {
        mRefreshLayout.endRefreshing();
        if (!ListUtils.isEmpty(data)) {
            // Sorted in place, newest first, before the list is handed to the adapter.
            Collections.sort(data, new TimestampComparator());
            messageAdapter.setData(data);
            mRecyclerView.scrollToPosition(data.size());
        } else {
            // A null or empty result shows a toast and leaves the previous list on screen.
            showToast(R.string.err_no_msg);
        }
    }

    public final void loadMessages() {
        mPresenter.fetchData(this);
    }

    public class MessageReceiver extends BroadcastReceiver {
        public MessageCenterActivity activity;

        /**
         * Handles only the one action string: builds a "message : ..." line, plus an "extras :
         * ..." line when extras are present, and shows it as a toast through activity, which must
         * be set before a broadcast arrives.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                String message = intent.getStringExtra("message");
                String extras = intent.getStringExtra("extras");
                StringBuilder showMsg = new StringBuilder();
                showMsg.append("message : " + message + "\n");
                if (!TextUtils.isEmpty(extras)) {
                    showMsg.append("extras : " + extras + "\n");
                }
                activity.showToast("" + showMsg.toString());
            }
        }
    }

    /**
     * Static, so it tells whether any instance is between onResume and onPause and can be read
     * without a reference to the activity.
     */
    public static boolean visible = false;

    @Override
    public void onResume() {
        visible = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        visible = false;
        super.onPause();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Relies on the adapter having stored the item's MessageModel as the view tag; types other
        // than the two below do nothing.
        String type = ((MessageModel) itemView.getTag()).getType();
        if ("passportHasProblem".equals(type)) {
            //跳转搜索证件页面
            startActivity(PassportScanActivity.class);
        } else if ("receiptHasProblem".equals(type)) {
            // Posts a ReceiptProblemEvent on the RxBus, then closes this screen.
            RxBus.getDefault().post(new ReceiptProblemEvent());
            finish();
        }

    }

    public class TimestampComparator implements Comparator<MessageModel> {

        @Override
        public int compare(MessageModel o1, MessageModel o2) {
            // The arguments are reversed to sort in descending order: timestamps 5 and 9 put 9
            // first.
            return o2.getTimestamp().compareTo(o1.getTimestamp());
        }
    }


}
