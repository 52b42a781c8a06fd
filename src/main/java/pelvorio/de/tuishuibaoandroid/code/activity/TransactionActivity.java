/*
 * Lists transaction records in a paged RecyclerView inside a pull-to-refresh layout, titled as
 * points detail when the stored "isGuide" flag is set. The opening refresh and pull-down call
 * reloadFirstPage, and scrolling to the end calls loadNextPage. Both ask the injected presenter
 * for pageSize records at pageIndex, and the presenter answers through showTransactions or
 * showError. The loadingMore flag set at request time decides whether a reply replaces or extends
 * the list and which indicator stops. Tapping a row opens TxDetailActivity with that row's model.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import pelvorio.de.tuishuibaoandroid.R;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TransactionAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.DividerItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

import unnamed.BasePresenter2;
import unnamed.CalculatorModule;
import unnamed.ListUtils;
import unnamed.PrefsHelper;
import unnamed.TransactionComponent;
import unnamed.TransactionView;

public class TransactionActivity extends BaseMvpActivity<BasePresenter2> implements TransactionView, BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemClickListener {
    @BindView(R.id.title)
    public TextView titleTextView;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public BGARefreshLayout mRefreshLayout;

    public TransactionAdapter adapter;
    public boolean loadingMore = false;
    public int pageIndex = 0;
    /**
     * Records requested per page; pageIndex 0 is the first page.
     */
    public int pageSize = 10;

    public boolean isGuide = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction;
    }

    @Override
    public void injectComponent() {
        // inject(this) must fill mPresenter before setView is called on it, and the view set here
        // is what receives the replies.
        TransactionComponent.Builder builder = TransactionComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.calculatorModule(new CalculatorModule());
        builder.build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // isGuide is read before setupRecyclerView because the adapter takes its value there.
        isGuide = PrefsHelper.getBoolean(this, "myPref", "isGuide", false);
        setupRecyclerView();
        setupRefreshLayout();

        if (isGuide) {
            titleTextView.setText(getResources().getString(R.string.points_detail));
        } else {
            titleTextView.setText(getResources().getString(R.string.transaction_detail));
        }

        // Starting the refresh from code triggers onBGARefreshLayoutBeginRefreshing, which loads
        // page 0, so no separate first load is needed.
        mRefreshLayout.beginRefreshing();
    }

    public final void setupRecyclerView() {
        adapter = new TransactionAdapter(mRecyclerView);
        adapter.setGuide(isGuide);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnRVItemClickListener(this);
    }

    public final void setupRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // true enables the load-more footer that leads to onBGARefreshLayoutBeginLoadingMore.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    public final void reloadFirstPage() {
        // Clearing loadingMore makes the reply replace the list and stop the refresh header rather
        // than the footer.
        loadingMore = false;
        pageIndex = 0;

        mPresenter.loadTransactions(pageIndex, pageSize, this);
    }

    public final boolean loadNextPage() {
        loadingMore = true;
        // pageIndex moves ahead before the request, and showError steps it back if this page
        // fails.
        pageIndex++;

        mPresenter.loadTransactions(pageIndex, pageSize, this);

        // Returning true tells the refresh layout a load has started, so it shows its load-more
        // indicator until endLoadingMore.
        return true;
    }

    @Override
    public void showTransactions(List<TransactionMessageModel> transactionMessageModels) {
        // The indicator is stopped first, chosen by the same loadingMore flag that decides how the
        // data is applied below.
        hideRefreshing();

        if (loadingMore) {
            if (!ListUtils.isEmpty((Object) transactionMessageModels)) {
                adapter.addMoreData(transactionMessageModels);
            } else {
                showToast(R.string.no_more_data);
            }
        } else {
            // A refresh replaces the list even when the page is empty.
            adapter.setData(transactionMessageModels);
        }
    }

    /**
     * Errors are not shown to the user. Only the matching indicator is stopped.
     */
    @Override
    public void showError(Throwable error) {
        hideRefreshing();
        if (loadingMore) {
            // The next load-more then asks for the same page again; for example, pageIndex 2
            // becomes 3 for the request and returns to 2 on failure.
            pageIndex--;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        reloadFirstPage();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return loadNextPage();
    }

    public final void hideRefreshing() {
        if (loadingMore) {
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
        }
    }

    @OnClick(R.id.close_view)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The row's tag is cast to the model, so a tag of another type would throw
        // ClassCastException; the model is passed as a Serializable extra under "tm".
        TransactionMessageModel transactionMessageModel = (TransactionMessageModel)itemView.getTag();

        Bundle args = new Bundle();
        args.putSerializable("tm", transactionMessageModel);
        startActivity(TxDetailActivity.class, args);
    }
}
