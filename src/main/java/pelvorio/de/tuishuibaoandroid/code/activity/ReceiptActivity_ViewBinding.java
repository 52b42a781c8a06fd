/*
 * Binds a ReceiptActivity to its layout. The thumbnail, next button and thumbnail grid are looked
 * up as required views and stored on the activity, and the back control gets a listener built with
 * this binding and the activity. unbind clears those fields and the listener once, throwing on a
 * repeat call.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ReceiptBackClickListener;

public class ReceiptActivity_ViewBinding implements Unbinder {

	public ReceiptActivity target;

	/**
	 * Held only so unbind can remove the back control's listener; the activity has no field for
	 * this view.
	 */
	public View backView;

	public ReceiptActivity_ViewBinding( ReceiptActivity target, View source )
	{
		this.target = target;

		target.thumbnail = Utils.findRequiredViewAsType( source, R.id.thumbnail, "field 'thumbnail'", ImageView.class );
		target.btnNext = Utils.findRequiredViewAsType( source, R.id.btn_next, "field 'btnNext'", Button.class );
		target.receiptThumbnailGridView = Utils.findRequiredViewAsType( source, R.id.receipt_thumbnail_grid_view, "field 'receiptThumbnailGridView'", GridView.class );
		View view;
		view = Utils.findRequiredView( source, R.id.back, "method 'onClick'" );
		backView = view;
		view.setOnClickListener( new ReceiptBackClickListener( this, target ) );
	}

	@Override
	public void unbind()
	{
		ReceiptActivity target = this.target;
		if( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		target.thumbnail = null;
		target.btnNext = null;
		target.receiptThumbnailGridView = null;

		backView.setOnClickListener( null );
		backView = null;
	}
}
