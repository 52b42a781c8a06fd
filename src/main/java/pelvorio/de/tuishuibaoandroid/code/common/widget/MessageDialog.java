/*
 * Wraps an Android Dialog around a content view, by default the inflated dialog_layout, and offers
 * setters that fill its title, message, buttons and progress bar by looking up fixed view ids.
 * Every constructor stores the context and view before init(), which builds the dialog, sizes its
 * width from the screen and makes it cancelable. Callers then set text and call show() and
 * dismiss(), which keep the isShowing flag. The message field follows only the String,
 * SpannableStringBuilder and left-aligned setters.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.Tuishuibao;

/**
 * 提示窗
 */
public class MessageDialog
   {

   public Dialog mDialog;

   public View view;

   public boolean isPicture = false;

   public Context context;

   public boolean isShowing;

   public Button okButton;

   public Button cancelButton;

   /**
    * Holds the text from the last String, SpannableStringBuilder or left-aligned setter call; it
    * stays null until one of them runs.
    */
   public String message;

   public MessageDialog(Context context)
   {
      this.context = context;
      // Passing null as the parent inflates the layout without attaching it; init() then adds it
      // to the dialog.
      this.view = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
      init();
   }
   public MessageDialog(Context context,View view)
   {
      this.context = context;
      // A view passed in needs the ids the setters look up, such as dialog_info and yes_btn, or
      // findViewById returns null and the setter fails.
      this.view = view;
      init();
   }
   public MessageDialog(Context context,View view,boolean isPicture)
   {
      this.context = context;
      this.view = view;
      this.isPicture = isPicture;
      init();
   }
/**
 * 初始化对话框
 */
   private void init()
   {
      mDialog = new Dialog(this.context, R.style.hw_dialog);
      android.view.WindowManager.LayoutParams wl =
         mDialog.getWindow().getAttributes();
      mDialog.addContentView(view, wl);
      // Width is the screen width minus twice the dialog_width margin; a 1080 px screen with a 40
      // px margin gives 1000 px. getDimension returns a float, which the cast truncates.
      int dailog_width = (int)context.getResources().getDimension(
         R.dimen.dialog_width);
      wl.width = getDisplayMetrices().widthPixels
         - dailog_width * 2;
      // Writing the params back is what applies the computed width to the window.
      mDialog.getWindow().setAttributes(wl);
      mDialog.setCanceledOnTouchOutside(true);
      mDialog.setCancelable(true);
      isShowing = false;
   }
/**
 * 获取屏幕分辨率
 */
   public DisplayMetrics getDisplayMetrices()
   {
      // Screen size is read through the application context from Tuishuibao, not the context the
      // dialog was built with.
      WindowManager wm =
         (WindowManager)Tuishuibao.getContext().getSystemService(
            Context.WINDOW_SERVICE);
      DisplayMetrics dm = new DisplayMetrics();
      wm.getDefaultDisplay().getMetrics(dm);
      return dm;
   }
/**
 * 设置消息内容
 */
   public void setMessage(CharSequence text)
   {
      // Unlike the String overload, this sets neither the message field nor the text gravity.
      TextView info = (TextView)this.view.findViewById(R.id.dialog_info);
      info.setText(text);
   }

   public void setTitle(String text)
   {
      TextView title = (TextView)this.view.findViewById(R.id.dialog_title);
      title.setText(text);
      // Null or empty text also hides the divider under the title.
      if (TextUtils.isEmpty(text))
      {
         view.findViewById(R.id.dialog_title_line).setVisibility(View.GONE);
      }
      else
      {
         view.findViewById(R.id.dialog_title_line).setVisibility(View.VISIBLE);
      }
   }
/**
 * 设置消息内容
 */
   public void setMessage(int text)
   {
      // Takes a string resource id; the message field and gravity keep their earlier values.
      TextView info = (TextView)this.view.findViewById(R.id.dialog_info);
      info.setText(text);
   }
/**
 * 设置消息内容，当前文本居左
 */
   public void setMessageLeft(String text)
   {
      // Concatenating with "" stores a null argument as the text "null" in the field.
      message = "" + text;
      TextView info = (TextView)this.view.findViewById(R.id.dialog_info);
      info.setText(text);
      info.setGravity(Gravity.LEFT);
   }
   /**
    * 设置消息内容，当前文本居中
    */
   public void setMessage(String text)
   {
      message = "" + text;
      TextView info = (TextView)this.view.findViewById(R.id.dialog_info);
      info.setText(text);
      info.setGravity(Gravity.CENTER);
   }
   /**
    * 设置消息内容，当前文本居中
    */
   public void setMessage(SpannableStringBuilder text)
   {
      message = "" + text;
      TextView info = (TextView)this.view.findViewById(R.id.dialog_info);
      info.setText(text);
      info.setGravity(Gravity.CENTER);
   }
/**
 * 获取当前消息
 */
   public String getMessage()
   {
      return message;
   }
/**
 * 设置是否可以点掉
 */
   public void setCancelable(boolean flag)
   {
      getDialog().setCancelable(flag);
   }
/**
 * 设置是否可以点外部点掉
 */
   public void setCanceledOnTouchOutside(boolean flag)
   {
      getDialog().setCanceledOnTouchOutside(flag);
   }
/**
 * 获取ok按钮
 */
   public Button getOkButton()
   {
      // Looked up once and cached, so later calls return the same button.
      if (okButton == null)
      {
         okButton = (Button)view.findViewById(R.id.yes_btn);
      }
      return okButton;
   }
/**
 * 获取取消按钮
 */
   public Button getCancelButton()
   {
      if (cancelButton == null)
      {
         cancelButton = (Button)view.findViewById(R.id.no_btn);
      }
      return cancelButton;
   }
/**
 * 设置okbutton信息
 */
   public void setOkButtonInfo(String info)
   {
      getOkButton().setText(info);
   }
/**
 * 设置okbutton信息
 */
   public void setOkButtonInfo(int resid)
   {
      getOkButton().setText(resid);
   }
/**
 * 设置取消按钮信息
 */
   public void setCancelButtonInfo(String info)
   {
      getCancelButton().setText(info);
   }
/**
 * 设置取消按钮信息
 */
   public void setCancelButtonInfo(int resid)
   {
      getCancelButton().setText(resid);
   }
/**
 * 隐藏取消按钮
 */
   public void setCancelGone()
   {
      // Hides the dialog_line divider along with the cancel button.
      view.findViewById(R.id.no_btn).setVisibility(View.GONE);
      view.findViewById(R.id.dialog_line).setVisibility(View.GONE);
   }
/**
 * 获取界面
 */
   public View getView()
   {
      return view;
   }
/**
 * 获取对话框
 */
   public Dialog getDialog()
   {
      return mDialog;
   }
/**
 * 显示对话框
 */
   public void show()
   {
      // Dialog.show() runs while the flag is false or the dialog was closed another way, such as
      // the back key. The flag is changed only by show() and dismiss() of this class.
      if (isShowing && getDialog().isShowing())
         isShowing = true;
      else
      {
         getDialog().show();
         isShowing = true;
      }
   }
/**
 * 当前是否正在显示
 */
   public boolean isShowing()
   {
      // Returns the flag set by show() and dismiss(), not the live dialog state; a close by back
      // key or outside touch leaves it unchanged.
      return isShowing;
   }
/**
 * 对话框消失
 */
   public void dismiss()
   {
      getDialog().dismiss();
      isShowing = false;
   }

   public ProgressBar pb;

   public ProgressBar getPb()
   {
      // Cached after the first lookup; if the view has no pb id it stays null and is looked up
      // again on the next call.
      if (pb == null)
      {
         pb = (ProgressBar)view.findViewById(R.id.pb);
      }
      return pb;
   }
}
