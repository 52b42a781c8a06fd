/*
 * Shows a refreshable list of name-list templates under an image banner, and opens other screens
 * from buttons, list items and banner slides. On content setup it wires the list and refresh
 * header, asks the presenter for templates and banners, and subscribes to DataChangedEvent on the
 * RxBus so each event reloads the templates. The presenter answers through the RollView callbacks:
 * template results fill the adapter and stop the refresh header, and banner results refill urls
 * and list and rebuild the banner. A long press asks for confirmation and then asks the presenter
 * to mark the template invalid, and a successful delete reloads the list. The bus subscription is
 * kept in refreshDataSub and released in onDestroyView.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemLongClickListener;
import cn.bingoogolapple.bgabanner.BGABanner;
import pelvorio.de.tuishuibaoandroid.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RollDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.RollFragmentAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import unnamed.ActivityModule;
import unnamed.AppComponent;
import unnamed.DataChangedEvent;
import unnamed.EventCallback;
import com.bumptech.glide.Glide;
import unnamed.OnRefreshListener;
import unnamed.RollPresenter;
import unnamed.RollView;
import unnamed.RxBus;

public class RollFragment extends BaseMvpFragment<RollPresenter> implements RollView, BGAOnRVItemClickListener, BGAOnRVItemLongClickListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.banner_main_content)
    public BGABanner banner;
    /**
     * Created in initRecyclerView, which must run before any template result arrives, because
     * getNameListTemplates writes into it.
     */
    public RollFragmentAdapter adapter;

    /**
     * Image URLs in the same order as list, so one banner position indexes both; cleared and
     * refilled on each banner result.
     */
    public List<String> urls = new ArrayList<>();
    /**
     * Null until the first banner result; the banner click handler reads it by position.
     */
    public List<BannerModel> list;

    public Subscription refreshDataSub;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_roll;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The list and the refresh header are set up before the first requests, so adapter and
        // refreshLayout exist when the presenter calls back.
        initRecyclerView();
        initRefreshLayout();
        // The hosting activity must be a BaseActivity, or this cast throws ClassCastException.
        mPresenter.getNameListTemplates(((BaseActivity) getActivity()));
        observeDataChange();
        mPresenter.getBanners("namelist");
    }

    /**
     * Runs on every banner result: it replaces the banner adapter and delegate, then hands over
     * the current urls.
     */
    private void initBanner() {
        banner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                // The item view is cast to ImageView, and Glide loads the URL at the same position
                // into it.
                Glide.with(getContext())
                        .load(urls.get(position))
                        .into((ImageView) itemView);
            }
        });

        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                String url = list.get(position).getPageURL();
                String title = list.get(position).getTitle();

                // Both page URL and title are required; a slide with an image but an empty page
                // URL does nothing when tapped.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
                    Intent i = new Intent(getContext(), WebViewActivity.class);
                    i.putExtra(Constants.WebView.URL, url);
                    i.putExtra(Constants.WebView.TITLE, title);
                    startActivity(i);
                }
            }
        });

        // No models are passed, so fillBannerItem and the click delegate look their data up by
        // position in urls and list.
        banner.setData(urls, null);
        banner.setScrollBarFadeDuration(5);
    }

    private void initRecyclerView() {
        adapter = new RollFragmentAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Adds a RecyclerViewItemDecoration built from the line_color and line_width resources.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.line_color),
                getResources().getDimensionPixelOffset(R.dimen.line_width), 0, 0, 0));
        // The fragment itself handles taps and long presses on rows.
        adapter.setOnRVItemClickListener(this);
        adapter.setOnRVItemLongClickListener(this);
    }

    private void initRefreshLayout() {
        RefreshView headerView = new RefreshView(getContext());
        refreshLayout.setHeaderView(headerView);
        // A pull reloads both templates and banners, but only the template callbacks call
        // finishRefreshing, so the header stops once templates succeed or fail, whatever happens
        // to banners.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mPresenter.getNameListTemplates(((BaseActivity) getActivity()));
                mPresenter.getBanners("namelist");
            }

        });
    }

    private void observeDataChange() {
        RxBus bus = RxBus.getInstance();
        // The event type is registered before subscribing; each DataChangedEvent reloads only the
        // templates, not the banners.
        bus.register(DataChangedEvent.class);
        refreshDataSub = bus.subscribe(new EventCallback<DataChangedEvent>() {
            @Override
            public void onEvent(DataChangedEvent event) {
                mPresenter.getNameListTemplates(((BaseActivity) getActivity()));
            }
        });
    }

    @Override
    public void injectComponent() {
        // mPresenter is set by the injection, so setView can only run after inject.
        AppComponent.builder().dependency(getApplicationComponent()).appModule(new ActivityModule()).build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The row's view tag must hold its NameListTemplateModel, which is passed to the detail
        // screen under the key nameListTemplateModel.
        NameListTemplateModel model = (NameListTemplateModel) itemView.getTag();
        Intent intent = new Intent(getContext(), RollDetailActivity.class);
        intent.putExtra("nameListTemplateModel", model);
        startActivity(intent);
    }

    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
        NameListTemplateModel model = (NameListTemplateModel) itemView.getTag();
        showDeleteDialog(model);
        // consume the long click so the item click does not fire as well
        return true;
    }

    @OnClick({R.id.add, R.id.photo_roll, R.id.send, R.id.balance_amount, R.id.right_sub_title})
    public void onViewClicked(View view) {
        // Each of the five bound ids opens one activity; any other id does nothing.
        switch (view.getId()) {
            case R.id.add:
                startActivity(AddRollActivity.class);
                break;
            case R.id.photo_roll:
                startActivity(PhotoRollActivity.class);
                break;
            case R.id.send:
                startActivity(SendHistoryActivity.class);
                break;
            case R.id.balance_amount:
                startActivity(WaitSyActivity.class);
                break;
            case R.id.right_sub_title:
                startActivity(BalanceHistoryActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops bus events from reloading templates once the view is gone; nulling
        // the field keeps a second call from unsubscribing again.
        if (refreshDataSub != null) {
            refreshDataSub.unsubscribe();
            refreshDataSub = null;
        }
        super.onDestroyView();
    }

    private void showDeleteDialog(final NameListTemplateModel model) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this.getContext());
        builder.setMessage(getResources().getString(R.string.label_delete_template_tip));
        builder.setPositiveButton(getResources().getString(R.string.label_delete),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog closes first, then the template's uuid is sent with the
                        // invalid status; the outcome comes back through deleteNameListTemplates
                        // or deleteNameListTemplatesFail.
                        mPresenter.deleteNameListTemplates(model.getUuid(), Constants.NameListStatus.invalid, (BaseActivity) getActivity());
                    }
                });

        builder.setNegativeButton(getResources().getString(R.string.label_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public void getBannersSuccess(List<BannerModel> list) {
        // For two banners with images a and b, urls becomes [a, b], and a tap on slide 1 reads
        // list.get(1).
        this.list = list;
        urls.clear();
        for (BannerModel model : list) {
            urls.add(model.getImgURL());
        }
        initBanner();
    }

    @Override
    public void getNameListTemplates(List<NameListTemplateModel> list) {
        // Stops the header whether the load came from a pull, the bus or a delete.
        refreshLayout.finishRefreshing();
        adapter.setData(list);
    }

    @Override
    public void getNameListTemplatesFail(Throwable throwable) {
        // A failed load only ends the refresh; the adapter keeps its previous rows.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void deleteNameListTemplates(NameListTemplateModel model) {
        // After a delete the whole list is fetched again rather than the row being removed
        // locally.
        mPresenter.getNameListTemplates(((BaseActivity) getActivity()));
    }

    @Override
    public void deleteNameListTemplatesFail(Throwable throwable) {

    }
}
