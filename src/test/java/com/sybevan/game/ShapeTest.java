package com.sybevan.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays Shape as a game's view does: builds a level, draws it frame by frame and tests the
 * player's rectangle against it. A frame is drawn moved down by -YOFFET, so pixel (x, y) shows
 * outline point (x, y).
 */
@RunWith(RobolectricTestRunner.class)
public class ShapeTest {
	private static final int WIDTH = 760, HEIGHT = 480;
	private static final int BLACK = 0xFF000000, MAZE = 0xFFFFFFFF, PAD = 0xFFCCFFCC;
	private static final int PARTICLE = 0xFFFF0000, POLE = 0xFF0000FF;
	private static final int[] SPLIT_LEVELS = {2, 7, 8, 15, 16, 19, 20, 21, 23, 29};

	private static int[] frame(Shape shape){
		Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(BLACK);
		canvas.translate(0, -Shape.YOFFET);
		shape.draw(canvas);
		int[] pixels = new int[WIDTH * HEIGHT];
		bitmap.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
		return pixels;
	}

	private static int at(int[] pixels, int x, int y){
		return pixels[y * WIDTH + x];
	}

	private static int count(int[] pixels, int colour){
		return (int) Arrays.stream(pixels).filter(pixel -> pixel == colour).count();
	}

	/** The player's square round outline point (x, y), in the shifted coordinates it is tested in. */
	private static RectF square(float x, float y, float half){
		return new RectF(x - half, y - half + Shape.YOFFET, x + half, y + half + Shape.YOFFET);
	}

	@Test
	public void regionIsTheOutlineShiftedByYoffetLessItsHoles(){
		Shape shape = new Shape(0);
		assertTrue(shape.contains(300, 70 + Shape.YOFFET));
		assertFalse(shape.contains(300, 20 + Shape.YOFFET));
		assertTrue(shape.contains(square(50, 100, 6)));
		// One corner past the left column's edge at x 100 is enough to be outside.
		assertFalse(shape.contains(square(97, 100, 6)));
		Shape holes = new Shape(7);
		assertFalse(holes.contains(200, 200 + Shape.YOFFET));
		assertFalse(holes.contains(100, 100 + Shape.YOFFET));
		assertTrue(holes.contains(60, 60 + Shape.YOFFET));
		assertTrue(new Shape(30).isEmpty());
	}

	@Test
	public void drawPaintsOutlinePadsParticlesAndPolesAndEachCallIsAFrame(){
		Shape shape = new Shape(1);
		shape.factor = 0.25f;
		int[][] frames = new int[6][];
		for(int i = 0; i < frames.length; i++){
			frames[i] = frame(shape);
		}
		assertEquals(MAZE, at(frames[0], 330, 280));
		assertEquals(PAD, at(frames[0], 50, 150));
		assertEquals(BLACK, at(frames[0], 50, 50));
		assertTrue(count(frames[0], PARTICLE) > 0);
		assertEquals(POLE, at(frames[0], 350, 150));
		assertNotEquals(Arrays.hashCode(frames[0]), Arrays.hashCode(frames[1]));
		// Tween 1 is the point of tween 0, and the cycle goes on from factor.
		assertArrayEquals(frames[0], frames[4]);
		assertArrayEquals(frames[1], frames[5]);
	}

	@Test
	public void everyLevelMovesItsParticlesInsideTheOutlineOffThePadsSceneByScene(){
		for(int level = 0; level <= 30; level++){
			Shape shape = new Shape(level);
			shape.factor = 0.125f;
			boolean[] particle = new boolean[WIDTH * HEIGHT], elsewhere = new boolean[WIDTH * HEIGHT];
			int[] first = null;
			// Eight frames a scene, for up to 12 scenes.
			for(int i = 0; i <= 96; i++){
				int[] pixels = frame(shape);
				for(int p = 0; p < pixels.length; p++){
					particle[p] |= pixels[p] == PARTICLE;
					elsewhere[p] |= pixels[p] == BLACK || pixels[p] == PAD;
				}
				if(i == 0){
					first = pixels;
				}else if(i == 8){
					// The next scene starts at tween 1, the point of tween 0, so only levels that
					// split their particles show others; rounding moves a few edge pixels at most.
					int moved = 0;
					for(int p = 0; p < pixels.length; p++){
						moved += pixels[p] == first[p] ? 0 : 1;
					}
					boolean split = Arrays.binarySearch(SPLIT_LEVELS, level) >= 0;
					assertEquals("level " + level, split, moved > count(first, PARTICLE) / 10);
				}
			}
			for(int p = 0; p < particle.length; p++){
				assertFalse("level " + level + " at " + p % WIDTH + ", " + p / WIDTH, particle[p] && elsewhere[p]);
			}
			assertEquals("level " + level, level < 30, count(first, PARTICLE) > 0);
			// A ring of eight looks the same an eighth of a turn on, so this takes a smaller step.
			Shape moving = new Shape(level);
			moving.factor = 0.03f;
			assertEquals("level " + level, level < 30, !Arrays.equals(frame(moving), frame(moving)));
		}
	}

	@Test
	public void collisionDetectAnswersForTheDiscsOfTheSceneLastDrawn(){
		Shape shape = new Shape(7);
		shape.factor = 0.5f;
		RectF everything = square(400, 200, 400);
		assertFalse(shape.collisionDetect(everything));
		int[] pixels = frame(shape);
		// The centre of the first disc: the middle of the red pixels next to the first one.
		int first = Arrays.stream(pixels).boxed().toList().indexOf(PARTICLE);
		int left = WIDTH, right = 0, top = HEIGHT, bottom = 0;
		for(int y = first / WIDTH; y < first / WIDTH + 12; y++){
			for(int x = first % WIDTH - 12; x < first % WIDTH + 12; x++){
				if(at(pixels, x, y) == PARTICLE){
					left = Math.min(left, x);
					right = Math.max(right, x);
					top = Math.min(top, y);
					bottom = Math.max(bottom, y);
				}
			}
		}
		float x = (left + right + 1) / 2f, y = (top + bottom + 1) / 2f;
		assertTrue(shape.collisionDetect(square(x, y, 1)));
		// A rectangle over the disc's edge but not its centre touches it; one beyond it does not.
		assertTrue(shape.collisionDetect(new RectF(x + 3, y - 1 + Shape.YOFFET, x + 9, y + 1 + Shape.YOFFET)));
		assertFalse(shape.collisionDetect(new RectF(x + 7, y - 1 + Shape.YOFFET, x + 13, y + 1 + Shape.YOFFET)));
		assertTrue(shape.collisionDetect(everything));
		// Two frames on, the next scene is drawn and this disc is no longer tested.
		frame(shape);
		frame(shape);
		assertFalse(shape.collisionDetect(square(x, y, 1)));
	}

	@Test
	public void polesArePickedWhenTouchedAndCountUntilReset(){
		Shape shape = new Shape(17);
		assertTrue(shape.hasCheckpoints());
		shape.collisionDetect(square(100, 20, 2));
		assertTrue(shape.hasCheckpoints());
		// Swept over the level before any particle is drawn, the player picks every pole.
		for(int x = 0; x < WIDTH; x += 20){
			for(int y = 0; y < HEIGHT; y += 20){
				assertFalse(shape.collisionDetect(square(x, y, 10)));
			}
		}
		assertFalse(shape.hasCheckpoints());
		assertEquals(0, count(frame(shape), POLE));
		shape.resetCheckpoints();
		assertTrue(shape.hasCheckpoints());
		assertTrue(count(frame(shape), POLE) > 0);
		// Touching a particle and a pole in one call is a hit, and the pole stays unpicked.
		Shape one = new Shape(1);
		frame(one);
		assertTrue(one.collisionDetect(square(350, 150, 300)));
		assertTrue(one.hasCheckpoints());
		assertFalse(new Shape(0).hasCheckpoints());
	}

	@Test
	public void level20StartPadCoversItsStartArea(){
		int[] pixels = frame(new Shape(20));
		for(int x = 14; x <= 86; x += 36){
			assertEquals(PAD, at(pixels, x, 40));
		}
	}
}
