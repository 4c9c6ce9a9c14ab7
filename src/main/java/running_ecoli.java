/*
 * Runs one agent as a state machine keyed on its slot-4 value, the value that see, change and make
 * all address with byte 4. tasks() routes the value pairs 0/1, 2/5, 3/6 and 4/7 to four handlers
 * by name, and on() maps those names back to methods. In a pair's first value, a handler may
 * switch to the pair's second value by comparing a four-neighbour "goodness" mean with the stored
 * "lastgood". Otherwise it steps along the stored "mydirection" and resets its value from what it
 * saw there. From the second value, a handler rolls for "stop_tumble", which picks a new heading
 * at random, lowers lastgood by one and moves; census counts the agent's pair in a shared
 * property.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

/**
 * Keeps per-agent state in two float attributes, read with getMyFloatAttribute and written with
 * set. "lastgood" holds the last recorded goodness mean. "mydirection" is a heading code, set only
 * by stop_tumble and only to 1 through 8. The move branches translate the heading to a move byte:
 * 1→1, 2→2, 3→5, 4→8, 5→7, 6→6, 7→3, 8→0. Chances and counters are values read with getProperty.
 */
public class running_ecoli extends ActiveAgent {
/**
 * No-arg form starts at row 0, column 0 with a null sheet, so the agent has no sheet until one is
 * given elsewhere.
 */
public running_ecoli() { super(0, 0, null); }
/**
 * Passes row, column and sheet straight to ActiveAgent. Neither "lastgood" nor "mydirection" is
 * set here, so the first handler call reads whatever getMyFloatAttribute returns for a name not
 * yet set.
 */
public running_ecoli(int row, int column, Agentsheet initSheet) { super(row, column, initSheet); }



 //TASK Methods

public synchronized void tasks() {
{
    {
        // Routes by the slot-4 value: 3 or 6 to on_yellow, 0 or 1 to on_blue, 2 or 5 to on_green,
        // 4 or 7 to on_pink. Only the first matching test fires, and any other value makes no
        // request. Because the handlers move agents between these values, this method carries an
        // agent from one handler to the next. For example, a value changed from 0 to 2 by on_blue
        // is sent to on_green on the following call.
        if (see((byte) 4, 3 )){
            make((byte)4,"on_yellow");
        } else if (see((byte) 4, 6 )){
            make((byte)4,"on_yellow");
        } else if (see((byte) 4, 0 )){
            make((byte)4,"on_blue");
        } else if (see((byte) 4, 1 )){
            make((byte)4,"on_blue");
        } else if (see((byte) 4, 2 )){
            make((byte)4,"on_green");
        } else if (see((byte) 4, 5 )){
            make((byte)4,"on_green");
        } else if (see((byte) 4, 4 )){
            make((byte)4,"on_pink");
        } else if (see((byte) 4, 7 )){
            // Value 7 is the second of the pink pair and is set by on_pink's switch branches.
            // Routing it back to on_pink lets that handler roll for stop_tumble.
            make((byte)4,"on_pink");
        } 
    }
}

}

 //TASK Methods

public synchronized void dac_on_blue() {
{
    {
        // Only the blue handler has this first branch. When next_to((byte) 2, 0, 12) holds, a
        // fixed 30% roll switches the value from 0 to 1 without comparing goodness. Because &&
        // short-circuits, the roll is made only when both earlier tests pass, and a failed roll
        // falls through to the goodness comparisons below.
        if (see((byte) 4, 0 ) && next_to((byte) 2, (int) 0, 12 ) && percent_chance((float) 30 )){
            // Switching to 1 hands the agent to the stop_tumble roll on its next on_blue call.
            // lastgood is then set to the mean of the goodness attributes read at bytes 1, 7, 3
            // and 5, summed in double and divided by 4.00 before the cast to float. Readings 2, 4,
            // 6 and 8 give 20 / 4 = 5.0.
            change((byte)4,1);
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
        } else if (see((byte) 4, 0 ) && test((float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00),(byte)2, (float) getMyFloatAttribute("lastgood") ) && percent_chance((float) getProperty("up_tumble_chance") )){
            // Compares the current four-neighbour mean with the stored lastgood under test code 2.
            // If that holds, it rolls up_tumble_chance as a percent. A pass switches to 1 and
            // records the new mean, so the next comparison is made against this reading rather
            // than an older one.
            change((byte)4,1);
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
        } else if (see((byte) 4, 0 ) && test((float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00),(byte)5, (float) getMyFloatAttribute("lastgood") ) && percent_chance((float) getProperty("down_tumble_chance") )){
            // Reached only when both branches above fail. The same mean is tested against lastgood
            // under test code 5 and gated by down_tumble_chance. Each branch recomputes the mean,
            // so the four attributes are read again at every step of the chain.
            change((byte)4,1);
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 1 ) && see((byte)1,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // First of the straight-move branches, which run only when all three switch branches
            // above fail. Each records the mean before move, so lastgood reflects readings taken
            // while the agent is still at its starting cell. Here heading 1 with value 11 seen at
            // byte 1 moves there and then sets the value to 2.
            move((byte) 1);
            // The value change follows the move. Across all four handlers the seen value picks the
            // new value the same way: 8 gives 0, 11 gives 2, 10 gives 3 and 9 gives 4.
            change((byte)4,2);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 1 ) && see((byte)1,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Seeing 8, the value paired with 0, the agent moves and keeps 0. A heading whose
            // neighbour shows none of the listed values matches no branch, so the agent neither
            // moves nor records lastgood on this call.
            move((byte) 1);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 2 ) && see((byte)2,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 2);
            // Seen 11 after heading 2 sets the value to 2, so tasks() sends the agent to on_green
            // on its next call.
            change((byte)4,2);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 2 ) && see((byte)2,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 2);
            // Seen 10 sets the value to 3, which tasks() then routes to on_yellow.
            change((byte)4,3);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 2 ) && see((byte)2,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 2);
            // Seen 9 sets the value to 4, routed by tasks() to on_pink.
            change((byte)4,4);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 2 ) && see((byte)2,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 2);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 3 ) && see((byte)5,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Heading 3 moves along byte 5, not byte 3. stop_tumble stores heading 3 whenever it
            // moves along byte 5, so the handlers continue in the direction the last tumble chose.
            move((byte) 5);
            change((byte)4,4);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 3 ) && see((byte)5,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 5);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 4 ) && see((byte)8,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Heading 4 moves along byte 8; this handler covers only seen values 9 and 8 for it.
            move((byte) 8);
            change((byte)4,4);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 4 ) && see((byte)8,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Seen 8 keeps the value at 0, so the next call returns to this handler and the agent
            // keeps stepping along byte 8.
            move((byte) 8);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 5 ) && see((byte)7,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Headings 5, 6 and 7 are handled only for seen value 8 in this handler, so any other
            // seen value leaves the agent in place for that call.
            move((byte) 7);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 6 ) && see((byte)6,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 6);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 7 ) && see((byte)3,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Heading 7 moves along byte 3, matching the heading stop_tumble stores after moving
            // along byte 3.
            move((byte) 3);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 8 ) && see((byte)0,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Heading 8 moves along byte 0; seen 11 changes the value to 2 and seen 8 below keeps
            // 0.
            move((byte) 0);
            change((byte)4,2);
        } else if (see((byte) 4, 0 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 8 ) && see((byte)0,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 0);
        } else if (see((byte) 4, 1 ) && percent_chance((float) 50 )){
            // Value 1, set by the switch branches, is the only other value this handler acts on.
            // Each call rolls 50%, and a pass requests stop_tumble. The value is left at 1 here;
            // stop_tumble sets it to 0, 2, 3 or 4 when it moves.
            make((byte)4,"stop_tumble");
        } 
    }
}

}

 //TASK Methods

public synchronized void dac_on_green() {
{
    {
        // The green, pink and yellow handlers share one shape for the pair's first value. First
        // comes a comparison of the four-neighbour mean against lastgood under test code 3, gated
        // by up_tumble_chance. Next comes the same comparison under test code 4, gated by
        // down_tumble_chance. Last come straight moves by heading. Here the first value is 2.
        if (see((byte) 4, 2 ) && test((float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00),(byte)3, (float) getMyFloatAttribute("lastgood") ) && percent_chance((float) getProperty("up_tumble_chance") )){
            // Switching to 5 hands the agent to the 20% stop_tumble roll below on later calls.
            // lastgood is refreshed so the next comparison uses this reading.
            change((byte)4,5);
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
        } else if (see((byte) 4, 2 ) && test((float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00),(byte)4, (float) getMyFloatAttribute("lastgood") ) && percent_chance((float) getProperty("down_tumble_chance") )){
            change((byte)4,5);
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 1 ) && see((byte)1,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // For green, seen value 11, paired with 2, means move and keep 2. Other seen values
            // under a heading either switch the value after moving or match nothing.
            move((byte) 1);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 2 ) && see((byte)2,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 2);
            // Seen 10 gives 3 after the move, so tasks() sends the agent to on_yellow next.
            change((byte)4,3);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 2 ) && see((byte)2,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 2);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 3 ) && see((byte)5,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 5);
            change((byte)4,3);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 3 ) && see((byte)5,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Heading 3 moves along byte 5; seen 11 keeps the value at 2, so the agent stays with
            // this handler.
            move((byte) 5);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 4 ) && see((byte)8,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 8);
            // Heading 4 is the only green heading with all four seen values handled: 8 gives 0
            // here, 9 gives 4, 10 gives 3, and 11 keeps 2.
            change((byte)4,0);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 4 ) && see((byte)8,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 8);
            change((byte)4,4);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 4 ) && see((byte)8,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 8);
            change((byte)4,3);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 4 ) && see((byte)8,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 8);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 5 ) && see((byte)7,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 7);
            // Headings 5 and 6 handle only 8, which gives 0, and 11, which keeps 2. Headings 7 and
            // 8 below handle only 11.
            change((byte)4,0);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 5 ) && see((byte)7,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 7);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 6 ) && see((byte)6,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 6);
            change((byte)4,0);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 6 ) && see((byte)6,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 6);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 7 ) && see((byte)3,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Heading 7 moves along byte 3, and heading 8 below along byte 0, without changing the
            // value.
            move((byte) 3);
        } else if (see((byte) 4, 2 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 8 ) && see((byte)0,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 0);
        } else if (see((byte) 4, 5 ) && percent_chance((float) 20 )){
            // Value 5 rolls a 20% chance per call to request stop_tumble, against 50% for value 1
            // in on_blue.
            make((byte)4,"stop_tumble");
        } 
    }
}

}

 //TASK Methods

public synchronized void dac_on_pink() {
{
    {
        // Pink runs the same comparison chain for value 4, the value paired with seen 9.
        if (see((byte) 4, 4 ) && test((float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00),(byte)3, (float) getMyFloatAttribute("lastgood") ) && percent_chance((float) getProperty("up_tumble_chance") )){
            // Switches to 7, which tasks() routes back to this handler for its stop_tumble roll.
            change((byte)4,7);
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
        } else if (see((byte) 4, 4 ) && test((float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00),(byte)4, (float) getMyFloatAttribute("lastgood") ) && percent_chance((float) getProperty("down_tumble_chance") )){
            change((byte)4,7);
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 1 ) && see((byte)1,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 1);
            // Seen 10 sets 3 after the move; seen 9 below moves and keeps 4.
            change((byte)4,3);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 1 ) && see((byte)1,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 1);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 2 ) && see((byte)2,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 2);
            change((byte)4,3);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 2 ) && see((byte)2,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 2);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 3 ) && see((byte)5,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Headings 3, 4 and 5 are handled only for seen 9, so any other seen value leaves the
            // agent in place for that call.
            move((byte) 5);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 4 ) && see((byte)8,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 8);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 5 ) && see((byte)7,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 7);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 6 ) && see((byte)6,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 6);
            // Headings 6 and 7 handle seen 8, which gives 0, and seen 9, which keeps 4. Seen 10 or
            // 11 under them matches nothing.
            change((byte)4,0);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 6 ) && see((byte)6,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 6);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 7 ) && see((byte)3,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 3);
            change((byte)4,0);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 7 ) && see((byte)3,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 3);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 8 ) && see((byte)0,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 0);
            // Heading 8 covers all four seen values: 8 gives 0, 11 gives 2, 10 gives 3, and 9
            // keeps 4.
            change((byte)4,0);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 8 ) && see((byte)0,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 0);
            change((byte)4,2);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 8 ) && see((byte)0,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 0);
            change((byte)4,3);
        } else if (see((byte) 4, 4 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 8 ) && see((byte)0,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 0);
        } else if (see((byte) 4, 7 ) && percent_chance((float) 20 )){
            // Value 7 rolls 20% per call to request stop_tumble.
            make((byte)4,"stop_tumble");
        } 
    }
}

}

 //TASK Methods

public synchronized void dac_on_yellow() {
{
    {
        // Yellow runs the same chain for value 3, the value paired with seen 10.
        if (see((byte) 4, 3 ) && test((float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00),(byte)3, (float) getMyFloatAttribute("lastgood") ) && percent_chance((float) getProperty("up_tumble_chance") )){
            // Switches to 6; tasks() routes 6 back here for the stop_tumble roll below.
            change((byte)4,6);
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
        } else if (see((byte) 4, 3 ) && test((float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00),(byte)4, (float) getMyFloatAttribute("lastgood") ) && percent_chance((float) getProperty("down_tumble_chance") )){
            change((byte)4,6);
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 1 ) && see((byte)1,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Headings 1, 2 and 3 are handled only for seen 10, moving and keeping 3.
            move((byte) 1);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 2 ) && see((byte)2,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 2);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 3 ) && see((byte)5,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 5);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 4 ) && see((byte)8,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 8);
            // Seen 9 after heading 4 or 5 sets 4, sending the agent to on_pink next.
            change((byte)4,4);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 4 ) && see((byte)8,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 8);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 5 ) && see((byte)7,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 7);
            // Seen 10 keeps the value at 3, so the agent stays with this handler on its next call.
            change((byte)4,4);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 5 ) && see((byte)7,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 7);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 6 ) && see((byte)6,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 6);
            // Heading 6 covers all four seen values: 11 gives 2, 8 gives 0, 9 gives 4, and 10
            // keeps 3.
            change((byte)4,2);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 6 ) && see((byte)6,8)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 6);
            change((byte)4,0);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 6 ) && see((byte)6,9)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 6);
            change((byte)4,4);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 6 ) && see((byte)6,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 6);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 7 ) && see((byte)3,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 3);
            // Headings 7 and 8 handle 11, which gives 2, and 10, which keeps 3. Seen 8 or 9
            // matches nothing for them.
            change((byte)4,2);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 7 ) && see((byte)3,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 3);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 8 ) && see((byte)0,11)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            move((byte) 0);
            change((byte)4,2);
        } else if (see((byte) 4, 3 ) && test((float) getMyFloatAttribute("mydirection"),(byte)1, (float) 8 ) && see((byte)0,10)){
            set("lastgood",(float) (((double) getFloatAttribute((byte)1, "goodness")+getFloatAttribute((byte)7, "goodness")+getFloatAttribute((byte)3, "goodness")+getFloatAttribute((byte)5, "goodness"))/4.00));
            // Straight moves that keep 3 leave lastgood refreshed, so the next comparison runs
            // against the reading from the cell just left.
            move((byte) 0);
        } else if (see((byte) 4, 6 ) && percent_chance((float) 20 )){
            // Value 6 rolls 20% per call to request stop_tumble.
            make((byte)4,"stop_tumble");
        } 
    }
}

}

 //TASK Methods

public synchronized void dac_stop_tumble() {
{
    {
        // Picks a new heading by trying bytes 1, 8, 3, 2, 7, 0, 5 and 6 in turn. Each byte needs a
        // seen value of 8, 9, 10 or 11, with chances 1/8, 1/7, 1/6, 1/5, 1/4, 1/3, 1/2 and finally
        // certain. When every byte shows one such value, each heading is equally likely at 1/8.
        // Bytes with no such value are skipped without a roll, since && short-circuits, which
        // shifts weight toward later bytes.
        if (see((byte) 1, 8 ) && percent_chance((float) (100.00/8.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 1);
            // Every branch lowers lastgood by one and stores the heading matching the move byte,
            // here 1. It then moves and sets the value from what was seen: 8 gives 0, 11 gives 2,
            // 10 gives 3, 9 gives 4. The stored heading is what the four handlers follow
            // afterwards.
            move((byte) 1);
            // Changing away from a pair's second value, which is 1, 5, 6 or 7, is what ends the
            // stop_tumble requests; tasks() then routes by the new value. On any branch a lastgood
            // of 5.0 becomes 4.0.
            change((byte)4,0);
        } else if (see((byte) 1, 11 ) && percent_chance((float) (100.00/8.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 1);
            // Same byte, seen 11: the value becomes 2, so tasks() routes the agent to on_green.
            move((byte) 1);
            change((byte)4,2);
        } else if (see((byte) 1, 10 ) && percent_chance((float) (100.00/8.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 1);
            move((byte) 1);
            change((byte)4,3);
        } else if (see((byte) 1, 9 ) && percent_chance((float) (100.00/8.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 1);
            // Seen 9 sets 4, the last of the four outcomes tried for byte 1 before the chain moves
            // on to byte 8.
            move((byte) 1);
            change((byte)4,4);
        } else if (see((byte) 8, 8 ) && percent_chance((float) (100.00/7.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 4);
            // Byte 8 rolls 100/7, about 14.29%. With every byte qualifying, its overall share is
            // (7/8)(1/7) = 1/8. It stores heading 4.
            move((byte) 8);
            change((byte)4,0);
        } else if (see((byte) 8, 11 ) && percent_chance((float) (100.00/7.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 4);
            move((byte) 8);
            change((byte)4,2);
        } else if (see((byte) 8, 10 ) && percent_chance((float) (100.00/7.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 4);
            move((byte) 8);
            change((byte)4,3);
        } else if (see((byte) 8, 9 ) && percent_chance((float) (100.00/7.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 4);
            move((byte) 8);
            change((byte)4,4);
        } else if (see((byte) 3, 8 ) && percent_chance((float) (100.00/6.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 7);
            // Byte 3 rolls 100/6, about 16.67%, for an overall (6/8)(1/6) = 1/8, and stores
            // heading 7.
            move((byte) 3);
            change((byte)4,0);
        } else if (see((byte) 3, 11 ) && percent_chance((float) (100.00/6.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 7);
            move((byte) 3);
            change((byte)4,2);
        } else if (see((byte) 3, 10 ) && percent_chance((float) (100.00/6.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 7);
            move((byte) 3);
            change((byte)4,3);
        } else if (see((byte) 3, 9 ) && percent_chance((float) (100.00/6.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 7);
            move((byte) 3);
            change((byte)4,4);
        } else if (see((byte) 2, 8 ) && percent_chance((float) 20 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 2);
            // Byte 2 rolls 20%, that is 1/5, giving (5/8)(1/5) = 1/8 overall, and stores heading
            // 2.
            move((byte) 2);
            change((byte)4,0);
        } else if (see((byte) 2, 11 ) && percent_chance((float) 20 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 2);
            move((byte) 2);
            change((byte)4,2);
        } else if (see((byte) 2, 10 ) && percent_chance((float) 20 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 2);
            move((byte) 2);
            change((byte)4,3);
        } else if (see((byte) 2, 9 ) && percent_chance((float) 20 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 2);
            move((byte) 2);
            change((byte)4,4);
        } else if (see((byte) 7, 8 ) && percent_chance((float) 25 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 5);
            // Byte 7 is reached after four bytes miss, with probability 4/8. Its 25% roll gives
            // 1/8 overall, and it stores heading 5.
            move((byte) 7);
            change((byte)4,0);
        } else if (see((byte) 7, 11 ) && percent_chance((float) 25 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 5);
            move((byte) 7);
            change((byte)4,2);
        } else if (see((byte) 7, 10 ) && percent_chance((float) 25 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 5);
            move((byte) 7);
            change((byte)4,3);
        } else if (see((byte) 7, 9 ) && percent_chance((float) 25 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 5);
            move((byte) 7);
            change((byte)4,4);
        } else if (see((byte) 0, 8 ) && percent_chance((float) (100.00/3.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 8);
            // Byte 0 rolls 100/3, about 33.33%, for (3/8)(1/3) = 1/8 overall, and stores heading
            // 8.
            move((byte) 0);
            change((byte)4,0);
        } else if (see((byte) 0, 11 ) && percent_chance((float) (100.00/3.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 8);
            move((byte) 0);
            change((byte)4,2);
        } else if (see((byte) 0, 10 ) && percent_chance((float) (100.00/3.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 8);
            move((byte) 0);
            change((byte)4,3);
        } else if (see((byte) 0, 9 ) && percent_chance((float) (100.00/3.00))){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 8);
            move((byte) 0);
            change((byte)4,4);
        } else if (see((byte) 5, 8 ) && percent_chance((float) 50 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 3);
            // Byte 5 rolls 50% on the remaining 2/8, which gives 1/8, and stores heading 3.
            move((byte) 5);
            change((byte)4,0);
        } else if (see((byte) 5, 11 ) && percent_chance((float) 50 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 3);
            move((byte) 5);
            change((byte)4,2);
        } else if (see((byte) 5, 10 ) && percent_chance((float) 50 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 3);
            move((byte) 5);
            change((byte)4,3);
        } else if (see((byte) 5, 9 ) && percent_chance((float) 50 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float) 3);
            move((byte) 5);
            change((byte)4,4);
        } else if (see((byte) 6, 8 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float)6);
            // Byte 6 needs no roll. If it shows 8, 9, 10 or 11, it takes the final 1/8 whenever
            // every earlier branch missed, storing heading 6.
            move((byte) 6);
            change((byte)4,0);
        } else if (see((byte) 6, 11 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float)6);
            move((byte) 6);
            change((byte)4,2);
        } else if (see((byte) 6, 10 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float)6);
            move((byte) 6);
            change((byte)4,3);
        } else if (see((byte) 6, 9 )){
            set("lastgood",(float) (getMyFloatAttribute("lastgood")-1));
            set("mydirection",(float)6);
            move((byte) 6);
            // If byte 6 shows none of these either, the call ends with no change. The value stays
            // at the pair's second value, so the next call routed through tasks() rolls for
            // stop_tumble again.
            change((byte)4,4);
        } 
    }
}

}

 //TASK Methods

public synchronized void dac_census() {
{
    {
        // Adds this agent to one of four counters by its pair: 0 or 1 to blues, 2 or 5 to greens,
        // 3 or 6 to yellows, 4 or 7 to pinks. Each branch reads the plain property name and writes
        // the @-prefixed name. With "blues" at 3, the call sets "@blues" to 4. Any value outside
        // the eight listed adds nothing.
        if (see((byte) 4, 0 )){
            set("@blues",(float) (getProperty("blues")+1));
        } else if (see((byte) 4, 1 )){
            set("@blues",(float) (getProperty("blues")+1));
        } else if (see((byte) 4, 2 )){
            set("@greens",(float) (getProperty("greens")+1));
        } else if (see((byte) 4, 5 )){
            set("@greens",(float) (getProperty("greens")+1));
        } else if (see((byte) 4, 3 )){
            set("@yellows",(float) (getProperty("yellows")+1));
        } else if (see((byte) 4, 6 )){
            set("@yellows",(float) (getProperty("yellows")+1));
        } else if (see((byte) 4, 4 )){
            set("@pinks",(float) (getProperty("pinks")+1));
        } else if (see((byte) 4, 7 )){
            set("@pinks",(float) (getProperty("pinks")+1));
        } 
    }
}

}


 // Dispatches a named task to its handler, falling back to the superclass.
 public synchronized void on(String task ) {
        // Compares the task name exactly with compareTo, so a null name throws
        // NullPointerException. Each match returns at once, so one name runs at most one handler.
        // The handlers are synchronized on the same agent, and Java's reentrant monitor lets on()
        // call them while already holding it.
        if (task.compareTo( "on_pink") == 0) {  dac_on_pink();  return; }
        if (task.compareTo( "census") == 0) {  dac_census();  return; }
        if (task.compareTo( "stop_tumble") == 0) {  dac_stop_tumble();  return; }
        if (task.compareTo( "on_yellow") == 0) {  dac_on_yellow();  return; }
        if (task.compareTo( "on_green") == 0) {  dac_on_green();  return; }
        if (task.compareTo( "on_blue") == 0) {  dac_on_blue();  return; }
        // Five of the other names are those that tasks() and the handlers pass to make; census is
        // not requested anywhere in this class.
        if (task.compareTo( "tasks") == 0) {  tasks();  return; }
        // Any other name, including one differing only in case or spacing, goes to ActiveAgent's
        // on unchanged.
        super.on(task);
   }

}
