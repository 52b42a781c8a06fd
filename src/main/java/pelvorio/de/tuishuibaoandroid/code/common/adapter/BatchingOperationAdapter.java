/*
 * ListView adapter for choosing tax-free forms in a batch: each row shows a form's identifier and
 * amount plus a select icon. Selection lives in selectArray, which holds one 0/1 flag per form
 * position. A row click toggles one flag, and selectAllClicked selects or clears every flag. After
 * either change, the optional SelectStatusCallback hears whether any form is still selected, and
 * then the list redraws. getSelectedForms turns the flags back into the chosen forms.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * @annotation 批量操作界面适配器
 */
public class BatchingOperationAdapter extends BaseAdapter {
    public List<TaxFreeFormModel> formList = null;
    public SelectStatusCallback selectStatusCallback = null;
    /**
     * 0 means unselected and 1 means selected, and indexes match formList. The array is sized once
     * in the constructor, so formList must not change size while this adapter uses it.
     */
    public int[] selectArray;

    public BatchingOperationAdapter(List<TaxFreeFormModel> formList) {
        this.formList = formList;
        selectArray = new int[formList.size()];
    }

    @Override
    public int getCount() {
        return formList.size();
    }

    @Override
    public Object getItem(int position) {
        return formList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored. So the icon and the
        // click listener always belong to the position being drawn.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.insurane_choice_list_item, parent, false);
        TextView orderNumber = (TextView) v.findViewById(R.id.txt_order_number);
        orderNumber.setText(String.valueOf(formList.get(position).getIdentifier()));

        TextView refund = (TextView) v.findViewById(R.id.txt_amount);
        refund.setText(String.valueOf(formList.get(position).getAmount()));

        final ImageView select = (ImageView) v.findViewById(R.id.img_select);
        if (selectArray[position] == 0) {
            select.setBackgroundResource(R.drawable.no_select);
        } else {
            select.setBackgroundResource(R.drawable.select);
        }

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClick(position);
            }
        });

        return v;
    }

    /**
     * Toggles one position, then reports the overall selection state and redraws the list.
     */
    private void itemOnClick(int position) {
        // Flips only between 0 and 1; any other value is left unchanged.
        if (selectArray[position] == 0) {
            selectArray[position] = 1;
        } else {
            if (selectArray[position] == 1) {
                selectArray[position] = 0;
            }
        }

        if(selectStatusCallback != null) {
            // Because every flag is 0 or 1, the sum is the number of selected forms. For example,
            // {1,0,1} sums to 2 and triggers onAnyFormSelected, while {0,0,0} triggers
            // onNoFormSelected.
            int t = 0;
            for (int v : selectArray) {
                t += v;
            }
            if (t == 0) {
                selectStatusCallback.onNoFormSelected();
            } else {
                selectStatusCallback.onAnyFormSelected();
            }
        }

        // Redraws the list so the icon of the clicked row shows its new flag.
        notifyDataSetChanged();
    }

    /**
     * Walks the flags in index order, so the returned forms keep the list's order. With nothing
     * selected, the result is an empty list.
     */
    public List<TaxFreeFormModel> getSelectedForms() {
        List<TaxFreeFormModel> list = new ArrayList<>();
        for (int i = 0; i < selectArray.length; i++) {
            if (selectArray[i] == 1) list.add(formList.get(i));
        }
        return list;
    }

    public void selectAllClicked() {
        int t = 0;
        for (int v : selectArray) {
            t += v;
        }
        // When not every form is selected, all are selected; only a full selection gets cleared.
        // With 3 forms and 2 selected, all 3 become selected, and pressing again clears all 3.
        if (t != formList.size()) {
            for (int i = 0; i < selectArray.length; i++) selectArray[i] = 1;
            if (selectStatusCallback != null) selectStatusCallback.onAnyFormSelected();
        } else {
            // A new zeroed array of the current list size clears every flag at once.
            selectArray = new int[formList.size()];
            if (selectStatusCallback != null) selectStatusCallback.onNoFormSelected();
        }
        notifyDataSetChanged();
    }

    public void setSelectStatusCallback(SelectStatusCallback selectStatusCallback) {
        this.selectStatusCallback = selectStatusCallback;
    }

    public interface SelectStatusCallback {
        void onNoFormSelected();
        void onAnyFormSelected();
    }

    public SelectStatusCallback getSelectStatusCallback() {
        return selectStatusCallback;
    }
}
