/*
 * Binds a QRcodeActivity to its layout. The constructor looks up eight required views by id, casts
 * each to its expected widget type and stores it on the activity. It then attaches a listener to
 * the back control that is given both this binding and the activity. unbind reverses this once,
 * nulling those fields and removing the listener; a second call throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.QRcodeBackClickListener;

public class QRcodeActivity_ViewBinding implements Unbinder {

	public QRcodeActivity target;

	/**
	 * Kept only so unbind can remove its click listener; the activity has no field for this view.
	 */
	public View backView;

	public QRcodeActivity_ViewBinding( QRcodeActivity target, View source )
	{
		this.target = target;

		// A missing id or a wrong widget type makes the lookup fail with an exception carrying the
		// quoted description.
		target.imUserProfile = Utils.findRequiredViewAsType( source, R.id.im_user_profile, "field 'imUserProfile'", ImageView.class );
		target.tvUserProfile = Utils.findRequiredViewAsType( source, R.id.tv_user_profile, "field 'tvUserProfile'", TextView.class );
		target.tvUserRank = Utils.findRequiredViewAsType( source, R.id.tv_user_rank, "field 'tvUserRank'", TextView.class );
		target.layoutImUserProfile = Utils.findRequiredViewAsType( source, R.id.layout_im_user_profile, "field 'layoutImUserProfile'", RelativeLayout.class );
		target.tvParsedUserId = Utils.findRequiredViewAsType( source, R.id.tv_parsed_user_id, "field 'tvParsedUserId'", TextView.class );
		target.imUserBarCode = Utils.findRequiredViewAsType( source, R.id.im_user_bar_code, "field 'imUserBarCode'", ImageView.class );
		target.imUserQrCode = Utils.findRequiredViewAsType( source, R.id.im_user_qr_code, "field 'imUserQrCode'", ImageView.class );
		target.labelScanDescription = Utils.findRequiredViewAsType( source, R.id.label_scan_description, "field 'labelScanDescription'", TextView.class );
		View view;
		view = Utils.findRequiredView( source, R.id.back, "method 'onClick'" );
		backView = view;
		view.setOnClickListener( new QRcodeBackClickListener( this, target ) );
	}

	@Override
	public void unbind()
	{
		QRcodeActivity target = this.target;
		if( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		target.imUserProfile = null;
		target.tvUserProfile = null;
		target.tvUserRank = null;
		target.layoutImUserProfile = null;
		target.tvParsedUserId = null;
		target.imUserBarCode = null;
		target.imUserQrCode = null;
		target.labelScanDescription = null;

		backView.setOnClickListener( null );
		backView = null;
	}
}
