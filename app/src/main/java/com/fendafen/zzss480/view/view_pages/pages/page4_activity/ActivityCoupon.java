/*
 * Shows the user's coupons in one of two modes, chosen in initData by whether a "response" extra
 * was passed. With no response, it adds a header holding a code field, fetches coupons over the
 * network and lists the valid, expired and used ones. Submitting a code that succeeds fetches the
 * list again. With a response, it parses valid and invalid coupons from that JSON string instead.
 * getHashMap turns each coupon object into the map that a CouponListBean wraps, with a "status"
 * key naming its source array. If an "articleId" extra is non-empty, tapping a valid row returns
 * its id and price to the caller.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_lists.page4.CouponListBean;
import com.fendafen.zzss480.view.view_pages.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCoupon extends ViewPageCheckLoginActivity implements View.OnClickListener, C {

	// 这个activity支持被动运行和主动运行
	// 被动运行的时候，点击某条有效优惠券，可以返回其信息给调用方
	// 主动运行的时候，没有返回

	ZZSSListView listView;
	/**
	 * Set only by getHeaderView, which runs only when no response was passed. submit reads it and
	 * is reached only through the header field's editor listener.
	 */
	EditText favorableText = null;
	View emptyCoupon;
	/**
	 * Lets the anonymous listeners pass this activity as the context for CouponListBean and
	 * JumpActivity.
	 */
	ActivityCoupon mInstance;

	String articleId = null;
	String response = null;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// The layout must be set before initView looks up views. initView must run before
		// initData, because initData uses listView.
		setContentView( R.layout.view_page_4_coupon );
		mInstance = this;
		initView();
		initData();

	}

	private void initData() {

		Intent intent = getIntent();
		articleId = intent.getStringExtra( "articleId" );
		response = intent.getStringExtra( "response" );

		// A null or empty "response" extra selects active mode. Only this branch adds the header,
		// so only active mode offers the code field.
		if ( response == null || "".equals( response ) ) {
			// 主动运行的情况
			listView.addHeaderView( getHeaderView() );
			listView.createView( CouponListBean.class );
			initCoupon();

		}
		else {
			// 被动运行的情况，此时的response值为传入的优惠券数据
			listView.createView( CouponListBean.class );
			initResponse( response );
		}

	}

	/**
	 * 用户主动打开此activity的时候，用于获取优惠券信息
	 */
	final void initCoupon() {

		GetData.getData( false, false, 2, U.MY_COUPON.append( G.getId() ), ( ViewGroup ) listView.getParent(), null,
				new GetData.ResponseListener() {
					@Override
					public void onResponse( final ResponseParse parse ) {
						if ( parse.typeIsJsonObject() ) {
							JSONObject response = ( JSONObject ) parse.getResponseObject();
							try {
								// Clearing is needed because initCoupon runs again after a code is
								// accepted. Without it, the coupons would be appended a second
								// time.
								listView.clearBeanData();
								boolean isEmpty = true;
								// The order of these three loops sets the row order: valid, then
								// expired, then used. getJSONArray throws if a key is absent. If
								// "expired" is absent, for example, the valid rows are already
								// added, but the rest is skipped, including notifyDataSetChanged.
								JSONArray validObj = response.getJSONArray( "valid" );
								JSONObject obj;
								for ( int i = 0; i < validObj.length(); i++ ) {
									obj = validObj.getJSONObject( i );
									listView.addBeanData( new CouponListBean( mInstance, getHashMap( obj, "valid" ) ) );
									isEmpty = false;
								}

								JSONArray expiredObj = response.getJSONArray( "expired" );
								for ( int i = 0; i < expiredObj.length(); i++ ) {
									obj = expiredObj.getJSONObject( i );
									listView.addBeanData( new CouponListBean( mInstance, getHashMap( obj, "expired" ) ) );
									isEmpty = false;
								}

								JSONArray usedObj = response.getJSONArray( "used" );
								for ( int i = 0; i < usedObj.length(); i++ ) {
									obj = usedObj.getJSONObject( i );
									listView.addBeanData( new CouponListBean( mInstance, getHashMap( obj, "used" ) ) );
									isEmpty = false;
								}

								listView.notifyDataSetChanged();
								// The empty view is only ever hidden here. If a later fetch
								// returns no coupons, it stays hidden.
								if ( !isEmpty ) {
									emptyCoupon.setVisibility( View.GONE );
								}

							} catch ( final JSONException e ) {
								e.printStackTrace();
							}
						}
					}
				}, null );

	}

	/**
	 * 当读者发起订单的时候，点击优惠券选择按钮，用于选择优惠券
	 */
	private void initResponse( String response ) {

		ZZSSLog.e( "favorable", response );
		try {

			// Passive mode reads "valid" and "invalid" arrays rather than expired and used. It
			// does not clear the list first, because this runs only once, from initData.
			JSONObject jsonObject = new JSONObject( response );
			JSONArray validObj = jsonObject.getJSONArray( "valid" );
			JSONObject obj;
			for ( int i = 0; i < validObj.length(); i++ ) {
				obj = validObj.getJSONObject( i );
				listView.addBeanData( new CouponListBean( mInstance, getHashMap( obj, "valid" ) ) );
			}
			JSONArray invalidObj = jsonObject.getJSONArray( "invalid" );
			for ( int i = 0; i < invalidObj.length(); i++ ) {
				obj = invalidObj.getJSONObject( i );
				listView.addBeanData( new CouponListBean( mInstance, getHashMap( obj, "invalid" ) ) );
			}

			// For example, 0 valid and 2 invalid coupons give a total of 2, so the list is
			// refreshed and the empty view is hidden. A total of 0 leaves the empty view showing.
			if ( validObj.length() + invalidObj.length() > 0 ) {
				listView.notifyDataSetChanged();
				emptyCoupon.setVisibility( View.GONE );
			}

		} catch ( final JSONException e ) {
			e.printStackTrace();
		}
	}

	private String makeTimetip( long stime, long etime ) {

		// stime and etime are treated as milliseconds since the epoch and printed as
		// year-month-day in the device's default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
		return "有效期 " + sdf.format( new Date( stime ) ) + " - " + sdf.format( new Date( etime ) );
	}

	/**
	 * Each field sits in its own try, so a missing or mistyped field only leaves its key out of
	 * the map. The "disp" lookup has no try, so a coupon without "disp" throws to the caller and
	 * ends that caller's loop.
	 */
	final HashMap< String, Object > getHashMap( JSONObject jsonObj, String tag ) throws JSONException {
		final HashMap< String, Object > result = new HashMap<>();

		try {
			result.put( "id", jsonObj.getString( "id" ) );
		} catch ( final JSONException e ) {
			e.printStackTrace();
		}

		try {
			// The JSON key "pr" is stored under "price" as a Double. The item click unboxes it
			// with a double cast.
			result.put( "price", jsonObj.getDouble( "pr" ) );
		} catch ( final JSONException e ) {
			e.printStackTrace();
		}

		try {
			result.put( "desc", jsonObj.getString( "desc" ) );
		} catch ( final JSONException e ) {
			e.printStackTrace();
		}

		try {
			result.put( "used", jsonObj.getBoolean( "used" ) );
		} catch ( JSONException e ) {
			e.printStackTrace();
		}

		try {
			result.put( "time", makeTimetip( jsonObj.getLong( "stime" ), jsonObj.getLong( "etime" ) ) );
		} catch ( JSONException e ) {
			e.printStackTrace();
		}

		try {
			result.put( "type", jsonObj.getInt( "type" ) );
		} catch ( JSONException e ) {
			e.printStackTrace();
		}

		// The caller's array name ("valid", "expired", "used" or "invalid") is stored here. The
		// item click accepts only "valid".
		result.put( "status", tag );

		JSONObject disp = jsonObj.getJSONObject( "disp" );

		try {
			result.put( "one", disp.getString( "one" ) );
		} catch ( JSONException e ) {
			e.printStackTrace();
		}

		try {
			result.put( "two", disp.getString( "two" ) );
		} catch ( JSONException e ) {
			e.printStackTrace();
		}

		try {
			result.put( "three", disp.getString( "three" ) );
		} catch ( JSONException e ) {
			e.printStackTrace();
		}

		try {
			result.put( "four", disp.getString( "four" ) );
		} catch ( JSONException e ) {
			e.printStackTrace();
		}

		try {
			result.put( "max", jsonObj.getInt( "max" ) );
		} catch ( JSONException e ) {
			e.printStackTrace();
		}

		return result;
	}

	private void initView()
	{
		( (ActivityHeader) findViewById( R.id.header ) ).setOnClickFinishBtn( new ActivityHeader.OnClickHeaderBtn() {
			@Override
			public void onClick() {
				S.record.rec101( "11801" );
				JumpActivity.jumpToUrl( mInstance, U.H5_FAVORABLE_RULE.toString() );
			}
		} );

		emptyCoupon = findViewById( R.id.emptyCoupon );
		listView = ( ZZSSListView ) findViewById( R.id.listView );

		// The 10 dp gap is converted to pixels for the current screen density.
		listView.setDividerHeight( Util.Dp2Px( 10 ) );
		listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {

			public void onItemClick( AdapterView< ? > arg0, View arg1, int position, long arg3 ) {
				// 被动调起的情况，才可以选择优惠券并返回

				if ( articleId != null && !"".equals( articleId ) ) {

					CouponListBean bean = ( CouponListBean ) listView.getBeanData( position );
					HashMap< String, Object > obj = bean.getMap();
					String status = obj.get( "status" ).toString();

					if ( "valid".equals( status ) ) {

						Intent intent = new Intent();
						intent.putExtra( "id", obj.get( "id" ).toString() );
						intent.putExtra( "price", ( double ) obj.get( "price" ) );
						// RESULT_OK, together with the "id" and "price" extras, is what the
						// starting activity receives in its result.
						setResult( RESULT_OK, intent );
						finish();

					}

				}

			}
		} );
	}

	private View getHeaderView() {

		// The header is inflated with a null parent, because it is attached later through
		// addHeaderView.
		View header = LayoutInflater.from( this ).inflate( R.layout.view_page_4_coupon_header, null );
		favorableText = ( EditText ) header.findViewById( R.id.favorableCode );

		favorableText.requestFocus();
		favorableText.setOnClickListener( this );

		// 输入框操作
		favorableText.setOnEditorActionListener( new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction( TextView v, int actionId, KeyEvent event )
			{
				boolean handled = false;

				// The event is null for plain IME actions, hence the null check before reading a
				// key code. Returning true marks the action as handled, so the default editor
				// behaviour does not run.
				if ( actionId == EditorInfo.IME_ACTION_SEND ||
						( event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER ) )
				{
					submit();
					handled = true;
				}

				return handled;
			}

		} );

		return header;
	}

	@Override
	protected void onResume() {
		super.onResume();
		S.record.rec101( "13247", "", G.getId() );
	}

	@Override
	public void onClick( View v ) {
		// Only the code field is registered with this listener, so the default case does nothing.
		switch ( v.getId() ) {
			case R.id.favorableCode:
				S.record.rec101( "11802" );
				break;
			default:
				break;
		}
	}

	final void submit() {
		// 提交邀请码操作
		final String code = favorableText.getText().toString();
		// The text is not trimmed, so a space alone counts as input and is sent. Only an empty
		// field triggers the toast.
		if ( code.length() > 0 ) {

			final HashMap< String, Object > hashMap = new HashMap<>();
			String uid = G.getId();
			hashMap.put( "code", code );
			hashMap.put( "uid", uid );
			hashMap.put( "cid", G.getCityId() );
			hashMap.put("did",G.getDeviceId());
			hashMap.put("mb",G.getMobile());

			GetData.getDataJson( false, U.SUBMIT_INVITE_CODE, null, hashMap,
					new GetData.ResponseListener() {
						@Override
						public void onResponse( final ResponseParse parse ) {
							if ( parse.typeIsJsonObject() ) {
								try {
									JSONObject response = parse.getJsonObject();
									// A missing "success" key throws and lands in the catch below,
									// which takes the failure path.
									if(response.getBoolean( "success" )){
										S.record.rec101( "11803", "1" );

										// 重新获取优惠券信息
										initCoupon();

									}else{
										S.record.rec101( "11803", "0","","",response.getString("msg") );
									}
									// The server's "msg" is shown whether the code was accepted or
									// rejected.
									new ZZSSAlert(ActivityCoupon.this,"趣拿提示",response.getString( "msg" ),"确定",null).show();

								} catch ( JSONException e ) {
									S.record.rec101( "11803", "0","","","JSON解析错误" );
									e.printStackTrace();
								}

							}
						}
					}, new GetData.ErrResponseListener() {
						@Override
						public void onErrResponse( Exception e ) {
							// This listener covers request failures. A parsed response that is not
							// a JSON object reaches neither branch above.
							S.record.rec101( "11803", "0","","","网络错误" );
						}
					} );

		}
		else {
			Util.showToast( this, "你什么都没有输入哦！" );
		}
	}
}
