/*
 * Full-screen activity that shows one image file, downscaled by a power-of-two sample size and
 * rotated to match its EXIF orientation; a tap anywhere closes it. onCreate reads the "filename"
 * extra, resolves it with FileUtil.getFilePath and hands the path to loadRotatedBitmap, which
 * returns null on failure and leaves the ImageView empty.
 */
package com.calmefen.www.app.uis.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calmefen.www.app.R;

import app.util.FileUtil;

import java.io.IOException;

public class ImageViewActivity extends Activity {

	/**
	 * A first bounds-only decode reads the size. The target box is half the display width for
	 * landscape images, or half the display height otherwise, with the other side kept to the
	 * image's aspect ratio. Example: a 4000x3000 file on a 1080-wide display gives bw=540, bh=405.
	 * The loop halves 1500x2000 until either half drops to the box: s=2 passes, s=4 gives 375,
	 * which is not above 405, so it stops and decodes at 1000x750.
	 */
	private Bitmap loadRotatedBitmap(String name) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(name, options);

		int width = options.outWidth;
		int height = options.outHeight;

		int bw;
		int bh;
		if (width>height) {
			bw = getWindowManager().getDefaultDisplay().getWidth()/2;
			bh = bw*height/width;
		} else {
			bh = getWindowManager().getDefaultDisplay().getHeight()/2;
			bw = bh*width/height;
		}
		
		int s = 1;
		if (height > bh || width > bw) {
			int hh = height / 2;
			int hw = width / 2;
			while ((hh / s) > bh && (hw / s) > bw) {
				s *= 2;
			}
		}

		try {
			options.inSampleSize = s;
			options.inJustDecodeBounds = false;
			Matrix matrix = new Matrix();
			Bitmap bmp = BitmapFactory.decodeFile(name, options);
			// A failed full decode shows a toast, unlike the IOException path below, which returns
			// null silently.
			if (bmp == null) {
				Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
				return null;
			}
			// Only the 90, 180 and 270 orientation values change the matrix. Any other value leaves it
			// as identity.
			ExifInterface ei = new ExifInterface(name);
			int ori = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (ori){
				case ExifInterface.ORIENTATION_ROTATE_90:
					matrix.postRotate(90);
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					matrix.postRotate(180);
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					matrix.postRotate(270);
					break;
			}
			// createBitmap applies the rotation with filtering; for identity orientation it still
			// builds the bitmap from the same pixels.
			bmp = Bitmap.createBitmap(bmp,0,0,bmp.getWidth(),bmp.getHeight(),matrix,true);
			return bmp;
		} catch (IOException e) {
			return null;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_image_view);
		
		RelativeLayout root = (RelativeLayout) findViewById(R.id.root);
		root.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View clicked) {
				finish();
			}
		});

		String filename = getIntent().getStringExtra("filename");
		ImageView image = (ImageView) findViewById(R.id.image);
		Bitmap bmp = loadRotatedBitmap(FileUtil.getFilePath(filename));
		if (bmp!=null)
			 image.setImageBitmap(bmp);
		
	}
}
