/*
 * Checks both button panels through ButtonPanel: the layout of the button row, attaching,
 * switching and hiding, and how the title paints. The layout checks run inside a packed frame and
 * read real positions. The paint checks draw into an offscreen image and count pixels by colour.
 * Static platform flags are saved per instance and restored after every test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

public class ButtonPanelTest {

	/**
	 * Saved before a test forces the flag, and restored in reset.
	 */
	private final boolean macX=Platform.isMacOsX;

	/**
	 * JUnit makes a new instance per test, so every test gets its own frame, disposed afterwards.
	 */
	private final JFrame frame=new JFrame();

	@After
	public void reset(){
		Platform.isMacOsX=macX;
		frame.dispose();
	}

	@Test
	public void awtPanelLaysOutSwitchesAndHidesItsButtons(){
		checkButtons(new AwtButtonPanel());
	}

	@Test
	public void swingPanelLaysOutSwitchesAndHidesItsButtons(){
		// On a Mac the Swing panel also makes confirm the default button.
		Platform.isMacOsX=true;
		checkButtons(new SwingButtonPanel());
	}

	private void checkButtons(ButtonPanel panel){
		Container c=(Container)panel;
		frame.add(c);
		// Packing lays the panel out, so the positions compared below are real.
		frame.pack();
		assertRow(c,panel.getTopButton(),panel.getPrimaryButton(),panel.getConfirmButton());

		Component content=(Component)panel.attachContent();
		assertSame(content,panel.getContent());
		// Packed again so the new content gets a position.
		frame.pack();
		assertTrue(Arrays.asList(c.getComponents()).contains(content));
		assertTrue(content.getX()>((Component)panel.getTopButton()).getX());

		// Disabled first, so the check below proves that switchToResult enabled it.
		panel.getAltButton().setEnabled(false);
		panel.switchToResult();
		assertFalse(Arrays.asList(c.getComponents()).contains(content));
		assertFalse(((Component)panel.getPrimaryButton()).isEnabled());
		assertTrue(((Component)panel.getAltButton()).isEnabled());
		// Only the Swing panel is checked for a default button.
		if (panel instanceof SwingButtonPanel)
			assertSame(panel.getConfirmButton(),frame.getRootPane().getDefaultButton());

		panel.setAltMode(true);
		frame.pack();
		assertRow(c,panel.getTopButton(),panel.getAltButton(),panel.getPrimaryButton(),panel.getConfirmButton());

		// Attached again because switchToResult removed it. After hiding, exactly the top button
		// and the content must remain, in that order.
		panel.attachContent();
		panel.hideButtons();
		assertArrayEquals(new Object[]{panel.getTopButton(),content},c.getComponents());
	}

	/** The buttons are the panel's components, in one row from left to right. */
	private static void assertRow(Container c,DialogButton... buttons){
		// Comparing the arrays checks both which components are present and their order.
		assertArrayEquals(buttons,c.getComponents());
		for (int i=1;i<buttons.length;i++) {
			Component left=(Component)buttons[i-1], right=(Component)buttons[i];
			// Each button must end at or before the next one begins, so none overlap.
			assertTrue(left.getX()+left.getWidth()<=right.getX());
			// An equal y for neighbours means a single row.
			assertEquals(left.getY(),right.getY());
		}
	}

	@Test
	public void titleIsEngravedWhenShadowedBlackWhenNotAndAbsentWhenHidden(){
		for (ButtonPanel panel : new ButtonPanel[]{new AwtButtonPanel(),new SwingButtonPanel()}) {
			// A new panel is shadowed and shows its title, so this is the engraved case.
			BufferedImage engraved=paint(panel);
			// The image is 300×60 = 18000 pixels. Fewer than that matching the corner colour means
			// something was drawn.
			assertTrue(count(engraved,engraved.getRGB(0,0))<300*60);
			// No pure black pixel, so the engraved title uses other shades.
			assertEquals(0,count(engraved,Color.black.getRGB()));
			panel.setShadowed(false);
			assertTrue(count(paint(panel),Color.black.getRGB())>0);
			panel.setTitleVisible(false);
			BufferedImage hidden=paint(panel);
			// Every one of the 18000 pixels matches the corner, so nothing was drawn.
			assertEquals(300*60,count(hidden,hidden.getRGB(0,0)));
		}
	}

	private static BufferedImage paint(ButtonPanel panel){
		Component c=(Component)panel;
		// A light grey background keeps black title pixels distinct from it.
		c.setBackground(Color.lightGray);
		c.setSize(300,60);
		BufferedImage image=new BufferedImage(300,60,BufferedImage.TYPE_INT_ARGB);
		Graphics g=image.createGraphics();
		// Painted straight into the image, so no window has to be shown.
		c.paint(g);
		g.dispose();
		return image;
	}

	/** How many pixels of the image have that colour. */
	private static int count(BufferedImage image,int rgb){
		int n=0;
		// getRGB returns ARGB, so a match must also agree in alpha.
		for (int x=0;x<image.getWidth();x++)
			for (int y=0;y<image.getHeight();y++)
				if (image.getRGB(x,y)==rgb)
					n++;
		return n;
	}
}
