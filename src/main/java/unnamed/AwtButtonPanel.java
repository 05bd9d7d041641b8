/*
 * Builds a dialog's button row on a grid-bag panel and paints an embossed title with an etched
 * rule beside it. The constructor measures the title string with the title font, creates the four
 * buttons and the content component, and then lays out row 0. setAltMode rebuilds that row.
 * switchToResult drops the content and lays the row out again without the top button.
 * attachContent places the content in column 1. shadowed and titleVisible are read only in paint,
 * so a change to either shows on the next repaint.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;

/**
 * This class represents the GUI of a dialog.
 * It is a ButtonPanel with a GridBagLayout, a drawn title
 * and 4 buttons. A content component can be attached
 * next to the top button.
 */


public class AwtButtonPanel extends AwtGridBagPanel implements ButtonPanel
{
	public AwtDialogButton topButton;
	public AwtDialogButton primaryButton;
	public AwtDialogButton confirmButton;
	public AwtDialogButton altButton;

	public Component contentComponent;

	public Font titleFont;
	
	private boolean altMode=false;
	private boolean shadowed=true;
	private boolean titleVisible=true;

	/**
	 * Static, so every panel of this class shares one margin; it sets the insets, the title's x
	 * position and both ends of the rule.
	 */
	public static int margin=10;

	public int titleWidth;
	public int titleAscent;

	public AwtButtonPanel()
	{
		super();

		titleFont=UiFonts.titleFont;
        
		// Width and ascent are measured once here; paint reuses them, so a later change to
		// titleFont does not move the baseline or the start of the rule.
		FontMetrics fm=Toolkit.getDefaultToolkit().getFontMetrics(titleFont);
		titleWidth=fm.stringWidth("示例产品");
		titleAscent=fm.getAscent();

		createButtons();
		initLayout();
	}

	public void createButtons()
	{
		topButton=new AwtDialogButton(ButtonPanel.TOP_LABEL,ButtonPanel.BUTTON_STYLE);
		primaryButton=new AwtDialogButton(ButtonPanel.PRIMARY_LABEL,ButtonPanel.BUTTON_STYLE);
		confirmButton=new AwtDialogButton(ButtonPanel.CONFIRM_LABEL,ButtonPanel.BUTTON_STYLE);
		altButton=new AwtDialogButton(ButtonPanel.ALT_LABEL,ButtonPanel.BUTTON_STYLE);

		// The factory result is cast to Component here and to DialogContent in getContent and
		// attachContent, so it must be both; it keeps its preferred width with a fixed height of
		// 16.
		contentComponent=(Component)ComponentFactory.createComponent(1);
		contentComponent.setSize(new Dimension(contentComponent.getPreferredSize().width,16));
	}

	public void setShadowed(boolean b)
	{
		shadowed=b;
	}

	public void initLayout()
	{
		layoutButtons(true);
	}

	private void layoutButtons(boolean topButtonVisible)
	{
		// Without alt mode the columns are top 0, primary 1, confirm 2; with it they are top 0,
		// alt 1, primary 2, confirm 3. The single weightx of 1 goes to alt in alt mode and to
		// primary otherwise, so that cell takes the spare width and the later buttons sit at the
		// right.
		int column=1;

		if(topButtonVisible)
		{
			addComponent(
				topButton,
				0,0,
				1,1,
				GridBagConstraints.NONE,
				new Insets(margin*2,margin,margin,0),GridBagConstraints.WEST,0,0);
		}
		if(altMode)
		{
			addComponent(
				altButton,
				column,0,
				1,1,
				GridBagConstraints.NONE,
				new Insets(margin*2,margin,margin,0),GridBagConstraints.WEST,1,0);
			column++;
		}
		addComponent(
			primaryButton,
			column,0,
			1,1,
			GridBagConstraints.NONE,
			new Insets(margin*2,margin,margin,0),GridBagConstraints.EAST,altMode?0:1,0);
		column++;
		// Only the last button gets a right inset, which keeps a margin at the panel's right edge.
		addComponent(
			confirmButton,
			column,0,
			1,1,
			GridBagConstraints.NONE,
			new Insets(margin*2,margin,margin,margin),GridBagConstraints.EAST,0,0);
	}

	public void setAltMode(boolean b)
	{
		altMode=b;
		// removeAll also drops an attached content component, which initLayout does not add back.
		removeAll();
		initLayout();
	}

	public void update(Graphics g)
	{
		// Calls paint directly, skipping the background clear that the default AWT update does
		// first.
		paint(g);
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		// With margin 10 and titleWidth 60 on a 300-wide panel, the rule spans x 75 to 290 at y
		// titleAscent/2.
		int lineEnd=getSize().width - margin;
		g.setFont(titleFont);
		if(titleVisible)
		{
			if(shadowed)
			{
				// A brighter copy one pixel right under a darker copy one pixel up gives the
				// raised look; the two lines pair dark over light in the same way.
				g.setColor(getBackground().brighter());
				g.drawString("示例产品",margin+1,titleAscent);
				g.setColor(getBackground().darker());
				g.drawString("示例产品",margin,titleAscent-1);
				g.setColor(getBackground().darker());
				g.drawLine(margin+titleWidth+margin/2,titleAscent/2,lineEnd,titleAscent/2);
				g.setColor(getBackground().brighter());
				g.drawLine(margin+titleWidth+margin/2,titleAscent/2+1,lineEnd,titleAscent/2+1);
			}
			else
			{
				g.setColor(Color.black);
				g.drawString("示例产品",margin+1,titleAscent);
				g.setColor(Color.black);
				g.drawLine(margin+titleWidth+margin/2,titleAscent/2+1,lineEnd,titleAscent/2+1);
			}
		}

	}

	public void switchToResult()
	{
		remove(contentComponent);
		// The top button is left out of this relayout rather than removed, so it keeps its earlier
		// place.
		layoutButtons(false);
		altButton.setEnabled(true);
		primaryButton.setEnabled(false);
		validate();
		repaint();
	}

	public void hideButtons()
	{
		remove(confirmButton);
		remove(primaryButton);
		remove(altButton);
	}

	public DialogButton getAltButton()
	{
		return altButton;
	}

	public DialogContent attachContent()
	{
		// Uses the top button's width from the last layout, which is 0 before any layout; a
		// 74-pixel button gives 174-74+10=110.
		int leftInset = 174 - topButton.getSize().width+margin;
		addComponent(contentComponent,1,0,1,1,GridBagConstraints.HORIZONTAL,new Insets(margin*2,leftInset,margin,margin),GridBagConstraints.EAST,1,0);

		validate();
		repaint();

		return (DialogContent)contentComponent;
	}

	public DialogContent getContent()
	{
		return (DialogContent)contentComponent;
	}

	public DialogButton getTopButton()
	{
		return topButton;
	}

	public DialogButton getPrimaryButton()
	{
		return primaryButton;
	}

	public DialogButton getConfirmButton()
	{
		return confirmButton;
	}

	public void setTitleVisible(boolean b)
	{
		titleVisible=b;
	}
	
}
