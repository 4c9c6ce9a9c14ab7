/*
 * On each tasks call, broadcasts reset to the background agents when both tests on particles and
 * the direction-3 goodness pass. Otherwise it zeroes the colour tallies and the particle count,
 * then asks the running_ecoli agents for a census and the sugar agents to count themselves.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class counter extends ActiveAgent {
	/***************/
	/* Constructor */
	/***************/
	public counter() {
		super(0,0,null);
	}
	public counter(int theRow, int theColumn, Agentsheet theAgentsheet) {
		super(theRow,theColumn,theAgentsheet);
	}

	/**************************************/
	/* Methods related to Agentsheet task */
	/**************************************/

	public synchronized void tasks() {
			if (test(getProperty("particles"),(byte)1,0) && test(getFloatAttribute((byte)3,"goodness"),(byte)0,0)) broadcast("background","reset");
			else {
						set("@blues",0);
						set("@greens",0);
						set("@yellows",0);
						set("@pinks",0);
						broadcast("running_ecoli","census");
				set("@particles",0);
						// @particles is zeroed before this broadcast because each sugar agent adds
						// 1 to it, so otherwise the previous pass's total would carry over.
						broadcast("sugar","count");
			}
	}

	/**********************************************/
	/* Methods used when agent receives a message */
	/**********************************************/
	public synchronized void on(String theMessage) {
		if ( theMessage.compareTo("tasks") == 0) tasks();
		else super.on(theMessage);
	}
}
