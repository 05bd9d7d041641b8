/*
 * Gives every chooser branch one way to turn a picked File into its answer.
 */
package unnamed;

import java.io.File;

public class FileUtil {

	/**
	 * The absolute path of a file or folder, as the choosers answer it.
	 */
	public static String pathOf(File f){
		return f.getAbsolutePath();
	}

}
