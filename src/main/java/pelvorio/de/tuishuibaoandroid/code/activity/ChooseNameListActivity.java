/*
 * Shows the name list templates available to one store, lets the user pick one and sends it to
 * that store. initContentView reads the store from the launch intent, sets up the pull-to-refresh
 * header and the list, then asks the presenter for templates. Results come back through
 * getNameListTemplates or getNameListTemplatesFail, and both end the refresh animation. Tapping a
 * row records the template and re-marks the check states. Submit sends the chosen template's uuid
 * with the store id, and onSubmitResult shows a dialog or a toast depending on the HTTP status.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BasePresenter;
import pelvorio.de.tuishuibaoandroid.code.common.AppManager;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.NameListAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.ListHelper;
import unnamed.NameListRefreshListener;
import unnamed.ActivityModule;
import unnamed.ChooseNameDismissListener;
import unnamed.ServiceAdapters;
import unnamed.AppComponent;
import unnamed.RxBus;
import unnamed.TabEvent;
import unnamed.ChooseNameListView;
import unnamed.DataPresenter2;

public class ChooseNameListActivity extends BaseMvpActivity<DataPresenter2> implements ChooseNameListView, BGAOnRVItemClickListener {
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * The store passed in the launch intent under "store"; its id is the only target of a
     * submission.
     */
    private StoreModel store;
    /**
     * Null until a row is tapped; submitNameList refuses to send while it is null.
     */
    private NameListTemplateModel selectedTemplate;
    /**
     * The last list delivered by the presenter; onRVItemClick walks it to reset the check marks.
     */
    private List<NameListTemplateModel> nameListTemplates;
    private NameListAdapter adapter;

    /**
     * Static accessor that gives code outside this class the presenter.
     */
    public static BasePresenter getPresenter(ChooseNameListActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_name_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Assumes the intent carries extras; a launch without any fails here with a
        // NullPointerException before the views are set up.
        store = getIntent().getExtras().getParcelable("store");
        initRefreshLayout();
        initRecyclerView();
        // Loading starts only after the refresh layout and adapter exist, because the result
        // callbacks use both.
        mPresenter.loadNameListTemplates(this);
    }

    @Override
    public void injectComponent() {
        AppComponent.AppComponentBuilder builder = AppComponent.newBuilder();
        builder.setDependency(getApplicationComponent());
        builder.setAppModule(new ActivityModule());
        builder.setRepositoryModule(new ServiceAdapters());
        builder.build().inject(this);
        // setView follows inject because mPresenter is only assigned by the injection.
        mPresenter.setView(this);
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initRefreshLayout() {
        RefreshView headView = new RefreshView(this);

        refreshLayout.setHeaderView(headView);

        refreshLayout.setOnRefreshListener(new NameListRefreshListener(this));
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        adapter = new NameListAdapter(recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.colorGray),
                getResources().getDimensionPixelOffset(R.dimen.view_height_1), 0, 0, 0));
        adapter.setOnRVItemClickListener(this);
    }

    @OnClick({R.id.close, R.id.submit, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submitNameList();
                break;
            case R.id.close:
                finish();
                break;
            case R.id.next: {
                TabEvent event = new TabEvent();
                event.setPosition(0);
                RxBus.getDefault().post(event);

                AppManager.getAppManager().finishActivity(StoreDetailActivity.class);

                finish();
                break;
            }
            default:
                break;
        }
    }

    private void showConfirmDialog() {
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(ChooseNameListActivity.this);
        builder.setTitle(R.string.dialog_title_hint);// 标题固定
        builder.setMessage(R.string.check_in_success);
        builder.setPositiveButton(R.string.dialog_btn_ok, new ChooseNameDismissListener(this));
        builder.create().show();
    }

    void submitNameList() {
        if (selectedTemplate == null) {
            showToast(getString(R.string.select_name_list_template));
        } else {
            // The presenter takes a list of store ids as strings; here it always holds exactly
            // one, this store's id.
            List<String> stores = new ArrayList<>();
            stores.add(String.valueOf(store.getStoreId()));

            mPresenter.sendTemplateToStores(selectedTemplate.getUuid(), stores, this);
        }
    }


    @Override
    public void onSubmitResult(Response<ResponseBody> response) {
        // Only status 200 counts as success; for example a 201 or 204 response still shows the
        // failure toast.
        if (response.code() == 200) {
            showConfirmDialog();
        } else {
            showToast(R.string.check_in_failed);
        }
    }

    @Override
    public void onSubmitFail(Throwable throwable) {

    }

    @Override
    public void getNameListTemplates(List<NameListTemplateModel> nameListTemplates) {
        refreshLayout.finishRefreshing();

        this.nameListTemplates = nameListTemplates;
        // When the list is empty only the empty view is shown, and the adapter is not handed the
        // empty list.
        if (ListHelper.isEmpty(this.nameListTemplates)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.setData(this.nameListTemplates);
        }
    }

    @Override
    public void getNameListTemplatesFail(Throwable throwable) {
        refreshLayout.finishRefreshing();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The template is read from the tapped row's tag rather than looked up by position.
        selectedTemplate = (NameListTemplateModel)itemView.getTag();

        // Every template whose id equals the selected one is checked and all others are cleared,
        // so one selection is shown; notifyDataSetChanged then redraws all rows with the new
        // marks.
        for (NameListTemplateModel template : nameListTemplates) {
            if (template.getNameListTemplateId() == selectedTemplate.getNameListTemplateId()) {
                template.setChecked(true);
            } else {
                template.setChecked(false);
            }
        }

        adapter.notifyDataSetChanged();
    }
}
