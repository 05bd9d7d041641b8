/*
 * Drives each branch of FolderChooser without a user. The test sets the platform flags or the
 * Swing UI, then polls with a Swing timer for the modal window that chooseFolder opens and acts on
 * it from the event thread, while chooseFolder blocks. Each branch must answer the approved folder
 * as an absolute path, or null on cancel or close. All static state changed here is restored after
 * every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicFileChooserUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FolderChooserTest {

	@Rule
	public TemporaryFolder tmp=new TemporaryFolder();

	/**
	 * The flags are static, so they are saved here and restored in reset.
	 */
	private final boolean mac=Platform.isMacOs, macX=Platform.isMacOsX, windows=Platform.isWindows;

	private String root, sub;

	@Before
	public void makeFolders() throws IOException {
		root=tmp.getRoot().getAbsolutePath();
		sub=tmp.newFolder("sub").getAbsolutePath();
	}

	@After
	public void reset(){
		Platform.isMacOs=mac;
		Platform.isMacOsX=macX;
		Platform.isWindows=windows;
		FolderChooser.useWin32=false;
		// A null value removes the override, so later JFileChooser instances get the normal UI
		// again.
		UIManager.put("FileChooserUI",null);
	}

	/** Runs the action on the event thread once a window of that kind shows, as a user would act. */
	private static void whenShown(Class<? extends Window> kind,Consumer<Window> action){
		// The timer fires every 100 ms on the event thread. A modal dialog keeps that thread
		// pumping events, so the timer still fires while chooseFolder blocks.
		Timer timer=new Timer(100,null);
		timer.addActionListener(e -> {
			for (Window w : Window.getWindows())
				if (kind.isInstance(w) && w.isShowing()) {
					// Stopped before acting, so the action runs only once.
					timer.stop();
					action.accept(w);
					return;
				}
		});
		timer.start();
	}

	@Test(timeout=30000)
	public void swingChooserAnswersTheApprovedFolderAndNullOnCancel(){
		FolderChooser fc=new FolderChooser(null,root,false);
		JFileChooser chooser=(JFileChooser)fc.swingChooser;
		assertEquals("Select a Folder",chooser.getDialogTitle());
		assertEquals(JFileChooser.DIRECTORIES_ONLY,chooser.getFileSelectionMode());

		fc.setDirectory(sub);
		whenShown(JDialog.class,w -> {
			// Selects the folder on show, which is sub after setDirectory, and approves it as the
			// Select button would.
			chooser.setSelectedFile(chooser.getCurrentDirectory());
			chooser.approveSelection();
		});
		// The answer sub proves that setDirectory moved the chooser away from root.
		assertEquals(sub,fc.chooseFolder());
		// Read after showing, so it checks the text the shown chooser used.
		assertEquals("Select",chooser.getApproveButtonText());

		// A cancel must answer null.
		whenShown(JDialog.class,w -> chooser.cancelSelection());
		assertNull(fc.chooseFolder());
	}

	/** A file chooser look that can't be installed, so FolderChooser falls back to its AWT dialog. */
	public static class BrokenChooserUI extends BasicFileChooserUI {
		public BrokenChooserUI(){
			// BasicFileChooserUI takes the JFileChooser it belongs to; none is needed here.
			super(null);
		}

		/**
		 * UIManager builds a component's UI through this static method, so any new JFileChooser
		 * gets this class.
		 */
		public static ComponentUI createUI(JComponent c){
			return new BrokenChooserUI();
		}

		public void installUI(JComponent c){
			// JFileChooser installs its UI while it is built, so this makes building a Swing
			// chooser fail.
			throw new IllegalStateException("no Swing chooser here");
		}
	}

	private static void press(Object source,String command){
		((Component)source).dispatchEvent(new ActionEvent(source,ActionEvent.ACTION_PERFORMED,command));
	}

	@Test(timeout=30000)
	public void fallbackDialogMovesThroughFoldersAndAnswersTheApprovedOneOrNull(){
		// Registered by class name, as UIManager expects for UI classes.
		UIManager.put("FileChooserUI",BrokenChooserUI.class.getName());
		FolderChooser fc=new FolderChooser(null,root,false);
		FallbackFolderDialog dialog=fc.fallbackDialog;

		fc.setDirectory(sub);
		String[] shown=new String[2];
		whenShown(FallbackFolderDialog.class,w -> {
			// Read before moving, so it shows the folder the dialog opened in, sub.
			shown[0]=dialog.currentLabel.getText();
			press(dialog.upButton,"Up");
			shown[1]=dialog.currentLabel.getText();
			// The command is the list item's name, so this acts as a double-click on sub, moving
			// from root back into it.
			press(dialog.folders,"sub");
			press(dialog.okButton,"OK");
		});
		assertEquals(sub,fc.chooseFolder());
		// The label is the selected text, a space, then the path.
		assertEquals("Selected: "+sub,shown[0]);
		assertEquals("Selected: "+root,shown[1]);

		whenShown(FallbackFolderDialog.class,w -> press(dialog.cancelButton,"Cancel"));
		assertNull(fc.chooseFolder());
		// Closing the window must also answer null, even though selectedDirectory still holds sub
		// from the first run.
		whenShown(FallbackFolderDialog.class,w -> w.dispatchEvent(new WindowEvent(w,WindowEvent.WINDOW_CLOSING)));
		assertNull(fc.chooseFolder());
	}

	@Test(timeout=30000)
	public void macBranchShowsTheFileDialogInTheFolderGiven(){
		// Forces the Mac branch on any platform, where FileDialog still shows.
		Platform.isMacOsX=true;
		FolderChooser fc=new FolderChooser(null,sub,false);

		// Overrides the sub given to the constructor, which the check of startedIn proves.
		fc.setDirectory(root);
		String[] startedIn=new String[1];
		whenShown(FileDialog.class,w -> {
			FileDialog dialog=(FileDialog)w;
			startedIn[0]=new File(dialog.getDirectory()).getAbsolutePath();
			dialog.setFile("sub");
			// Hiding ends the modal show; with "sub" set as the file, the answer is root/sub.
			dialog.setVisible(false);
		});
		assertEquals(sub,fc.chooseFolder());
		assertEquals(root,startedIn[0]);

		// Hiding with no file set is a cancel, so the answer is null.
		whenShown(FileDialog.class,w -> w.setVisible(false));
		assertNull(fc.chooseFolder());
	}

	@Test
	public void win32BranchAnswersTheFolderItWasPointedAt(){
		// Only Windows is true, so the Win32 branch is the one chosen once useWin32 is set.
		Platform.isMacOs=false;
		Platform.isMacOsX=false;
		Platform.isWindows=true;
		// Without useWin32, no Win32 dialog is made, even on Windows.
		assertNull(new FolderChooser(null,root,false).win32Dialog);

		FolderChooser.useWin32=true;
		FolderChooser fc=new FolderChooser(null);
		// The one-argument constructor gives multiSelect true, and the two-argument one passes its
		// flag.
		assertTrue(fc.multiSelect);
		assertFalse(new FolderChooser(null,false).multiSelect);
		// With no folder given, the answer is the user's home.
		assertEquals(Platform.getDefaultDirectory(),fc.chooseFolder());
		fc.setDirectory(sub);
		assertEquals(sub,fc.chooseFolder());
	}

}
