/*
 * Connects a ProfileActivity to its inflated layout. The constructor looks up each required view
 * in source by resource id, casts it where the activity has a field for it, and stores it on the
 * activity. For each clickable view it also attaches a listener object that is given both this
 * binding and the activity. Clickable views are kept in this object's own fields so unbind can
 * detach their listeners later. unbind clears the activity's fields and every listener set here,
 * and it can run only once per binding.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CircleProgressBar;
import pelvorio.de.tuishuibaoandroid.code.common.widget.SetttingItem;

import unnamed.ProfileUserIconClickListener;
import unnamed.ProfileRealnameClickListener;
import unnamed.ProfilePhoneClickListener;
import unnamed.ProfileClickListener;
import unnamed.ProfileAddressClickListener;
import unnamed.ProfileFirstClickListener;
import unnamed.ProfileSecondClickListener;
import unnamed.ProfileThirdClickListener;
import unnamed.ProfileFourthClickListener;

public class ProfileActivity_ViewBinding implements Unbinder {

	/**
	 * The activity being bound. unbind sets it to null, and that null is how a second unbind call
	 * is detected.
	 */
	public ProfileActivity target;

	/**
	 * Views carrying click listeners, kept only so unbind can remove those listeners. The first
	 * five are also stored on the activity; the last four exist only here.
	 */
	public View userIconView;
	public View realnameView;
	public View phoneView;
	public View emailItemView;
	public View addressView;
	public View firstClickView;
	public View backView;
	public View logOutView;
	public View updatePasswordView;

	public ProfileActivity_ViewBinding( ProfileActivity target, View source )
	{
		this.target = target;

		// Utils.findRequiredViewAsType fails with an exception carrying the quoted description
		// when the id is missing from source or the view has another type, so a layout lacking any
		// of these ids cannot be bound.
		target.line = Utils.findRequiredViewAsType( source, R.id.line, "field 'line'", ImageView.class );
		target.tips = Utils.findRequiredViewAsType( source, R.id.tips, "field 'tips'", TextView.class );
		target.circleProgressBar = Utils.findRequiredViewAsType( source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class );
		// One local is reused for each clickable view: it is looked up once, cast for the activity
		// field where there is one, saved on this binding, then given its listener.
		View view;
		view = Utils.findRequiredView( source, R.id.user_icon, "field 'userIcon' and method 'onClick'" );
		target.userIcon = Utils.castView( view, R.id.user_icon, "field 'userIcon'", ImageView.class );
		userIconView = view;
		view.setOnClickListener( new ProfileUserIconClickListener( this, target ) );
		target.username = Utils.findRequiredViewAsType( source, R.id.username, "field 'username'", TextView.class );
		target.passport = Utils.findRequiredViewAsType( source, R.id.passport, "field 'passport'", TextView.class );
		view = Utils.findRequiredView( source, R.id.realname, "field 'realname' and method 'onClick'" );
		target.realname = Utils.castView( view, R.id.realname, "field 'realname'", SetttingItem.class );
		realnameView = view;
		view.setOnClickListener( new ProfileRealnameClickListener( this, target ) );
		view = Utils.findRequiredView( source, R.id.phone, "field 'phone' and method 'onClick'" );
		target.phone = Utils.castView( view, R.id.phone, "field 'phone'", SetttingItem.class );
		phoneView = view;
		view.setOnClickListener( new ProfilePhoneClickListener( this, target ) );
		view = Utils.findRequiredView( source, R.id.email_view, "field 'emailView' and method 'onClick'" );
		target.emailView = Utils.castView( view, R.id.email_view, "field 'emailView'", SetttingItem.class );
		emailItemView = view;
		view.setOnClickListener( new ProfileClickListener( this, target ) );
		view = Utils.findRequiredView( source, R.id.address, "field 'address' and method 'onClick'" );
		target.address = Utils.castView( view, R.id.address, "field 'address'", SetttingItem.class );
		addressView = view;
		view.setOnClickListener( new ProfileAddressClickListener( this, target ) );
		// From here on the views only carry click handlers, so they are looked up without a cast
		// and are not stored on the activity.
		view = Utils.findRequiredView( source, R.id.photoTakePhoto, "method 'onClick'" );
		firstClickView = view;
		view.setOnClickListener( new ProfileFirstClickListener( this, target ) );
		view = Utils.findRequiredView( source, R.id.close_view, "method 'onClick'" );
		backView = view;
		view.setOnClickListener( new ProfileSecondClickListener( this, target ) );
		view = Utils.findRequiredView( source, R.id.logout, "method 'onClick'" );
		logOutView = view;
		view.setOnClickListener( new ProfileThirdClickListener( this, target ) );
		view = Utils.findRequiredView( source, R.id.pwd, "method 'onClick'" );
		updatePasswordView = view;
		view.setOnClickListener( new ProfileFourthClickListener( this, target ) );
	}

	@Override
	public void unbind()
	{
		// Copying to a local before nulling the field lets the rest of the method still reach the
		// activity.
		ProfileActivity target = this.target;
		// A null target means unbind already ran, so a second call fails here instead of touching
		// views whose fields are already null.
		if( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		// Nulling the activity's view fields drops its references to the layout's views.
		target.line = null;
		target.tips = null;
		target.circleProgressBar = null;
		target.userIcon = null;
		target.username = null;
		target.passport = null;
		target.realname = null;
		target.phone = null;
		target.emailView = null;
		target.address = null;

		// Each listener was constructed with this binding and the activity, so removing it lets
		// the view drop those listener objects.
		userIconView.setOnClickListener( null );
		userIconView = null;
		realnameView.setOnClickListener( null );
		realnameView = null;
		phoneView.setOnClickListener( null );
		phoneView = null;
		emailItemView.setOnClickListener( null );
		emailItemView = null;
		addressView.setOnClickListener( null );
		addressView = null;
		firstClickView.setOnClickListener( null );
		firstClickView = null;
		backView.setOnClickListener( null );
		backView = null;
		logOutView.setOnClickListener( null );
		logOutView = null;
		updatePasswordView.setOnClickListener( null );
		updatePasswordView = null;
	}
}
