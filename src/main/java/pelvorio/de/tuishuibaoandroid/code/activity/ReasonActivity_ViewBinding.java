/*
 * Binds a ReasonActivity to its layout. Four required views are looked up, cast and stored on the
 * activity. The back, next and share controls each get their own listener object, built with this
 * binding and the activity. The three clickable views are kept here only so unbind can detach
 * their listeners; unbind works once and throws if called again.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ReasonClickListener;
import unnamed.ReasonBackClickListener;
import unnamed.ReasonNextClickListener;

public class ReasonActivity_ViewBinding implements Unbinder {

	public ReasonActivity target;

	/**
	 * Click targets held solely for unbind; the activity has no fields for them.
	 */
	public View backView;
	public View nextView;
	public View shareView;

	public ReasonActivity_ViewBinding( ReasonActivity target, View source )
	{
		this.target = target;

		// A missing id or a mismatched type fails the lookup with an exception naming the quoted
		// field.
		target.reason = Utils.findRequiredViewAsType( source, R.id.reason, "field 'reason'", TextView.class );
		target.detail = Utils.findRequiredViewAsType( source, R.id.detail, "field 'detail'", TextView.class );
		target.recyclerView = Utils.findRequiredViewAsType( source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class );
		target.imageLayout = Utils.findRequiredViewAsType( source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class );
		View view;
		view = Utils.findRequiredView( source, R.id.back, "method 'onClick'" );
		backView = view;
		view.setOnClickListener( new ReasonBackClickListener( this, target ) );
		view = Utils.findRequiredView( source, R.id.next, "method 'onClick'" );
		nextView = view;
		view.setOnClickListener( new ReasonNextClickListener( this, target ) );
		view = Utils.findRequiredView( source, R.id.share, "method 'onClick'" );
		shareView = view;
		view.setOnClickListener( new ReasonClickListener( this, target ) );
	}

	@Override
	public void unbind()
	{
		ReasonActivity target = this.target;
		if( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}
		// Clearing target before the per-field work marks the binding as released, so any later
		// unbind call throws even if a step below fails.
		this.target = null;

		target.reason = null;
		target.detail = null;
		target.recyclerView = null;
		target.imageLayout = null;

		backView.setOnClickListener( null );
		backView = null;
		nextView.setOnClickListener( null );
		nextView = null;
		shareView.setOnClickListener( null );
		shareView = null;
	}
}
