/*
 * Receives the WeChat Open SDK callbacks for the app. Each incoming intent goes to the app-wide
 * API object in Tuishuibao.wxApi, and this object is passed as the handler for onReq and onResp. A
 * successful auth response sends its code in one of two ways. If the static openIdRequest flag is
 * true, the code goes to the static OpenIdCallback. Otherwise the code is posted on the RxBus as
 * an AuthCodeRequest. Errors show a toast, and the activity finishes after every response.
 */
package pelvorio.de.tuishuibaoandroid.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.common.callback.OpenIdCallback;

import unnamed.AuthCodeRequest;
import unnamed.RxBus;
import unnamed.ToastUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
	public Context context = this;
	public String logTag = "WXEntryActivity";
	/**
	 * Must be set through setOpenIdRequest before the auth starts. Nothing here resets it, so it
	 * stays in effect for later responses.
	 */
	public static boolean openIdRequest;

	/**
	 * onResp calls this without a null check whenever openIdRequest is true, so it must be set
	 * first.
	 */
	public static OpenIdCallback openIdCallback;

	public static void setOpenIdRequest(boolean openIdRequest) {
		WXEntryActivity.openIdRequest = openIdRequest;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The launching intent can carry the SDK result, so it is handled right away.
		handleIntent(getIntent());
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		Log.v(logTag, "onNewIntent");
		// setIntent makes getIntent return this newer intent rather than the one the activity
		// started with.
		setIntent(intent);
		handleIntent(intent);
	}

	public final void handleIntent(Intent intent)
	{
		Tuishuibao.wxApi.handleIntent(intent, this);
	}

	/**
	 * Requests from WeChat are ignored, and nothing here calls finish.
	 */
	@Override
	public void onReq(BaseReq req)
	{
	}

	@Override
	public void onResp(BaseResp resp)
	{
		switch (resp.errCode)
		{
			case BaseResp.ErrCode.ERR_OK:
				// Any successful response whose type is not 2 is cast to SendAuth.Resp, so only
				// auth responses are expected there.
				if(!openIdRequest)
				{
					// 2: response to a message sent to WeChat
					if(resp.getType() == 2)
					{
						Log.v(logTag, getResources().getString(R.string.errcode_success));
					}
					else
					{
						// post the auth code on the bus
						String code = ((SendAuth.Resp) resp).code;

						AuthCodeRequest authCodeRequest = new AuthCodeRequest();
						authCodeRequest.setCode(code);
						RxBus.getInstance().post(authCodeRequest);
					}
				}
				else {
					// In open-id mode the cast is unconditional, so this path expects auth
					// responses only.
					String code = ((SendAuth.Resp) resp).code;
					openIdCallback.getTokenSuccess(code);
				}
				break;

			case BaseResp.ErrCode.ERR_USER_CANCEL:
				ToastUtils.show(context, R.string.errcode_cancel);
				break;

			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				ToastUtils.show(context, R.string.errcode_deny);
				break;

			// Every error code other than cancel and deny shows the generic message.
			default:
				ToastUtils.show(context, R.string.errcode_unknown);
				break;
		}

		// Runs for every response, success or error, so the activity closes after each one.
		finish();
	}

	public static void setOpenIdCallback(OpenIdCallback openIdCallback)
	{
		WXEntryActivity.openIdCallback = openIdCallback;
	}
}
