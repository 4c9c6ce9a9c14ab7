/*
 * Drives the simulation class __mysimulation__ through its runtime. Each test builds a fresh sheet
 * with open, optionally from an inline worksheet string. It then sends messages to agents, ticks
 * the sheet or dispatches mouse presses, and checks depictions, attributes and sheet properties.
 * The helpers agent, top and chances read the simulation and sheet fields that open sets, so open
 * must run first in every test.
 */
package uAgentsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

/** The jobs of the simulation, run as the launcher joins them: __mysimulation__ on the stand-in. */
public class SimulationTest {
	/**
	 * Each open call reassigns both fields, so tests that reopen inside a loop start each run from
	 * a new sheet.
	 */
	private AgentsheetsSubstrate simulation;
	private Agentsheet sheet;

	/** Starts __mysimulation__; a worksheet given here takes the place of worksheet.txt. */
	private void open(String worksheet) throws Exception {
		// Reflection is needed because a class in the unnamed package cannot be named from inside
		// package uAgentsheets.
		simulation = (AgentsheetsSubstrate) Class.forName("__mysimulation__").getConstructor().newInstance();
		simulation.init();
		if (worksheet != null) simulation.load(worksheet);
		// Read only after load, because load replaces the sheet with a new Agentsheet built from
		// the given string.
		sheet = simulation.sheet;
	}

	private ActiveAgent agent(int row, int column, int index) {
		// Index 0 is the bottom of the cell's stack.
		return sheet.cells[row][column].get(index);
	}

	private ActiveAgent top(int row, int column) {
		List<ActiveAgent> stack = sheet.cells[row][column];
		// The top is the last element; an empty cell throws here.
		return stack.get(stack.size() - 1);
	}

	/**
	 * Percentages for percent_chance, which compares nextDouble(100) against them: 0 never fires
	 * and 100 always does.
	 */
	private void chances(float up, float down) {
		sheet.properties.put("up_tumble_chance", up);
		sheet.properties.put("down_tumble_chance", down);
	}

	@Test
	public void startRegistersDepictionsAndGalleryAndShowsTheWorksheet() throws Exception {
		open(null);
		String file = new String(getClass().getResourceAsStream("/worksheet.txt").readAllBytes(), StandardCharsets.UTF_8);
		String[] lines = file.strip().split("\n");
		assertEquals(lines.length, sheet.cells.length);
		for (int row = 0; row < lines.length; row++) {
			List<String> shown = new ArrayList<>();
			for (List<ActiveAgent> stack : sheet.cells[row])
				shown.add(stack.isEmpty() ? "." : stack.stream().map(agent -> agent.depiction + "").collect(Collectors.joining("+")));
			// Cells split on runs of spaces as load does, so "8+13" must match a stack holding
			// depiction 8 under 13. Since fill skips depictions without a gallery class, this also
			// shows every listed depiction has one.
			assertEquals(Arrays.asList(lines[row].trim().split(" +")), shown);
		}
		for (ActiveAgent agent : sheet.agents()) {
			int depiction = agent.depiction;
			String expected = depiction <= 7 ? "running_ecoli" : depiction <= 12 ? "background" : depiction <= 20 ? "sugar" : "counter";
			assertEquals(expected, agent.getClass().getName());
		}

		// The gallery slots are sampled at the centre of each 16-pixel cell in row 0, where
		// columns 0 to 3 hold first depictions 21, 8, 0 and 13.
		assertEquals(22, simulation.depictions.length);
		BufferedImage window = new BufferedImage(simulation.getPreferredSize().width, simulation.getPreferredSize().height, BufferedImage.TYPE_INT_RGB);
		simulation.paint(window.getGraphics());
		int[] gallery = {21, 8, 0, 13};
		for (int slot = 0; slot < gallery.length; slot++)
			assertEquals(simulation.depictions[gallery[slot]].getRGB(0, 0), window.getRGB(slot * 16 + 8, 8));
		// Worksheet row 4, column 4 holds a blue E. coli on a background; the sheet starts at row 2.
		assertEquals(simulation.depictions[0].getRGB(0, 0), window.getRGB(4 * 16 + 8, 6 * 16 + 8));
		// paint offsets the worksheet by the gallery row plus one blank row, so sheet cell (0,0)
		// starts at pixel row 2*16.
		assertEquals(simulation.depictions[12].getRGB(0, 0), window.getRGB(8, 2 * 16 + 8));
	}

	@Test
	public void clockTicksFromStartUntilStop() throws Exception {
		open(null);
		// The Swing timer ticks every 100 ms on the event thread, so properties are read there
		// through invokeAndWait.
		simulation.start();
		float[] particles = new float[1];
		// Polls for up to 100 × 50 ms until the counter first publishes particles.
		for (int wait = 0; wait < 100 && particles[0] == 0; wait++) {
			Thread.sleep(50);
			EventQueue.invokeAndWait(() -> particles[0] = sheet.properties.getOrDefault("particles", 0f));
		}
		// Three matches the sugars counted in the default worksheet.
		assertEquals(3, particles[0], 0);
		EventQueue.invokeAndWait(simulation::stop);
		EventQueue.invokeAndWait(() -> sheet.properties.remove("particles"));
		// Four clock periods pass with no tick putting particles back, which shows stop took
		// effect.
		Thread.sleep(400);
		EventQueue.invokeAndWait(() -> assertFalse(sheet.properties.containsKey("particles")));
	}

	@Test
	public void backgroundTakesTheMeanOfItsNonEmptyNeighboursTopMostGoodness() throws Exception {
		// Row 0, column 1: north is off the sheet, west is empty; east holds a sugar between a
		// background and an E. coli.
		open(". 8 8+13+0\n. 8 .");
		agent(0, 2, 0).set("goodness", -100);
		agent(0, 2, 1).set("goodness", 20);
		top(1, 1).set("goodness", 8);
		ActiveAgent background = top(0, 1);
		background.on("tasks");
		// East's top agent, an E. coli, lacks goodness, so the sugar's 20 is read. South gives 8,
		// while the off-sheet north and the empty west are left out: (20 + 8) / 2 = 14.
		assertEquals(14, background.getMyFloatAttribute("goodness"), 0);
		background.on("reset");
		assertEquals(0, background.getMyFloatAttribute("goodness"), 0);
	}

	@Test
	public void sugarSetsItsGoodnessOnceAndCountsItself() throws Exception {
		// Sugar depictions 13, 15, 17 and 19 must get goodness 20, and 14, 16, 18 and 20 get -20.
		open("8+13 8+15 8+17 8+19 8+14 8+16 8+18 8+20");
		sheet.tick();
		for (int column = 0; column < 8; column++)
			assertEquals(column < 4 ? 20 : -20, top(0, column).getMyFloatAttribute("goodness"), 0);
		top(0, 0).set("goodness", 3);
		sheet.tick();
		// A second tick leaves the overwritten 3 in place, so goodness is set only once.
		assertEquals(3, top(0, 0).getMyFloatAttribute("goodness"), 0);
		top(0, 0).broadcast("sugar", "count");
		// One count per sugar: eight sugars give 8.
		assertEquals(8, sheet.properties.get("particles"), 0);
	}

	@Test
	public void broadcastReachesEveryAgentOfThatClassOnly() throws Exception {
		open("8 8+13\n8+14 8");
		// Sent from a background, yet only sugar agents react; hasAttribute with direction 4 shows
		// the backgrounds were never given goodness.
		top(0, 0).broadcast("sugar", "tasks");
		assertEquals(20, top(0, 1).getMyFloatAttribute("goodness"), 0);
		assertEquals(-20, top(1, 0).getMyFloatAttribute("goodness"), 0);
		assertFalse(top(0, 0).hasAttribute((byte) 4, "goodness"));
		assertFalse(top(1, 1).hasAttribute((byte) 4, "goodness"));
	}

	@Test
	public void counterTakesTheCensusOfTheWorksheetEachTick() throws Exception {
		open(null);
		sheet.tick();
		assertEquals(3, sheet.properties.get("blues"), 0);
		assertEquals(2, sheet.properties.get("greens"), 0);
		assertEquals(2, sheet.properties.get("yellows"), 0);
		assertEquals(2, sheet.properties.get("pinks"), 0);
		assertEquals(3, sheet.properties.get("particles"), 0);
	}

	@Test
	public void counterResetsTheFieldOnlyWithNoParticlesAndGoodnessWestOfIt() throws Exception {
		open("8 8 8+21\n8+0 . .");
		ActiveAgent counter = top(0, 2);
		top(0, 0).set("goodness", 7);
		top(0, 1).set("goodness", 5);
		sheet.properties.put("particles", 2f);
		// Particles is 2, not 0, so this call takes the census (one blue, no sugar) and leaves
		// goodness alone.
		counter.on("tasks");
		assertEquals(1, sheet.properties.get("blues"), 0);
		assertEquals(0, sheet.properties.get("particles"), 0);
		assertEquals(5, top(0, 1).getMyFloatAttribute("goodness"), 0);

		sheet.properties.put("blues", 9f);
		// With particles now 0 and goodness west of it, the counter zeroes that goodness and skips
		// the census, so blues keeps 9.
		counter.on("tasks");
		assertEquals(9, sheet.properties.get("blues"), 0);
		assertEquals(0, top(0, 0).getMyFloatAttribute("goodness"), 0);
		assertEquals(0, top(0, 1).getMyFloatAttribute("goodness"), 0);

		// No goodness remains west of it, so the census runs again.
		counter.on("tasks");
		assertEquals(1, sheet.properties.get("blues"), 0);
	}

	@Test
	public void ecoliRunsOneCellATickAlongItsHeadingTakingTheRegionsColour() throws Exception {
		open("8+0 9 9");
		chances(0, 0);
		top(0, 0).set("mydirection", 3);
		// Chances of 0 rule out tumbling; heading 3 is east, matching move[3] = 5 below.
		sheet.tick();
		assertEquals(4, top(0, 1).depiction);
		sheet.tick();
		assertEquals(4, top(0, 2).depiction);
	}

	@Test
	public void ecoliTumblesByTheGradient() throws Exception {
		open(". 8 .\n8 8+0 8\n. 8 .");
		for (int[] cell : new int[][] {{0, 1}, {1, 0}, {1, 2}, {2, 1}}) top(cell[0], cell[1]).set("goodness", 4);
		ActiveAgent ecoli = top(1, 1);
		chances(0, 100);
		// lastgood starts at 0 and the neighbours hold 4, an upward gradient, so only the up
		// chance can tumble it.
		ecoli.on("tasks");
		assertEquals(0, ecoli.depiction);
		chances(100, 0);
		ecoli.on("tasks");
		assertEquals(1, ecoli.depiction);
		assertEquals(4, ecoli.getMyFloatAttribute("lastgood"), 0);

		ecoli.change((byte) 4, 0);
		ecoli.set("lastgood", 10);
		chances(0, 100);
		// lastgood 10 against 4 is downward, and a down chance of 100 makes it tumble.
		ecoli.on("tasks");
		assertEquals(1, ecoli.depiction);
	}

	@Test
	public void onAnEvenGradientOnlyTheColouredEcoliTumble() throws Exception {
		// Blue compares with > and <, green with >= and <=.
		for (float up : new float[] {100, 0}) {
			open("8+0 8 11+2");
			chances(up, 100 - up);
			top(0, 0).on("tasks");
			assertEquals(0, top(0, 0).depiction);
			top(0, 2).on("tasks");
			// Whichever chance is 100, the green one becomes depiction 5 and the blue one stays 0.
			assertEquals(5, top(0, 2).depiction);
		}
	}

	@Test
	public void blueEcoliTumblesNextToABorder() throws Exception {
		open("8 8 12\n8 8+0 8");
		chances(0, 0);
		ActiveAgent ecoli = top(1, 1);
		// Both chances are 0, so only the border can set off the tumble; up to 200 calls allow for
		// any randomness.
		for (int call = 0; call < 200 && ecoli.depiction == 0; call++) ecoli.on("tasks");
		assertEquals(1, ecoli.depiction);
	}

	@Test
	public void stopTumbleMovesAlongTheNewHeading() throws Exception {
		// Maps heading 1 to 8 to the 3x3 cell index, row times 3 plus column, where the agent
		// should land. Heading 3 gives 5, so row 1, column 2; entry 0 is unused.
		int[] move = {-1, 1, 2, 5, 8, 7, 6, 3, 0};
		// Repeated because the new heading may vary between runs.
		for (int run = 0; run < 20; run++) {
			open("11 11 11\n11 8+1 11\n11 11 11");
			ActiveAgent ecoli = top(1, 1);
			ecoli.set("lastgood", 5);
			ecoli.on("stop_tumble");
			int heading = (int) ecoli.getMyFloatAttribute("mydirection");
			assertEquals(move[heading] / 3, ecoli.row);
			assertEquals(move[heading] % 3, ecoli.column);
			assertEquals(2, ecoli.depiction);
			assertEquals(4, ecoli.getMyFloatAttribute("lastgood"), 0);
		}
	}

	private void click(int x, int y, int button) {
		// A press event with click count 1, delivered to the applet's mouse listener, which edits
		// the sheet.
		simulation.dispatchEvent(new MouseEvent(simulation, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, button));
	}

	@Test
	public void galleryClicksPutAndTakeParticlesAndTheCounterThenResetsTheField() throws Exception {
		open(null);
		// Selects gallery column 3, whose first depiction is 13, a sugar.
		click(3 * 16 + 8, 8, MouseEvent.BUTTON1);
		// The y offset of 2 rows skips the gallery and blank rows, so this is sheet row 10.
		click(10 * 16 + 8, (2 + 10) * 16 + 8, MouseEvent.BUTTON1);
		assertEquals("sugar", top(10, 10).getClass().getName());
		assertEquals(13, top(10, 10).depiction);
		for (int tick = 0; tick < 10; tick++) sheet.tick();
		// The three sugars from the file plus the placed one.
		assertEquals(4, sheet.properties.get("particles"), 0);

		// Right-clicks each cell holding a sugar once per agent, emptying its whole stack.
		for (int row = 0; row < sheet.cells.length; row++)
			for (int column = 0; column < sheet.cells[row].length; column++)
				if (sheet.cells[row][column].stream().anyMatch(agent -> agent.getClass().getName().equals("sugar")))
					for (int agents = sheet.cells[row][column].size(); agents > 0; agents--)
						click(column * 16 + 8, (2 + row) * 16 + 8, MouseEvent.BUTTON3);
		sheet.tick();
		sheet.tick();
		// The first tick lets the counter find no particles; the second lets it reset the field to
		// 0.
		for (ActiveAgent agent : sheet.agents()) assertEquals(0, agent.getMyFloatAttribute("goodness"), 0);
	}
}
