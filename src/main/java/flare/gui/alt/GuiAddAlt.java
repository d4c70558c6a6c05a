/*
 * Collects a username, password and optional nickname for a new account entry, appends it to the
 * shared GuiAltManager.alts list, and then shows the parent screen again. initGui builds every
 * field, and it must run before updateScreen, keyTyped, mouseClicked or drawScreen touch them. On
 * each frame drawScreen checks the username for an "@". When that changes, it calls setFields to
 * rebuild the username, password and checkbox widgets at the email or plain layout, keeping their
 * text and checked state. The entry is saved by the first button or by Enter in any focused field.
 */
package flare.gui.alt;

import flare.Flare;
import flare.gui.element.GuiCheckBox;
import flare.gui.element.GuiPasswordField;

import org.lwjgl.input.Keyboard;

import unnamed.ButtonWidget;
import unnamed.TextField;
import unnamed.Screen;

public class GuiAddAlt extends Screen {
    private Screen parentScreen;
    private TextField user;
    private TextField nick;
    private GuiPasswordField pass;
    private GuiCheckBox hidePass;
    /**
     * Starts false, so the first layout is the plain one with the nickname field hidden. Only
     * drawScreen changes it, on the frame the username gains or loses an "@".
     */
    private boolean isEmail;

    /**
     * The constructor.
     *
     * @param parent The parent screen.
     */
    public GuiAddAlt(Screen parent) {
        this.parentScreen = parent;
    }

    /**
     * Updates the user's text fields.
     */
    @Override
    public void updateScreen() {
        // These fields are created in initGui, so this relies on initGui having run before the
        // first tick.
        this.user.updateCursorCounter();
        this.pass.updateCursorCounter();
        this.nick.updateCursorCounter();
    }

    @Override
    public boolean doesGuiPauseGame() {
        return true;
    }

    /**
     * Override the method so keyboard repeats events are disabled.
     */
    @Override
    public void onGuiClosed() {
        // Undoes the enableRepeatEvents(true) from initGui, so held keys stop repeating once this
        // screen is left.
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Enables keyboard repeat events and sets up the buttons and fields.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        // Cleared first, so calling initGui again doesn't stack a second pair of buttons.
        this.buttonList.clear();
        // Id 0 saves and id 1 cancels, matching actionPerformed. Both buttons sit 150 pixels below
        // a sixth of the screen height, one on each side of the centre.
        this.buttonList.add(new ButtonWidget(0, this.width / 2 - 125, this.height / 6 + 150, 120, 20, "Add Alt"));
        this.buttonList.add(new ButtonWidget(1, this.width / 2 + 5, this.height / 6 + 150, 120, 20, "Cancel"));
        this.user = new TextField(this.fontRenderer, this.width / 2 - 100, this.height / 6 + 35, 200, 20);
        this.user.setFocused(true);
        this.nick = new TextField(this.fontRenderer, this.width / 2 - 90, this.height / 6 + 60, 180, 20);
        // isEmail is still false on the first call, so the nickname field starts hidden and takes
        // no input.
        this.nick.setVisible(this.isEmail);
        this.nick.setEnabled(this.isEmail);
        this.pass = new GuiPasswordField(this.fontRenderer, this.width / 2 - 100, this.height / 6 + 80, 200, 20);
        String string = "Hide my Password.";
        // Centres the checkbox by subtracting half of the label width plus 15 from the middle. For
        // example, a 95-pixel label on a 400-wide screen gives x = 200 - (15 + 95) / 2 = 145.
        this.hidePass = new GuiCheckBox(string, this.width / 2 - (15 + this.fontRenderer.getStringWidth(string)) / 2, this.height / 6 + 115, true);
        // Must come last: it reads the text of user and pass and the checked state of hidePass, so
        // all three must already exist. It then rebuilds them at the layout for the current
        // isEmail value.
        setFields(this.isEmail);
    }

    /**
     * Sets the text field locations depending on whether or not you are using an email.
     *
     * @param email Whether or not you are using an email.
     */
    public void setFields(boolean email) {
        // In email layout the username moves up to height/6+20, the nickname field at +60 is shown
        // below it, the password moves to +100 and the checkbox to +128. The plain layout uses
        // +35, +80 and +115 with the nickname hidden.
        if (email) {
            // New widget objects replace the old ones, so their text is read out first and written
            // back to keep what was typed.
            String userText = this.user.getText();
            this.user = new TextField(this.fontRenderer, this.width / 2 - 100, this.height / 6 + 20, 200, 20);
            // Focus returns to the username on every layout change, so typing continues in the
            // field that triggered the switch.
            this.user.setFocused(true);
            this.user.setText(userText);
            // The nickname field isn't rebuilt; only its visibility and enabled state change, so
            // its text survives switching back and forth.
            this.nick.setVisible(true);
            this.nick.setEnabled(true);
            String passText = this.pass.getText();
            this.pass = new GuiPasswordField(this.fontRenderer, this.width / 2 - 100, this.height / 6 + 100, 200, 20);
            this.pass.setText(passText);
            String string = "Hide my Password.";
            // Carries over the old checkbox's checked state, so a layout change doesn't reset the
            // hide-password choice.
            this.hidePass = new GuiCheckBox(string, this.width / 2 - (15 + this.fontRenderer.getStringWidth(string)) / 2, this.height / 6 + 128, this.hidePass.isChecked);
        } else {
            String userText = this.user.getText();
            this.user = new TextField(this.fontRenderer, this.width / 2 - 100, this.height / 6 + 35, 200, 20);
            this.user.setFocused(true);
            this.user.setText(userText);
            this.nick.setVisible(false);
            this.nick.setEnabled(false);
            String passText = this.pass.getText();
            this.pass = new GuiPasswordField(this.fontRenderer, this.width / 2 - 100, this.height / 6 + 80, 200, 20);
            this.pass.setText(passText);
            String string = "Hide my Password.";
            this.hidePass = new GuiCheckBox(string, this.width / 2 - (15 + this.fontRenderer.getStringWidth(string)) / 2, this.height / 6 + 115, this.hidePass.isChecked);
        }
    }

    /**
     * Adds an alt.
     */
    private void addAlt() {
        // A nickname is stored only in email mode and only if it has more than one character after
        // trimming. For example, " ab " trims to "ab" and is kept, while "a" or blank falls back
        // to the two-argument Alt.
        if (this.isEmail && this.nick.getText() != null && this.nick.getText().trim().length() > 1)
            GuiAltManager.alts.add(new Alt(this.user.getText(), this.pass.getText(), this.nick.getText()));
        else
            GuiAltManager.alts.add(new Alt(this.user.getText(), this.pass.getText()));
    }

    /**
     * Fired when a button is clicked.
     */
    @Override
    protected void actionPerformed(ButtonWidget b) {
        // Id 0 appends the entry and returns to the parent; id 1 returns without touching the
        // list.
        if (b.buttonId == 0)
        {
            this.addAlt();
            this.mc.displayScreen(this.parentScreen);
        }
        else if (b.buttonId == 1)
        {
            this.mc.displayScreen(this.parentScreen);
        }
    }

    /**
     * Fired when a key is typed. Args : character (character on the key), keyCode (lwjgl Keyboard key code)
     */
    @Override
    protected void keyTyped(char translateChar, int keyCode) {
        // Only the first focused field, checked in the order username, password, nickname,
        // receives the key.
        if (this.user.isFocused())
        {
            this.user.textboxKeyTyped(translateChar, keyCode);
            // Enter saves: the field handles the key first, then the entry is added and the parent
            // shown, the same as pressing Add Alt.
            if (translateChar == '\r')
            {
                this.addAlt();
                this.mc.displayScreen(this.parentScreen);
            }
        }
        else if (this.pass.isFocused())
        {
            this.pass.textboxKeyTyped(translateChar, keyCode);
            if (translateChar == '\r')
            {
                this.addAlt();
                this.mc.displayScreen(this.parentScreen);
            }
        }
        else if (this.nick.isFocused())
        {
            this.nick.textboxKeyTyped(translateChar, keyCode);
            if (translateChar == '\r')
            {
                this.addAlt();
                this.mc.displayScreen(this.parentScreen);
            }

        }
        // Called after the field handling for every key, Enter included, so the base screen still
        // sees each key.
        super.keyTyped(translateChar, keyCode);
    }

    /**
     * Fired when the mouse is clicked. Args : mouseX, mouseY, clickedButton
     */
    @Override
    protected void mouseClicked(int par1, int par2, int par3)
    {
        // Every widget is handed the click, the checkbox included, with no early return.
        super.mouseClicked(par1, par2, par3);
        this.user.mouseClicked(par1, par2, par3);
        this.nick.mouseClicked(par1, par2, par3);
        this.pass.mouseClicked(par1, par2, par3);
        this.hidePass.mouseClicked(par1, par2, par3);
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        drawCenteredString(this.fontRenderer, "Add an Alt", this.width / 2, 30, 0xfffb);
        // The mode is recomputed every frame from the username, but setFields runs only when it
        // flips, so the widgets aren't rebuilt on each draw. Typing "me@" switches to the email
        // layout, and deleting the "@" switches back.
        if (user.getText().contains("@")) {
            if (!isEmail) {
                isEmail = true;
                setFields(isEmail);
            }
        } else if (isEmail) {
            isEmail = false;
            setFields(isEmail);
        }
        // Each label sits 12 pixels above its field. In email mode the top field is labelled Email
        // and the nickname field at +60 is labelled *Username, framed by the rectangle from +30 to
        // +70.
        if (this.isEmail) {
            drawString(this.fontRenderer, "*Password:", this.width / 2 - 100, this.height / 6 + 88, 0xFFFFFF);
            drawString(this.fontRenderer, "*Username:", this.width / 2 - 90, this.height / 6 + 48, 0xFFFFFF);
            drawString(this.fontRenderer, "Email:", this.width / 2 - 100, this.height / 6 + 8, 0xFFFFFF);
            Flare.gui.drawHollowBorderedRect(this.width / 2 - 110, this.height / 6 + 30, this.width / 2 + 110, this.height / 6 + 70, 1.0F, -1);
        } else {
            drawString(this.fontRenderer, "*Password:", this.width / 2 - 100, this.height / 6 + 68, 0xFFFFFF);
            drawString(this.fontRenderer, "Username:", this.width / 2 - 100, this.height / 6 + 23, 0xFFFFFF);
        }
        drawCenteredString(this.fontRenderer, "*Optional", this.width / 2, this.height / 6 + 180, 0xFFFFFF);
        // Copied every frame before drawing, so the password masking follows the checkbox as soon
        // as it is toggled.
        pass.shouldHide = hidePass.isChecked;
        user.drawTextBox();
        pass.drawTextBox();
        nick.drawTextBox();
        hidePass.draw(mouseX, mouseY);
        // Drawn last, so the buttons sit over the fields and labels.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

}
