/*
 * Classifies the platform once from os.name, as flags that tests overwrite and restore.
 */
package unnamed;

/**
 * What the running platform is, read from the os.name property; public so a caller can override it.
 */
public class Platform {

	/**
	 * The default "" leaves every flag false when the property is missing.
	 */
	private static final String osName=System.getProperty("os.name","");

	/**
	 * Not final, so tests can force a platform branch.
	 */
	public static boolean isMacOsX=osName.startsWith("Mac OS X");

	/**
	 * The classic Mac OS, before OS X.
	 */
	public static boolean isMacOs=osName.startsWith("Mac") && !isMacOsX;

	public static boolean isWindows=osName.startsWith("Windows");

	/**
	 * The folder a chooser starts in when none is given: the user's home.
	 */
	public static String getDefaultDirectory(){
		// This can be null if user.home is unset.
		return System.getProperty("user.home");
	}

}
