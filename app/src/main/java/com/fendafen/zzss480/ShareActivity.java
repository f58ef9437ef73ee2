/*
 * Lets the user compose and send a microblog post through the Weibo SDK, with optional text,
 * photo, @-mentioned names and a location, and reports the outcome to statistics and a grade task.
 * onCreate binds the views and reads the intent extras, and it must run before onClick or
 * onActivityResult can touch them. onClick starts the camera, gallery, @-friend and location
 * screens, whose results come back to onActivityResult by request code (33, 97, 99, 108) and fill
 * picPath, the text and the coordinates. Sending has two paths chosen by isFromPage, which also
 * share static fields with ZZSSBrowser. The RequestListener callbacks end each request by
 * re-enabling the send button and finishing the activity.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.fendafen.zzss480.config.AppConfig;
import com.fendafen.zzss480.task.GradeTask;
import com.fendafen.zzss480.util.AddressFormatter;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.net.RequestListener;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShareActivity extends Activity implements View.OnClickListener, RequestListener {
	/**
	 * Static, so a location chosen through request 108 stays for later instances in the same
	 * process, because onCreate never resets it. Every send call passes it as text, and "0.0" is
	 * the default.
	 */
	public static String latitude = "0.0";
	public static String longitude = "0.0";
	
	/**
	 * The file the camera writes to. onClick sets it again just before the camera intent starts;
	 * request 33 reads its path, also after the process was recreated while the camera was open.
	 */
	static Uri photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "pic1.jpg"));
	Bitmap bitmap = null;
	/**
	 * An empty value means text only: send calls upload when this holds a path and update or
	 * uploadUrlText when it is empty.
	 */
	String picPath = "";
	EditText contentEdit;
	private String content = "";
	/**
	 * Read from the intent extra and only tested for emptiness, since every API object is built
	 * with AppConfig.weiboAccessToken. A missing extra gives null, which TextUtils.isEmpty treats
	 * as empty, so the login toast shows.
	 */
	private String accessToken = "";
	Button sendButton;
	private ImageView picView;
	private Button photoButton;
	private Button pickImageButton;
	private Button atFriendButton;
	private Button locationButton;
	RelativeLayout picLayout;
	TextView textLimitView;
	/**
	 * Both send paths check this first, and when it is false the 140-character dialog shows and
	 * nothing is sent.
	 */
	boolean isTextWithinLimit = true;
	/**
	 * Set from the "isFromPage" extra. It picks the send path, the ZZSSBrowser reset in onCreate,
	 * the text prefill and which statistics event is logged.
	 */
	private boolean isFromPage = false;
	
	/**
	 * The dialog is not cancelable, so the user has to press the button handled by
	 * LimitDialogListener.
	 */
	private void showLengthLimitDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this)
			.setTitle("提示")
			.setMessage("分享的文字内容不可超过140个字符")
			.setPositiveButton("确定", new LimitDialogListener(this))
			.setCancelable(false)
			.create();
		dialog.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 拍照用途
		if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
			// The camera wrote to the file given as EXTRA_OUTPUT, so the path comes from photoUri
			// and the returned intent is not read.
			picPath=photoUri.getPath();
			BitmapFactory.Options opt=new BitmapFactory.Options();
			// A sample size of 4 decodes a quarter of each dimension, so a 3264x2448 photo becomes
			// 816x612, a sixteenth of the pixels. Gallery picks use 2, which keeps a quarter of
			// the pixels.
			opt.inSampleSize  = 4;
			opt.inDither = true;
			bitmap = BitmapFactory.decodeFile(picPath, opt);
			picLayout.setVisibility(View.VISIBLE);
			picView = (ImageView) findViewById(R.id.weibosdk_ivImage);
			picView.setImageBitmap(bitmap);
			AddressFormatter.showToast(this, picPath);
		// 从相册拿图片用途
		} else if (requestCode == 97) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				Uri uri = data.getData(); 
				String[] proj = { MediaStore.Images.Media.DATA };
				try {
					// Resolves the returned content Uri to a file path through the DATA column.
					// The activity manages the cursor's lifetime.
					Cursor cursor = this.managedQuery(uri, proj, null, null, null); 
					if (cursor != null) { 
						int column_index = cursor.getColumnIndexOrThrow(proj[0]); 
						if (cursor.getCount() > 0 && cursor.moveToFirst()) { 
							picPath = cursor.getString(column_index);
						} else {
							picPath = "";
						}
					} else {
						picPath = "";
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// With no readable path the preview is hidden and nothing is decoded.
				if (TextUtils.isEmpty(picPath)) {
					picLayout.setVisibility(View.GONE);
					AddressFormatter.showToast(this, "无法读取所选图片");
					return;
				}
				BitmapFactory.Options opt=new BitmapFactory.Options();
				opt.inSampleSize  = 2;
				opt.inDither = true;
				bitmap = BitmapFactory.decodeFile(picPath, opt);
				picLayout.setVisibility(View.VISIBLE);
				picView = (ImageView) findViewById(R.id.weibosdk_ivImage);
				picView.setImageBitmap(bitmap);
				AddressFormatter.showToast(this, picPath);
			}
		// 从@好友返回
		} else if (requestCode == 99) {
			// resultCode is not checked: any returned intent adds its "name" extra in front of the
			// existing text.
			if (data != null) {
				String name = data.getStringExtra("name");
				Log.e("name", name);
				String contentText = contentEdit.getText().toString();
				contentEdit.setText(name + contentText);
			}
		// 位置
		} else if (requestCode == 108) {
			// resultCode is not checked here either. The extras "name", "la" and "lo" set the
			// button label and the static coordinates that the next send uses.
			if (data != null) {
				Bundle bundle = data.getExtras();
				locationButton.setText(bundle.getString("name"));
				latitude = bundle.getString("la");
				longitude = bundle.getString("lo");
			}
		}
		
		
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.weibosdk_btnClose) {
			finish();
		} else if (id == R.id.weibosdk_btnPhoto) {
			final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			final File file = new File(Environment.getExternalStorageDirectory(), "pic1.jpg");
		    intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(file));
		    // Kept equal to the EXTRA_OUTPUT file so request 33 reads the same path.
		    photoUri = Uri.fromFile(file);
		    startActivityForResult(intent, 33);
		} else if (id == R.id.weibosdk_btnSend) {
			if (!isFromPage) {
				if (!this.isTextWithinLimit) {
					this.showLengthLimitDialog();
					return;
				}
				StatusesAPI api = new StatusesAPI(AppConfig.weiboAccessToken);
				if (!TextUtils.isEmpty(accessToken)) {
					content = contentEdit.getText().toString();
					if (TextUtils.isEmpty(content)) {
						AddressFormatter.showToast(this, "请输入内容!");
						return;
					}
					// Blocks repeat taps until onComplete, onIOException or onError makes the
					// button clickable again.
					sendButton.setClickable(false);
					if (!TextUtils.isEmpty(picPath)) {
						api.upload("@示例品牌 " + content, picPath, latitude, longitude, this);
						AddressFormatter.showToast(this, "您的晒贴已经进入发送队列，请稍候");
					} else {
						api.update("@示例品牌 " + content, latitude, longitude, this);
					}
				} else {
					AddressFormatter.showToast(this, getString(R.string.weibosdk_please_login));
				}
			} else {// isFromPage
				if (!this.isTextWithinLimit) {
					this.showLengthLimitDialog();
					return;
				}
				// pendingFile holds the minimum number of '@' characters the text needs. With "2",
				// the text "@a @b" counts 2 and goes on, while "@a" counts 1 and shows the dialog.
				// A non-numeric value throws, and the catch returns without sending.
				if (!"".equals(ZZSSBrowser.pendingFile)) {
					try {
						int pfi = Integer.parseInt(ZZSSBrowser.pendingFile);
						// 检查@好友个数
						if (pfi > 0) {
							int totalAt = 0;
							char[] contentArray = contentEdit.getText().toString().toCharArray();
							for (int i = 0; i < contentArray.length; i++) {
								if ('@' == contentArray[i])
									totalAt++;
							}
							if (totalAt < pfi) {
								new AlertDialog.Builder(this)
								.setTitle("提示")
								.setMessage("你@的好友数量还不够，点击下面的@按钮添加吧")
								.setPositiveButton("确定", new AtFriendDialogListener(this))
								.setCancelable(false)
								.create()
								.show();
								
								return;
							}
						}
					} catch (Exception e) {
						return;
					}
						
				}
				// This follow request goes out before the token and empty-text checks, so it runs
				// even when the post itself is then refused.
				if (!"".equals(ZZSSBrowser.pendingBrand) && !"null".equals(ZZSSBrowser.pendingBrand)) {
					FriendshipsAPI friendApi =new FriendshipsAPI(AppConfig.weiboAccessToken);
					friendApi.create(ZZSSBrowser.pendingBrand.trim(), new FollowRequestListener(this));
				}
				
				StatusesAPI api = new StatusesAPI(AppConfig.weiboAccessToken);
				if (!TextUtils.isEmpty(accessToken)) {
					content = contentEdit.getText().toString();
					if (TextUtils.isEmpty(content)) {
						AddressFormatter.showToast(this, "请输入内容!");
						return;
					}
					sendButton.setClickable(false);
					if (!TextUtils.isEmpty(picPath)) {
						api.upload("@示例品牌 " + content, picPath, latitude, longitude, this);
						AddressFormatter.showToast(this, "api访问请求已执行，请等待结果");
					} else {
						// ************************* 上传轻应用图片to带text ************************* //
						if (!"".equals(ZZSSBrowser.lastTitle) && !"null".equals(ZZSSBrowser.lastTitle)) {// 这里变量名字写错了，实际上是个Url
							Log.e("mJsWeiboPicUrl", ZZSSBrowser.lastTitle);
							api.uploadUrlText("@示例品牌 " + content, ZZSSBrowser.lastTitle, latitude, longitude, this);
						} else {
							api.update("@示例品牌 " + content, latitude, longitude, this);
						}
					}
				} else {
					AddressFormatter.showToast(this, getString(R.string.weibosdk_please_login));
				}
			}
			// Reached whenever the send branch does not return early, including the not-logged-in
			// toast path. The flag in "jsdic" is written right after the follow request is issued,
			// whatever its result, so the request is made at most once while the flag stays set.
			SharedPreferences sharedPreferences = getSharedPreferences("jsdic", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor=sharedPreferences.edit();
			boolean isAttendQuna = sharedPreferences.getBoolean("isAttendedQuna", false);
			if (!isAttendQuna) {
				FriendshipsAPI friendApi =new FriendshipsAPI(AppConfig.weiboAccessToken);
				friendApi.create("示例品牌", new QunFollowListener(this));
				editor.putBoolean("isAttendedQuna", true);
				editor.commit();
			}
		} else if (id == R.id.weibosdk_ll_text_limit_unit) {
			// Asks for confirmation, and ClearTextListener handles the positive button.
			new AlertDialog.Builder(this)
			.setTitle(R.string.weibosdk_attention)
			.setMessage(R.string.weibosdk_delete_all)
			.setPositiveButton(R.string.weibosdk_ok, new ClearTextListener(this))
			.setNegativeButton(R.string.weibosdk_cancel, null)
			.create()
			.show();
		} else if (id == R.id.weibosdk_ivDelPic) {
			new AlertDialog.Builder(this)
			.setTitle(R.string.weibosdk_attention)
			.setMessage(R.string.weibosdk_del_pic)
			.setPositiveButton(R.string.weibosdk_ok, new DeletePicListener(this))
			.setNegativeButton(R.string.weibosdk_cancel, null)
			.create()
			.show();
		} else if (id == R.id.a) {
			// Opens any image picker, and the chosen item returns as request 97.
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  
			intent.setType("image/*");
			startActivityForResult(intent, 97);
		} else if (id == R.id.c) {
			// Both screens are started through custom implicit actions. Their results return as
			// requests 99 and 108, and they slide in with the same animation pair.
			Intent intent = new Intent();
			intent.setAction("com.fendafen.intent.action.AT_ACTIVITY");
			startActivityForResult(intent, 99);
			overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
		} else if (id == R.id.location) {
			Intent intent = new Intent();
			intent.setAction("com.fendafen.intent.action.LOCATION_ACTIVITY");
			startActivityForResult(intent, 108);
			overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
		}
		
	}
	

	@Override
	public void onComplete(String response) {
		// Dismissal is posted to the UI thread because this callback comes from the SDK request.
		this.runOnUiThread(new DismissProgressRunnable(this));
		sendButton.setClickable(true);
		// shakeEnabled ends up true only after a successful page-mode send.
		if (isFromPage) {
			ZZSSBrowser.shakeEnabled = true;
		} else {
			ZZSSBrowser.shakeEnabled = false;
		}
		// Only the non-page path reports a grade. The id and name come from "jsdic" and the action
		// id from the intent, each URL-encoded.
		if (!isFromPage) {
			SharedPreferences sharedPreferences = getSharedPreferences("jsdic", Context.MODE_PRIVATE);
			String id = sharedPreferences.getString("idZZSS", "");
			String userName = sharedPreferences.getString("userNameZZSS", "");
			final Intent intent = getIntent();
			String gradeId = intent.getStringExtra("grade_action_id");
			new GradeTask(this, this.getApplicationContext(), "http://api.example:8084/grade/grade/gainGrade?userId=" + encodeQueryParam(id) + "&userName="+ encodeQueryParam(userName) +"&gradeActionId="+encodeQueryParam(gradeId)).execute("");
		}
		
		
		final Intent intent = getIntent();
		if (isFromPage) {
			// Logs the ID from the launching intent, or -1 when the extra is absent.
			long brandID = intent.getLongExtra("brandID", -1);
			StatService.onEvent(this, "WeiboShare_fromBrandPage", brandID + "", 1);
		} else {
			long fpID = intent.getLongExtra("fpID", -1);
			StatService.onEvent(this, "WeiboShare_fromFPPage", fpID + "", 1);
		}
		
		this.finish();
	}

	/**
	 * String.valueOf turns a null argument into "null", so a missing value is sent as that text.
	 * For example, "a b&c" encodes to "a+b%26c". UTF-8 is always supported, so the catch that
	 * returns the raw text is not expected to run.
	 */
	private static String encodeQueryParam(String value) {
		String text = String.valueOf(value);
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	@Override
	public void onIOException(IOException e) {
		// The toast is posted to the UI thread, and the activity then closes, dropping the draft.
		this.runOnUiThread(() -> AddressFormatter.showToast(this, getString(R.string.text_network_error_tips)));
		sendButton.setClickable(true);
		this.finish();
	}

	@Override
	public void onError(WeiboException e) {
		System.out.println(e);
		// Shows the error on the UI thread, then re-enables sending and closes the activity.
		this.runOnUiThread(new ShowErrorRunnable(this, e));
		int statusCode = e.getStatusCode();
		sendButton.setClickable(true);
		this.finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);
		Intent intent = getIntent();
		accessToken = intent.getStringExtra("com.weibo.android.accesstoken");
		isFromPage = intent.getBooleanExtra("isFromPage", false);
		// A normal share clears the fields ZZSSBrowser left, so earlier page data cannot fill the
		// text or change the send path. Page mode instead sets needsReload and changes the title.
		if (!isFromPage) {
			ZZSSBrowser.lastTitle = "";
			ZZSSBrowser.lastUrl = "";
			ZZSSBrowser.lastBrand = "";
			ZZSSBrowser.pendingBrand = "";
			ZZSSBrowser.pendingFile = "";
			ZZSSBrowser.needsReload = false;
			ZZSSBrowser.shakeEnabled = false;
		} else {
			ZZSSBrowser.needsReload = true;
			TextView title = (TextView) this.findViewById(R.id.title_text);
			title.setText("微博活动");
		}
		((Button) findViewById(R.id.weibosdk_btnClose)).setOnClickListener(this);
		sendButton = (Button) findViewById(R.id.weibosdk_btnSend);
		sendButton.setOnClickListener(this);
		((LinearLayout) findViewById(R.id.weibosdk_ll_text_limit_unit)).setOnClickListener(this);
		textLimitView = (TextView) findViewById(R.id.weibosdk_tv_text_limit);
		((ImageView) findViewById(R.id.weibosdk_ivDelPic)).setOnClickListener(this);
		contentEdit = (EditText) findViewById(R.id.weibosdk_etEdit);
		contentEdit.addTextChangedListener(new ContentTextWatcher(this));
		// 处理从轻应用带过来的内容
		if (isFromPage) {
			// Page mode prefills the editor with lastBrand, and the text watcher sees this text
			// too.
			content = ZZSSBrowser.lastBrand;
			contentEdit.setText(content);
		}
		picLayout = (RelativeLayout) findViewById(R.id.weibosdk_flPic);
		// Stays hidden until a camera or gallery result shows a picture.
		picLayout.setVisibility(View.GONE);
		photoButton = (Button) findViewById(R.id.weibosdk_btnPhoto);
		photoButton.setOnClickListener(this);
		pickImageButton = (Button) findViewById(R.id.a);
		pickImageButton.setOnClickListener(this);
		atFriendButton = (Button) findViewById(R.id.c);
		atFriendButton.setOnClickListener(this);
		locationButton = (Button) findViewById(R.id.location);
		locationButton.setOnClickListener(this);
		
	}

	@Override
	protected void onDestroy() {
		// Releases the decoded preview's pixel memory before the activity goes away.
		if (bitmap != null) {
    		if (!bitmap.isRecycled()) {
    			bitmap.recycle();
    		}
    		bitmap = null;
    	}
		super.onDestroy();
	}
}
