/*
 * Shows a list of nationalities and sends the chosen one back over the event bus. initContentView
 * first builds nationalityList from two parallel resource arrays. It then gives that same list to
 * a NationalityAdapter shown in a vertical RecyclerView. A tap looks up the row's model by
 * position, posts it inside a LoginEvent through RxBus and closes the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.NationalityAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;

import unnamed.LoginEvent;
import unnamed.RxBus;

public class NationalityActivity extends BaseCompatActivity implements BGAOnRVItemClickListener {
    @BindView(R.id.rv_recyclerview)
    public RecyclerView mRecyclerView;
    /**
     * The adapter and onRVItemClick share this list, so adapter positions index straight into it;
     * it stays null until initData runs.
     */
    public List<NationalityModel> nationalityList;
    public NationalityAdapter adapter;

    /**
     * Must run after initData, because setData receives nationalityList, which is still null
     * before then.
     */
    public final void setupRecyclerView() {
        adapter = new NationalityAdapter(mRecyclerView);
        adapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.divider_line), 1, 0, 0, 0));
        mRecyclerView.setAdapter(adapter);
        adapter.setData(nationalityList);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Data first, then the view: reversing these calls would hand the adapter a null list.
        initData();
        setupRecyclerView();
    }

    public final void initData() {
        nationalityList = new ArrayList<>();
        Resources res = getResources();
        String[] array_name = res.getStringArray(R.array.nationality);
        int[] array_phone = res.getIntArray(R.array.nationality_phone_prefix);
        NationalityModel model;
        // Both arrays use the same index i. The prefix array needs at least as many entries as the
        // name array, or an ArrayIndexOutOfBoundsException follows; extra prefixes are ignored.
        for (int i = 0; i < array_name.length; i++) {
            model = new NationalityModel();
            model.setName(array_name[i]);
            // The integer prefix gains a plus sign, so 49 becomes "+49".
            model.setPhone("+" + array_phone[i]);
            nationalityList.add(model);
        }
    }

    @OnClick(R.id.ib_close)
    public void onClick() {
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nationality;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The position is valid here because the adapter was filled from this same list.
        NationalityModel model = nationalityList.get(position);
        LoginEvent event = new LoginEvent();
        event.setNationality(model);
        // The event is posted before finish, so subscribers receive the chosen model while this
        // screen is closing.
        RxBus.getInstance().post(event);
        this.finish();
    }
}
