/*
 * Collects up to nine photos and a start and end date, then uploads them through the presenter
 * after the user confirms. Photos enter through three routes: the picker result (takeSuccess), the
 * bus event handler (via onPhotoPicked and addPhoto) and the adapter's add button. Each route
 * appends to photoList and refreshes the three-column grid. The date pickers set the start and end
 * fields through the static setters. submit validates the range and the list, then builds the
 * "from" and "to" request parts. A success dialog finishes the activity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.UploadNameListAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import unnamed.ActivityModule;
import unnamed.AppComponent;
import unnamed.DatePickedListener;
import unnamed.ListUtils;
import unnamed.PhotoEvent;
import unnamed.PhotoRollEventHandler;
import unnamed.PhotoRollPresenter;
import unnamed.PhotoRollView;
import unnamed.RequestBodyFactory;
import unnamed.RxBus;

public class PhotoRollActivity extends BaseMvpWithPhotoActivity<PhotoRollPresenter> implements PhotoRollView, UploadNameListAdapter.ViewClickListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.from_view)
    public TextView fromView;
    @BindView(R.id.to_view)
    public TextView toView;

    /**
     * Backing list shown by the adapter; every add or remove here is followed by
     * notifyDataSetChanged so the grid stays in step.
     */
    public List<String> photoList = new ArrayList<>();
    public UploadNameListAdapter adapter;
    public Subscription subscription;
    /**
     * Millisecond-style range bounds; 0 means not chosen yet, which submit treats as invalid.
     */
    public long startTime, endTime;
    /**
     * Display strings for the same dates; submit sends them after turning each '.' into '-'.
     */
    public String startDate, endDate;

    /**
     * Static accessors and setters let code outside the instance read and write the date range.
     * The setters return the value they store.
     */
    public static String getStartDate(PhotoRollActivity activity) {
        return activity.startDate;
    }

    public static String getEndDate(PhotoRollActivity activity) {
        return activity.endDate;
    }

    public static void onPhotoPicked(PhotoRollActivity activity, String filePath) {
        activity.addPhoto(filePath);
    }

    public static String setStartDate(PhotoRollActivity activity, String date) {
        activity.startDate = date;
        return date;
    }

    public static String setEndDate(PhotoRollActivity activity, String date) {
        activity.endDate = date;
        return date;
    }

    public static long setStartTime(PhotoRollActivity activity, long time) {
        activity.startTime = time;
        return time;
    }

    public static long setEndTime(PhotoRollActivity activity, long time) {
        activity.endTime = time;
        return time;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_roll;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        initRecyclerView();
        subscribeEvents();
    }

    /**
     * Three columns, vertical scrolling; the adapter gets this activity both as context and as its
     * click listener.
     */
    public final void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new UploadNameListAdapter(this, photoList, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the component and injects this activity; setView must follow inject because
     * mPresenter is filled in there.
     */
    @Override
    public void injectComponent() {
        AppComponent.newBuilder()
                .setDependency(getApplicationComponent())
                .setAppModule(new ActivityModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onImageClicked(int position) {

    }

    @OnClick({R.id.close_view, R.id.confirm_view, R.id.from_view, R.id.to_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.confirm_view:
                submit();
                break;
            case R.id.from_view:
                showDatePicker(true);
                break;
            case R.id.to_view:
                showDatePicker(false);
                break;
        }
    }

    /**
     * Rejects an unset bound or a reversed range. For example, start 200 and end 100 fails, while
     * equal values pass, so a single-day range is allowed.
     */
    public final void submit() {
        if (endTime == 0 || startTime == 0 || endTime < startTime) {
            showToast(R.string.toast_error_date_range);
            return;
        }

        // Checked after the date range, so with both problems the user sees the date error first.
        if (ListUtils.isEmpty(photoList)) {
            showToast(R.string.label_photo_empty);
            return;
        }

        HashMap<String, RequestBody> infos = new HashMap<>();
        // Only the dates go into the request map here; the photo paths are passed separately when
        // the confirm dialog calls the presenter.
        infos.put("from", RequestBodyFactory.create(startDate.replace(".", "-")));
        infos.put("to", RequestBodyFactory.create(endDate.replace(".", "-")));
        showConfirmDialog(infos);
    }

    /**
     * Caps the total at nine: with 4 photos already chosen the picker is limited to 5 more, and at
     * 9 or more it only shows a toast.
     */
    @Override
    public void onAddPhotoClicked(int position) {
        int currentNum = photoList.size();
        if (currentNum >= 9) {
            showToast(R.string.label_photo_max);
            return;
        }
        int limit = 9 - currentNum;
        setPhotoLimit(limit);
        showPickerDialog();
    }

    /**
     * The position comes from the adapter, so it must index photoList directly; the whole grid is
     * redrawn after removal.
     */
    @Override
    public void onDeleteClicked(int position) {
        photoList.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Null or empty results are ignored; otherwise all paths are appended and the grid is
     * refreshed once rather than per item.
     */
    @Override
    public void takeSuccess(List<String> urls) {
        if (urls != null && urls.size() > 0) {
            for (String path : urls) {
                photoList.add(path);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Single-photo entry used by the static onPhotoPicked hook; empty or null paths show a toast
     * and are not added.
     */
    public final void addPhoto(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            showToast(R.string.label_photo_path_empty);
            return;
        }
        photoList.add(filePath);
        adapter.notifyDataSetChanged();
    }

    /**
     * Registers the photo event type on the shared bus before subscribing; the subscription is
     * released in onDestroy.
     */
    public final void subscribeEvents() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.register(PhotoEvent.class);
        subscription = rxBus.subscribe(new PhotoRollEventHandler(this));
    }

    @Override
    public void onDestroy() {
        // Skips unsubscribe when the subscription was never created or is already closed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Opens the picker on today's date. The listener receives the same Calendar and a flag telling
     * whether to set the start or the end bound.
     */
    public final void showDatePicker(boolean isStart) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickedListener(this, calendar, isStart),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Upload starts only from the positive button, after the dialog is dismissed; cancelling
     * leaves the photos and dates untouched for another try.
     */
    public final void showConfirmDialog(HashMap<String, RequestBody> infos) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.label_upload_roll_tip)
                .setPositiveButton(R.string.label_ok, (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.submitPhotos(infos, photoList, this);
                })
                .setNegativeButton(R.string.label_cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
    }

    @Override
    public void onSubmitSuccess(NameListTemplateModel model) {
        showSuccessDialog();
    }

    /**
     * The activity finishes only when the user acknowledges the dialog, not as soon as the upload
     * succeeds.
     */
    public final void showSuccessDialog() {
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(this);
        builder.setTitle(R.string.label_success);
        builder.setMessage(R.string.label_upload_roll_success);
        builder.setPositiveButton(R.string.label_i_know, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.create().show();
    }
}
