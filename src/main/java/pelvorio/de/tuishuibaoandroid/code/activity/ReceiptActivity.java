/*
 * Collects receipt photos for a form. Photos arrive in takeSuccess, which enables the next button,
 * puts the newest path first in a two-column thumbnail grid and records every path in imagePaths.
 * The form id comes from the intent on first creation or from saved state on re-creation, and
 * injectComponent builds the component and hands this view to the presenter. onUploadSuccess and
 * onUploadError both hide loading and finish. On success the activity also shows a toast and posts
 * a ReceiptSavedEvent or an AddFormSucEvent, depending on the from_form extra.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BasePresenter;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.ReceiptThumbnailAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

import unnamed.AlertHost;
import unnamed.ImageUploadPresenter;
import unnamed.NextButtonClickListener;
import unnamed.FormDetailModule;
import unnamed.ReceiptComponent;
import unnamed.ImageView2;
import unnamed.RxBus;
import unnamed.AddFormSucEvent;
import unnamed.ReceiptSavedEvent;

public class ReceiptActivity
		extends BaseMvpWithPhotoActivity<ImageUploadPresenter>
		implements ImageView2
{
	/**
	 * Points at this activity; set in initContentView and exposed through selfOf.
	 */
	public BaseMvpWithPhotoActivity<ImageUploadPresenter> self;

	@BindView(R.id.thumbnail)
	public ImageView thumbnail;
	@BindView(R.id.btn_next)
	public Button btnNext;
	@BindView(R.id.receipt_thumbnail_grid_view)
	public GridView receiptThumbnailGridView;

	/**
	 * Grid entries, newest first and capped at four, starting with one blank seed entry.
	 */
	public ArrayList<String> thumbnailPaths;
	/**
	 * Every taken path in arrival order, with no cap.
	 */
	public List<String> imagePaths;
	public ReceiptThumbnailAdapter thumbnailAdapter;

	/**
	 * Static, so the most recent path is held for the process and shared by all instances rather
	 * than kept per activity.
	 */
	public static String lastImagePath;

	// ReceiptActivity needs a form ID
	public Long formId;
	/**
	 * Read from the from_form extra; chooses which event onUploadSuccess posts.
	 */
	public boolean fromForm;

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_receipt;
	}

	@Override
	public void initContentView( Bundle savedInstanceState )
	{
		self = this;
		fromForm = getIntent().getBooleanExtra( "from_form", false );

		// Activity is created the first time
		if( savedInstanceState == null )
		{
			Bundle extras = getIntent().getExtras();
			if( extras == null )
			{
				// Both a missing extras bundle and a missing FormId key give -1.
				formId = -1L;
			}
			else
			{
				formId = extras.getLong( "FormId", -1L );
			}
		}
		// Activity restarts from being terminated before
		else
		{
			// Restores the boxed value that onSaveInstanceState wrote under the same key.
			formId = (Long) savedInstanceState.getSerializable( "FormId" );
		}

		imagePaths = new ArrayList<>();
		thumbnailPaths = new ArrayList<>();
		// The blank seed stays the last grid item until the fourth photo pushes it out; see
		// takeSuccess.
		thumbnailPaths.add( "" );

		thumbnailAdapter = new ReceiptThumbnailAdapter( this, this, thumbnailPaths );

		// Two columns, each half the screen width
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics( metrics );
		// Integer division happens before rounding. On a 1080-pixel-wide screen the column is 540
		// - 16 = 524 pixels and the grid is 1048 pixels tall, room for two rows.
		int thumbnailWidth = Math.round( metrics.widthPixels / 2 ) - 16;
		receiptThumbnailGridView.setColumnWidth( thumbnailWidth );
		ViewGroup.LayoutParams params = receiptThumbnailGridView.getLayoutParams();
		params.height = thumbnailWidth * 2;
		receiptThumbnailGridView.setLayoutParams( params );
		receiptThumbnailGridView.setAdapter( thumbnailAdapter );
		receiptThumbnailGridView.setOnItemClickListener( new AlertHost( this ) );
		receiptThumbnailGridView.requestLayout();

		btnNext.setOnClickListener( new NextButtonClickListener( this ) );
	}


	@Override
	public void injectComponent()
	{
		ReceiptComponent.Builder builder = ReceiptComponent.builder();
		builder.getAppModule( getApplicationComponent() );
		builder.repositoryModule( new FormDetailModule() );
		builder
				.build()
				.injectReceiptActivity( this );
		mPresenter.setView( this );
	}

	@OnClick(R.id.back)
	public void onClick( View view )
	{
		finish();
	}

	@Override
	public void onDestroy()
	{
		// Hides any loading indicator before the base class tears the activity down.
		hideLoading();
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState( Bundle outState )
	{
		super.onSaveInstanceState( outState );
		// Long is Serializable, so formId, even when null, is stored as is for the restore branch
		// in initContentView.
		outState.putSerializable( "FormId", formId );
	}

	@Override
	public void takeSuccess( List<String> paths )
	{
		// A null or empty list changes nothing, and only the first path in the list is used.
		if( paths != null && paths.size() > 0 )
		{
			lastImagePath = paths.get( 0 );
			btnNext.setEnabled(true);
			btnNext.setClickable( true );
			btnNext.setBackgroundResource(R.drawable.pink_button_rounded_corner);
			btnNext.setTextColor(getResources().getColor(R.color.white));

			thumbnailPaths.add( 0, lastImagePath );
			// Keep at most four entries in the grid
			if( thumbnailPaths.size() == 5 )
			{
				int index = thumbnailPaths.size() - 1;
				thumbnailPaths.remove( index );
			}

			// A new adapter over the same list is set each time, so the grid rebuilds with the
			// updated entries.
			ReceiptThumbnailAdapter adapter = new ReceiptThumbnailAdapter( this, this, thumbnailPaths );
			receiptThumbnailGridView.setAdapter( adapter );

			// Unlike thumbnailPaths, this list is never trimmed.
			imagePaths.add( lastImagePath );
		}
	}

	/**
	 * Static accessors hand the activity's fields, self reference and presenter to code outside
	 * the class.
	 */
	public static ArrayList getThumbnailPaths( ReceiptActivity receiptActivity )
	{
		return receiptActivity.thumbnailPaths;
	}

	public static List getImagePaths( ReceiptActivity receiptActivity )
	{
		return receiptActivity.imagePaths;
	}

	public static Long getFormId( ReceiptActivity receiptActivity )
	{
		return receiptActivity.formId;
	}

	public static BaseMvpWithPhotoActivity selfOf( ReceiptActivity receiptActivity )
	{
		return receiptActivity.self;
	}

	public static BasePresenter presenterOf( ReceiptActivity receiptActivity )
	{
		return receiptActivity.mPresenter;
	}

	@Override
	public void onUploadSuccess( ImageModel imageModel )
	{
		hideLoading();
		showToast( R.string.page_add_receipt_upload_success );

		// fromForm decides which of the two events goes to RxBus before the screen closes.
		if( fromForm )
		{
			RxBus.getInstance().post( new ReceiptSavedEvent() );
		}
		else
		{
			AddFormSucEvent addFormSucEvent = new AddFormSucEvent();
			RxBus.getInstance().post( addFormSucEvent );
		}
		finish();
	}

	@Override
	public void onUploadError( Throwable e )
	{
		// On failure the stack trace is printed and the screen closes without any message to the
		// user.
		e.printStackTrace();
		hideLoading();
		finish();
	}
}
