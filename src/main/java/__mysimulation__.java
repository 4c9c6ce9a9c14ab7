/*
 * Sets up the simulation by registering twenty-two depictions in four groups, closing
 * registration, and then adding one gallery agent each for counter, background, running_ecoli and
 * sugar.
 */
import uAgentsheets.AgentsheetsSubstrate;

public class __mysimulation__ extends AgentsheetsSubstrate {
	
	    public void init() {
			initializeApplet(1,10,16,16);
			// The size matches the twenty-two registerDepiction calls below. Counting those calls
			// from 0, each call's second and third arguments give the inclusive range its group
			// spans, so 0 to 7 covers the eight ecoli images and 21 to 21 covers the counter
			// alone.
			setDepictArraySize(22);

		registerDepiction("running_ecoli.gif",0,7,(byte)(0));
		registerDepiction("tumbling_ecoli.gif",0,7,(byte)(0));
		registerDepiction("run_green.gif",0,7,(byte)(0));
		registerDepiction("run_yellow.gif",0,7,(byte)(0));
		registerDepiction("run_pink.gif",0,7,(byte)(0));
		registerDepiction("tumble_green.gif",0,7,(byte)(0));
		registerDepiction("tumble_yellow.gif",0,7,(byte)(0));
		registerDepiction("tumble_pink.gif",0,7,(byte)(0));
		registerDepiction("background.gif",8,12,(byte)(0));
		registerDepiction("boundary.gif",8,12,(byte)(0));
		registerDepiction("yellow.gif",8,12,(byte)(0));
		registerDepiction("green.gif",8,12,(byte)(0));
		registerDepiction("border.gif",8,12,(byte)(0));
		registerDepiction("sugar.gif",13,20,(byte)(0));
		registerDepiction("toxic.gif",13,20,(byte)(0));
		registerDepiction("sugar_pink.gif",13,20,(byte)(0));
		registerDepiction("toxic_pink.gif",13,20,(byte)(0));
		registerDepiction("sugar_yellow.gif",13,20,(byte)(0));
		registerDepiction("toxic_yellow.gif",13,20,(byte)(0));
		registerDepiction("sugar_green.gif",13,20,(byte)(0));
		registerDepiction("toxic_green.gif",13,20,(byte)(0));
		registerDepiction("counter.gif",21,21,(byte)(0));

			// Registration is closed before any gallery agent is added. Each gallery agent's last
			// argument is the first index of its group, such as 13 for sugar.
			registrationComplete();

		addGalleryAgent("counter",0,0,21);
		addGalleryAgent("background",0,1,8);
		addGalleryAgent("running_ecoli",0,2,0);
		addGalleryAgent("sugar",0,3,13);
		
	}
}
