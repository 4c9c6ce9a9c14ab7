/*
 * Gives each sugar agent a fixed goodness of 20 or -20, chosen by the depiction seen in direction
 * 4. The value is set once and then left alone. The agent also adds one to the particle count
 * whenever the counter broadcasts count.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class sugar extends ActiveAgent {
	/***************/
	/* Constructor */
	/***************/
	public sugar() {
		super(0,0,null);
	}
	public sugar(int theRow, int theColumn, Agentsheet theAgentsheet) {
		super(theRow,theColumn,theAgentsheet);
	}

	/**************************************/
	/* Methods related to Agentsheet task */
	/**************************************/

	public synchronized void tasks() {
			// Once goodness exists the method returns at once, so the value picked on the first
			// pass never changes.
			if (hasAttribute((byte)4,"goodness")) return;

			// sugar depictions give positive goodness, toxic ones negative
			if (see((byte)4,13)) {
					set("goodness",20);
			}
			else if (see((byte)4,19)) {
					set("goodness",20);
			}
			else if (see((byte)4,15)) {
					set("goodness",20);
			}
			else if (see((byte)4,17)) {
					set("goodness",20);
			}
			else if (see((byte)4,14)) {
					set("goodness",-20);
			}
			else if (see((byte)4,18)) {
					set("goodness",-20);
			}
			else if (see((byte)4,16)) {
					set("goodness",-20);
			}
			else if (see((byte)4,20)) {
					set("goodness",-20);
			}
	}
	public synchronized void dac_count() {
				set("@particles",getProperty("particles") + 1);
	}

	/**********************************************/
	/* Methods used when agent receives a message */
	/**********************************************/
	public synchronized void on(String theMessage) {
		// Messages other than count and tasks go on to the ActiveAgent handler.
		if ( theMessage.compareTo("count") == 0) dac_count();
		else if ( theMessage.compareTo("tasks") == 0) tasks();
		else super.on(theMessage);
	}
}
