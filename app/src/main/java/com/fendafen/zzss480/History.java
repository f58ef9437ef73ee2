/*
 * Builds the ticket history screen from the tickets list of the BrandDatabase singleton, after
 * registering this activity with it. Each ticket becomes a fixed-size card: a frame holding a
 * background image chosen from the ticket's type and AddressFormatter.isValid, overlaid with a
 * logo, a bold white title and a white square for a QR code. All cards hang below standardLine and
 * step down 50 dp each, so they overlap, and the function layout and footer image are then pushed
 * below the last card. One shared click listener serves every card.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.model.AppConfig;
import com.fendafen.zzss480.model.TicketInfo;
import com.fendafen.zzss480.db.BrandDatabase;
import com.fendafen.zzss480.util.AddressFormatter;
import com.fendafen.zzss480.util.BitmapUtil;

public class History extends Activity{
	RelativeLayout rootLayout;
	/**
	 * One card per ticket, in list order, kept so the listener loop after the build can reach each
	 * card.
	 */
	RelativeLayout[] ticketLayouts;
	/**
	 * Alias of this, used as the Context for every view built in the loop.
	 */
	History activity;
	RelativeLayout ticketContainer;
	/**
	 * Top margin in pixels of the card being built; after the loop it holds the margin a card one
	 * past the last would get.
	 */
	int cardOffset = 0;
	View standardLine;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		LayoutInflater inflater = getLayoutInflater();
		rootLayout = (RelativeLayout)inflater.inflate(R.layout.history, null);
		standardLine = (View)rootLayout.findViewById(R.id.standardline);
		ticketContainer = (RelativeLayout)rootLayout.findViewById(R.id.ticket_container);
		BrandDatabase.getInstance().registerActivity(activity);
		
		// Sized from the ticket count at this moment, so the loop must not see a different size.
		ticketLayouts = new RelativeLayout[BrandDatabase.getInstance().tickets.size()];
		// Each of these two LayoutParams instances is reused by every card: framefp for each frame
		// and overlay, imagefp for each background image.
		FrameLayout.LayoutParams framefp = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams imagefp = new LinearLayout.LayoutParams((int)(303*AppConfig.density), (int)(203*AppConfig.density));
		imagefp.gravity = Gravity.CENTER_HORIZONTAL;
		int i;
		for(i=0; i<BrandDatabase.getInstance().tickets.size(); i++)
		{
			// Cards are 203 dp tall but only 50 dp apart, so each covers most of the one before.
			// With density 2 and i = 3 the margin is 50*2*3 = 300 px.
			cardOffset = (int)(50*AppConfig.density*i);
			RelativeLayout tl = new RelativeLayout(activity);
			RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams((int)(303*AppConfig.density), (int)(203*AppConfig.density));
			// Every card anchors on the same view, so the top margin alone sets how far down it
			// sits.
			rlp.addRule(RelativeLayout.BELOW, standardLine.getId());
			rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			rlp.topMargin = cardOffset;
			tl.setLayoutParams(rlp);		
			
			//背景图
			FrameLayout fl = new FrameLayout(activity);
			fl.setLayoutParams(framefp);
			
			tl.addView(fl);
			
			ImageView imageBackground = new ImageView(activity);
			imageBackground.setScaleType(ScaleType.FIT_XY);
			
			
			// When isValid is false, types 0, 1 and 2 get their own background and any other type
			// falls back to qrcodebg_3; when it is true, qrcodebg_3 is used whatever the type.
			if(!AddressFormatter.isValid(
					((TicketInfo)BrandDatabase.getInstance().tickets.get(i))))
			{				
				int ti = ((TicketInfo)BrandDatabase.getInstance().tickets.get(i)).type;
				if(ti == 0)
					imageBackground.setImageResource(R.drawable.qrcodebg_0);
				else if(ti == 1)
					imageBackground.setImageResource(R.drawable.qrcodebg_1);
				else if(ti == 2)
					imageBackground.setImageResource(R.drawable.qrcodebg_2);
				else
					imageBackground.setImageResource(R.drawable.qrcodebg_3);
			}
			else 
				imageBackground.setImageResource(R.drawable.qrcodebg_3);
				
			imageBackground.setLayoutParams(imagefp);
			
			
			//logo和商家名
			RelativeLayout tl2 = new RelativeLayout(activity);
			tl2.setLayoutParams(framefp);
			
			fl.addView(imageBackground);
			
			ImageView logoView = new ImageView(activity);
			RelativeLayout.LayoutParams rlpimage = new RelativeLayout.LayoutParams((int)(117*AppConfig.density), (int)(35*AppConfig.density));
			rlpimage.topMargin = (int)(15*AppConfig.density);
			// The title's RIGHT_OF rule and the QR view's BELOW rule look these ids up: logo is
			// 0x70000000+i, title adds 1000, QR adds 2000. They resolve among siblings in the same
			// overlay.
			logoView.setId(0x70000000+i);
			logoView.setLayoutParams(rlpimage);
			// Any failure while finding, decoding, compressing or rounding the image is printed
			// and leaves the logo empty; the card is still built.
			try {
				TicketInfo ti = (TicketInfo)BrandDatabase.getInstance().tickets.get(i);
				String imagePath = ti.imagePath;
				// A null or empty stored path falls back to the path the database derives for the
				// ticket.
				if(imagePath==null||"".equals(imagePath))
					imagePath = BrandDatabase.getInstance().getImagePath(ti);
				logoView.setImageBitmap(BitmapUtil.roundBitmap(BitmapUtil.compressBitmap(BitmapFactory.decodeFile(imagePath))));
			} catch (Exception e) {
				e.printStackTrace();
			}
			logoView.setBackgroundColor(Color.TRANSPARENT);
			tl2.addView(logoView);
			
			TextView tv = new TextView(activity);
			RelativeLayout.LayoutParams rlptitle = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			rlptitle.addRule(RelativeLayout.RIGHT_OF, 0x70000000+i);
			rlptitle.topMargin = (int)(20*AppConfig.density);
			tv.setLayoutParams(rlptitle);
			tv.setText(((TicketInfo)BrandDatabase.getInstance().tickets.get(i)).title);
			tv.setTextSize(17);
			tv.setTextColor(Color.WHITE);
			tv.setId(0x70000000+i+1000);
			tv.setTypeface(null, Typeface.BOLD);
			tl2.addView(tv);
			
			//二维码
			ImageView qrcView = new ImageView(activity);
			RelativeLayout.LayoutParams rlpqr = new RelativeLayout.LayoutParams((int)(130*AppConfig.density), (int)(130*AppConfig.density));
			rlpqr.addRule(RelativeLayout.BELOW, 0x70000000+i+1000);
			// -1 is the value RelativeLayout.TRUE, so this is the same as the one-argument form.
			rlpqr.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
			rlpqr.topMargin = (int)(18*AppConfig.density);
			qrcView.setLayoutParams(rlpqr);			
			qrcView.setScaleType(ScaleType.FIT_XY);
			qrcView.setId(0x70000000+i+2000);
			qrcView.setBackgroundColor(Color.WHITE);
			tl2.addView(qrcView);
			
			fl.addView(tl2);
			ticketLayouts[i] = tl;
			ticketContainer.addView(tl);	
		}
		// After the loop i equals the ticket count. With 3 tickets at density 1.5 this gives 225
		// px, and the function layout gets 45 + 225 = 270 px.
		cardOffset = (int)(50*AppConfig.density*i);
		int offStandard = (int)(30*AppConfig.density + cardOffset);
		
		RelativeLayout funcLayout = (RelativeLayout)rootLayout.findViewById(R.id.func_layout);
		// The existing params are changed in place; the re-add below puts them to use.
		RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)funcLayout.getLayoutParams();
		rlp.topMargin = offStandard;
		
		ImageView footImage = (ImageView)rootLayout.findViewById(R.id.ticket_foot);
		rlp = (RelativeLayout.LayoutParams)footImage.getLayoutParams();
		rlp.topMargin = cardOffset;
		
		// Removing and re-adding moves both views after the cards in child order, so they are
		// drawn over the cards.
		ticketContainer.removeView(funcLayout);
		ticketContainer.addView(funcLayout);
		ticketContainer.removeView(footImage);
		ticketContainer.addView(footImage);
		
		// A single listener instance is shared by all cards.
		TicketClickListener myListener = new TicketClickListener(this);
		for(int j=0; j<ticketLayouts.length; j++)
			ticketLayouts[j].setOnClickListener(myListener);
		
		ImageView backButton = (ImageView)rootLayout.findViewById(R.id.back_btn);
		backButton.setOnClickListener(new HistoryBackListener(this));
		
		setContentView(rootLayout);
	}	
}
