/*
 * Shows the reason recorded on a tax-free form's image. It reads the form passed in the intent and
 * displays the stored reason, a sentence built from the shopping date, identifier and reason
 * details, and a horizontal strip of the image's URLs. The share control calls UdeskHelper.open,
 * next starts TaxNoticeActivity, and back closes the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Date;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.ImageAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.DateUtils;
import unnamed.UdeskHelper;

public class ReasonActivity extends BaseCompatActivity
{
	@BindView(R.id.reason)
	public TextView reason;
	@BindView(R.id.detail)
	public TextView detail;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	@BindView(R.id.image_layout)
	public LinearLayout imageLayout;

	/**
	 * Taken from the "taxformmodel" extra. It must be present and carry a non-null image, since
	 * showReason and setupImageList read both directly.
	 */
	public TaxFreeFormModel taxFreeForm;

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_reason;
	}

	@Override
	public void initContentView( Bundle savedInstanceState )
	{
		taxFreeForm = getIntent().getParcelableExtra( "taxformmodel" );
		showReason();
	}

	@OnClick({ R.id.share, R.id.back, R.id.next })
	public void onClick( View view )
	{
		switch( view.getId() )
		{
			case R.id.share:
				UdeskHelper.getInstance().open( this );
				break;
			case R.id.next:
				startActivity( TaxNoticeActivity.class );
				break;
			case R.id.back:
				finish();
				break;
		}
	}

	public final void showReason()
	{
		reason.setText( taxFreeForm.getImage().getReason() );

		Date shoppingDate = taxFreeForm.getShoppingDate();
		String placeOfPurchase = taxFreeForm.getIdentifier();
		String detailsStr = taxFreeForm.getImage().getReasonDetails();
		// A null date shows the unknown_time text; otherwise the date is formatted through
		// DateUtils with its default format.
		String strTime = (shoppingDate == null ? getResources().getString( R.string.unknown_time ) :
				(DateUtils.formatDateOrEmpty( shoppingDate, DateUtils.defaultDateFormat )));

		String str1 = getResources().getString( R.string.purchase_at_place_buy_something_on_day );
		// The resource text receives, in order, the time string, the form identifier and the
		// reason details.
		String formatStr = String.format( str1, strTime, placeOfPurchase, detailsStr );
		detail.setText( formatStr );

		setupImageList();
	}

	public final void setupImageList()
	{
		ImageAdapter imageAdapter = new ImageAdapter( recyclerView );
		// Both adapter setters receive the same URL list taken from the form's image.
		imageAdapter.setData( taxFreeForm.getImage().getMultipleURLs() );
		imageAdapter.setImageList( taxFreeForm.getImage().getMultipleURLs() );
		LinearLayoutManager layoutManager = new LinearLayoutManager( this );
		layoutManager.setOrientation( LinearLayoutManager.HORIZONTAL );
		recyclerView.setLayoutManager( layoutManager );
		recyclerView.setAdapter( imageAdapter );
	}
}
