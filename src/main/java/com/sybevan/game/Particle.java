package com.sybevan.game;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * One moving disc of a level. Its level and its index in Shape's particle array choose its path:
 * a circle or ellipse round a room, or a segment across a corridor, run back and forth. It goes
 * once round that path for each unit of tween, so tween 0 and tween 1 are the same point.
 * Coordinates are the outline's own; x and y are shifted by Shape.YOFFET, as drawTextures does,
 * so the disc is drawn and tested where the region and the pads are.
 */
public class Particle {
	private static final float RADIUS = 5;
	/**
	 * The point for tween t is the centre plus cos times (cosX, cosY) plus sin times (0, sinY), at
	 * the angle of t plus phase turns. A segment has no sine part.
	 */
	private float centreX, centreY, cosX, cosY, sinY, phase;
	private float x, y;
	private Paint paint;

	/**
	 * Each case is the level's pattern, and index picks this particle's place in it. Levels with
	 * several scenes either interleave them along the pattern (see slot) or give each scene its
	 * own run of it (level 16) or its own turn of the ring (level 2). Every path keeps the whole
	 * disc inside the outline and off the texture pads.
	 */
	public Particle(int level, int index){
		paint = new Paint();
		paint.setColor(0xFFFF0000);
		switch (level)
		{
			case 0:
				cross((index + 0.5f) / 4, 75, index % 2 * 0.5f, 150, 125, 550, 125);
				break;
			case 1:
				cross((index + 0.5f) / 11, 150, index % 2 * 0.5f, 100, 150, 600, 150);
				break;
			case 2:
				// 12 scenes of 11 round the pad, each turned a little further and the other way.
				orbit(100, 150, 78, index / 11 % 2 == 0 ? 78 : -78, index % 11 / 11f + index / 11 / 132f);
				break;
			case 3:
				orbit(257.5f, 257.5f, 55 + 60 * (index / 8), index < 8 ? 55 : -115, index % 8 / 8f);
				break;
			case 4:
				cross((index + 0.5f) / 16, 20, index % 2 * 0.5f, 80, 20, 620, 20, 620, 380, 100, 380,
						100, 100, 540, 100, 540, 300, 180, 300, 180, 180, 440, 180);
				break;
			case 5:
				// Four rings of 8 in each band, turning like gears.
				orbit(140 + 120 * (index / 8 % 4), 80 + 240 * (index / 32), 50, index / 8 % 2 == 0 ? 50 : -50,
						index % 8 / 8f);
				break;
			case 6:
				orbit(350, 160, 140, 140, index / 11f);
				break;
			case 7:
				cross((slot(index, 28, 4) + 0.5f) / 28, 20, index % 7 % 2 * 0.5f, 20, 380, 20, 20, 140, 20,
						140, 340, 260, 340, 260, 20, 380, 20, 380, 380);
				break;
			case 8:
			{
				// The middle pad parts the way in two: half the places before it, half after.
				int place = slot(index, 100, 4);
				if(place < 50){
					cross((place + 0.5f) / 50, 40, index % 25 % 2 * 0.5f, 40, 80, 40, 360, 200, 360,
							200, 280, 320, 280);
				}else{
					cross((place - 49.5f) / 50, 40, index % 25 % 2 * 0.5f, 400, 280, 520, 280, 520, 40,
							680, 40, 680, 160);
				}
				break;
			}
			case 9:
				cross((index + 0.5f) / 19, 20, index % 2 * 0.5f, 100, 80, 100, 260, 40, 260, 40, 340,
						320, 340, 320, 260, 260, 260, 260, 80);
				break;
			case 10:
				orbit(320, 160, 30 + 35 * (index / 11), (30 + 35 * (index / 11)) * (index / 11 % 2 == 0 ? 1 : -1),
						index % 11 / 11f);
				break;
			case 11:
				// Three ellipses of 61, each leaving a fifth of its round open as a door.
				orbit(360, 160, 220 - 60 * (index / 61), (150 - 45 * (index / 61)) * (index / 61 % 2 == 0 ? 1 : -1),
						index % 61 / 61f * 0.8f);
				break;
			case 12:
				cross((index + 0.5f) / 12, 200, index % 2 * 0.5f, 200, 80, 200, 320);
				break;
			case 13:
				cross((index / 2 + 0.5f) / 19, 30, index / 2 % 2 * 0.5f, 120, 150 + 60 * (index % 2), 720,
						150 + 60 * (index % 2));
				break;
			case 14:
				cross((index + 0.5f) / 19, 60, index % 2 * 0.5f, 60, 120, 60, 340, 220, 340, 220, 60,
						380, 60, 380, 340, 540, 340, 540, 60, 700, 60, 700, 280);
				break;
			case 15:
				cross((slot(index, 80, 4) + 0.5f) / 80, 40, index % 20 % 2 * 0.5f, 40, 120, 120, 120,
						120, 200, 360, 200, 360, 40, 600, 40, 600, 120, 680, 120);
				break;
			case 16:
				// Round the outer loop; each scene holds the next quarter of it.
				cross((index + 0.5f) / 48, 20, index % 2 * 0.5f, 100, 100, 540, 100, 540, 380, 100, 380,
						100, 100);
				break;
			case 17:
				cross((index + 0.5f) / 10, 80, index % 2 * 0.5f, 80, 80, 480, 80);
				break;
			case 18:
				orbit(200 + 240 * (index / 8), 120, 100, index < 8 ? 100 : -100, index % 8 / 8f);
				break;
			case 19:
				cross((slot(index, 52, 4) + 0.5f) / 52, 20, index % 13 % 2 * 0.5f, 80, 20, 140, 20,
						140, 220, 220, 220, 220, 20, 340, 20, 340, 220, 460, 220, 460, 20, 580, 20,
						580, 220, 660, 220);
				break;
			case 20:
				cross((slot(index, 104, 8) + 0.5f) / 104, 160, index % 13 % 2 * 0.5f, 96, 160, 624, 160);
				break;
			case 21:
				cross((slot(index, 48, 2) + 0.5f) / 48, 40, index % 24 % 2 * 0.5f, 80, 360, 40, 360,
						40, 40, 280, 40, 280, 360, 600, 360, 600, 200, 440, 200, 440, 40, 640, 40);
				break;
			case 22:
				orbit(200, 200, 60 + 80 * (index / 10), index < 10 ? 60 : -140, index % 10 / 10f);
				break;
			case 23:
				cross((slot(index, 96, 4) + 0.5f) / 96, 120, index % 24 % 2 * 0.5f, 8, 200, 712, 200);
				break;
			case 24:
				cross((index + 0.5f) / 37, 80, index % 2 * 0.5f, 80, 80, 80, 320, 640, 320);
				break;
			case 25:
				// Even indices down the left arm (13), odd ones down the right arm (12).
				cross((index / 2 + 0.5f) / (13 - index % 2), 28, index / 2 % 2 * 0.5f,
						80 + 560 * (index % 2), 40, 280 + 160 * (index % 2), 240);
				break;
			case 26:
				// Four rings of 15, each leaving a quarter of its round open as a door.
				orbit(360, 200, 50 + 45 * (index / 15), (50 + 45 * (index / 15)) * (index / 15 % 2 == 0 ? 1 : -1),
						index % 15 / 15f * 0.75f);
				break;
			case 27:
				cross((index % 15 + 0.5f) / 15, 80, index % 2 * 0.5f, 80, 80 + 240 * (index / 15), 640,
						80 + 240 * (index / 15));
				break;
			case 28:
				orbit(360, 260, 280, 120, index / 7f);
				break;
			case 29:
				// Each scene has two rows of 19, the next scene's one place further on.
				cross((index % 38 / 2 * 4 + index / 38 + 0.5f) / 76, 87, index % 38 / 2 % 2 * 0.5f, 8,
						88 + 175 * (index % 2), 712, 88 + 175 * (index % 2));
				break;
			default:
				break;
		}
	}

	/**
	 * Place of a particle along its level's pattern when count particles are played as scenes
	 * runs of the array: scene s takes places s, s + scenes, s + 2 * scenes and so on.
	 */
	private static int slot(int index, int count, int scenes){
		return index % (count / scenes) * scenes + index / (count / scenes);
	}

	/**
	 * Round an ellipse with half axes a across and b down; a negative b turns the other way.
	 */
	private void orbit(float x, float y, float a, float b, float phase){
		centreX = x;
		centreY = y;
		cosX = a;
		sinY = b;
		this.phase = phase;
	}

	/**
	 * Back and forth across the route (x, y pairs, a corridor's centre line) at the share at of
	 * its length, as far to each side as half less the radius and one unit.
	 */
	private void cross(float at, float half, float phase, float... route){
		float length = 0;
		for(int i = 2; i < route.length; i += 2){
			length += Math.hypot(route[i] - route[i - 2], route[i + 1] - route[i - 1]);
		}
		length *= at;
		for(int i = 2; i < route.length; i += 2){
			float dx = route[i] - route[i - 2], dy = route[i + 1] - route[i - 1];
			float part = (float) Math.hypot(dx, dy);
			if(length <= part || i == route.length - 2){
				centreX = route[i - 2] + dx * length / part;
				centreY = route[i - 1] + dy * length / part;
				cosX = -dy / part * (half - RADIUS - 1);
				cosY = dx / part * (half - RADIUS - 1);
				break;
			}
			length -= part;
		}
		this.phase = phase;
	}

	public void step(float tween){
		double angle = 2 * Math.PI * (tween + phase);
		float cos = (float) Math.cos(angle);
		x = centreX + cosX * cos;
		y = centreY + cosY * cos + sinY * (float) Math.sin(angle) + Shape.YOFFET;
	}

	public void draw(Canvas canvas){
		canvas.drawCircle(x, y, RADIUS, paint);
	}

	/**
	 * True when the rectangle's nearest point to the centre lies within the radius.
	 */
	public boolean hit(RectF rectF){
		float dx = x - Math.max(rectF.left, Math.min(x, rectF.right));
		float dy = y - Math.max(rectF.top, Math.min(y, rectF.bottom));
		return dx * dx + dy * dy <= RADIUS * RADIUS;
	}
}
