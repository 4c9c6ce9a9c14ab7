// Stand-in for the uAgentsheets runtime, which can't be had: the worksheet, a grid of cells that
// each hold a stack of agents, bottom first, and the simulation properties.
package uAgentsheets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Agentsheet {
	final List<ActiveAgent>[][] cells;
	final Map<String, Float> properties = new TreeMap<>();

	@SuppressWarnings("unchecked")
	Agentsheet(int rows, int columns) {
		cells = new List[rows][columns];
		for (List<ActiveAgent>[] row : cells)
			for (int column = 0; column < columns; column++) row[column] = new ArrayList<>();
	}

	/** The stack in that cell, or null off the grid. */
	List<ActiveAgent> stack(int row, int column) {
		boolean on = row >= 0 && row < cells.length && column >= 0 && column < cells[row].length;
		return on ? cells[row][column] : null;
	}

	void move(ActiveAgent agent, int row, int column) {
		cells[agent.row][agent.column].remove(agent);
		cells[row][column].add(agent);
		agent.row = row;
		agent.column = column;
	}

	/** Every agent on the sheet: cells row by row, each stack bottom first. */
	List<ActiveAgent> agents() {
		List<ActiveAgent> agents = new ArrayList<>();
		for (List<ActiveAgent>[] row : cells)
			for (List<ActiveAgent> stack : row) agents.addAll(stack);
		return agents;
	}

	/** Sends tasks once to each agent that was on the sheet when the tick began. */
	void tick() {
		for (ActiveAgent agent : agents()) agent.on("tasks");
	}
}
