/*
 * Renders one line of text into a new w-by-h bitmap as white letters with a dark gray outline,
 * using a bold font loaded from the app's assets. The text size starts at h minus 12 and drops one
 * step at a time until the measured text bounds fit within w-12 by h-12. The fill and outline
 * paints then share that size and baseline.
 */
package lordeno.android.apps.huntingcallsultimate.Tools;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class TextBitmapTools
{

	public static Bitmap DrawTextToFitWidthAndHeight(
			Context context,
			String labelText, 
			int w, 
			int h) {

		AssetManager assets = context.getAssets();
		Typeface bold = Typeface.createFromAsset(assets, "fonts/notosans_bold.ttf");
		
		int maxTextHeight = h - 12;
		int textHeight = maxTextHeight;
		// RGB_565 has no alpha channel, so the label always sits on an opaque background.
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
		Canvas textCanvas = new Canvas(bitmap);

		// Draw text -----------------
		Paint textPaint = new Paint(
				Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		textPaint.setColor(Color.WHITE);
		textPaint.setTypeface(bold);
		textPaint.setTextSize(textHeight);
		textPaint.setStyle(Paint.Style.FILL);

		Rect bounds = new Rect();		
		textPaint.getTextBounds(
				labelText, 
				0, 
				labelText.length(), 
				bounds);

		boolean fits = false;

		// Shrink the text size until the text fits inside the bitmap
		while (!fits) {			
			// Each pass lowers the size by one and measures again; for example, h=60 starts at
			// size 48 and shrinks until the bounds fit.
			if (bounds.width() > w - 12 
					|| bounds.height() > maxTextHeight) {
				fits = false;
				textHeight = textHeight - 1;				
				textPaint.setTextSize(textHeight);
				textPaint.getTextBounds(
						labelText, 
						0, 
						labelText.length(), bounds);				
			} else {
				fits = true;				
			}
		}//while

		Paint textPaintOutline = new Paint(
				Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		textPaintOutline.setColor(Color.DKGRAY);
		textPaintOutline.setTypeface(bold);
		textPaintOutline.setTextSize(textHeight);
		textPaintOutline.setStyle(Paint.Style.STROKE);
		textPaintOutline.setStrokeJoin(Paint.Join.ROUND);
		textPaintOutline.setStrokeMiter(16);
		textPaintOutline.setStrokeWidth(2);		

		// The right shift halves the sum; for example, h=60 with a bounds height of 30 gives a
		// baseline of 45, so the text spans rows 15 to 45.
		float verticalCentershift 
		= ((bitmap.getHeight() + bounds.height()) >> 1);

		// Move the baseline up for characters with descenders
		if (labelText.contains("y")
				|| labelText.contains("q")
				|| labelText.contains("g")
				|| labelText.contains("Q")
				|| labelText.contains("\u03c1")
				|| labelText.contains("p")) {
			verticalCentershift = verticalCentershift - 12;	
		}
		
		textCanvas.drawText(
				labelText, 
				0, 
				verticalCentershift, 
				textPaint);
		
		// The stroke is drawn after the fill so that the outline stays visible over the letter
		// edges.
		textCanvas.drawText(
				labelText, 
				0, 
				verticalCentershift, 
				textPaintOutline);
		
		
		return bitmap;
	}
}
