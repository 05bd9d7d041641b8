/*
 * Builds the content line by a numeric type, so panels get it without naming its class.
 */
package unnamed;

import java.awt.Label;

/**
 * Makes the components that the dialog panels attach.
 */
public class ComponentFactory
{
	/**
	 * Type 1 is the content line: a plain AWT Label, at home in an AWT and a Swing panel alike.
	 */
	public static Object createComponent(int type)
	{
		// Any other type throws, so 1 is the only value that works.
		if(type==1)
		{
			return new ContentLine();
		}
		throw new IllegalArgumentException("No component of type "+type);
	}

	/**
	 * The body is empty because Label's own setText already fulfils DialogContent.
	 */
	static class ContentLine extends Label implements DialogContent
	{
	}
}
