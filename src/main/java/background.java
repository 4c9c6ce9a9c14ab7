/*
 * Keeps a goodness value on each background cell by averaging the goodness of the neighbours in
 * directions 1, 3, 5 and 7 on each tasks call. It clears the value to 0 when a reset message
 * arrives, which the counter broadcasts.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class background extends ActiveAgent {
	/***************/
	/* Constructor */
	/***************/
	public background() {
		super(0,0,null);
	}
	public background(int theRow, int theColumn, Agentsheet theAgentsheet) {
		super(theRow,theColumn,theAgentsheet);
	}

	/**************************************/
	/* Methods related to Agentsheet task */
	/**************************************/

	// goodness becomes the average of the non-empty neighbours
	public synchronized void tasks() {
			// The four listed pairs of empty neighbours are tested before single empty neighbours,
			// so such a cell divides by 2 rather than 3. For example, with 20 in direction 1, -20
			// in direction 3, and 5 and 7 empty, goodness becomes (20 + -20) / 2 = 0.
			if (empty((byte)5) && empty((byte)7)) set("goodness",(float)(((double)getFloatAttribute((byte)1,"goodness") + getFloatAttribute((byte)3,"goodness"))/2.0));
			else if (empty((byte)5) && empty((byte)1)) set("goodness",(float)(((double)getFloatAttribute((byte)7,"goodness") + getFloatAttribute((byte)3,"goodness"))/2.0));
			else if (empty((byte)3) && empty((byte)7)) set("goodness",(float)(((double)getFloatAttribute((byte)1,"goodness") + getFloatAttribute((byte)5,"goodness"))/2.0));
			else if (empty((byte)3) && empty((byte)1)) set("goodness",(float)(((double)getFloatAttribute((byte)7,"goodness") + getFloatAttribute((byte)5,"goodness"))/2.0));
			else if (empty((byte)5)) set("goodness",(float)(((double)getFloatAttribute((byte)1,"goodness") + getFloatAttribute((byte)7,"goodness") + getFloatAttribute((byte)3,"goodness"))/3.0));
			else if (empty((byte)7)) set("goodness",(float)(((double)getFloatAttribute((byte)1,"goodness") + getFloatAttribute((byte)3,"goodness") + getFloatAttribute((byte)5,"goodness"))/3.0));
			else if (empty((byte)3)) set("goodness",(float)(((double)getFloatAttribute((byte)1,"goodness") + getFloatAttribute((byte)7,"goodness") + getFloatAttribute((byte)5,"goodness"))/3.0));
			else if (empty((byte)1)) set("goodness",(float)(((double)getFloatAttribute((byte)7,"goodness") + getFloatAttribute((byte)3,"goodness") + getFloatAttribute((byte)5,"goodness"))/3.0));
			else set("goodness",(float)(((double)getFloatAttribute((byte)1,"goodness") + getFloatAttribute((byte)7,"goodness") + getFloatAttribute((byte)3,"goodness") + getFloatAttribute((byte)5,"goodness"))/4.0));
	}
	/**
	 * Called from on when "reset" arrives, putting goodness back to 0 so the averaging starts over
	 * from zero.
	 */
	public synchronized void dac_reset() {
			set("goodness",0);
	}

	/**********************************************/
	/* Methods used when agent receives a message */
	/**********************************************/
	public synchronized void on(String theMessage) {
		// A compareTo result of 0 means the strings match exactly. Any other message falls through
		// to the ActiveAgent handler.
		if ( theMessage.compareTo("reset") == 0) dac_reset();
		else if ( theMessage.compareTo("tasks") == 0) tasks();
		else super.on(theMessage);
	}
}
