/*
 * Builds one maze level as an Android Region. The constructor traces that level's fixed outline
 * into a Path, shifts it up by YOFFET, makes it the region's area, and creates the level's
 * Particle and Pole objects. On each frame, draw paints the outline, the level's texture
 * rectangles, the particles of the current scene and all poles, and drawParticles moves to the
 * next slice of the particle array once tween reaches 1. Hit tests use the same shifted
 * coordinates: contains checks a rectangle's corners against the region, collisionDetect tests the
 * slice chosen by the last draw and marks touched poles as picked, and hasCheckpoints and
 * resetCheckpoints read and clear those marks. Every loop shares the index field, and frameStart
 * and frameEnd carry state from drawing to collision testing, so collisionDetect sees no particles
 * until draw has run once.
 */
package com.sybevan.game;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * Extending Region makes the inherited contains(int, int) the point test for the level's area,
 * which setPath fills in at the end of the constructor.
 */
public class Shape extends Region {
	/**
	 * Level number given to the constructor. It picks the outline, the particle and pole counts,
	 * the scene count and the texture rectangles, and any value outside 0 to 29 gives an empty
	 * shape.
	 */
	private int level;
	/**
	 * Number of equal slices the particle array is cut into. It stays 1 unless the level's case
	 * sets it, for example 12 for level 2.
	 */
	private int numScene;
	/**
	 * Amount added to tween on each drawParticles call. It starts at 0, so scenes never advance
	 * until a caller sets it; with 0.25 the first switch comes on the fifth call and after that on
	 * every fourth call.
	 */
	public float factor;
	/**
	 * Index of the active slice, kept in the range 0 to numScene - 1 by the modulo in
	 * drawParticles.
	 */
	private int currentScene;
	/**
	 * index is the counter reused by every loop in the class. frameStart and frameEnd bound the
	 * active slice of particles; drawParticles sets them and collisionDetect reads them, and both
	 * are 0 until the first draw.
	 */
	private int index, frameStart, frameEnd;
	/**
	 * Value passed to each active particle's step. It grows by factor on each frame and goes back
	 * to 0 on the frame that finds it at 1 or more, once the particles have stepped with that
	 * value.
	 */
	private float tween;
	/**
	 * One Particle per slot, built with the level and its slot number. Only one of the numScene
	 * slices is stepped, drawn and hit-tested at a time.
	 */
	private Particle particles[];
	/**
	 * The level's poles are all drawn on every frame, and their picked flags record which ones a
	 * tested rectangle has touched.
	 */
	private Pole poles[];
	/**
	 * Holds the level outline after the YOFFET shift, so drawing and the region use the same
	 * coordinates.
	 */
	private Path path;
	/**
	 * Opaque white (ARGB 0xFFFFFFFF) for the outline and opaque pale green for the texture
	 * rectangles drawn over it.
	 */
	private Paint mazePaint, texturePaint;
	private Matrix transform;
	/**
	 * Vertical shift for the whole level. At -50 everything moves up 50 units, so a point traced
	 * at y = 100 is drawn and tested at y = 50.
	 */
	public static final int YOFFET = -50;

	/**
	 * Each case traces its outline in unshifted coordinates. A contour starts at (0, 0) unless
	 * moveTo comes first, every rLineTo is relative to the previous point, and close() adds the
	 * last edge back to the contour's start.
	 */
	public Shape(int circuit){
		level = circuit;
		path = new Path();
		factor = 0;
		mazePaint = new Paint();
		mazePaint.setColor(0xFFFFFFFF);
		texturePaint = new Paint();
		texturePaint.setColor(0xFFCCFFCC);
		transform = new Matrix();
		// The translation is only stored here. It is applied once after the switch, so every case
		// below is written in unshifted coordinates.
		transform.setTranslate(0, YOFFET);
		switch (level) 
		{
       		// Level 0: after the last step the pen is at (0, 250), and close() runs the left edge
       		// back up to (0, 0). The outline spans 0 to 700 across and 0 to 250 down.
       		case  0: 					
        		path.rLineTo(100, 0);	
        		path.rLineTo(0, 200);	
        		path.rLineTo(50, 0);		
        		path.rLineTo(0, -150);	
        		path.rLineTo(350, 0);	
        		path.rLineTo(0, -50);	
        		path.rLineTo(200, 0);	
        		path.rLineTo(0, 250);	
        		path.rLineTo(-100, 0);   
        		path.rLineTo(0, -200);   
    			path.rLineTo(-50, 0);	
    			path.rLineTo(0, 150);	
    			path.rLineTo(-350, 0);	
    			path.rLineTo(0, 50);		
    			path.rLineTo(-200, 0);
    			path.close();
            break;                      
        	case  1:  						
        		// Level 1 starts at (0, 100) and its steps end at (0, 200), so close() adds the
        		// 100-unit left edge. The result is a 500 by 300 centre with 100 by 100 tabs on
        		// both sides between y = 100 and 200.
        		path.moveTo(0, 100);     	
        		path.rLineTo(100, 0);    	
        		path.rLineTo(0, -100);		
        		path.rLineTo(500, 0);    	
        		path.rLineTo(0, 100);    	
        		path.rLineTo(100, 0);    	
        		path.rLineTo(0, 100);    	
        		path.rLineTo(-100, 0);   	
        		path.rLineTo(0, 100);		
        		path.rLineTo(-500, 0);   	
        		path.rLineTo(0, -100);		
        		path.rLineTo(-100, 0);		
        		path.close();			
                break;                  
        	case  2:  						
        		// Level 2: a 200 by 250 outline with a 150 by 50 notch missing from its top right
        		// corner.
        		path.rLineTo(50, 0);    	
        		path.rLineTo(0, 50);    
        		path.rLineTo(150, 0);		
        		path.rLineTo(0, 200);    	
        		path.rLineTo(-200, 0);   	
        		path.close();			
                break;
        	case  3:  						
        		// Level 3 climbs in 40-unit steps from a left arm (y = 220 to 295) up to a top arm
        		// (x = 220 to 295). The right side and the bottom are stepped in 40-unit corners,
        		// and the pen ends at (0, 295) before close().
        		path.moveTo(0, 220);     	
        		path.rLineTo(100, 0);   	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -100);   	
        		path.rLineTo(75, 0);    	
        		path.rLineTo(0, 100);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 155);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-155, 0);  	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-100, 0);   	
        		path.close();			
                break;                 	
        	case  4:  						
        		path.rLineTo(680, 0);    	
        		path.rLineTo(0, 40);			
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 360);    	
        		path.rLineTo(-560, 0);   	
        		path.rLineTo(0, -280);   	
    			path.rLineTo(-80, 0);    	
    			path.rLineTo(0, -40);    	
    			path.rLineTo(560, 0);    	
    			path.rLineTo(0, 240);    	
    			path.rLineTo(-400, 0);   	
    			path.rLineTo(0, -160);   	
    			path.rLineTo(320, 0);    	
    			path.rLineTo(0, 80);     	
    			path.rLineTo(-240, 0);   	
    			path.rLineTo(0, -40);    	
    			path.rLineTo(-40, 0);    	
    			path.rLineTo(0, 80);     	
    			path.rLineTo(320, 0);    	
    			path.rLineTo(0, -160);   	
    			path.rLineTo(-400, 0);   	
    			path.rLineTo(0, 240);    	
    			path.rLineTo(480, 0);    	
    			path.rLineTo(0, -320);   	
    			path.rLineTo(-600, 0);   	
    			path.close();			
    			break;                  
        	case  5:  						
        		// Level 5: a 720 by 400 block with a notch cut in from its left edge. The notch is
        		// 80 wide between y = 80 and 320 and reaches on to x = 560 between y = 160 and
        		// 240.
        		path.rLineTo(720, 0);   	
        		path.rLineTo(0, 400); 	
        		path.rLineTo(-720, 0); 	
        		path.rLineTo(0, -80);	
        		path.rLineTo(80, 0);		
        		path.rLineTo(0, -80);	
        		path.rLineTo(480, 0);	
        		path.rLineTo(0, -80);	
        		path.rLineTo(-480, 0);	
        		path.rLineTo(0, -80);  	
        		path.rLineTo(-80, 0);	
        		path.close();			
            	break;	                 	
        	case  6:  						
        		// Level 6 has the same plan as level 1 with other sizes: the centre spans x = 100
        		// to 600 and y = 0 to 320, and the side tabs run from y = 120 to 200.
        		path.moveTo(0, 120);     	
        		path.rLineTo(100, 0);    	
        		path.rLineTo(0, -120);   	
        		path.rLineTo(500, 0);    	
        		path.rLineTo(0, 120);    	
        		path.rLineTo(100, 0);    	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-100, 0);   	
        		path.rLineTo(0, 120);    	
        		path.rLineTo(-500, 0);   	
        		path.rLineTo(0, -120);   	
        		path.rLineTo(-100, 0);   	
        		path.close();			
                break;                   
        	case  7:                                           		
        		path.rLineTo(160, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(80, 0);     	
    			path.rLineTo(0, -40);    	
    			path.rLineTo(160, 0);    	
    			path.rLineTo(0, 160);    	
    			path.rLineTo(80, 0);     	
    			path.rLineTo(0, 80);     	
    			path.rLineTo(-80, 0);    	
    			path.rLineTo(0, 160);    	
    			path.rLineTo(-160, 0);   	
    			path.rLineTo(0, -40);		
    			path.rLineTo(-80, 0);    	
    			path.rLineTo(0, 40);     	
    			path.rLineTo(-160, 0);   	
    			path.close();			
    			// The outer contour runs clockwise on screen, going right along its top first.
    			// Under Path's default non-zero winding fill, each CCW rectangle inside it cancels
    			// that winding and cuts a hole. The CW square added last fills the top-left
    			// quarter of the hole (40, 40, 120, 120) back in.
    			path.addRect(160, 80,  240,  320, Path.Direction.CCW);	
    			path.addRect(280, 40,  360,  120, Path.Direction.CCW);	
    			path.addRect(280, 160, 360,  240, Path.Direction.CCW);	
    			path.addRect(280, 280, 360,  360, Path.Direction.CCW);	
    			path.addRect(40,  40,  120,  120, Path.Direction.CCW);	
    			path.addRect(40,  160, 120,  240, Path.Direction.CCW);	
    			path.addRect(40,  280, 120,  360, Path.Direction.CCW);	
    			path.addRect(40,  40,  80,   80,  Path.Direction.CW);	
    			break;                                      		
        	case  8:  						
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(80, 0);     	
    			path.rLineTo(0, -80);    	
    			path.rLineTo(240, 0);    	
    			path.rLineTo(0, 240);    	
    			path.rLineTo(80, 0);     	
    			path.rLineTo(0, -240);   	
    			path.rLineTo(240, 0);    	
    			path.rLineTo(0, 240);    	
    			path.rLineTo(-80, 0);    	
    			path.rLineTo(0, -160);   	
    			path.rLineTo(-80, 0);    	
    			path.rLineTo(0, 240);    	
    			path.rLineTo(160, 0);    	
    			path.rLineTo(0, 80);     	
    			path.rLineTo(-240, 0);   	
    			path.rLineTo(0, -80);    	
    			path.rLineTo(-240, 0);   	
    			path.rLineTo(0, 80);     	
    			path.rLineTo(-240, 0);   	
    			path.close();		
    			// Three CCW rectangles cut touching holes out of the clockwise outline. The second
    			// shares the first one's bottom edge at y = 240 and the third shares its top edge
    			// at y = 160, so together they form one wall block.
    			path.addRect(80,  160, 320, 240, Path.Direction.CCW);
    			path.addRect(80,  240, 160, 320, Path.Direction.CCW);  	
    			path.addRect(240,  80, 320, 160, Path.Direction.CCW);  	
    			break;                       	
        	case  9: 							
        		path.moveTo(0, 240);     	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -240);  		
    			path.rLineTo(120, 0);   	
    			path.rLineTo(0, 80);    		
    			path.rLineTo(-80, 0);   		
    			path.rLineTo(0, 40);     	
    			path.rLineTo(40, 0);     	
    			path.rLineTo(0, 160);    	
    			path.rLineTo(-80, 0);    	
    			path.rLineTo(0, 40);     	
    			path.rLineTo(200, 0);    	
    			path.rLineTo(0, -40);    	
    			path.rLineTo(-80, 0);    	
    			path.rLineTo(0, -160);   	
    			path.rLineTo(40, 0);     	
    			path.rLineTo(0, -120);   	
    			path.rLineTo(120, 0);    	
    			path.rLineTo(0, 80);     	
    			path.rLineTo(-80, 0);    	
    			path.rLineTo(0, 160);    	
    			path.rLineTo(80, 0);     	
    			path.rLineTo(0, 120);    	
    			path.rLineTo(-80, 0);    	
    			path.rLineTo(0, 40);     	
    			path.rLineTo(-200, 0);   	
    			path.rLineTo(0, -40);    	
    			path.rLineTo(-80, 0);    	
    			path.close();			
                break;                   	
        	case 10: 						
        		path.moveTo(0, 160);	    	
        		path.rLineTo(80, 0);			
        		path.rLineTo(0, 120);   	
        		path.rLineTo(80, 0);    	
        		path.rLineTo(0, -280);  		
        		path.rLineTo(480, 0);   		
        		path.rLineTo(0, 160);    	
        		path.rLineTo(-80, 0);   		
        		path.rLineTo(0, -120);   	
        		path.rLineTo(-80, 0);   		
        		path.rLineTo(0, 280); 	
        		path.rLineTo(-480, 0);  		
        		path.close();			
                break;	                 	
        	case 11: 						
        		// Level 11 is a plain 720 by 320 rectangle. addRect makes its own closed contour,
        		// so no close() is needed.
        		path.addRect(0, 0, 720,320, Path.Direction.CW);		
        		break;	                 	
        	case 12: 						
        		// Level 12: a 400 by 240 block from y = 80 to 320, with 80-wide tabs above and
        		// below it between x = 160 and 240.
        		path.moveTo(0, 80);      	
        		path.rLineTo(160, 0);    	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(160, 0);    	
        		path.rLineTo(0, 240);    	
        		path.rLineTo(-160, 0);   	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(-160, 0);   	
        		path.close();			
                break;                  	
        	case 13: 						
        		// Level 13: a 720 by 120 strip from y = 120 to 240, with a 120 by 120 raised block
        		// at its right end starting at x = 600.
        		path.moveTo(0, 120);     	
        		path.rLineTo(600, 0);    	
        		path.rLineTo(0, -120);   	
        		path.rLineTo(120, 0);    	
        		path.rLineTo(0, 240);    	
        		path.rLineTo(-720, 0);   	
        		path.close();			
                break;                  	
        	case 14: 						
        		path.rLineTo(120, 0);    	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 160);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -280);   	
        		path.rLineTo(280, 0);    	
        		path.rLineTo(0, 280);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -280);   	
        		path.rLineTo(280, 0);    	
        		path.rLineTo(0, 400);    	
        		path.rLineTo(-120, 0);   	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, -160);   	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 280);    	
        		path.rLineTo(-280, 0);   	
        		path.rLineTo(0, -280);   	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 280);    	
        		path.rLineTo(-280, 0);   	
        		path.close();		
                break;                   	
        	case 15: 						
        		path.moveTo(0, 80);      	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(160, 0);    	
        		path.rLineTo(0, 160);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -160);   	
        		path.rLineTo(400, 0);    	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-160, 0);   	
        		path.rLineTo(0, -160);   	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, 160);    	
        		path.rLineTo(-400, 0);   	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(-40, 0);    	
        		path.close();			
                break;                   	
        	case 16: 						
        		path.moveTo(40, 40);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(520, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-80, 0); 		
        		path.rLineTo(0, 320);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-240, 0);   	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-240, 0);   	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -280);   	
        		path.rLineTo(-40, 0);    	
        		path.close();			
        		// The CCW rectangle cuts a 400 by 240 hole, and the three CW bars inside it fill
        		// walls back in. Where the vertical bar crosses a horizontal one, the winding
        		// count is 1 - 1 + 1 + 1 = 2, which is non-zero, so the crossing stays filled.
        		path.addRect(120, 120, 520, 360, Path.Direction.CCW);  	
        		path.addRect(240, 120, 280, 360, Path.Direction.CW);  	
        		path.addRect(160, 160, 520, 200, Path.Direction.CW);  	
        		path.addRect(160, 280, 520, 320, Path.Direction.CW);  	
                break;                  	
        	case 17: 						
        		// Level 17: a 400 by 160 centre with 80 by 80 tabs on both sides between y = 40
        		// and 120.
        		path.moveTo(0, 40);     	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(400, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-400, 0);   	
        		path.rLineTo(0, -40); 	
        		path.rLineTo(-80, 0);    	
        		path.close();			
                break;                   	
        	case 18: 						
        		// Level 18 follows level 17's plan at a larger size: a 480 by 240 centre with 80
        		// by 160 side tabs between y = 40 and 200.
        		path.moveTo(0, 40);      	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(480, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 160);    	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-480, 0);   	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-80, 0);    	
        		path.close();		
                break;                   	
        	case 19: 							
        		path.rLineTo(160, 0);    	
        		path.rLineTo(0, 200);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -200);   	
        		path.rLineTo(160, 0);    	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(160, 0);    	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 240);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-160, 0);   	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-120, 0);   	
        		path.rLineTo(0, -200);   	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-80, 0);    	
        		path.close();			
    			// Four CCW 80-unit squares cut holes, and the CW 40-unit squares fill each hole's
    			// top-right quarter back in. For example, (280, 40, 320, 80) sits inside the hole
    			// (240, 40, 320, 120).
    			path.addRect(240, 40,  320, 120, Path.Direction.CCW);  	
    			path.addRect(360, 120, 440, 200, Path.Direction.CCW);  	
    			path.addRect(480, 40,  560, 120, Path.Direction.CCW);  	
    			path.addRect(600, 120, 680, 200, Path.Direction.CCW);  	
    			path.addRect(280, 40,  320, 80 , Path.Direction.CW);  	
    			path.addRect(400, 120, 440, 160, Path.Direction.CW);  	
    			path.addRect(520, 40,  560, 80 , Path.Direction.CW);  	
    			path.addRect(640, 120, 680, 160, Path.Direction.CW);  	
                break;                       	
        	case 20: 						
        		// Level 20 starts at x = 10, so its bounds begin at 10 and its first texture
        		// rectangle is inset to (12, 2, 88, 78).
        		path.moveTo(10, 0);      	
        		path.rLineTo(620, 0);    	
        		path.rLineTo(0, 240);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-620, 0);   	
        		path.rLineTo(0, -240);   	
        		path.rLineTo(-80, 0);    	
        		path.close();			
                break;                   	
        	case 21:							
        		path.rLineTo(320, 0);    	
        		path.rLineTo(0, 320);    	
        		path.rLineTo(240, 0);    	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(-160, 0);   	
        		path.rLineTo(0, -240);   	
        		path.rLineTo(320, 0);    	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-240, 0);   	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(160, 0);    	
        		path.rLineTo(0, 240);    	
        		path.rLineTo(-400, 0);   	
        		path.rLineTo(0, -320);   	
        		path.rLineTo(-160, 0);   	
        		path.rLineTo(0, 240);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-160, 0);   	
        		path.close();			
                break;                   	
        	case 22: 						
        		path.rLineTo(320, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 240);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-240, 0);   	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.close();			
                break;                   	
        	case 23:							
        		path.moveTo(0, 80);      	
        		path.rLineTo(200, 0);    	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(360, 0);    	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 320); 		
        		path.rLineTo(-200, 0);   	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(-360, 0);   	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-80, 0);    	
        		path.close();			
                break;                   	
        	case 24: 						
        		path.moveTo(0, 80);      	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 160);    	
        		path.rLineTo(480, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-640, 0);   	
        		path.close();			
                break;                   	
        	case 25: 						
        		path.moveTo(40, 0);      	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(40, 0);     	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, 40);     	
        		path.rLineTo(240, 0);    	
        		path.rLineTo(0, 120);    	
        		path.rLineTo(-720, 0);   	
        		path.rLineTo(0, -120);   	
        		path.rLineTo(240, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.rLineTo(0, -40);    	
        		path.rLineTo(-40, 0);    	
        		path.close();			
                break;                   	
        	case 26: 						
        		path.moveTo(0, 80);      	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(560, 0);    	
        		path.rLineTo(0, 160);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, 160);    	
        		path.rLineTo(-560, 0);   	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(-80, 0);    	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(-80, 0);    	
        		path.close();			
                break;                   	
        	case 27: 							
        		path.rLineTo(680, 0);    	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(40, 0); 		
        		path.rLineTo(0, 240);    	
        		path.rLineTo(-40, 0); 		
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-680, 0);   	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(560, 0);    	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(-560, 0);   	
        		path.rLineTo(0, -80);    	
        		path.rLineTo(-80, 0);    	
        		path.close();			
                break;                   	
        	case 28: 						
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 120);    	
        		path.rLineTo(560, 0);    	
        		path.rLineTo(0, -120);   	
        		path.rLineTo(80, 0);     	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-40, 0); 		
        		path.rLineTo(0, 320);    	
        		path.rLineTo(-640, 0);   	
        		path.rLineTo(0, -320);   	
        		path.rLineTo(-40, 0); 		
        		path.close();			
                break;                   	
        	case 29: 							
        		// Level 29: a 720 by 350 block. Its closing edge from (0, 430) back to (0, 0) also
        		// bounds an 80 by 80 tab below the block's left end.
        		path.rLineTo(720, 0);    	
        		path.rLineTo(0, 350);    	
        		path.rLineTo(-640, 0);   	
        		path.rLineTo(0, 80);     	
        		path.rLineTo(-80, 0);    	
        		path.close();			
                break;                   	
			// Any other level leaves the path empty, so the bounds and the region are empty and
			// contains returns false for every rectangle.
			default:                    	
            break;                      	
        }	
		// Moves every point up by 50 before the bounds are taken, so the region matches the drawn
		// outline. For level 0 the bounds become (0, -50, 700, 200).
		path.transform(transform);
		RectF rectF = new RectF();
		Rect rect = new Rect();
		path.computeBounds(rectF, true);
		// Rounds the float bounds to whole units, because the clip region is built from an integer
		// Rect.
		rectF.round(rect);
		// setPath makes this region the area enclosed by the path, intersected with the clip. The
		// clip is the path's own bounding box, so none of the outline is cut off.
		this.setPath(path, new Region(rect));
		// Defaults for levels whose case below does not set numScene; the animation always starts
		// at the first slice.
		numScene = 1;
		currentScene = 0;
		// Every level that sets numScene has a particle count that divides evenly by it. For
		// example, level 7 gives 28 / 4 = 7 particles per slice and level 20 gives 104 / 8 = 13.
		switch (level){
			case 0: 
				particles = new Particle[4];
				poles = new Pole[0];
				break;
			case 1:
				particles = new Particle[11];
				poles = new Pole[1];
				break;
			case 2:
				// Level 2 is the only level with 12 scenes, and its 132 particles give slices of
				// 11.
				numScene = 12;
				particles = new Particle[132];
				poles = new Pole[1];
				break;
			case 3:
				particles = new Particle[16];
				poles = new Pole[2];
				break;
			case 4:
				particles = new Particle[16];
				poles = new Pole[0];
				break;
			case 5:
				particles = new Particle[64];
				poles = new Pole[2];
				break;
			case 6:
				particles = new Particle[11];
				poles = new Pole[4];
				break;
			case 7:
				numScene = 4;
				particles = new Particle[28];
				poles = new Pole[2];
				break;
			case 8:
				numScene = 4;
				particles = new Particle[100];
				poles = new Pole[1];
				break;
			case 9:
				particles = new Particle[19];
				poles = new Pole[0];
				break;
			case 10:
				particles = new Particle[44];
				poles = new Pole[2];
				break;
			case 11:
				particles = new Particle[183];
				poles = new Pole[1];
				break;
			case 12:
				particles = new Particle[12];
				poles = new Pole[0];
				break;
			case 13:
				particles = new Particle[38];
				poles = new Pole[0];
				break;
			case 14:
				particles = new Particle[19];
				poles = new Pole[0];
				break;
			case 15:
				numScene = 4;
				particles = new Particle[80];
				poles = new Pole[4];
				break;
			case 16:
				numScene = 4;
				particles = new Particle[48];
				poles = new Pole[0];
				break;
			case 17:
				particles = new Particle[10];
				poles = new Pole[40];
				break;
			case 18:
				particles = new Particle[16];
				poles = new Pole[0];
				break;
			case 19:
				numScene = 4;
				particles = new Particle[52];
				poles = new Pole[7];
				break;
			case 20:
				numScene = 8;
				particles = new Particle[104];
				poles = new Pole[3];
				break;
			case 21:
				numScene = 2;
				particles = new Particle[48];
				poles = new Pole[0];
				break;
			case 22:
				particles = new Particle[20];
				poles = new Pole[36];
				break;
			case 23:
				numScene = 4;
				particles = new Particle[96];
				poles = new Pole[0];
				break;
			case 24:
				particles = new Particle[37];
				poles = new Pole[0];
				break;
			case 25:
				particles = new Particle[25];
				poles = new Pole[3];
				break;
			case 26:
				particles = new Particle[60];
				poles = new Pole[1];
				break;
			case 27:
				particles = new Particle[30];
				poles = new Pole[0];
				break;
			case 28:
				particles = new Particle[7];
				poles = new Pole[2];
				break;
			case 29:
				numScene = 4;
				particles = new Particle[152];
				poles = new Pole[4];
				break;
			// Unknown levels get empty arrays, so drawing skips particles and poles and
			// hasCheckpoints returns false.
			default:
				particles = new Particle[0];
				poles = new Pole[0];
				break;
		}
		// Every slot is filled before the constructor returns, so later loops can call into each
		// element without a null check.
		for(index = 0; index < particles.length; index++){
			particles[index] = new Particle(level, index);
		}
		for(index = 0; index < poles.length; index++){
			poles[index] = new Pole(level, index);
		}
	}
	
	/**
	 * The painting order decides what covers what: the outline first, the texture rectangles over
	 * it, then the active particles and the poles on top. Each call also moves the particle
	 * animation forward by one step of factor.
	 */
	public void draw(Canvas canvas){
		canvas.drawPath(path, mazePaint);
		drawTextures(canvas);
		drawParticles(canvas);
		drawPoles(canvas);
	}
	
	/**
	 * Draws every pole on each frame, picked or not; poles are not split into scenes.
	 */
	private void drawPoles(Canvas canvas){
		for(index = 0; index < poles.length; index++){
			poles[index].draw(canvas);
		}
	}
	
	private void drawParticles(Canvas canvas){//split particles into grouped scenes
		// The switch is checked before the slice is computed, so the frame that finds tween at 1
		// or more steps the new slice with that value. With factor 0.25 and 4 scenes, scene 0 is
		// stepped with 0, 0.25, 0.5 and 0.75; the fifth call finds 1.0, moves to scene 1 and steps
		// it with 1.0.
		if(tween >= 1){
			currentScene++;
			// Wraps back to scene 0 after the last scene; with numScene 1 it stays at 0.
			currentScene %= numScene;
		}
		// Integer arithmetic, multiplying before dividing. For level 7 (28 particles, 4 scenes),
		// scene 2 covers 28 * 2 / 4 = 14 up to 28 * 3 / 4 = 21, exclusive. These bounds are also
		// what collisionDetect tests until the next draw.
		frameStart = particles.length * currentScene / numScene;
		frameEnd = particles.length * (currentScene + 1) / numScene;
		for(index = frameStart; index < frameEnd; index++){
			particles[index].step(tween);
			particles[index].draw(canvas);
		}
		// The reset comes after the particles have stepped, so the switching frame still passes
		// its full value of 1 or more to them.
		if(tween >= 1){
			tween = 0;
		}
		// factor is added after the reset, so with factor 0.25 the second frame of a scene uses
		// 0.25 rather than 0.
		tween += factor;
	}
	
	/**
	 * Draws the level's fixed pale-green rectangles. They are written in unshifted coordinates and
	 * moved by YOFFET to line up with the shifted outline; most sit 2 units inside a part of the
	 * outline, such as level 1's (2, 102, 98, 198) inside the tab from (0, 100) to (100, 200). A
	 * new Rect is created for each rectangle on every call.
	 */
	private void drawTextures(Canvas canvas){
		switch (level) 
		{
			case 0: 
			{
				
		 		// After the offset, level 0's rectangles become (2, -48, 98, 148) and (602, 2,
		 		// 698, 198).
		 		Rect rect = new Rect(2, 2,	98,			198);	rect.offset(0, YOFFET); canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(602,52,	698,	248);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 1:
			{
		 		Rect rect = new Rect(2,102,98,198);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(602,102,698,198);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 2:
			{
		 		Rect rect = new Rect(52,102,148,198);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 3:
			{
		 		Rect rect = new Rect(2,222,98,293);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(222,2,293,98);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 4:
			{
		 		Rect rect = new Rect(2,2,78,38);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(642,2,678,38);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(2,82,38,118);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(442,162,478,238);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 5:
			{
		 		Rect rect = new Rect(2,2,78,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(562,162,718,238);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(2,322,78,398);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 6:
			{
		 		Rect rect = new Rect(2,122,98,198);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(602,122,698,198);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 7:
			{
		 		// This rectangle lies inside the square that the CW addRect filled back in within
		 		// level 7's first hole.
		 		Rect rect = new Rect(42,42,78,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(402,162,478,238);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 8:
			{
		 		Rect rect = new Rect(2,2,78,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(322,242,398,318);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(642,162,718,238);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 9:
			{
		 		Rect rect = new Rect(82,2,198,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(242,2,358,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 10:
			{
		 		Rect rect = new Rect(2,160,78,278);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(562,45,638,158);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 11:
			{
		 		Rect rect = new Rect(42,42,118,118);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(42,198,118,278);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(600,202,678,278);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 12:
			{
		 		Rect rect = new Rect(162,2,238,78);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(162,322,238,398);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 13:
			{
		 		Rect rect = new Rect(2,122,118,238);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(600,2,720,118);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 14:
			{
		 		Rect rect = new Rect(2,2,118,78);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(642,322,758,398);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 15:
			{
		 		Rect rect = new Rect(2,82,38,158);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(682,82,718,158);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 16:
			{
		 		Rect rect = new Rect(42,42,78,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(442,282,478,318);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 17:
			{
		 		Rect rect = new Rect(2,42,78,118);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(482,42,558,118);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 18:
			{
		 		Rect rect = new Rect(2,42,78,198);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(562,42,638,198);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 19:
			{
		 		Rect rect = new Rect(2,2,78,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(682,242,758,318);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 20:
			{
		 		Rect rect = new Rect(12,2,88,78);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(632,242,708,318);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 21:
			{
		 		Rect rect = new Rect(82,322,158,398);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(642,2,718,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 22:
			{
		 		Rect rect = new Rect(2,2,78,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(322,322,358,358);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 23:
			{
		 		Rect rect = new Rect(2,322,78,398);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(642,2,718,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 24:
			{
		 		Rect rect = new Rect(42,2,118,78);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(642,282,718,358);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 25:
			{
		 		Rect rect = new Rect(282,320,438,398);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(322,242,398,358);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 26:
			{
		 		Rect rect = new Rect(2,82,78,158);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(642,162,718,238);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(2,242,78,318);			rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 27:
			{
				Rect rect = new Rect(2,2,78,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(2,322,78,398);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(642,162,718,238);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 28:
			{
		 		Rect rect = new Rect(2,2,78,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
		 		rect = new Rect(642,2,718,78);		rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			case 29:
			{
		 		// Level 29 has a single rectangle, inside the 80 by 80 tab below the block's left
		 		// end.
		 		Rect rect = new Rect(2,352,78,428);	rect.offset(0, YOFFET);	canvas.drawRect(rect, texturePaint);
				break;
			}
			// Other levels draw no texture rectangles.
			default:
			break;
		}
	}
	
	/**
	 * Tests only the four corners, using the inherited point test, and gives true only when all
	 * four lie in the region. The casts to int truncate toward zero, so a top of -48.6 is tested
	 * as -48 and a right of 30.9 as 30.
	 */
	public boolean contains(RectF rectF){
		return 	this.contains((int)rectF.left, (int)rectF.top) && this.contains((int)rectF.right, (int)rectF.bottom)
				&& this.contains((int)rectF.right, (int)rectF.top) && this.contains((int)rectF.left, (int)rectF.bottom);
	}
	
	/**
	 * Returns true as soon as an active particle reports a hit, and in that case the pole loop is
	 * never reached, so poles touched on the same call stay unmarked. Otherwise every pole the
	 * rectangle touches is marked and false is returned, so touching a pole never counts as a
	 * collision.
	 */
	public boolean collisionDetect(RectF rectF){
		// only particles of the current scene can hit; touched poles are marked as picked
		for(index = frameStart; index < frameEnd; index++){
			if(particles[index].hit(rectF)){
				return true;
			}
		}
		// Within this class, marks are set only here and cleared only by resetCheckpoints, so a
		// pole stays picked until that call.
		for(index = 0; index < poles.length; index++){
			if(poles[index].hit(rectF)){
				poles[index].picked = true;
			}
		}
		return false;
	}
	
	/**
	 * True while at least one pole is still unpicked; the loop stops at the first one it finds.
	 * Levels with no poles, such as 0, 4 or 9, return false right away.
	 */
	public boolean hasCheckpoints(){
		for(index = 0; index < poles.length; index++){
			if(!poles[index].picked){
				return true;
			}
		}
		return false;
	}	
	
	/**
	 * Clears the picked mark on every pole, which makes hasCheckpoints true again for any level
	 * that has at least one pole.
	 */
	public void resetCheckpoints(){	
		for(index = 0; index < poles.length; index++){
			poles[index].picked = false;
		}	
	}
}
