/*
 * Shows the AWT panel, or the Swing one when the first argument is exactly "swing", in a frame and
 * wires its buttons. The top button puts a chosen folder into the content line, the primary button
 * switches to the result, and confirm closes the window. The frame is packed before attachContent
 * and widened only after the content exists.
 */
import java.awt.Component;

import javax.swing.JFrame;

import unnamed.AwtButtonPanel;
import unnamed.ButtonPanel;
import unnamed.DialogContent;
import unnamed.FolderChooser;
import unnamed.SwingButtonPanel;

/**
 * A caller of the library: a window holding the AWT or the Swing button panel, by its argument.
 * Run it with: java -cp target/classes example/Example.java awt|swing
 */
public class Example {

	public static void main(String[] args){
		ButtonPanel panel=args.length>0 && args[0].equals("swing") ? new SwingButtonPanel() : new AwtButtonPanel();
		JFrame frame=new JFrame("Example");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// The cast holds because both panel classes are Components, though ButtonPanel itself does
		// not promise it.
		frame.add((Component)panel);
		// attachContent needs the top button laid out.
		frame.pack();
		DialogContent content=panel.attachContent();
		content.setText("No folder chosen");
		// The content shares its cell with the primary button: a wider window leaves room for it.
		frame.setSize(640,frame.getHeight());

		panel.getTopButton().addActionListener(e -> {
			String folder=new FolderChooser(frame).chooseFolder();
			// A cancelled chooser answers null, which keeps the previous text.
			if (folder!=null)
				content.setText(folder);
		});
		panel.getPrimaryButton().addActionListener(e -> panel.switchToResult());
		panel.getConfirmButton().addActionListener(e -> frame.dispose());
		frame.setVisible(true);
	}

}
