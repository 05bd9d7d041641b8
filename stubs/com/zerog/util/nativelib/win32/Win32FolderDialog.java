/*
 * Holds one folder path, set by the constructor or by setDefaultDirectory.
 */
package com.zerog.util.nativelib.win32;

/**
 * Stand-in for the Windows shell's folder dialog, which can't be had off Windows. It shows nothing:
 * getDirectory answers the folder it was last pointed at, as a user who accepts the preselected
 * folder would.
 */
public class Win32FolderDialog {

	private String directory;

	public Win32FolderDialog(String defaultDirectory,boolean multiSelect,String title,String selectedText){
		this.directory=defaultDirectory;
	}

	public void setDefaultDirectory(String s){
		directory=s;
	}

	public String getDirectory(){
		return directory;
	}

}
