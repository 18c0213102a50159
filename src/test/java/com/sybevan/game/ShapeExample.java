package com.sybevan.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The caller's part of one level, as a game's view plays it, under Robolectric. Takes -Dlevel=N
 * and -Dpositions="x,y x,y ..." in outline coordinates. Each position is one frame: the level is
 * drawn, a player square is put there and tested. The last frame, player included, is written to
 * target/shape-example-level-N.png.
 */
@RunWith(RobolectricTestRunner.class)
public class ShapeExample {
	@Test
	public void play() throws IOException {
		int level = Integer.getInteger("level", 0);
		Shape shape = new Shape(level);
		shape.factor = 0.1f;
		Bitmap bitmap = Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The outline is shifted up by YOFFET; moving the canvas back shows all of it.
		canvas.translate(0, -Shape.YOFFET);
		Paint playerPaint = new Paint();
		playerPaint.setColor(0xFFFF00FF);
		for(String position : System.getProperty("positions", "").trim().split("\\s+")){
			if(position.isEmpty()){
				continue;
			}
			String[] xy = position.split(",");
			float x = Float.parseFloat(xy[0]), y = Float.parseFloat(xy[1]) + Shape.YOFFET;
			RectF player = new RectF(x - 6, y - 6, x + 6, y + 6);
			canvas.drawColor(0xFF000000);
			shape.draw(canvas);
			canvas.drawRect(player, playerPaint);
			System.out.println(position + ": contains=" + shape.contains(player) + " collisionDetect="
					+ shape.collisionDetect(player) + " hasCheckpoints=" + shape.hasCheckpoints());
		}
		shape.resetCheckpoints();
		System.out.println("after resetCheckpoints: hasCheckpoints=" + shape.hasCheckpoints());
		String png = "target/shape-example-level-" + level + ".png";
		try(FileOutputStream out = new FileOutputStream(png)){
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote " + png);
	}
}
