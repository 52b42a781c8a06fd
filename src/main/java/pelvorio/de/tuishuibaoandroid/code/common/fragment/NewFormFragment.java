/*
 * Hosts three tabbed pages of forms in a ViewPager (not finished, in handling, finished) and
 * starts form activation from a QR scan. The add buttons ask for the camera permission and then
 * open the scanner for result code 1003; the parsed code goes to presenter.activeForm. When
 * activation succeeds, approved forms post two RxBus events that this fragment handles itself
 * (show the form layout, jump to the first tab); any other status opens ReceiptActivity. Each
 * resume fetches statistics, and a nonzero active-form count hides the empty placeholder. Both
 * RxBus subscriptions are released in onDestroyView.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;

import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import rx.Subscription;
import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.code.activity.AllTaxFreeActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SimpleScannerActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.FormPagerAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.FormView;
import unnamed.TaxFormComponent;
import unnamed.PrefsHelper;
import unnamed.QrCodeParser;
import unnamed.ToastUtils;
import unnamed.FragmentModule;
import unnamed.RepositoryModule;
import unnamed.EventCallback;
import unnamed.RxBus;
import unnamed.ReceiptProblemEvent;
import unnamed.FormPresenter;
import unnamed.ReceiptSavedEvent;

public class NewFormFragment extends BaseMvpFragment<FormPresenter> implements FormView, ViewPager.OnPageChangeListener {

    @BindView(R.id.nullView)
    public LinearLayout nullView;
    @BindView(R.id.formLayout)
    public LinearLayout formLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.add)
    public ImageView add;
    @BindView(R.id.triangleNotFinsh)
    public ImageView triangleNotFinsh;
    @BindView(R.id.triangleHanddle)
    public ImageView triangleHanddle;
    @BindView(R.id.triangleFinsh)
    public ImageView triangleFinsh;
    @BindView(R.id.addTaxeForm)//新建退税单
    public TextView addTaxeForm;
    @BindView(R.id.getTaxeForm)
    public TextView getTaxeForm;

    /**
     * viewStatusSub listens for ReceiptSavedEvent and mProblemSub for ReceiptProblemEvent; both
     * are kept so onDestroyView can unsubscribe.
     */
    public Subscription viewStatusSub, mProblemSub;

    /**
     * The page fragments are held directly so that selecting a page can call refresh on the
     * matching one.
     */
    public FormFinishFragment finshFragment;
    public FormHandleFragment handleFragment;
    public FormNotFinishFragment notFinshFragment;

    /**
     * Read from preferences in initContentView (-1 if absent) and passed to activeForm after a
     * scan.
     */
    public long userId;

    /**
     * Only one of the empty placeholder and the form layout is visible at a time.
     */
    private void showNullView(boolean isShow) {
        if (isShow) {
            nullView.setVisibility(View.VISIBLE);
            formLayout.setVisibility(View.GONE);
        } else {
            nullView.setVisibility(View.GONE);
            formLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void injectComponent() {
        TaxFormComponent.Builder builder = TaxFormComponent.builder();
        builder.appComponent(getApplicationComponent());
        builder.repositoryModule(new RepositoryModule());
        builder.fragmentModule(new FragmentModule());
        builder.build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_form;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        initFragments();
        observeViewStatus();
        observeProblem();
        userId = PrefsHelper.get(getContext(), "myPref", "userId", -1L);
    }

    /**
     * The add icon and addTaxeForm both lead to the camera-permission and scanner path.
     */
    @OnClick({R.id.getTaxeForm, R.id.addTaxeForm, R.id.right_sub_title, R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
            case R.id.addTaxeForm://新建退税单
                checkPermission();
                break;
            case R.id.getTaxeForm:
                startActivity(CreateFromActivity.class);
                break;
            case R.id.right_sub_title:
                startActivity(AllTaxFreeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The scanner opens only when the camera permission is granted; a denial shows a toast.
     */
    private void checkPermission() {
        new RxPermissions(getActivity()).request(android.Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            openCamera();
                        } else {
                            showToast(R.string.camera_permission_denied);
                        }
                    }
                });
    }

    /**
     * The order of the list sets the tab order (0 not finished, 1 in handling, 2 finished), which
     * changetriangleStatus and every setCurrentItem(0) rely on. An offscreen limit equal to the
     * page count keeps all three pages alive.
     */
    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>(3);
        finshFragment = new FormFinishFragment();
        handleFragment = new FormHandleFragment();
        notFinshFragment = new FormNotFinishFragment();
        fragments.add(notFinshFragment);
        fragments.add(handleFragment);
        fragments.add(finshFragment);

        FormPagerAdapter adapter = new FormPagerAdapter(getChildFragmentManager(), fragments, getContext());
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(adapter.getCount());

        tabLayout.setupWithViewPager(viewPager);
        // Custom tab views are set after setupWithViewPager, because that call creates one tab per
        // adapter page.
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.getTabAt(i)
                    .setCustomView(adapter.getTabView(i));
        }

        viewPager.setCurrentItem(0);
        // The listener is attached after page 0 is selected, so this first selection does not
        // trigger a refresh through onPageSelected.
        viewPager.setOnPageChangeListener(this);
    }

    /**
     * Any ReceiptProblemEvent switches to the not-finished tab.
     */
    private void observeProblem() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.register(ReceiptProblemEvent.class);
        mProblemSub = rxBus.subscribe(new EventCallback<ReceiptProblemEvent>() {
            @Override
            public void onEvent(ReceiptProblemEvent data) {
                viewPager.setCurrentItem(0);
            }
        });
    }

    private void observeViewStatus() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.register(ReceiptSavedEvent.class);
        viewStatusSub = rxBus.subscribe(new EventCallback<ReceiptSavedEvent>() {
            @Override
            public void onEvent(ReceiptSavedEvent data) {
                showNullView(false);
            }
        });
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        changetriangleStatus(i);
    }

    /**
     * Shows the triangle under the selected tab, hides the other two and refreshes that page's
     * fragment; an index outside 0–2 changes nothing.
     */
    private void changetriangleStatus(int i) {
        switch (i) {
            case 0://未完成
                //设置三角形
                triangleNotFinsh.setVisibility(View.VISIBLE);
                triangleHanddle.setVisibility(View.INVISIBLE);
                triangleFinsh.setVisibility(View.INVISIBLE);
                //刷新数据
                notFinshFragment.refresh();
                break;
            case 1://处理中
                triangleNotFinsh.setVisibility(View.INVISIBLE);
                triangleHanddle.setVisibility(View.VISIBLE);
                triangleFinsh.setVisibility(View.INVISIBLE);
                handleFragment.refresh();
                break;
            case 2://已完成
                triangleNotFinsh.setVisibility(View.INVISIBLE);
                triangleHanddle.setVisibility(View.INVISIBLE);
                triangleFinsh.setVisibility(View.VISIBLE);
                finshFragment.refresh();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Statistics are fetched on every resume, so returning from the scanner or another screen
     * updates the placeholder state.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getStatistics((BaseActivity) getActivity());
    }

    @Override
    public void onDestroyView() {
        if (viewStatusSub != null && !viewStatusSub.isUnsubscribed()) {
            viewStatusSub.unsubscribe();
        }
        if (mProblemSub != null && !mProblemSub.isUnsubscribed()) {
            mProblemSub.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void getStatisticsSuc(StatisticsMessageModel statisticsMessageModel) {
        // This can only hide the placeholder; a null result or a count of zero leaves the current
        // visibility unchanged.
        if (statisticsMessageModel != null && 0 != statisticsMessageModel.getTotalActiveForms()) {
            showNullView(false);
        }
    }

    @Override
    public void getStatisticsFail(Throwable e) {

    }

    private void openCamera() {
        Intent intent = new Intent(getContext(), SimpleScannerActivity.class);
        startActivityForResult(intent, 1003);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the scanner request that carries data is handled.
        // QrCodeParser.parse returning null means the code is invalid, which shows a toast.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            String qrText = data.getStringExtra("QRText");
            Map<String, Object> map = QrCodeParser.parse(qrText);
            if (map != null) {
                String formId = String.valueOf(map.get("id"));
                boolean isIdentifier = (boolean) map.get("isIdentifier");
                // The state is sent as the text of Constants.FormState.active, with an empty
                // string as the fourth argument.
                mPresenter.activeForm(userId, formId, String.valueOf(Constants.FormState.active), "", isIdentifier, (BaseActivity) getActivity());
            } else {
                ToastUtils.show(getContext(), R.string.qr_code_invalid);
            }
        }
    }

    /**
     * The form layout is shown and the first tab selected in either case. A rawApproved form posts
     * both events, which this fragment's own subscriptions handle; any other status opens
     * ReceiptActivity with its FormId.
     */
    @Override
    public void getActiveFormSuc(TaxFreeFormModel taxFreeFormModel) {
        showNullView(false);
        viewPager.setCurrentItem(0);
        if (taxFreeFormModel.getStatusV2().equals(Constants.FormStatusV2.rawApproved)) {
            RxBus.getInstance().post(new ReceiptSavedEvent());
            RxBus.getInstance().post(new ReceiptProblemEvent());
        } else {
            Intent intent = new Intent(getContext(), ReceiptActivity.class);
            intent.putExtra("FormId", taxFreeFormModel.getFormId());
            startActivity(intent);
        }
    }

    @Override
    public void getActiveFormFail(Throwable e) {
        toastErrorMessage(e);
    }

    /**
     * Within an HTTP error body, only a non-empty text of at most 50 characters is toasted, and
     * only if it is not the access-denied message and contains neither "!" nor "第三方". A
     * 60-character body, for example, is only logged. An IOException while reading the body is
     * printed and shows no toast.
     */
    private void toastErrorMessage(Throwable e) {
        // only HTTP errors carry a server message to show
        if (!(e instanceof retrofit2.adapter.rxjava.HttpException)) return;
        HttpException httpException = (retrofit2.adapter.rxjava.HttpException) e;
        try {
            String jsonBody = httpException.response().errorBody().string();
            if (!TextUtils.isEmpty(jsonBody)) {
                Log.e("error jsonBody", jsonBody);
                if (jsonBody.length() > 50 || jsonBody.equalsIgnoreCase("You cannot access this resource")) return;
                if (jsonBody.contains("!") || jsonBody.contains("第三方")) return;
                showToast(jsonBody);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
}
