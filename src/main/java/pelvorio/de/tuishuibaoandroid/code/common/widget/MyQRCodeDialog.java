/*
 * Shows a user's QR code, barcode, name and a derived id in a dialog built by the nested Builder.
 * create() inflates my_qr_code_dialog, fills its views from a UserModel and keeps the new dialog
 * in the Builder, so the click listeners and cancelDialog() dismiss that same instance. create()
 * must run before isDialogShowing(), which reads the stored dialog with no null check; each
 * create() call replaces it.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.PassportScanActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ListUtils;
import unnamed.ImageLoader;

public class MyQRCodeDialog extends Dialog
{

   public static class Builder
   {
      
      public Context context;
      
      public MyQRCodeDialog dialog;
      
      public Builder(Context context)
      {
         this.context = context;
      }
      
      public MyQRCodeDialog create(UserModel userModel)
      {
         LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         dialog = new MyQRCodeDialog(context);
         dialog.setCanceledOnTouchOutside(true);
         View layout = inflater.inflate(R.layout.my_qr_code_dialog, null);
         ImageView qrcodeView = (ImageView)layout.findViewById(R.id.iv_qrcode);
         ImageView iv_barcode = (ImageView)layout.findViewById(R.id.iv_barcode);
         TextView userdetailidTv = (TextView)layout.findViewById(R.id.user_detailid);
         TextView nameTextView = (TextView)layout.findViewById(R.id.name);
         TextView qrcode_text = (TextView)layout.findViewById(R.id.tv_title);
         
         // Guides get one title string; every user whose isGuide() is false gets the shop text.
         if (userModel.isGuide())
         {
            qrcode_text.setText(R.string.change_guide_qrcode_text);
         }
         else
         {
            qrcode_text.setText(R.string.change_shop_qrcode_text);
         }
         
         // The pattern "0" formats the value as a whole number with no grouping separators and no
         // decimal point.
         DecimalFormat df = new DecimalFormat("0");
         // The user id is offset by a fixed constant, and the sum is computed as a double because
         // the constant is a double literal.
         String detailID = df.format(userModel.getUserId() + 131905000911D);
         
         String firstname = userModel.getFirstname();
         String lastname = userModel.getLastname();
         // The name shows as last name, comma, first name, with a missing part left empty:
         // lastname "Li" and firstname null give "Li, ". Only when both are empty does the view
         // show the register prompt instead.
         if (!TextUtils.isEmpty(firstname) || !TextUtils.isEmpty(lastname))
         {
            nameTextView.setText((lastname == null ? "" : lastname) + ", " + (firstname == null ? "" : firstname));
         }
         else
         {
            nameTextView.setText(R.string.register_step3);
            // Tapping the prompt opens the passport scan screen and then dismisses this dialog.
            nameTextView.setOnClickListener(new View.OnClickListener()
            {
               
               @Override
               public void onClick(View v)
               {
                  context.startActivity(new Intent(context,PassportScanActivity.class));
                  cancelDialog();
               }
            });
         }
         String qrCodeUrl = userModel.getQrURL();
         String barcodeUrl = userModel.getBarCodeURL();
         
         // Each image is requested only for a non-empty URL; otherwise the view keeps what the
         // layout gives it.
         if (!TextUtils.isEmpty(barcodeUrl))
         {
            ImageLoader.context(iv_barcode, barcodeUrl, null, null);
         }
         if (!TextUtils.isEmpty(qrCodeUrl))
         {
            ImageLoader.context(qrcodeView, qrCodeUrl, null, null);
         }
         
         // show the id in groups of three characters
         userdetailidTv.setText(ListUtils.groupChars(3, detailID));
         
         // A tap anywhere on the content closes the dialog.
         layout.setOnClickListener(new View.OnClickListener()
         {
            
            @Override
            public void onClick(View v)
            {
               cancelDialog();
            }
         });
         dialog.setContentView(layout);
         return dialog;
      }
      
      public void cancelDialog()
      {
         // Does nothing when create() has not yet been called.
         if (dialog != null)
         {
            dialog.dismiss();
         }
      }
      
      public boolean isDialogShowing()
      {
         return dialog.isShowing();
      }
   }
   
   public MyQRCodeDialog(Context context)
   {
      // Every dialog built here uses the DialogStyle2 theme.
      super(context, R.style.DialogStyle2);
   }
}
