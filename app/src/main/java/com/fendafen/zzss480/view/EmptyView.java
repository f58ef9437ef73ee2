/*
 * Placeholder layout showing an image, a message and an optional button, inflated through data
 * binding. Styled attributes are read first, and initView then applies them, hiding the button
 * unless display is set. setImgRes and setTextStr only store values, which take effect on the next
 * initView call, while setText updates the message at once.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewEmptyBinding;

public class EmptyView extends RelativeLayout {
	private int img=0;
	private String text="";
	private boolean display =false;
	private String buttonText ="";
	private OnClickButton onClickButton;
	private ViewEmptyBinding binding;

	public EmptyView(Context context) {
		this(context, null);
	}

	public EmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
		img = typedArray.getResourceId(2, img);
		// getString returns null when the attribute is absent; the TextUtils.isEmpty checks treat
		// that like an empty string.
		text = typedArray.getString(3);
		display = typedArray.getBoolean(0, display);
		buttonText = typedArray.getString(1);
		typedArray.recycle();
		iniView(context);
	}

	void iniView(Context context){
		binding  = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_empty, this,true);
		initView();
	}

	public void setImgRes(int res){
		img=res;
	}

	public void setTextStr(String str){
		text=str;
	}

	public void setText(String str){
		text = str;
		if(!TextUtils.isEmpty(str)){
			binding.textView.setText(str);
		}
	}
	
	public void initView(){
		// A resource id of 0 or an empty text leaves whatever the layout file already shows.
		if(img!=0){
			binding.imageView.setImageResource(img);
		}

		if(!TextUtils.isEmpty(text)){
			binding.textView.setText(text);
		}

		if(display){
			binding.button.setText(buttonText);
			binding.button.setVisibility(VISIBLE);
			binding.button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					// The button delegates to onClickButton at click time, so setOnClickButton can
					// be called after initView.
					if(onClickButton!=null){
						onClickButton.onClick(v);
					}

				}
			});

		}else{
			binding.button.setVisibility(GONE);
		}
	}

	public void setOnClickButton(OnClickButton onClickButton) {
		this.onClickButton = onClickButton;
	}

	public interface OnClickButton {
		void onClick(View button);
	}
}
