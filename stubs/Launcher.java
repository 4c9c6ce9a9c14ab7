// Stand-in for the browser that ran the applet, doing its part and no more: opens a window, creates
// the applet class named on the command line (__mysimulation__ when none is), calls init() and
// start(), and stop() when the window closes.
import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

@SuppressWarnings("removal")
public class Launcher {
	public static void main(String[] args) throws ReflectiveOperationException {
		Applet applet = (Applet) Class.forName(args.length > 0 ? args[0] : "__mysimulation__")
				.getConstructor().newInstance();
		applet.init();
		Frame frame = new Frame(applet.getClass().getName());
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				applet.stop();
				frame.dispose();
			}
		});
		frame.pack();
		frame.setVisible(true);
		applet.start();
	}
}
