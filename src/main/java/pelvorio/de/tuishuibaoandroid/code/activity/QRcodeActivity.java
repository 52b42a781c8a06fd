/*
 * Shows a card screen for the stored user. It displays a spaced numeric id derived from the stored
 * user id, plus the name, rank, and the barcode, QR code and profile images loaded from URLs on
 * the stored user model. Everything is filled once, in showUserInfo, when the content view is set
 * up. The only interaction is the back control, which closes the activity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.DecimalFormat;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.PrefsHelper;
import unnamed.UserPreferences;
import unnamed.ImageLoader;

public class QRcodeActivity extends BaseCompatActivity
{
	@BindView(R.id.im_user_profile)
	public ImageView imUserProfile;
	@BindView(R.id.tv_user_profile)
	public TextView tvUserProfile;
	@BindView(R.id.tv_user_rank)
	public TextView tvUserRank;
	@BindView(R.id.layout_im_user_profile)
	public RelativeLayout layoutImUserProfile;
	@BindView(R.id.tv_parsed_user_id)
	public TextView tvParsedUserId;
	@BindView(R.id.im_user_bar_code)
	public ImageView imUserBarCode;
	@BindView(R.id.im_user_qr_code)
	public ImageView imUserQrCode;
	@BindView(R.id.label_scan_description)
	public TextView labelScanDescription;

	/**
	 * Read from the myPref preferences in showUserInfo, with 0 when the key is absent.
	 */
	public Long userId;

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_qrcode;
	}

	@Override
	public void initContentView( Bundle savedInstanceState )
	{
		showUserInfo();
	}

	public final void showUserInfo()
	{
		userId = PrefsHelper.getLong( getApplicationContext(), "myPref", "userId", 0L );
		// The Long unboxes and is added to the constant as a double. The "0" pattern prints the
		// sum with no decimal places and no grouping separators.
		String userIdStr = new DecimalFormat( "0" ).format( userId + 131905000911.0 );
		// Group the digits in threes, counted from the right
		String tempStr = "";
		// Walking the digits from the last one builds the string backwards, adding a space after
		// every third digit except after the final one. The reverse below restores the order: for
		// "1234567" the loop yields "765 432 1", which reverses to "1 234 567".
		for( int i = 0; i < userIdStr.length(); i++ )
		{
			tempStr += userIdStr.charAt( userIdStr.length() - i - 1 );
			if( i != 0 && (i + 1) % 3 == 0 && i != userIdStr.length() - 1 )
			{
				tempStr += " ";
			}
		}
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append( tempStr );
		stringBuilder.reverse();
		tvParsedUserId.setText( stringBuilder.toString() );

		UserModel userModel = UserPreferences.loadUser( getApplicationContext() );
		// Without a stored user model only the id line is filled; the name, rank and images keep
		// their layout defaults.
		if( userModel == null )
		{
			return;
		}
		String userNameStr = userModel.getChinesename();
		// The last name is placed before the given name, with no separator between them.
		userNameStr = userModel.getChineseLastname() + userNameStr;

		// The ranking indexes Constants.lvlName directly, so it must lie within that array's
		// bounds or an ArrayIndexOutOfBoundsException is thrown.
		String levelStr = Constants.lvlName[userModel.getRanking()];
		String userQRCode = userModel.getQrURL();
		String userProfile = userModel.getProfileURL();
		String userBarcode = userModel.getBarCodeURL();

		tvUserRank.setText( levelStr + "" );
		// Empty or null URLs leave the barcode and QR views untouched, whereas an empty profile
		// URL falls back to the default icon below.
		if( !TextUtils.isEmpty( userBarcode ) )
		{
			ImageLoader.load( imUserBarCode, userBarcode, null, null );
		}
		((TextView) findViewById( R.id.tv_user_profile )).setText( userNameStr );
		if( !TextUtils.isEmpty( userQRCode ) )
		{
			ImageLoader.load( imUserQrCode, userQRCode, null, null );
		}
		if( TextUtils.isEmpty( userProfile ) )
		{
			imUserProfile.setImageResource( R.drawable.default_icon );
		}
		else
		{
			// Builds settings from ImageLoader.defaultConfig with the default icon as placeholder
			// and preloading turned on, used for this one request.
			ImageLoadConfig.Builder builder = ImageLoadConfig.parseBuilder( ImageLoader.defaultConfig );
			builder.setPlaceHolderResId( R.drawable.default_icon );
			builder.setPreload( true );
			ImageLoader.load( imUserProfile, userProfile, builder.build(), null );
		}
	}

	@OnClick(R.id.back)
	public void onClick( View view )
	{
		finish();
	}
}
