/*
 * Draws a full-screen progress display outside the normal render loop. updateTitle sets up a 2D
 * projection, and updateProgress repaints a tiled background, an optional bar, the title and the
 * subtitle, then shows the frame with Display.update. Repaints are limited by lastUpdateTime,
 * which setMessage zeroes to force one. The threadAllowed flag, chosen by whichever title setter
 * was called last, decides whether calls made while the game is not running throw
 * IllegalThreadException or do nothing.
 */
package unnamed;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class ProgressScreen implements ProgressListener {
    private String subtitle = "";

    /** Reference to the Minecraft object. */
    private GameClient game;

    private String title = "";

    /** Time of the last redraw. */
    private long lastUpdateTime = GameClient.getSystemTime();

    /** True if calls are ignored instead of failing while the game is not running. */
    private boolean threadAllowed;

    public ProgressScreen(GameClient game) {
        this.game = game;
    }

    /**
     * Sets the title; calls fail while the game is not running.
     */
    public void setTitle(String text) {
        // The flag stays set for later setMessage and updateProgress calls as well.
        this.threadAllowed = false;
        this.updateTitle(text);
    }

    @Override
    public void setTitleAndRedraw(String text) {
        // While the game is stopped, calls are then ignored instead of throwing.
        this.threadAllowed = true;
        this.updateTitle(text);
    }

    /**
     * Sets the title and prepares the projection for drawing the screen.
     */
    public void updateTitle(String text) {
        // The title is stored even when the call then throws.
        this.title = text;

        if (!this.game.running) {
            if (!this.threadAllowed) {
                throw new IllegalThreadException();
            }
        }
        else {
            ScaledResolution resolution = new ScaledResolution(this.game.gameSettings, this.game.displayWidth, this.game.displayHeight);
            GL11.glClear(256);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            // Sets an orthographic projection in scaled GUI units, with y growing downward and
            // depth from 100 to 300; the translate by -200 below puts z=0 in the middle of that
            // range.
            GL11.glOrtho(0.0D, resolution.getScaledWidthDouble(), resolution.getScaledHeightDouble(), 0.0D, 100.0D, 300.0D);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0F, 0.0F, -200.0F);
        }
    }

    /**
     * Sets the message shown below the title and redraws the screen at once.
     */
    @Override
    public void setMessage(String text) {
        if (!this.game.running) {
            if (!this.threadAllowed) {
                throw new IllegalThreadException();
            }
        }
        else {
            // Zeroing the timestamp both before and after the redraw makes this repaint and the
            // next updateProgress pass the time check; -1 draws no bar.
            this.lastUpdateTime = 0L;
            this.subtitle = text;
            this.updateProgress(-1);
            this.lastUpdateTime = 0L;
        }
    }

    @Override
	public void updateProgress(int progress) {
        if (!this.game.running) {
            if (!this.threadAllowed) {
                throw new IllegalThreadException();
            }
        }
        else {
            long now = GameClient.getSystemTime();

            // Redraw at most once every 100 ms
            if(now - this.lastUpdateTime >= 100L) {
                this.lastUpdateTime = now;
                ScaledResolution resolution = new ScaledResolution(this.game.gameSettings, this.game.displayWidth, this.game.displayHeight);
                int width = resolution.getScaledWidth();
                int height = resolution.getScaledHeight();
                GL11.glClear(256);
                GL11.glMatrixMode(GL11.GL_PROJECTION);
                GL11.glLoadIdentity();
                GL11.glOrtho(0.0D, resolution.getScaledWidthDouble(), resolution.getScaledHeightDouble(), 0.0D, 100.0D, 300.0D);
                GL11.glMatrixMode(GL11.GL_MODELVIEW);
                GL11.glLoadIdentity();
                GL11.glTranslatef(0.0F, 0.0F, -200.0F);
                GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
                VertexRenderer renderer = VertexRenderer.instance;
                this.game.getTextureManager().bindTexture(GuiComponent.optionsBackground);
                // The background texture repeats every 32 scaled pixels; for example, a 320-wide
                // screen gets 10 repeats across.
                float textureScale = 32.0F;
                renderer.startDrawingQuads();
                renderer.setColorOpaque(4210752);
                renderer.addVertexWithUV(0.0D, height, 0.0D, 0.0D, height / textureScale);
                renderer.addVertexWithUV(width, height, 0.0D, width / textureScale, height / textureScale);
                renderer.addVertexWithUV(width, 0.0D, 0.0D, width / textureScale, 0.0D);
                renderer.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
                renderer.draw();

                // Negative progress hides the bar. The bar is 100 pixels wide and progress is a
                // pixel length, so 0..100 reads as a percentage; for example, width 320 gives
                // barLeft 110, and progress 50 fills from 110 to 160.
                if (progress >= 0) {
                    byte barWidth = 100;
                    byte barHeight = 2;
                    int barLeft = width / 2 - barWidth / 2;
                    int barTop = height / 2 + 16;
                    // Texturing is off while the flat bar is drawn and back on for the text.
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    renderer.startDrawingQuads();
                    renderer.setColorOpaque(8421504);
                    renderer.addVertex(barLeft, barTop, 0.0D);
                    renderer.addVertex(barLeft, barTop + barHeight, 0.0D);
                    renderer.addVertex(barLeft + barWidth, barTop + barHeight, 0.0D);
                    renderer.addVertex(barLeft + barWidth, barTop, 0.0D);
                    renderer.setColorOpaque(8454016);
                    renderer.addVertex(barLeft, barTop, 0.0D);
                    renderer.addVertex(barLeft, barTop + barHeight, 0.0D);
                    renderer.addVertex(barLeft + progress, barTop + barHeight, 0.0D);
                    renderer.addVertex(barLeft + progress, barTop, 0.0D);
                    renderer.draw();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }

                // The title sits 20 pixels above the centre and the subtitle 4 below it, both
                // centred horizontally.
                this.game.fontRenderer.drawString(this.title, (width - this.game.fontRenderer.getStringWidth(this.title)) / 2, height / 2 - 4 - 16, 16777215);
                this.game.fontRenderer.drawString(this.subtitle, (width - this.game.fontRenderer.getStringWidth(this.subtitle)) / 2, height / 2 - 4 + 8, 16777215);
                // Shows the finished frame at once.
                Display.update();

                try {
                    Thread.yield();
                }
                catch (Exception ignored) {
                    ;
                }
            }
        }
    }
}
