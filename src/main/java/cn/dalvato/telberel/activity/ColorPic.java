/*
 * Draws one bitmap, decoded from resources, onto its surface at the top-left corner. The view
 * registers itself as its own SurfaceHolder callback. When the surface is created it records its
 * size and starts a thread that locks the canvas, draws the picture once and posts it.
 */
package cn.dalvato.telberel.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.argt.mcertongyizhi.R;

public class ColorPic extends SurfaceView implements
SurfaceHolder.Callback,Runnable{
	private Resources resources = this.getResources();
	/**
	 * Decoded while the view is being constructed, because field initializers run as part of the
	 * constructor.
	 */
	private Bitmap picture = BitmapFactory.decodeResource(resources,
			R.drawable.big015_human_eun_girl);
	private SurfaceHolder holder = this.getHolder();
	private Canvas canvas;
	Paint paint;
	private Thread drawThread;
	private int surfaceHeight;
	private int surfaceWidth;
	public ColorPic(Context context, AttributeSet attrs) {
		super(context, attrs);
		holder.addCallback(this);
		paint=new Paint();

	}
	public ColorPic(Context context) {
		super(context);
		holder.addCallback(this);
		paint=new Paint();
	}	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceHeight = this.getHeight(); 
		surfaceWidth = this.getWidth(); 
		drawThread=new Thread(this);
		drawThread.start();
	}


	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}


	@Override
	public void run() {
		// lockCanvas can return null when the surface is not ready, so drawing happens only on a
		// valid canvas, and that canvas is posted once.
		canvas=holder.lockCanvas();
		Log.i("whc","run");
		if(canvas!=null){
			Log.i("whc","canvas not null");
			canvas.save();
			canvas.drawBitmap(picture, 0, 0, paint);
			canvas.restore();
			holder.unlockCanvasAndPost(canvas);
		}
	}

}
