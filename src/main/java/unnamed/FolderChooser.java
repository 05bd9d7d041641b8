/*
 * Hides folder selection behind one object that picks a single dialog backend at construction and
 * forwards later calls to it. The constructor tries, in order, the native Mac dialog, the Win32
 * dialog (on Windows with the static useWin32 flag set), a directories-only JFileChooser and the
 * fallback dialog, and it stops at the first one built. setDirectory and chooseFolder test the
 * backend fields in the same order, so the one non-null field decides their behaviour.
 */
package unnamed;

import com.zerog.util.nativelib.win32.Win32FolderDialog;

import java.awt.Component;
import java.awt.Frame;
import java.beans.Beans;
import java.io.File;

import javax.swing.JFileChooser;

public class FolderChooser {
	
	public String directory;

	public boolean multiSelect;
	
	public static boolean useWin32=false;
	
	public NativeFolderDialog platformDialog =null;

	public Win32FolderDialog win32Dialog=null;
	
	public FallbackFolderDialog fallbackDialog=null;
	
	public Component swingChooser=null;
	
	public Frame owner=null;
	

	public FolderChooser(Frame f,String defaultDirectory,boolean multiSel){
		
		this.directory=defaultDirectory;
		this.multiSelect=multiSel;
		this.owner=f;
		
		//Get text
		String dialogTitle,selectedText; 
		// At design time fixed English text replaces the locale lookups.
		if (Beans.isDesignTime()) {
			dialogTitle="Select a Folder";
			selectedText="Selected:";
		}
		else {
			dialogTitle=LocaleStrings.get("FolderDialogLayer.selectFolderStr");
			selectedText=LocaleStrings.get("FolderDialogLayer.selectedStr");
		}
		
		boolean done=false;
		
		//If we are on Macintosh
		if (Platform.isMacOs || Platform.isMacOsX) 
		{
			platformDialog=new NativeFolderDialog(f,defaultDirectory);
			done=true;
		}

		//Try Win32
		if (!done) {
			if (Platform.isWindows && useWin32) {
				win32Dialog=new Win32FolderDialog(defaultDirectory,multiSel,dialogTitle,selectedText);
				done=true;
			}
		}
		
		//Try JFileChooser
		if (!done) {
			// Any Throwable while building the chooser leaves done false, so the fallback dialog
			// is built instead.
			try {
				JFileChooser fileChooser = new JFileChooser(defaultDirectory);
				fileChooser.setDialogTitle(dialogTitle);
				fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				// multiSelect reaches only the Win32 dialog; this chooser allows one folder.
				fileChooser.setMultiSelectionEnabled(false);
				swingChooser=fileChooser;
				done=true;
			} catch (Throwable e) { }
		}
		
		//Try Fallback Dialog 
		if (!done) { 
			fallbackDialog=new FallbackFolderDialog(f,dialogTitle,selectedText);
			fallbackDialog.setDirectory(defaultDirectory);
		}
			
	}
	
	
	public FolderChooser(Frame f,boolean multiSel){
		this(f,Platform.getDefaultDirectory(),multiSel);
	}
	
	
	public FolderChooser(Frame f){
		// This form turns multi-select on.
		this(f,Platform.getDefaultDirectory(),true);
	}
	
	public void setDirectory(String s){
		directory=s;
		
		if (platformDialog!=null)
			platformDialog.directory=s;
		else if (win32Dialog!=null)
			win32Dialog.setDefaultDirectory(s);
		else if (swingChooser!=null) {
			if (swingChooser instanceof JFileChooser)
				((JFileChooser)swingChooser).setCurrentDirectory(new File(s));
		}
		else if (fallbackDialog!=null) 
			fallbackDialog.setDirectory(s);
		
	}
		
	public String chooseFolder(){
		
		String ret=null;
		
		if (platformDialog != null) {
			ret=platformDialog.chooseFolder();
		}
		else if (win32Dialog != null) {
			ret=win32Dialog.getDirectory();
		}
		else if (swingChooser != null) { 
			// The label falls back to Select when the lookup throws, returns null or returns an
			// empty string.
			String defaultBtnLbl = "Select";
			try {
				defaultBtnLbl = LocaleStrings.get("FolderDialogLayer.defaultBtnStr");
			} catch (Exception e){
				defaultBtnLbl = "Select";
			}

			if (defaultBtnLbl == null || defaultBtnLbl.equals(""))
				defaultBtnLbl = "Select";

			// ret stays null unless the user approves a selection.
			int result = ((JFileChooser)swingChooser).showDialog(owner,defaultBtnLbl);
			if (result == JFileChooser.APPROVE_OPTION) { 
				File file = ((JFileChooser)swingChooser).getSelectedFile();
				ret=FileUtil.pathOf(file);
			}
		}
		else if (fallbackDialog != null) { 
			fallbackDialog.setSize(500,400);
			fallbackDialog.show();
			fallbackDialog.setSize(500,400);
			
			// The dialog's approved and selectedDirectory fields are read after show returns; when
			// approved is false the method returns null.
			if (fallbackDialog.approved)
				ret=fallbackDialog.selectedDirectory;
		}

		return ret;
	}
	
};
