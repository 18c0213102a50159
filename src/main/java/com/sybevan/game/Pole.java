package com.sybevan.game;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * One checkpoint of a level: a small upright bar, placed by its level and its index in Shape's
 * pole array at a spot inside the outline that the player can reach. Its rectangle is shifted by
 * Shape.YOFFET, as drawTextures does, so it is drawn and tested where the region is.
 */
public class Pole {
	/**
	 * Set by Shape.collisionDetect once the player touches the pole, cleared by
	 * resetCheckpoints. A picked pole is no longer drawn.
	 */
	public boolean picked;
	private RectF rectF;
	private Paint paint;

	public Pole(int level, int index){
		paint = new Paint();
		paint.setColor(0xFF0000FF);
		float x = 0, y = 0;
		switch (level)
		{
			case 1:
				x = 350;	y = 150;
				break;
			case 2:
				x = 25;		y = 25;
				break;
			case 3:
				x = 395 - 137.5f * index;	y = 257.5f + 137.5f * index;
				break;
			case 5:
				x = 100;	y = 140 + 120 * index;
				break;
			case 6:
				x = 120 + 460 * (index % 2);	y = 20 + 280 * (index / 2);
				break;
			case 7:
				x = 60 + 260 * index;	y = 260;
				break;
			case 8:
				x = 680;	y = 360;
				break;
			case 10:
				x = 180 + 280 * index;	y = 20 + 280 * index;
				break;
			case 11:
				x = 360;	y = 160;
				break;
			case 15:
				x = 60 + 180 * index;	y = 20 + 200 * (index % 2);
				break;
			case 17:
				x = 100 + 40 * (index % 10);	y = 20 + 40 * (index / 10);
				break;
			case 19:
				// The pockets beside the four holes: first the four refilled quarters, then three
				// of the cells across from them.
				x = 300 + 120 * (index % 4) - 40 * (index / 4);
				y = index < 4 ? 60 + 80 * (index % 2) : 140 - 40 * (index % 2);
				break;
			case 20:
				x = 200 + 160 * index;	y = 40 + 120 * index;
				break;
			case 22:
				x = 100 + 40 * (index % 6);	y = 100 + 40 * (index / 6);
				break;
			case 25:
				x = index == 2 ? 700 : 80 + 560 * index;	y = index == 2 ? 340 : 20;
				break;
			case 26:
				x = 360;	y = 200;
				break;
			case 28:
				x = 60 + 600 * index;	y = 380;
				break;
			case 29:
				x = 40 + 640 * (index % 2);	y = 25 + 300 * (index / 2);
				break;
			default:
				break;
		}
		rectF = new RectF(x - 4, y - 10, x + 4, y + 10);
		rectF.offset(0, Shape.YOFFET);
	}

	public void draw(Canvas canvas){
		if(!picked){
			canvas.drawRect(rectF, paint);
		}
	}

	public boolean hit(RectF rectF){
		return RectF.intersects(this.rectF, rectF);
	}
}
