/*
 * Builds or edits a name list template: a list of entries in the form "Last First,passport" plus a
 * validity date range, sent through NameListTemplatePresenter. Entries come from
 * AddRollByWriteActivity through onActivityResult, from a passport scan through onPassportScanned,
 * or from the template passed in the intent when editing. addPerson, updatePerson and the delete
 * click change the names list and then call refreshList, which keeps the adapter and the total
 * label in step. submit checks the dates, the list and the duration, shows a confirm dialog, then
 * calls createTemplate or updateTemplate. The success callbacks post DataChangedEvent and close
 * the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.RollListAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PassportModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.ocr.CameraActivity;

import unnamed.AddRollEventAction;
import unnamed.AppComponent;
import unnamed.ActivityModule;
import unnamed.DataChangedEvent;
import unnamed.DateUtils;
import unnamed.DeviceConstants;
import unnamed.ListUtils;
import unnamed.NameListTemplatePresenter;
import unnamed.NameListTemplateView;
import unnamed.PrefsHelper;
import unnamed.RollRefreshEvent;
import unnamed.RxBus;

public class AddRollActivity extends BaseMvpActivity <NameListTemplatePresenter> implements BGAOnItemChildClickListener, NameListTemplateView {

    @BindView(R.id.v_from) public TextView fromView;
    @BindView(R.id.v_to) public TextView toView;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.tv_total) public TextView total;
    @BindView(R.id.layout_total) public RelativeLayout totalLayout;
    @BindView(R.id.title_bar) public TitleBar titleBar;

    /**
     * Shown entries; newly added ones go first. Each entry must contain a comma followed by the
     * passport number, because addPerson splits on it and isNameInList searches for it.
     */
    public RollListAdapter adapter;
    public List<String> names;

    /**
     * Dot-formatted text set by the date picker; stays null until a date is picked.
     */
    public String fromDate;
    public String toDate;
    /**
     * Zero means no date has been chosen yet, and submit rejects that. Set by the picker or, in
     * edit mode, from the template.
     */
    public long fromMillis;
    public long toMillis;
    /**
     * Stored by onItemChildClick so that updatePerson can replace the same entry when the edit
     * screen returns.
     */
    public String selectedName;
    public int selectedIndex;
    public NameListTemplateModel editModel;

    public String devCode = DeviceConstants.DEV_CODE;
    public Subscription subscription;
    /**
     * True when the intent carries "from_edit". It selects the title, how the dates are sent and
     * whether submit updates or creates.
     */
    public boolean fromEdit = false;

    /**
     * CAPTURE_CODE is used for a newly typed entry and EDIT_CODE for a changed one;
     * onActivityResult switches on them.
     */
    private static final int CAPTURE_CODE = 0;
    private static final int EDIT_CODE = 1;

    // Entry point for the passport scan result subscriber
    public static void onPassportScanned(AddRollActivity activity, String[] result) {
        activity.addPassport(result);
    }

    @Override public void onUpdateTemplateError(Throwable e) {

    }

    @Override public void onAddTemplateError(Throwable e) {

    }




    @Override public int getLayoutId() {
        return R.layout.activity_add_roll;
    }

    @Override public void initContentView(Bundle savedInstanceState) {
        // Runs first because it creates names and the adapter, which fillFromEditItem then
        // replaces and refreshes.
        initRecyclerView();
        subscribeEvents();
        editModel = ((NameListTemplateModel)getIntent().getParcelableExtra("from_edit_item"));
        fromEdit = getIntent().getBooleanExtra("from_edit" , false);

        if (fromEdit) {
            fillFromEditItem();
        }
    }

    public final void fillFromEditItem() {
        titleBar.setTitle(getResources().getString(R.string.label_modify_roll_name));
        // The dates are shown in dot form, and the same millis are kept in fromMillis and toMillis
        // so submit can validate them and, if no picker choice was made, format them again.
        fromView.setText(DateUtils.formatUtcTimestamp(editModel.getValidFrom() , DateUtils.dotDateFormat));
        toView.setText(DateUtils.formatUtcTimestamp(editModel.getValidTo() , DateUtils.dotDateFormat));
        fromView.setTextColor(getResources().getColor(R.color.colorTextDarkBlack));
        toView.setTextColor(getResources().getColor(R.color.colorTextDarkBlack));
        names = editModel.getTouristNames();
        toMillis = editModel.getValidTo();
        fromMillis = editModel.getValidFrom();
        refreshList();
    }

    @Override public void injectComponent() {
        AppComponent.newBuilder()
            .setDependency(getApplicationComponent())
            .setAppModule(new ActivityModule())
            .build()
            .inject(this);
        // Runs after inject(this), so the presenter supplied by the component receives this view
        // for its callbacks.
        mPresenter.setView(this);
    }

    // Checks whether any entry already contains the given passport number
    public final boolean isNameInList(String passportNumber) {
        // Matches by substring, so a passport number that appears anywhere inside an entry counts
        // as present; an empty or null list returns false.
        boolean exist = false;
        if (!ListUtils.isEmpty(names)) {
            for (String personName : names) {
                if (personName.contains(passportNumber)) {
                    exist = true;
                    break;
                }
            }
        }
        return exist;
    }

    public final void addPassport(String[] result) {
        // Rebuilds the scanned fields into the same "Last First,passport" form that
        // AddRollByWriteActivity returns, so both sources pass the same duplicate check.
        PassportModel model = new PassportModel();
        model.install(result);
        StringBuilder builder = new StringBuilder();
        builder.append(model.getEnglishLastname()).append(" ").append(model.getEnglishFirstname()).append(",")
            .append(model.getPassportNumber());
        addPerson(builder.toString());
    }

    public final void addPerson(String data) {

        // Index 1 after splitting on commas is the passport number, so data must contain a comma;
        // for example "AB CD,X1" checks "X1". A duplicate shows a toast and is not added.
        if (isNameInList(data.split(",")[1])) {
            showToast(R.string.toast_name_list_exist);
            return;
        }

        // New entries are inserted at the top of the list.
        names.add(0, data);
        refreshList();
    }

    public final void refreshList() {
        // An empty list hides both the list and the total row instead of showing a zero count.
        if (ListUtils.isEmpty(names)) {
            totalLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            adapter.setData(names);
            totalLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            String pre = getResources().getString(R.string.label_name_list_total);
            String task = String.format(pre, String.valueOf(names.size()));
            SpannableString span = new SpannableString(task);
            // The orange span assumes the count starts at index 3 of the formatted label; with 12
            // names it covers indices 3 to 5, that is, 3 plus two digits.
            int start = 3;
            int end =  start + String.valueOf(names.size()).length();
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorOrange)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            total.setText(span);
        }
    }

    /**
     * Started without a request code, so no result reaches onActivityResult; scanned data enters
     * through onPassportScanned instead.
     */
    public final void openCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("\u00efs_from_regist", false);
        intent.putExtra("nMainId", 13);
        intent.putExtra("devcode", devCode);
        intent.putExtra("flag", 0);
        intent.putExtra("where", 0);
        startActivity(intent);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent, as when AddRollByWriteActivity closes through its back button without
        // setResult, leaves the list unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case CAPTURE_CODE:
                handlePersonInfo(data);
                break;
            case EDIT_CODE:
                updatePerson(data);
                break;
        }
    }

    public final void initRecyclerView() {
        names = new ArrayList<>();
        adapter = new RollListAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.colorFrameGrey),
            getResources().getDimensionPixelOffset(R.dimen.width_frame), 0, 0, 0));
        adapter.setData(names);
        adapter.setOnItemChildClickListener(this);
    }

    public final void subscribeEvents() {
        // The subscription is stored so that onDestroy can unsubscribe and stop events reaching a
        // destroyed activity.
        RxBus rxBus = RxBus.getInstance();
        rxBus.registerEventType(RollRefreshEvent.class);
        subscription = rxBus.subscribe(new AddRollEventAction(this));
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The clicked entry and its position are stored before branching, because the edit branch
        // completes only later, in updatePerson.
        selectedName = adapter.getItem(position);
        selectedIndex = position;
        if (childView.getId() == R.id.delete) {
            // Removal is by value, taking out the first entry equal to the clicked text.
            names.remove(selectedName);
            refreshList();
        } else if (childView.getId() == R.id.edit) {
            Intent intent = new Intent(this, AddRollByWriteActivity.class);
            // The old entry is passed as "old_data" so the edit screen can prefill its fields.
            intent.putExtra("old_data", selectedName);
            startActivityForResult(intent, EDIT_CODE);
        }
    }

    @OnClick({ R.id.btn_back, R.id.tv_submit, R.id.v_from, R.id.v_to, R.id.tv_add_by_write,R.id.tv_make_roll_by_scan }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_add_by_write:
                Intent intent = new Intent(this, AddRollByWriteActivity.class);
                startActivityForResult(intent, CAPTURE_CODE);
                break;
            case R.id.v_from:
                showDatePicker(true);
                break;
            case R.id.v_to:
                showDatePicker(false);
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_make_roll_by_scan:
                requestCameraPermission();
                break;
        }
    }

    public final void requestCameraPermission() {
        // The camera opens only if all four permissions are granted; any denial shows a hint toast
        // instead.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(granted -> {
                if (granted) {
                    openCamera();
                } else {
                    showToast(R.string.privilege_permission_request_hint);
                }
        });
    }

    /**
     * Replaces the entry at its old position by removing the old text and inserting the returned
     * text at selectedIndex; editing index 2 of five leaves the new text at index 2. There is no
     * duplicate check here.
     */
    public final void updatePerson(Intent data) {
        String newData = data.getStringExtra("person_info");
        names.remove(selectedName);
        names.add(selectedIndex, newData);
        refreshList();
    }

    @Override public void onTemplateAdded(NameListTemplateModel model) {
        // Posts DataChangedEvent on the shared RxBus before closing.
        RxBus.getInstance().post(new DataChangedEvent());
        finish();
    }

    @Override public void onTemplateUpdated(NameListTemplateModel model) {
        RxBus.getInstance().post(new DataChangedEvent());
        Intent intent = new Intent();
        // Returns the updated model under the same "from_edit_item" key that the edit intent used,
        // with RESULT_OK.
        intent.putExtra("from_edit_item",model);
        setResult(RESULT_OK,intent);
        finish();
    }

    public final void handlePersonInfo(Intent data) {
        addPerson(data.getStringExtra("person_info"));
    }

    public final void submit() {
        // Zero millis means a date was never chosen. The range must also not run backwards; equal
        // dates pass.
        if (toMillis == 0 || fromMillis == 0 || toMillis < fromMillis) {
            showToast(R.string.toast_error_date);
            return;
        }


        if (ListUtils.isEmpty(names)) {
            showToast(R.string.label_name_list_empty_hint);
        } else if (((toMillis - fromMillis)/86400000 > 90)) {
            showDurationError();
        } else {

            // A separate list goes into the request, so later changes to names do not alter it.
            List<String> sendNames = new ArrayList<>(names.size());
            for (String name: names) {
                sendNames.add(name);
            }
            // The guide id is read from the "myPref" preferences under "userId" and is -1 if it
            // was never stored.
            long guideId = PrefsHelper.getLong(this, "myPref", "userId", -1L);
            NameListTemplateRequestModel requestModel = new NameListTemplateRequestModel();

            // In edit mode fromDate and toDate stay null unless a picker was used. The model's millis
            // are therefore formatted for any date that was not picked.
            if (fromEdit) {
                String dueTo = toDate != null ? toDate.replace(".", "-")
                    : DateUtils.formatUtcTimestamp(toMillis, DateUtils.defaultDateFormat);
                String validFrom = fromDate != null ? fromDate.replace(".", "-")
                    : DateUtils.formatUtcTimestamp(fromMillis, DateUtils.defaultDateFormat);
                requestModel.setTo(dueTo);
                requestModel.setFrom(validFrom);

            } else {
                // Outside edit mode, the zero-millis check above ensures both dates came from the
                // picker, so fromDate and toDate are non-null here; dots become dashes for the
                // request.
                requestModel.setTo(toDate.replace(".", "-").replace(".", "-"));
                requestModel.setFrom(fromDate.replace(".", "-").replace(".", "-"));

            }

            requestModel.setGuideId(guideId);
            requestModel.setTouristNames(sendNames);


            showConfirmDialog(requestModel);
        }

    }

    public final void showDurationError() {
        // A one-button dialog whose button only dismisses it; nothing is sent.
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(AddRollActivity.this);
        builder.setTitle(R.string.label_ticket_add_failed);
        builder.setMessage(R.string.label_duration_error);
        builder.setPositiveButton(R.string.label_confirmed, (dialog, which) -> {
            dialog.dismiss();
        });
        CustomDialogOneButton dialogOneButton = builder.create();
        dialogOneButton.show();
    }


    public final void showConfirmDialog(NameListTemplateRequestModel model) {
        new AlertDialog.Builder(this)
            .setMessage(R.string.label_template_add_tip)
            .setPositiveButton(R.string.label_ok, (dialog, which) -> {
                dialog.dismiss();
                // The choice is made when OK is tapped. An update needs editModel's uuid, which
                // exists only in edit mode.
                if (fromEdit) {
                    mPresenter.updateTemplate(editModel.getUuid(), model , AddRollActivity.this);
                }else {
                    mPresenter.createTemplate(model, AddRollActivity.this);
                }
            })
            .setNegativeButton(R.string.label_cancel, (dialog, which) -> {
                dialog.dismiss();
            })
            .create().show();
    }

    public final void showDatePicker(boolean isFrom) {
        // The picker opens on today's date. calendar.set changes only year, month and day, so the
        // stored millis keep the time of day at which the picker was built.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            // The view shows the dot format; submit turns the dots into dashes.
            String date = DateFormat.format(DateUtils.dotDateFormat, calendar).toString();
            if (isFrom) {
                fromDate = date;
                fromMillis = calendar.getTimeInMillis();
                fromView.setText(fromDate);
                fromView.setTextColor(getResources().getColor(R.color.colorTextDarkBlack));
            } else {
                toDate = date;
                toMillis = calendar.getTimeInMillis();
                toView.setText(toDate);
                toView.setTextColor(getResources().getColor(R.color.colorTextDarkBlack));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }
}
