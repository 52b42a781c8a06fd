/*
 * Shows the user's tax-free forms in a paged list with pull-to-refresh and load-more.
 * reloadFirstPage and loadNextPage ask the presenter for a page, and the loadingMore flag they set
 * decides how getAllFormSuc merges the reply and which refresh animation is stopped. Empty replies
 * show the empty view on a fresh load, or a done toast when loading more. Taps on a row's child
 * views open the mailing guide, the receipt upload, or a reason screen depending on the form's
 * status.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.FormNotFinishAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.AllTaxFreePresenter;
import unnamed.AllTaxFreeRefreshListener;
import unnamed.AllTaxFreeView;
import unnamed.FormNotFinishComponent;
import unnamed.FragmentModule;
import unnamed.ListUtils;
import unnamed.PrefsHelper;

public class AllTaxFreeActivity extends BaseMvpActivity<AllTaxFreePresenter> implements AllTaxFreeView, BGAOnItemChildClickListener {

    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public TextView empty;

    public FormNotFinishAdapter adapter;
    /**
     * This is true while a load-more request is pending and stays true until reloadFirstPage
     * resets it. Both the reply handling and finishRefreshing depend on it.
     */
    public boolean loadingMore = false;
    /**
     * This is the last page index successfully shown. It starts at 0, and the first request asks
     * for page 0 with 10 items per page.
     */
    public int pageIndex = 0;
    public int pageSize = 10;

    public static void callReloadFirstPage(AllTaxFreeActivity activity) {
        activity.reloadFirstPage();
    }

    public static boolean callLoadNextPage(AllTaxFreeActivity activity) {
        return activity.loadNextPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_formitem;
    }

    @Override
    public void injectComponent() {
        FormNotFinishComponent.Builder builder = FormNotFinishComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.fragmentModule(new FragmentModule());
        builder.build().inject(this);
        // The presenter is filled by inject, so setView and every later load must come after this
        // call.
        mPresenter.setView(this);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setupRecyclerView();

        setupRefreshLayout();

        // The first page is requested only after the adapter and refresh layout exist, because the
        // reply uses both.
        reloadFirstPage();
    }

    @Override
    public void getFormListSuc(List<TaxFreeFormModel> response) {
    }

    @Override
    public void getFormListFail(Throwable th) {
    }

    @Override
    public void getAllFormSuc(List<TaxFreeFormModel> allForms) {
        finishRefreshing();

        // For example, with pageIndex at 2, a load-more for page 3 that comes back empty shows the
        // done toast and leaves pageIndex at 2. A non-empty reply appends the rows and moves
        // pageIndex to 3.
        if (ListUtils.isEmpty(allForms)) {
            if (loadingMore) {
                showToast(R.string.loadAllDone);
            } else {
                showEmptyState(true);
            }
        } else {
            if (loadingMore) {
                pageIndex++;
                adapter.addMoreData(allForms);
            } else {
                // A fresh load replaces the adapter's data rather than appending, and shows the
                // list again if an earlier empty reply had hidden it.
                showEmptyState(false);
                adapter.setData(allForms);
            }
        }
    }

    @Override
    public void getAllFormFail(Throwable th) {
        // A failure only stops the animation. pageIndex is unchanged, so the next load-more asks
        // for the same page again.
        finishRefreshing();
    }

    public final void setupRecyclerView() {
        adapter = new FormNotFinishAdapter(recyclerView, false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    public final void setupRefreshLayout() {
        RefreshView headerModel = new RefreshView(this);
        refreshLayout.setHeaderView(headerModel);
        LoadingView bottomModel = new LoadingView(this);
        refreshLayout.setBottomView(bottomModel);

        refreshLayout.setOnRefreshListener(new AllTaxFreeRefreshListener(this));
    }

    public final void reloadFirstPage() {
        loadingMore = false;
        pageIndex = 0;

        // The null check lets this run even if injection has not filled the presenter, in which
        // case nothing is requested.
        if (null != mPresenter) {
            mPresenter.loadFormList(pageIndex, pageSize);
        }
    }

    // The page index only advances once the next page has arrived.
    public final boolean loadNextPage() {
        int nextPage = pageIndex + 1;
        loadingMore = true;
        mPresenter.loadFormList(nextPage, pageSize);
        // It always returns true, whatever the presenter later reports.
        return true;
    }

    public final void finishRefreshing() {
        // Because it relies on loadingMore, this must run before that flag is changed, so that the
        // footer or header animation that was started is the one stopped.
        if (loadingMore) {
            refreshLayout.finishLoadmore(); // Finish Load More
        } else {
            refreshLayout.finishRefreshing(); // Finish Refreshing
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId() == R.id.tv_rawfinish_telnumber) {
            Intent intent = new Intent(this, WebViewActivity.class);
            // The guide URL comes from preferences under "myPref", and a built-in default is used
            // when none is stored.
            intent.putExtra(Constants.WebView.URL, PrefsHelper.get(this, "myPref", "express_url_by_country", "http://guide.example/c/pkkz/thjr/index.html"));
            intent.putExtra(Constants.WebView.TITLE, "邮寄说明");
            startActivity(intent);
        } else if (childView.getId() == R.id.bt_rawfinish_checkdetail) {
            // The form model is read from the button's tag, so the adapter must have set it when
            // binding the row.
            TaxFreeFormModel taxFreeFormModel = (TaxFreeFormModel) childView.getTag();
            // Forms in the blockedReUpload status go to receipt upload with their id and a
            // from_form flag. Every other status opens the reason screen with the whole model.
            if (taxFreeFormModel.getStatusV2().equals(Constants.FormStatusV2.blockedReUpload)) {
                //有不良轨迹的跳转发票上传
                Bundle bundle = new Bundle();
                bundle.putLong("FormId", taxFreeFormModel.getFormId());
                bundle.putBoolean("from_form", true);
                startActivity(ReceiptActivity.class, bundle);

            } else {
                Intent intent = new Intent(this, ReasonActivity.class);
                intent.putExtra("taxformmodel", taxFreeFormModel);
                startActivity(intent);
            }
        }
    }

    /**
     * The empty view and the list are always shown exclusively; one is visible and the other is
     * gone.
     */
    public final void showEmptyState(boolean show) {
        if (show) {
            empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
