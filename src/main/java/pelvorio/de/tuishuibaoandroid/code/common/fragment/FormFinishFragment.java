/*
 * Lists tax-free forms in the "complete" state, page by page, through FormPresenter.loadForms.
 * Page 0 is requested as soon as the content view is built and again on every pull-down, while a
 * pull-up requests page + 1. isSlideUp is set before each request and decides in getFormListSuc
 * whether rows replace or extend the list. An empty refresh swaps the list for the empty text, an
 * empty load-more only shows a toast, and a failure just ends the running animation.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.FormFinishAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.FormListView;
import unnamed.FormNotFinishComponent;
import unnamed.FormPresenter;
import unnamed.FragmentModule;
import unnamed.ListUtils;
import unnamed.OnRefreshListener;

public class FormFinishFragment extends BaseMvpFragment<FormPresenter> implements FormListView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    public TextView empty;

    public FormFinishAdapter adapter;

    /**
     * Tells the response handlers whether the pending request was a load-more; set before each
     * request.
     */
    public boolean isSlideUp = false;
    public int page = 0;
    public int pageSize = 10;

    /**
     * setView must follow inject, which is what fills mPresenter.
     */
    @Override
    public void injectComponent() {
        FormNotFinishComponent.Builder builder = FormNotFinishComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.fragmentModule(new FragmentModule());
        builder.build().inject(this);

        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_form;
    }

    /**
     * The adapter and refresh layout are built before the first refresh, since its response goes
     * through stopRL and the adapter.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        initRecyclerView();
        initRefreshLayout();
        refresh();
    }

    private void initRecyclerView() {
        adapter = new FormFinishAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        RefreshView refreshView = new RefreshView(getContext());
        refreshLayout.setHeaderView(refreshView);
        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                FormFinishFragment.this.loadMore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                FormFinishFragment.this.refresh();
            }
        });
    }


    public void refresh() {
        refreshNew();
    }

    /**
     * isSlideUp and page are reset even when mPresenter is null; in that case no request is sent
     * and no animation is ended.
     */
    private void refreshNew() {
        isSlideUp = false;
        page = 0;
        if (mPresenter != null)
            mPresenter.loadForms("complete", page, pageSize, (BaseActivity) getActivity());
    }

    /**
     * Example: with page 0 this asks for page 1. page turns to 1 only when that page comes back
     * with rows, so after a failure or an empty page the next pull asks for page 1 again.
     */
    private boolean loadMore() {
        // page itself only advances once the next page has arrived
        int nextPage = page + 1;
        isSlideUp = true;
        mPresenter.loadForms("complete", nextPage, pageSize, (BaseActivity) getActivity());
        return true;
    }

    /**
     * true shows the empty text and hides the list; false does the reverse.
     */
    private void changeViewStatus(boolean empty) {
        if (empty) {
            this.empty.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        } else {
            this.empty.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void stopRL() {
        if (isSlideUp)
            refreshLayout.finishLoadmore();
        else
            refreshLayout.finishRefreshing();
    }

    @Override
    public void getAllFormSuc(List<TaxFreeFormModel> formList) {

    }

    @Override
    public void getAllFormFail(Throwable e) {

    }

    /**
     * stopRL runs before the branches, so it still matches the request this answers.
     */
    @Override
    public void getFormListSuc(List<TaxFreeFormModel> formList) {
        stopRL();

        if (ListUtils.isEmpty(formList)) {
            if (isSlideUp)
                showToast(R.string.no_more_item);
            else
                changeViewStatus(true);
        }else {
            if (isSlideUp) {
                page ++;
                adapter.addMoreData(formList);
            }else {
                // The list is made visible again here, since an earlier empty refresh may have
                // hidden it.
                changeViewStatus(false);
                adapter.setData(formList);
            }
        }
    }

    @Override
    public void getFormListFail(Throwable e) {
        stopRL();
    }
}
