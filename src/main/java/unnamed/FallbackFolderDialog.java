/*
 * A modal folder browser that keeps the folder shown in current and relists its sub-folders on
 * every move. The caller calls setDirectory and then setVisible(true), which blocks until OK,
 * Cancel or closing disposes the dialog, and then reads approved and selectedDirectory.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;

/**
 * A modal AWT folder dialog, for when JFileChooser can't be built. Double-clicking a folder moves
 * into it and Up moves out; OK approves the folder shown.
 */
public class FallbackFolderDialog extends Dialog implements ActionListener {

	/**
	 * Reset on every OK, Cancel or close, so it always reflects the last way the dialog ended.
	 */
	public boolean approved=false;

	/**
	 * Only OK writes this, so after a Cancel it may still hold an earlier approved folder.
	 */
	public String selectedDirectory=null;

	/**
	 * The list entries and Up resolve against this folder, so setDirectory must run before the
	 * dialog is shown.
	 */
	File current;

	/**
	 * The label shows this text, a space, then the current path.
	 */
	String selectedText;

	Label currentLabel=new Label();

	List folders=new List(12);

	Button upButton=new Button("Up");

	Button okButton=new Button("OK");

	Button cancelButton=new Button("Cancel");

	public FallbackFolderDialog(Frame owner,String title,String selectedText){
		// Modal, so setVisible(true) returns only after dispose.
		super(owner,title,true);
		this.selectedText=selectedText;

		Panel buttons=new Panel();
		buttons.add(upButton);
		buttons.add(okButton);
		buttons.add(cancelButton);
		add(currentLabel,BorderLayout.NORTH);
		add(folders,BorderLayout.CENTER);
		add(buttons,BorderLayout.SOUTH);

		folders.addActionListener(this);
		upButton.addActionListener(this);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		// Closing the window counts as a cancel.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e){
				approved=false;
				dispose();
			}
		});
	}

	/**
	 * Shows the folder s and lists its sub-folders.
	 */
	public void setDirectory(String s){
		// Made absolute so that getParent has a folder to climb to even when s is relative.
		current=new File(s).getAbsoluteFile();
		currentLabel.setText(selectedText+" "+current.getPath());
		folders.removeAll();
		// The filter keeps only sub-folders. list answers null when the path is no readable
		// folder, and the list then stays empty.
		String[] names=current.list((dir,name) -> new File(dir,name).isDirectory());
		if (names!=null) {
			// Sorted because File.list returns names in no guaranteed order.
			Arrays.sort(names);
			for (String name : names)
				folders.add(name);
		}
	}

	public void actionPerformed(ActionEvent e){
		// A List fires its action on a double-click or Enter, with the item's name as the command,
		// so the name is joined onto current.
		if (e.getSource()==folders)
			setDirectory(new File(current,e.getActionCommand()).getPath());
		else if (e.getSource()==upButton) {
			// At a filesystem root getParent is null, and Up does nothing.
			if (current.getParent()!=null)
				setDirectory(current.getParent());
		}
		else {
			// Reaching here means OK or Cancel was pressed.
			approved=(e.getSource()==okButton);
			if (approved)
				selectedDirectory=FileUtil.pathOf(current);
			dispose();
		}
	}

}
