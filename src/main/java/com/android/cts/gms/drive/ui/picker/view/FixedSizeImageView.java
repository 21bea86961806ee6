/*
 * An ImageView that drops the layout requests made while a bitmap or resource is being set, so
 * changing the image redraws without re-measuring; requests made at other times go through as
 * usual.
 */
package com.android.cts.gms.drive.ui.picker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.cts.gms.common.internal.Preconditions;

public class FixedSizeImageView extends ImageView {
	/**
	 * True only inside setImageBitmap or setImageResource; the finally blocks reset it even when
	 * the base call throws.
	 */
	private boolean settingImage = false;

	public FixedSizeImageView(Context context) {
		super(context);
	}

	public FixedSizeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixedSizeImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// A set call made from within another one fails the state check.
		Preconditions.checkState(!this.settingImage);
		this.settingImage = true;
		try {
			super.setImageBitmap(bm);
		} finally {
			this.settingImage = false;
		}
	}
	
	@Override
	public void setImageResource(int res){
		Preconditions.checkState(!this.settingImage);
		this.settingImage = true;
		try {
			super.setImageResource(res);
		} finally {
			this.settingImage = false;
		}	
	}

	@Override
	public void requestLayout() {
		if (!this.settingImage) {
			super.requestLayout();
		}
	}
}
