// Stand-in for the uAgentsheets runtime, which can't be had: the base of the project's agents, with
// only the members they call, as ../shared/runtime-contract.md reads them off the callers.
package uAgentsheets;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class ActiveAgent {
	int row, column, depiction;
	Agentsheet sheet;
	private final Map<String, Float> attributes = new HashMap<>();

	public ActiveAgent(int row, int column, Agentsheet sheet) {
		this.row = row;
		this.column = column;
		this.sheet = sheet;
	}

	// Directions number the 3x3 neighbourhood row by row, 4 being this agent's own cell.
	private List<ActiveAgent> cell(byte direction) {
		return sheet.stack(row + direction / 3 - 1, column + direction % 3 - 1);
	}

	public boolean see(byte direction, int depiction) {
		if (direction == 4) return this.depiction == depiction;
		List<ActiveAgent> stack = cell(direction);
		return stack != null && stack.stream().anyMatch(agent -> agent.depiction == depiction);
	}

	/** Every caller passes direction 4: this agent's depiction changes. */
	public void change(byte direction, int depiction) {
		this.depiction = depiction;
	}

	/** Every caller passes direction 4: the message is handled by this agent at once. */
	public void make(byte direction, String message) {
		on(message);
	}

	public void move(byte direction) {
		sheet.move(this, row + direction / 3 - 1, column + direction % 3 - 1);
	}

	public boolean empty(byte direction) {
		List<ActiveAgent> stack = cell(direction);
		return stack == null || stack.isEmpty();
	}

	/** A name starting with "@" sets the simulation property without the "@". */
	public void set(String name, float value) {
		if (name.startsWith("@")) sheet.properties.put(name.substring(1), value);
		else attributes.put(name, value);
	}

	public float getMyFloatAttribute(String name) {
		return attributes.getOrDefault(name, 0f);
	}

	/** The attribute of the top-most agent in that cell that has it, else 0. */
	public float getFloatAttribute(byte direction, String name) {
		List<ActiveAgent> stack = cell(direction);
		for (int i = stack == null ? -1 : stack.size() - 1; i >= 0; i--)
			if (stack.get(i).attributes.containsKey(name)) return stack.get(i).attributes.get(name);
		return 0;
	}

	/** Every caller passes direction 4: whether this agent has the attribute. */
	public boolean hasAttribute(byte direction, String name) {
		return attributes.containsKey(name);
	}

	public float getProperty(String name) {
		return sheet.properties.getOrDefault(name, 0f);
	}

	/** Operators: 0 not equal, 1 equal, 2 greater, 3 greater or equal, 4 less or equal, 5 less. */
	public boolean test(float a, byte operator, float b) {
		switch (operator) {
			case 0: return a != b;
			case 1: return a == b;
			case 2: return a > b;
			case 3: return a >= b;
			case 4: return a <= b;
			case 5: return a < b;
			default: throw new IllegalArgumentException("test operator " + operator);
		}
	}

	/** Compares the number of the 8 neighbouring cells that hold that depiction with n. */
	public boolean next_to(byte operator, int n, int depiction) {
		int count = 0;
		for (byte direction = 0; direction < 9; direction++)
			if (direction != 4 && see(direction, depiction)) count++;
		return test(count, operator, n);
	}

	public boolean percent_chance(float percent) {
		return ThreadLocalRandom.current().nextDouble(100) < percent;
	}

	public void broadcast(String className, String message) {
		for (ActiveAgent agent : sheet.agents())
			if (agent.getClass().getName().equals(className)) agent.on(message);
	}

	/** The base ignores every message. */
	public void on(String message) {
	}
}
