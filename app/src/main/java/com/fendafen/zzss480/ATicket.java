/*
 * Shows one saved delivery ticket. It looks up the ticket by the index passed in the intent, finds
 * the article that ticket belongs to, and fills the success layout with the address, the article
 * picture, texts and rules, and a generated QR code. When the article can't be found, the article
 * texts are blanked and the shop, find and statement areas are hidden. Button clicks go to
 * listener classes that receive this activity, and showResultDialog reports the outcome of adding
 * to the box. The QR bitmap is kept in a field so onDestroy can recycle it.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.fendafen.zzss480.model.AppConfig;
import com.fendafen.zzss480.model.ArticleItem;
import com.fendafen.zzss480.model.TicketInfo;
import com.fendafen.zzss480.db.BrandDatabase;
import com.fendafen.zzss480.util.AddressFormatter;
import com.fendafen.zzss480.util.BitmapUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * 盒子派件票
 */
public class ATicket extends Activity {
	LinearLayout rootLayout;
	TicketInfo ticket;
	ArticleItem boxInfo;
	ImageView backButton;
	Bitmap qrBitmap;
	ProgressDialog progressDialog;
	RelativeLayout shopLayout;
	
	Button shopButton;
	Button statementButton;
	Button findButton;
	
	Button shareButton;

	ATicket activity;
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		activity = this;
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("请稍后..");
		// -1 means no index was passed; with no ticket to show, the screen closes.
		int i = getIntent().getIntExtra("ticketIndex", -1);
		if(i != -1){
			// The index points into the shared ticket list of BrandDatabase, and the ticket's
			// articleId then finds the article, which may be null.
			ticket = (TicketInfo) BrandDatabase.getInstance().tickets.get(i);
			boxInfo = BrandDatabase.getInstance().findArticle(ticket.articleId);
		}else{
			finish();
			return;
		}
		// ERROR marks a ticket whose article wasn't found; every later use of boxInfo for texts or
		// buttons checks it first.
		final boolean ERROR = boxInfo == null;
		
		rootLayout = (LinearLayout)getLayoutInflater().inflate(R.layout.brick_success, null);
		
		backButton = (ImageView)rootLayout.findViewById(R.id.back_btn);
		backButton.setOnClickListener(new ATicketBackClickListener(this));
		String addr = AddressFormatter.format(ticket.region, ticket.address);
		TextView success_text  = (TextView)rootLayout.findViewById(R.id.success_text);
		// Prepends the formatted address, followed by a newline, to the text the layout already
		// holds.
		success_text.setText((addr+"\n"+success_text.getText().toString()));
		Button btn = (Button)rootLayout.findViewById(R.id.right_top_btn);
		btn.setVisibility(View.INVISIBLE);
		ImageView pic = (ImageView)rootLayout.findViewById(R.id.pic);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)pic.getLayoutParams();
		// Sizes the picture as 220 px on a 480 px wide screen, scaled to the real width: a 720 px
		// screen gives 720 / 480 × 220 = 330 px on each side.
		params.width = (int) ((float) (AppConfig.screenWidth / 480.0) * 220);
		params.height = (int) ((float) (AppConfig.screenWidth / 480.0) * 220);
		try {
			// A missing article makes boxInfo.picPath throw, and the catch then hides the picture,
			// as it does for any decode failure.
			Bitmap bitmap = BitmapUtil.adjustBitmap(BitmapFactory.decodeFile(boxInfo.picPath));
			pic.setImageBitmap(bitmap);
		} catch (Exception e) {
			pic.setVisibility(View.GONE);
		}
		try {
			// The frame background is only loaded when a picture is actually shown.
			if(pic.getVisibility() == View.VISIBLE){
				InputStream is = getAssets().open("picbg.png");
				Bitmap bgBm = BitmapFactory.decodeStream(is);
				bgBm = BitmapUtil.adjustBitmap(bgBm);
				pic.setBackgroundDrawable(new BitmapDrawable(bgBm));
				is.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		TextView goods_name = (TextView)rootLayout.findViewById(R.id.goods_name);
		TextView goods_info = (TextView)rootLayout.findViewById(R.id.goods_info);
		TextView goods_detail = (TextView)rootLayout.findViewById(R.id.goods_detail);
		
		goods_name.setText(ERROR ? "":boxInfo.name);
		goods_info.setText(ERROR ? "":boxInfo.info);
		goods_detail.setText(ERROR ? "":boxInfo.detail);
		
		ImageView qrcodelogo = (ImageView)rootLayout.findViewById(R.id.qrcodelogo);
		try {
			// Any failure here, including a missing article, only leaves the logo empty.
			qrcodelogo.setImageBitmap(BitmapUtil.toQrLogo(BitmapUtil.adjustBitmap(BitmapFactory.decodeFile(boxInfo.logoPath))));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		final String qrcodeLink = ticket.qrContent;
		
		((RelativeLayout)rootLayout.findViewById(R.id.qrcodelayout)).setOnClickListener(new QrCodeClickListener2(this, qrcodeLink));
		
		TextView qrcodetext = (TextView)rootLayout.findViewById(R.id.qrcodetext);
		qrcodetext.setText(ticket.codeText);
		
		ImageView qrcode = (ImageView)rootLayout.findViewById(R.id.qrcode);
		try {
			// The QR code is drawn at 146 dp in pixels, for example 292 px at density 2.0, and
			// then resized to the same size. The result stays in qrBitmap so it can be recycled.
			qrBitmap = BitmapUtil.createQrCode(ticket.qrContent, (int)(146 * AppConfig.density));
			qrcode.setImageBitmap(qrBitmap = BitmapUtil.resize(qrBitmap, (int)(146 * AppConfig.density),(int)(146 * AppConfig.density)));
		} catch (com.google.zxing.WriterException e) {
			e.printStackTrace();
		}
		
		((ImageView)rootLayout.findViewById(R.id.qrbg)).setImageResource(R.drawable.qrcodebg_0);
		
		TextView rule_detail_tv = (TextView)rootLayout.findViewById(R.id.goods_rule_detail);
		rule_detail_tv.setText(ERROR ? "" :boxInfo.rule);
		
		shopButton = (Button)rootLayout.findViewById(R.id.shop);
		if(ERROR){
			shopButton.setVisibility(View.GONE);
		}else{
			shopButton.setOnClickListener(new ShopClickListener2(this));
		}
		shopLayout = (RelativeLayout)rootLayout.findViewById(R.id.shop_layout);
		// ERROR is tested first, so shopLink is never read on a null article; a null or empty link
		// also hides the shop row.
		if(ERROR || boxInfo.shopLink == null || "".equals(boxInfo.shopLink)) shopLayout.setVisibility(View.GONE);
		
		shareButton = (Button)rootLayout.findViewById(R.id.weibo_share);
		shareButton.setOnClickListener(new ShareClickListener(this));
		
		findButton = (Button)rootLayout.findViewById(R.id.goods_find);
		statementButton = (Button)rootLayout.findViewById(R.id.statement_btn);
		if(ERROR){
			rootLayout.findViewById(R.id.goods_find_layout).setVisibility(View.GONE);
			rootLayout.findViewById(R.id.goods_statement_layout).setVisibility(View.GONE);
		}else{
			findButton.setOnClickListener(new FindClickListener(this));
			statementButton.setOnClickListener(new StatementClickListener2(this));
		}
		ImageView put_in_box = (ImageView)rootLayout.findViewById(R.id.put_in_box);
		// The put-in-box button stays active even when the article is missing.
		put_in_box.setOnClickListener(new PutInBoxClickListener2(this));
		
		setContentView(rootLayout);
		// Sets a static flag on ZZSSMain once the screen has been built.
		ZZSSMain.pendingArticleLoad = true;
	}
	
	@Override
	protected void onDestroy() {
		// The guard skips a bitmap that was never created or is already recycled, and the field is
		// cleared afterwards.
		if(qrBitmap != null && !qrBitmap.isRecycled()){
			qrBitmap.recycle();
			qrBitmap = null;
			System.gc();
		}
		super.onDestroy();
	}
	
	/** 提交预快递 的 对话框 */
	public final void showResultDialog(boolean flag,String errorMsg) {
		// Closes the wait dialog, if it is still up, before the result is shown.
		if(progressDialog!=null && progressDialog.isShowing())
			progressDialog.dismiss();
		String msg = "";
		if(!flag)
			msg = "加入快递盒失败:"+errorMsg;
		else
			msg = "已经成功加入快递盒, 请在'我的'页面中支付快递费并提供地址, 我们将安排发货";
		// The dialog can't be cancelled, so only the confirm button closes it.
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
		.setTitle("提示")
		.setMessage(msg)
		.setPositiveButton("确定", new ConfirmClickListener2(this))
		.setCancelable(false);
		dialog.create().show();
		// boxUpdated is set whether the add succeeded or failed.
		AppConfig.boxUpdated = true;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Pairs with StatService.onPause below so Baidu Mobile Stats can record time spent on the
		// page.
		StatService.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
}
