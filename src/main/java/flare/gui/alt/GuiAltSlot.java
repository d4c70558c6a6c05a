package flare.gui.alt;

import flare.Flare;
import flare.Wrapper;

import org.lwjgl.opengl.GL11;

import unnamed.GuiSlot;
import unnamed.VertexRenderer;

/**
 * Renders the alt selection slots on the alt manager.
 *
 * @see flare.gui.alt.GuiAltManager
 */
public class GuiAltSlot extends GuiSlot {

    private GuiAltManager parentGuiAlt;

    /**
     * The only constructor, requiring an instance of the alt manager GUI.
     *
     * @param guiAltMan The instance of the alt manager GUI.
     */
    public GuiAltSlot(GuiAltManager guiAltMan) {
        // The final 40 is the per-slot size that d() also multiplies by. Change both together.
        super(Wrapper.getMC(), guiAltMan.width, guiAltMan.height, 32, guiAltMan.height - 60, 40);
        this.parentGuiAlt = guiAltMan;
    }

    /**
     * Gets the amount of slots on the GUI.
     */
    @Override
    protected int a() {
        return GuiAltManager.alts.size();
    }

    /**
     * Fired when a slot is clicked. Used to set an alt as selected. The boolean, login, will log the user in with the alt if true.
     */
    @Override
    protected void a(int index, boolean login) {
        // All selections are cleared first, so at most one alt is selected at a time.
        for (final Alt a : GuiAltManager.alts) {
            a.isSelected = false;
        }
        GuiAltManager.alts.get(index).isSelected = true;
        if (login) {
            GuiAltManager.alts.get(index).login();
        }
    }

    /**
     * Checks if an alt is selected.
     */
    @Override
    protected boolean a(int index) {
        return GuiAltManager.alts.get(index).isSelected;
    }

    /**
     * Returns the total height of the slot content.
     */
    @Override
    protected int d() {
        // For example, 5 alts give 5 * 40 = 200.
        return this.a() * 40;
    }

    /**
     * Renders the background.
     */
    @Override
    protected void b() {
        this.parentGuiAlt.drawDefaultBackground();
    }

    /**
     * Renders the information on the slots.
     */
    @Override
    protected void drawSlot(int index, int x, int y, int slotHeight, VertexRenderer vertexRenderer) {
        // nick is shown when it is set; otherwise user is shown.
        final String name = GuiAltManager.alts.get(index).nick == null ? GuiAltManager.alts.get(index).user : GuiAltManager.alts.get(index).nick;
        this.parentGuiAlt.drawString(Wrapper.getMC().fontRenderer, name, x + 40, y + 5, 0xFFFFFF);
        Flare.gui.drawPassString(GuiAltManager.alts.get(index).pass, x + 40, y + 20, 0x9c9c9c);
        // Premium means only a non-empty pass. The width is measured without the \247 prefix, so
        // the label's right edge lands at x + 210.
        if (GuiAltManager.alts.get(index).pass.length() > 0) {
            this.parentGuiAlt.drawString(Wrapper.getMC().fontRenderer, "\247aPremium", x + 210 - Wrapper.getMC().fontRenderer.getStringWidth("Premium"), y + 3, 0xFFFFFF);
        } else {
            this.parentGuiAlt.drawString(Wrapper.getMC().fontRenderer, "\2477Non-Premium", x + 210 - Wrapper.getMC().fontRenderer.getStringWidth("Non-Premium"), y + 3, 0xFFFFFF);
        }
        // Halves y, so y * 2 + 4 below lands at y + 2. For example, y = 50 passes 104, which draws
        // at 52. The 2.0f scale after the draw must undo this one.
        GL11.glScalef(1.0f, 0.5f, 0.5f);
        GL11.glColor4f(1f, 1f, 1f, 255f);
        Flare.gui.downloadSkin(name);
        this.parentGuiAlt.drawTexturedModalRect(x + 3, y * 2 + 4, 32, 64, 32, 64);
        GL11.glScalef(1.0f, 2.0f, 2.0f);
    }
}
