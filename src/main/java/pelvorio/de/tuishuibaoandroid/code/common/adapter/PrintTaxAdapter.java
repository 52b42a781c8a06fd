/*
 * Binds tax-form rows whose name and passport come from one comma-separated string, and whose
 * minus button, plus button and typed count all write into the row's PrintTaxModel. The buttons
 * change the model at once and echo the new value into the field; typed text reaches the model
 * only through a debounced subscription kept in the field's tag. Each bind cancels the
 * subscription left by the field's previous bind before making a new one, so a reused field writes
 * only into its current model.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.PrintTaxModel;

import unnamed.TextChangeObservable;

public class PrintTaxAdapter extends BGARecyclerViewAdapter<PrintTaxModel> {

    public PrintTaxAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_print_tax);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, final PrintTaxModel model) {
        helper.getConvertView().setTag(model);
        String text = model.getUserInfo();
        // The text needs exactly one comma; e.g. "Li Wei,E1234" gives a name and a passport. Any
        // other number of parts returns before any view, count or listener is touched.
        String[] parts = text.split(",");
        if (parts == null || parts.length != 2) return;
        String name = parts[0];
        String no = parts[1];
        helper.getTextView(R.id.name).setText(TextUtils.isEmpty(name) ? "" : name);
        helper.getTextView(R.id.passport).setText(TextUtils.isEmpty(no) ? "" : no);
        final EditText editText = helper.getView(R.id.tax_num);
        // A recycled view still carries the subscription from its last model; cancelling it stops
        // late text events from changing that model.
        Object previous = editText.getTag();
        if (previous instanceof Subscription) {
            ((Subscription) previous).unsubscribe();
        }
        final ImageView less = helper.getView(R.id.tax_num_less);
        final ImageView add = helper.getView(R.id.tax_num_add);

        // Set after the old subscription is cancelled and before the new one exists.
        editText.setText(String.valueOf(model.getTaxNum()));
        less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = model.getTaxNum();
                // Minus stops at 0 here.
                if (value > 0) {
                    model.setTaxNum(value - 1);
                    editText.setText(String.valueOf(model.getTaxNum()));
                }
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = model.getTaxNum();
                model.setTaxNum(value + 1);
                editText.setText(String.valueOf(model.getTaxNum()));
            }
        });

        // Only text that stays unchanged for 500 ms is applied, and it is handled on the main
        // thread.
        Subscription subscription = TextChangeObservable.textChanges(editText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        String number = charSequence.toString();
                        Log.i("zj", number + "");

                        // Empty text stores 1 without changing the field; text that does not
                        // parse, including values beyond int range, leaves the model as it was.
                        if (TextUtils.isEmpty(number)) {
                            model.setTaxNum(1);
                        } else {
                            try {
                                model.setTaxNum(Integer.valueOf(number));
                            } catch (NumberFormatException e) {
                                Log.i("zj", number + "");
                            }
                        }


                    }
                });
        // Kept on the field so the next bind can find and cancel it.
        editText.setTag(subscription);
    }
}
