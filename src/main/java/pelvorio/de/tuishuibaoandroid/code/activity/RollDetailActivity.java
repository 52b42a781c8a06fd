/*
 * Shows one saved name list: its validity period, its tourist names in a list, and a count of
 * them. The model arrives as a Parcelable extra and is shared by every action, which passes it on
 * to the print, send-to-store and edit screens. Editing returns a replacement model through
 * onActivityResult. That model is swapped in, and the date, list and total are refreshed the same
 * way as on first load.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;

import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.PersonRollAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import unnamed.DateUtils;

public class RollDetailActivity extends BaseCompatActivity {
    // region view
    @BindView(R.id.date)
    public TextView dateView;
    @BindView(R.id.total)
    public TextView totalView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    // endregion
    // data
    public NameListTemplateModel templateModel;
    public PersonRollAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_roll_detail;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        templateModel = getIntent().getParcelableExtra("nameListTemplateModel");
        // Both timestamps are formatted with FULL_DOT and passed to roll_time_format in from, to
        // order.
        dateView.setText(String.format(getResources().getString(R.string.roll_time_format),
                DateUtils.formatUtcTimestamp(templateModel.getValidFrom(), DateUtils.FULL_DOT),
                DateUtils.formatUtcTimestamp(templateModel.getValidTo(), DateUtils.FULL_DOT)));
        // The adapter must exist before any edit result arrives, since onEditResult only resets
        // its data.
        setupRecyclerView();
        updateTotal();
    }

    public final void setupRecyclerView() {
        adapter = new PersonRollAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A divider of line_width pixels in line_color separates the rows.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.line_color),
                getResources().getDimensionPixelOffset(R.dimen.line_width), 0, 0, 0));
        // The list is filled from the same getTouristNames list that updateTotal counts.
        adapter.setData(templateModel.getTouristNames());
    }

    @OnClick({R.id.close_view, R.id.right_icon, R.id.send, R.id.print})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_view:
                finish();
                break;
            // This case uses R.id.right_icon from R. Its value must match the id bound in
            // the ViewBinding, or the click falls through.
            case R.id.right_icon:
                openEditRoll();
                break;
            case R.id.send:
                openSendToStore();
                break;
            case R.id.print:
                openPrintTaxForm();
                break;
        }
    }

    public final void openPrintTaxForm() {
        Intent intent = new Intent(this, PrintTaxFormActivity.class);
        intent.putExtra("print_item", templateModel);
        startActivity(intent);
    }

    public final void openSendToStore() {
        Intent intent = new Intent(this, SendToStoreActivity.class);
        intent.putExtra(SendToStoreActivity.MODEL_EXTRA, templateModel);
        startActivity(intent);
    }

    public final void openEditRoll() {
        Intent intent = new Intent(this, AddRollActivity.class);
        intent.putExtra("from_edit", true);
        intent.putExtra("from_edit_item", templateModel);
        // Request code 0 is what onActivityResult matches to send the result to onEditResult.
        startActivityForResult(intent, 0);
    }

    public final void updateTotal() {
        int count = templateModel.getTouristNames().size();
        String c = String.format(getResources().getString(R.string.label_tourist_total), String.valueOf(count));
        SpannableString s = new SpannableString(c);
        int l = c.length();
        // Only the text up to three characters before the end is coloured; e.g. a 12-character
        // label gets the colour on indexes 0 to 8, and its last three characters keep the default
        // colour.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tag_text_normal)), 0, l - 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalView.setText(s);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return with no data leaves the current model in place.
        if (data == null) return;
        if (requestCode == 0) {
            onEditResult(data);
        }
    }

    public final void onEditResult(Intent data) {
        // The edited model replaces the field, so later print, send and edit actions use it.
        templateModel = data.getParcelableExtra("from_edit_item");
        adapter.setData(templateModel.getTouristNames());
        dateView.setText(String.format(getResources().getString(R.string.roll_time_format),
                DateUtils.formatUtcTimestamp(templateModel.getValidFrom(), DateUtils.FULL_DOT),
                DateUtils.formatUtcTimestamp(templateModel.getValidTo(), DateUtils.FULL_DOT)));
        updateTotal();
    }
}
