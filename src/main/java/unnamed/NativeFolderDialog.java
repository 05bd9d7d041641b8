/*
 * Shows the platform file dialog and answers the picked entry joined to its folder as an absolute
 * path. The Mac folder-mode property is switched on only while the dialog is built and shown.
 */
package unnamed;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;

/**
 * The platform's folder dialog through java.awt.FileDialog: on a Mac the property below turns it
 * into a folder dialog; elsewhere it is the platform's AWT file dialog.
 */
public class NativeFolderDialog {

	/**
	 * The starting folder, which a caller may change before chooseFolder.
	 */
	public String directory;

	private Frame owner;

	public NativeFolderDialog(Frame owner,String directory){
		this.owner=owner;
		this.directory=directory;
	}

	/**
	 * Answers the chosen folder, or null on cancel.
	 */
	public String chooseFolder(){
		// The property is set before the FileDialog is built and is reset in finally, so later
		// FileDialogs are ordinary ones even if showing throws.
		System.setProperty("apple.awt.fileDialogForDirectories","true");
		try {
			FileDialog dialog=new FileDialog(owner);
			dialog.setDirectory(directory);
			// FileDialog is modal, so this blocks until the user closes it.
			dialog.setVisible(true);
			if (dialog.getFile()==null)
				return null;
			// Picking "sub" inside root gives root/sub as an absolute path.
			return FileUtil.pathOf(new File(dialog.getDirectory(),dialog.getFile()));
		} finally {
			System.setProperty("apple.awt.fileDialogForDirectories","false");
		}
	}

}
