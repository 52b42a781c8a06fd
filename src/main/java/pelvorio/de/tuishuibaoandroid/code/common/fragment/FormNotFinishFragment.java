/*
 * Shows the tax-free forms that are not finished yet by merging two presenter requests: a paged
 * list of "raw" forms and an unpaged list of "blocked" forms. refresh() resets the page and both
 * finish flags, then fires both requests. Each callback stores its own list and sets its flag, and
 * notifyDataSetChanged builds the adapter data only once both have answered, with blocked rows
 * first. Pulling up requests the next raw page and appends it straight to the adapter. An RxBus
 * subscription refreshes the list when an AddFormSucEvent arrives and is released in
 * onDestroyView.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.ReasonActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.FormNotFinishAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.EventCallback;
import unnamed.AddFormSucEvent;
import unnamed.FormListView;
import unnamed.FormListPresenter;
import unnamed.FormNotFinishComponent;
import unnamed.FragmentModule;
import unnamed.ListUtils;
import unnamed.PrefsHelper;
import unnamed.RxBus;
import unnamed.OnRefreshListener;

public class FormNotFinishFragment extends BaseMvpFragment<FormListPresenter> implements FormListView, BGAOnItemChildClickListener{

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    public TextView empty;
    @BindView(R.id.telView)
    public RelativeLayout telView;
    public FormNotFinishAdapter adapter;

    public Subscription addFormSucSub;
    /**
     * Each refresh rebuilds these: blockList holds the last blocked result and normalList the
     * first raw page; allList is the merged list handed to the adapter.
     */
    public List<TaxFreeFormModel> blockList = new ArrayList<>();
    public List<TaxFreeFormModel> normalList = new ArrayList<>();
    //总的数据源
    public List<TaxFreeFormModel> allList = new ArrayList<>();

    /**
     * Zero-based index of the last raw page that came back with items. After a refresh it is 0, so
     * the first load-more asks for page 1; if that page is empty, page stays 0 and the next pull
     * asks for page 1 again.
     */
    public int page = 0;
    public int pageSize = 10;
    //判断是下拉还是上拉，如果是上拉，就是load more
    public boolean isSlideUp = false;
    /**
     * Both flags are cleared on refresh and set when their request answers, whether it succeeded
     * or failed, so the merge waits for both.
     */
    public boolean isLoadBlockFinish = false;
    public boolean isLoadNormalFinish = false;

    /**
     * The empty text appears only when the caller asks for it and both lists are empty. A callback
     * that got nothing still leaves the list visible if the other list holds items.
     */
    private void showEmptyView(boolean isShow) {
        if (isShow && ListUtils.isEmpty(blockList) && ListUtils.isEmpty(normalList)) {
            empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The URL comes from the "express_url_by_country" key in the "myPref" preferences and falls
     * back to the fixed address when that key is unset.
     */
    private void openMailingInstructions(){
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra(Constants.WebView.URL, PrefsHelper.get(getActivity(), "myPref",
                "express_url_by_country", "http://f.u.h5mc.com/c/pkkz/thjr/index.html"));
        intent.putExtra(Constants.WebView.TITLE, "邮寄说明");
        startActivity(intent);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Adapter and refresh layout must exist before refresh(), because the callbacks call
        // adapter.setData and stop the refresh animations.
        initRecyclerView();
        initRefreshLayout();
        observeAddFormSuc();
        refresh();
    }

    private void initRecyclerView() {
        adapter = new FormNotFinishAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        RefreshView headerView = new RefreshView(getContext());
        refreshLayout.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(getContext());
        refreshLayout.setBottomView(footerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * isSlideUp is set before the request so the callbacks treat the answer as an appended page
     * and stop the footer rather than the header; page itself only moves on a non-empty answer.
     */
    private void loadMore() {
        isSlideUp = true;
        mPresenter.getFormList("raw", page + 1, pageSize, (BaseActivity) getActivity());
    }

    private void loadRefData() {
        isLoadNormalFinish = false;
        isLoadBlockFinish = false;
        page = 0;
        isSlideUp = false;
        // mPresenter is filled in by injectComponent; without it nothing is requested and both
        // flags stay false.
        if (mPresenter != null) {
            mPresenter.getFormList("raw", page, pageSize, (BaseActivity) getActivity());
            mPresenter.getBlockFormList("blocked", (BaseActivity) getActivity());
        }
    }

    /**
     * Nothing happens until both requests have answered. With 2 blocked and 3 raw forms the list
     * has 6 rows: blocked rows at 0–1, a spacer at 2, raw rows at 3–5. With raw only, the spacer
     * comes first. With blocked only, there is no spacer. When both are empty, no branch runs and
     * allList keeps its previous contents.
     */
    private void notifyDataSetChanged() {
        if (!isLoadNormalFinish || !isLoadBlockFinish) return;

        if (!ListUtils.isEmpty(blockList) && !ListUtils.isEmpty(normalList)) {
            allList.clear();
            allList.addAll(blockList);
            // The spacer is a bare model that carries only the spaceItem status.
            TaxFreeFormModel taxFreeFormModel = new TaxFreeFormModel();
            taxFreeFormModel.setStatusV2(Constants.FormStatusV2.spaceItem);//pad space
            allList.add(taxFreeFormModel);
            allList.addAll(normalList);
        } else if (ListUtils.isEmpty(blockList) && !ListUtils.isEmpty(normalList)) {
            allList.clear();
            TaxFreeFormModel taxFreeFormModel = new TaxFreeFormModel();
            taxFreeFormModel.setStatusV2(Constants.FormStatusV2.spaceItem);//pad space
            allList.add(taxFreeFormModel);
            allList.addAll(normalList);
        } else if (!ListUtils.isEmpty(blockList) && ListUtils.isEmpty(normalList)) {
            allList.clear();
            allList.addAll(blockList);
        }
        adapter.setData(allList);
    }

    /**
     * The event type is registered before subscribing, and the subscription is kept so
     * onDestroyView can release it.
     */
    private void observeAddFormSuc() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.register(AddFormSucEvent.class);
        addFormSucSub = rxBus.subscribe(new EventCallback<AddFormSucEvent>() {
            @Override
            public void onEvent(AddFormSucEvent data) {
                refresh();
            }
        });
    }

    @Override
    public void injectComponent() {
        FormNotFinishComponent.Builder builder = FormNotFinishComponent.builder();
        builder.appComponent(getApplicationComponent());
        builder.fragmentModule(new FragmentModule());
        builder.build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_form_not_finish;
    }

    /**
     * The animation is stopped first so it ends on every path. Load-more pages go only into the
     * adapter, not into normalList, so the next refresh replaces them. An empty load-more shows
     * the "no more forms" toast and leaves page unchanged.
     */
    @Override
    public void getFormListSuc(List<TaxFreeFormModel> data) {
        stopRL();
        if (!ListUtils.isEmpty(data)) {
            if (isSlideUp) {
                page++;
                adapter.addMoreData(data);
            } else {
                isLoadNormalFinish = true;
                normalList.clear();
                normalList.addAll(data);
                showEmptyView(false);
                notifyDataSetChanged();
            }
        } else {
            if (isSlideUp) {
                showToast(R.string.no_more_forms);
            } else {
                isLoadNormalFinish = true;
                normalList.clear();
                showEmptyView(true);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * A failed refresh still marks the raw side finished, so the blocked result can be shown; a
     * failed load-more only stops the footer.
     */
    @Override
    public void getFormListFail(Throwable e) {
        if (!isSlideUp) {
            isLoadNormalFinish = true;
        }
        stopRL();
        if (!isSlideUp) {
            notifyDataSetChanged();
        }
    }

    /**
     * Blocked forms have no paging, so each answer replaces blockList entirely.
     */
    @Override
    public void getBlockFormListSuc(List<TaxFreeFormModel> data) {
        stopRL();
        isLoadBlockFinish = true;
        blockList.clear();
        if (!ListUtils.isEmpty(data)) {
            blockList.addAll(data);
            showEmptyView(false);
        } else {
            showEmptyView(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public void getBlockFormListFail(Throwable e) {
        stopRL();
        isLoadBlockFinish = true;
        notifyDataSetChanged();
    }

    /**
     * Unsubscribing before super means no AddFormSucEvent triggers a refresh after this fragment's
     * views are released.
     */
    @Override
    public void onDestroyView() {
        if (addFormSucSub != null && !addFormSucSub.isUnsubscribed()) {
            addFormSucSub.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * isSlideUp, set by the latest request, decides whether the header or the footer animation is
     * ended.
     */
    private void stopRL() {
        if (isSlideUp) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }

    /**
     * Called by the parent fragment when this tab is selected and by the AddFormSucEvent
     * subscription.
     */
    public void refresh() {
        loadRefData();
    }

    /**
     * The model is read from the clicked view's tag, so the adapter must have stored it there.
     * Blocked forms that need a new upload open ReceiptActivity with FormId and from_form=true;
     * any other status opens ReasonActivity with the whole model. The phone-number view opens the
     * mailing instructions.
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        int viewId = childView.getId();
        if (viewId == R.id.bt_rawfinish_checkdetail) {
            TaxFreeFormModel model = (TaxFreeFormModel) childView.getTag();
            if (model.getStatusV2().equals(Constants.FormStatusV2.blockedReUpload)) {//拍照
                Bundle bundle = new Bundle();
                bundle.putLong("FormId", model.getFormId());
                bundle.putBoolean("from_form", true);
                startActivity(ReceiptActivity.class, bundle);
            } else {//销售凭证解决办法
                Intent salesIntent = new Intent(getContext(), ReasonActivity.class);
                salesIntent.putExtra("taxformmodel", model);
                startActivity(salesIntent);
            }
        } else if (viewId == R.id.tv_rawfinish_telnumber){
            openMailingInstructions();
        }
    }

}
