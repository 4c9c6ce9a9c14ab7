// Stand-in for the uAgentsheets runtime, which can't be had: the applet that registers the
// depictions and the gallery, builds the worksheet from worksheet.txt, shows it and runs its clock.
package uAgentsheets;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import javax.imageio.ImageIO;
import javax.swing.Timer;

@SuppressWarnings("removal")
public class AgentsheetsSubstrate extends Applet {
	private int galleryRows, galleryColumns, cellWidth, cellHeight, registered;
	BufferedImage[] depictions;
	private int[] groupFirst, groupLast;
	private String[] classOf;
	private String[][] galleryClass, layout;
	private int[][] galleryDepiction;
	private int selected = -1;
	Agentsheet sheet;
	private final Timer clock = new Timer(100, event -> {
		sheet.tick();
		repaint();
	});

	public void initializeApplet(int galleryRows, int galleryColumns, int cellWidth, int cellHeight) {
		this.galleryRows = galleryRows;
		this.galleryColumns = galleryColumns;
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
		galleryClass = new String[galleryRows][galleryColumns];
		galleryDepiction = new int[galleryRows][galleryColumns];
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent event) {
				edit(event);
			}
		});
	}

	/**
	 * A click on a gallery slot selects its agent; a click on a worksheet cell puts a new one on
	 * top of its stack, a right-click takes the top agent off. Clicks and ticks share one thread.
	 */
	private void edit(MouseEvent event) {
		int row = event.getY() / cellHeight, column = event.getX() / cellWidth;
		if (row < galleryRows) {
			if (column < galleryColumns && galleryClass[row][column] != null) selected = galleryDepiction[row][column];
			return;
		}
		int sheetRow = row - galleryRows - 1;
		List<ActiveAgent> stack = sheet.stack(sheetRow, column);
		if (stack == null) return;
		if (event.getButton() == MouseEvent.BUTTON3) {
			if (!stack.isEmpty()) stack.remove(stack.size() - 1);
		} else if (selected >= 0) stack.add(create(selected, sheetRow, column));
		repaint();
	}

	public void setDepictArraySize(int size) {
		depictions = new BufferedImage[size];
		groupFirst = new int[size];
		groupLast = new int[size];
		classOf = new String[size];
	}

	/** Loads the GIF into the next index; first to last is its group. The flag has no known use. */
	public void registerDepiction(String gif, int first, int last, byte flag) {
		try (InputStream in = resource(gif)) {
			depictions[registered] = ImageIO.read(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		groupFirst[registered] = first;
		groupLast[registered++] = last;
	}

	public void registrationComplete() {
		try (InputStream in = resource("worksheet.txt")) {
			load(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The agents of a cell's depictions are of the gallery agent whose group holds them. */
	public void addGalleryAgent(String className, int row, int column, int firstDepiction) {
		galleryClass[row][column] = className;
		galleryDepiction[row][column] = firstDepiction;
		Arrays.fill(classOf, groupFirst[firstDepiction], groupLast[firstDepiction] + 1, className);
		fill();
	}

	/**
	 * A worksheet is one line a row, cells separated by spaces: "." for an empty cell, else its
	 * depiction indices bottom first, joined by "+".
	 */
	void load(String worksheet) throws IOException {
		String[] lines = worksheet.strip().split("\n");
		layout = new String[lines.length][];
		for (int row = 0; row < lines.length; row++) layout[row] = lines[row].trim().split(" +");
		sheet = new Agentsheet(layout.length, layout[0].length);
		Properties properties = new Properties();
		try (InputStream in = resource("simulation.properties")) {
			properties.load(in);
		}
		for (String name : properties.stringPropertyNames())
			sheet.properties.put(name, Float.parseFloat(properties.getProperty(name)));
		fill();
		int columns = Math.max(galleryColumns, layout[0].length);
		setPreferredSize(new Dimension(columns * cellWidth, (galleryRows + layout.length + 2) * cellHeight));
	}

	private void fill() {
		for (int row = 0; row < layout.length; row++)
			for (int column = 0; column < layout[row].length; column++) {
				sheet.cells[row][column].clear();
				for (String index : layout[row][column].split("\\+")) {
					if (index.equals(".")) continue;
					int depiction = Integer.parseInt(index);
					if (classOf[depiction] != null) sheet.cells[row][column].add(create(depiction, row, column));
				}
			}
	}

	private ActiveAgent create(int depiction, int row, int column) {
		try {
			ActiveAgent agent = (ActiveAgent) Class.forName(classOf[depiction])
					.getConstructor(int.class, int.class, Agentsheet.class).newInstance(row, column, sheet);
			agent.depiction = depiction;
			return agent;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static InputStream resource(String name) {
		return AgentsheetsSubstrate.class.getResourceAsStream("/" + name);
	}

	/** Starts the clock: a tick, then a repaint. */
	public void start() {
		clock.start();
	}

	public void stop() {
		clock.stop();
	}

	/** The gallery row, a blank row, the worksheet with each stack bottom first, the properties. */
	public void paint(Graphics graphics) {
		for (int row = 0; row < galleryRows; row++)
			for (int column = 0; column < galleryColumns; column++)
				if (galleryClass[row][column] != null) draw(graphics, galleryDepiction[row][column], row, column);
		for (int row = 0; row < layout.length; row++)
			for (int column = 0; column < layout[row].length; column++)
				for (ActiveAgent agent : sheet.cells[row][column]) draw(graphics, agent.depiction, galleryRows + 1 + row, column);
		graphics.setColor(Color.BLACK);
		graphics.drawString(sheet.properties.toString(), 2, (galleryRows + layout.length + 2) * cellHeight - 4);
	}

	private void draw(Graphics graphics, int depiction, int row, int column) {
		graphics.drawImage(depictions[depiction], column * cellWidth, row * cellHeight, cellWidth, cellHeight, this);
	}
}
