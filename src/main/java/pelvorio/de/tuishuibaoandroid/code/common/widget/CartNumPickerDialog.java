/*
 * Bottom-anchored dialog that lets the user choose a quantity from 1 to 5 on a WheelView for one
 * product. Builder.create(productId) builds and fills it; tapping ok reports the product id and
 * the chosen number to the OnSelectedListener and dismisses, while close only dismisses. The
 * constructor sets the window's gravity, full width and AnimBottom animation before any content is
 * added.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;

public class CartNumPickerDialog extends Dialog {

  public CartNumPickerDialog(Context context) {
    super(context, R.style.dialog);
    Window window = getWindow();

    View decorView = window.getDecorView();
    decorView.setPadding(0, 0, 0, 0);
    window.setWindowAnimations(R.style.AnimBottom);


    // Width fills the screen, while the height wraps the picker layout.
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.BOTTOM;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
  }

  public static class Builder implements View.OnClickListener {

    public Context context;

    public List<String> showList;
    /**
     * view
     */
    public CartNumPickerDialog dialog;
    public WheelView mWheelView;
    public TextView mOk;
    public TextView mCancel;
    /**
     * Stored by create and passed back unchanged in setFinalData, so the builder reports for the
     * product of its latest create call.
     */
    public long productId;

    public Builder(Context context) {
      this.context = context;
    }

    public OnSelectedListener mOnSelectedListener;

    public boolean isDialogShowing() {
      // Reads the dialog built by create(), so create() must run first.
      return dialog.isShowing();
    }

    public void cancelDialog() {
      if (dialog != null) {
        dialog.dismiss();
      }
    }

    public CartNumPickerDialog create(long productId) {
      LayoutInflater inflater = (LayoutInflater) context
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.productId = productId;
      dialog = new CartNumPickerDialog(context);
      dialog.setCanceledOnTouchOutside(true);
      View layout = inflater.inflate(R.layout.cart_num_picker_dialog, null);
      mOk = layout.findViewById(R.id.ok);
      mCancel = layout.findViewById(R.id.close);
      mWheelView = layout.findViewById(R.id.wheel_view);
      mOk.setOnClickListener(this);
      mCancel.setOnClickListener(this);
      initData();
      dialog.setContentView(layout);
      return dialog;
    }

    private void initData() {
      showList = new ArrayList<>();
      // The items are the strings "1" to "5", which onClick parses back into the quantity.
      for (int i = 1; i < 6; i++) {
        showList.add(String.valueOf(i));
      }
      mWheelView.setOffset(2);
      mWheelView.setSeletion(2);
      mWheelView.setItems(showList);
      mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
        @Override
        public void onSelected(int selectedIndex, String item) {
        }
      });
    }

    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        // mOnSelectedListener is called without a null check, so setOnSelectedListener must run
        // before the user taps ok.
        case R.id.ok:
          mOnSelectedListener
              .setFinalData(productId, Integer.valueOf(mWheelView.getSeletedItem()));
          cancelDialog();
          break;
        case R.id.close:
          cancelDialog();
          break;
      }
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
      mOnSelectedListener = onSelectedListener;
    }
  }

  /**
   * Receives the chosen quantity together with the product id that was passed to create.
   */
  public interface OnSelectedListener {

    void setFinalData(long productId, int num);
  }
}
