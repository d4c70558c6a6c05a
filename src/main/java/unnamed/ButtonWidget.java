package unnamed;

import flare.Flare;

import org.lwjgl.opengl.GL11;

/**
 * A clickable labelled rectangle. It is drawn as two halves of the widgets texture, or with
 * Flare.gui shapes when Flare.isFlareButtonEnabled is set.
 */
public class ButtonWidget extends GuiComponent {
    /** Button width in pixels */
    protected int width;

    /** Button height in pixels */
    protected int height;

    /** The x position of this control. */
    public int xPosition;

    /** The y position of this control. */
    public int yPosition;

    /** The string displayed on this control. */
    public String displayString;
    public int buttonId;

    /** True if this control is enabled, false to disable. */
    public boolean enabled;

    /** Hides the button completely if false. */
    public boolean visible;

    /** True if the mouse was over this button when it was last drawn. */
    protected boolean hovered;
    protected static final ResourceLocation buttonTextures = new ResourceLocation("textures/gui/widgets.png");

    public ButtonWidget(int id, int x, int y, String text) {
        // Default size is 200 by 20.
        this(id, x, y, 200, 20, text);
    }

    public ButtonWidget(int id, int x, int y, int width, int height, String text) {
        this.width = 200;
        this.height = 20;
        this.enabled = true;
        this.visible = true;
        this.buttonId = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    /**
     * Returns 0 if the button is disabled, 1 if the mouse is NOT hovering over this button and 2 if it IS hovering over
     * this button.
     */
    protected int getHoverState(boolean mouseOver) {
        // The state selects the texture row in drawButton: v = 46 + state * 20, which gives 46, 66
        // or 86.
        byte state = 1;

        if (!this.enabled) {
            state = 0;
        }
        else if (mouseOver) {
            state = 2;
        }

        return state;
    }
    
    /** Grows while the mouse is over the Flare button and enlarges it; reset when the mouse leaves. */
    private float hoverCount = 1;
    
    /**
     * Draws this button to the screen.
     */
    public void drawButton(GameClient game, int mouseX, int mouseY) {
        if (this.visible) {
            FontRenderer font = game.fontRenderer;
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The bounds are half-open, so the pixel at xPosition + width is outside. Unlike
            // isMouseOver, this ignores enabled and visible.
            this.hovered = mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
            
            if(Flare.isFlareButtonEnabled) {
                if(!this.enabled) {
            		Flare.gui.drawBorderedRect(this.xPosition + 2, this.yPosition + 1, this.xPosition + this.width - 2, this.yPosition + this.height - 1, 1.5f, 0xff808080, 0xff505050);
            	} else if(this.hovered) {
                	// The button grows by round(hoverCount) sideways and round(hoverCount / 4)
                	// vertically. At hoverCount 2 that is 2 and 1 pixels.
                	Flare.gui.drawGuiButton(this.xPosition - Math.round(hoverCount), this.yPosition - Math.round(hoverCount / 4), this.xPosition + this.width + Math.round(hoverCount), this.yPosition + this.height + Math.round(hoverCount / 4));
                	// Grows by 0.05 per draw up to about 3, so roughly 60 draws reach full size.
                	// The rate follows how often the button is drawn.
                	if(hoverCount < 3) {
                    	hoverCount += 0.05f;
                    }
            	} else {
            		Flare.gui.drawGuiButton(this.xPosition + 2, this.yPosition + 1, this.xPosition + this.width - 2, this.yPosition + this.height - 1);
            		
            		// Reset to 0, so each new hover grows from 0 rather than from the initial 1.
            		hoverCount = 0;
            	}
            
            	drawMouseOver(game, mouseX, mouseY);
    
                int textColor = 0xffbbbbbb;
    
                if (!this.enabled) {
                    textColor = 0xffa0a0a0;
                }
                else if (this.hovered) {
                    textColor = 0xffffa0;
                }
    
                // The vertical offset (height - 8) / 2 is 6 for the default height of 20.
                font.drawString(displayString, this.xPosition + this.width / 2 - font.getStringWidth(displayString) / 2, this.yPosition + (this.height - 8) / 2, textColor);
            } else {
	            game.getTextureManager().bindTexture(buttonTextures);
	            int hoverState = this.getHoverState(this.hovered);
	            // The left half comes from the texture's left edge and the right half from its
	            // right edge, so widths up to 200 keep both ends. Width 120 uses u 0 to 60 and 140
	            // to 200.
	            drawTexturedModalRect(this.xPosition, this.yPosition, 0, 46 + hoverState * 20, this.width / 2, this.height);
	            drawTexturedModalRect(this.xPosition + this.width / 2, this.yPosition, 200 - this.width / 2, 46 + hoverState * 20, this.width / 2, this.height);
	            drawMouseOver(game, mouseX, mouseY);
	            int textColor = 14737632;
	
	            if (!this.enabled) {
	                textColor = -6250336;
	            }
	            else if (this.hovered) {
	                textColor = 16777120;
	            }
	
	            drawCenteredString(font, displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, textColor);
            }
        }
    }

    /**
     * Called while the button is drawn; does nothing by default.
     */
    protected void drawMouseOver(GameClient game, int mouseX, int mouseY) {}

    public void mouseReleased(int mouseX, int mouseY) {}

    /**
     * Returns true if the button is enabled and visible and the given point lies inside it.
     */
    public boolean isMouseOver(GameClient game, int mouseX, int mouseY) {
        // Unlike hovered, this is false for disabled or hidden buttons.
        return this.enabled && this.visible && mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
    }

    /**
     * Whether the mouse cursor is currently over the button.
     */
    public boolean isHovered() {
        return this.hovered;
    }

    public void mouseDragged(int mouseX, int mouseY) {}
}
