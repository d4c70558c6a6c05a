/*
 * Edits one entry of GuiAltManager.alts, chosen by altIndex, with the same field layout and email
 * switching as the add screen. initGui copies the entry's username, nickname and password into the
 * fields. Saving removes the entry at altIndex and appends a new Alt built from the fields, so an
 * edited entry moves to the end of the list. altIndex must still point into the list when initGui
 * and the save run. The parent screen is shown again after save or cancel.
 */
package flare.gui.alt;

import flare.Flare;
import flare.gui.element.GuiCheckBox;
import flare.gui.element.GuiPasswordField;

import org.lwjgl.input.Keyboard;

import unnamed.ButtonWidget;
import unnamed.TextField;
import unnamed.Screen;

public class GuiEditAlt extends Screen {

    private Screen parentScreen;
    private TextField user;
    private TextField nick;
    private GuiPasswordField pass;
    private GuiCheckBox hidePass;
    private boolean isEmail;
    /**
     * Position in the shared list taken when the screen opened; nothing here updates it if the
     * list changes meanwhile.
     */
    private int altIndex;

    /**
     * The constructor. Sets the incoming screen to the parentScreen variable.
     *
     * @param parent The parent screen.
     * @param index The alt index in the list.
     */
    public GuiEditAlt(Screen parent, int index) {
        this.parentScreen = parent;
        this.altIndex = index;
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
        // Undoes the enableRepeatEvents(true) from initGui so held keys stop repeating after
        // leaving.
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Enables keyboard repeat events and sets up the buttons and fields from the edited alt.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        // Id 0 saves and id 1 cancels, matching actionPerformed.
        this.buttonList.add(new ButtonWidget(0, this.width / 2 - 125, this.height / 6 + 150, 120, 20, "Save Alt"));
        this.buttonList.add(new ButtonWidget(1, this.width / 2 + 5, this.height / 6 + 150, 120, 20, "Cancel"));
        this.user = new TextField(this.fontRenderer, this.width / 2 - 100, this.height / 6 + 35, 200, 20);
        this.user.setFocused(true);
        // Prefilled from the edited entry. A username containing "@" switches the layout to email
        // on the first drawScreen.
        this.user.setText(GuiAltManager.alts.get(altIndex).user);
        this.nick = new TextField(this.fontRenderer, this.width / 2 - 90, this.height / 6 + 60, 180, 20);
        // isEmail is false on the first call, so the nickname field stays hidden until drawScreen
        // sees an "@" in the username, even if the entry has a nickname.
        this.nick.setVisible(this.isEmail);
        this.nick.setEnabled(this.isEmail);
        // Skipped when the entry has no nickname, leaving the field empty.
        if (GuiAltManager.alts.get(altIndex).nick != null) {
            this.nick.setText(GuiAltManager.alts.get(altIndex).nick);
        }
        this.pass = new GuiPasswordField(this.fontRenderer, this.width / 2 - 100, this.height / 6 + 80, 200, 20);
        this.pass.setText(GuiAltManager.alts.get(altIndex).pass);
        String string = "Hide my Password.";
        // Always starts checked. It is centred as on the add screen: a 95-pixel label on a
        // 400-wide screen gives x = 200 - (15 + 95) / 2 = 145.
        this.hidePass = new GuiCheckBox(string, this.width / 2 - (15 + this.fontRenderer.getStringWidth(string)) / 2, this.height / 6 + 115, true);
        // Must run after user, pass and hidePass exist, since it reads their text and checked
        // state before rebuilding them.
        setFields(this.isEmail);
    }

    /**
     * Sets the text field locations depending on whether or not you are using an email.
     *
     * @param email Whether or not you are using an email.
     */
    public void setFields(boolean email) {
        // Same positions as the add screen. Email mode puts the username at height/6+20, the
        // nickname at +60, the password at +100 and the checkbox at +128; otherwise they are at
        // +35, +80 and +115 with the nickname hidden.
        if (email) {
            // Text is read out before the field is replaced, so prefilled and typed values survive
            // a layout change.
            String userText = this.user.getText();
            this.user = new TextField(this.fontRenderer, this.width / 2 - 100, this.height / 6 + 20, 200, 20);
            this.user.setFocused(true);
            this.user.setText(userText);
            // nick keeps its object and text; only its visibility and enabled state follow the
            // mode.
            this.nick.setVisible(true);
            this.nick.setEnabled(true);
            String passText = this.pass.getText();
            this.pass = new GuiPasswordField(this.fontRenderer, this.width / 2 - 100, this.height / 6 + 100, 200, 20);
            this.pass.setText(passText);
            String string = "Hide my Password.";
            // Keeps the hide-password choice across layout changes.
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
        // The nickname is kept only in email mode and when it trims to more than one character.
        // "a" or blank gives a two-argument Alt with no nickname.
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
        if (b.buttonId == 0)
        {
            // Removes before adding, and addAlt appends, so the replacement lands at the end
            // rather than at altIndex. With alts [A, B, C] and altIndex 0, saving gives [B, C,
            // A'].
            GuiAltManager.alts.remove(altIndex);
            this.addAlt();
            this.mc.displayScreen(this.parentScreen);
        }
        else if (b.buttonId == 1)
        {
            // Cancel leaves the list untouched.
            this.mc.displayScreen(this.parentScreen);
        }
    }

    /**
     * Fired when a key is typed. Args : character (character on the key), keyCode (lwjgl Keyboard key code)
     */
    @Override
    protected void keyTyped(char translateChar, int keyCode) {
        // Only the first focused field, in the order username, password, nickname, gets the key.
        if (this.user.isFocused())
        {
            this.user.textboxKeyTyped(translateChar, keyCode);
            if (translateChar == '\r')
            {
                // Enter saves like the Save Alt button: the entry at altIndex is removed and the
                // rebuilt one appended.
                GuiAltManager.alts.remove(altIndex);
                this.addAlt();
                this.mc.displayScreen(this.parentScreen);
            }
        }
        else if (this.pass.isFocused())
        {
            this.pass.textboxKeyTyped(translateChar, keyCode);
            if (translateChar == '\r')
            {
                GuiAltManager.alts.remove(altIndex);
                this.addAlt();
                this.mc.displayScreen(this.parentScreen);
            }
        }
        else if (this.nick.isFocused())
        {
            this.nick.textboxKeyTyped(translateChar, keyCode);
            if (translateChar == '\r')
            {
                GuiAltManager.alts.remove(altIndex);
                this.addAlt();
                this.mc.displayScreen(this.parentScreen);
            }

        }
        // Runs after the field handling for every key, including Enter.
        super.keyTyped(translateChar, keyCode);
    }

    /**
     * Fired when the mouse is clicked. Args : mouseX, mouseY, clickedButton
     */
    @Override
    protected void mouseClicked(int par1, int par2, int par3)
    {
        // The checkbox gets the click too, which feeds the hide setting read in drawScreen.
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
        drawCenteredString(this.fontRenderer, "Edit an Alt", this.width / 2, 30, 0xfffb);
        // The mode is recomputed each frame, but setFields runs only on a change, so widgets
        // aren't rebuilt on every draw. Removing the "@" from a loaded email returns to the plain
        // layout.
        if (user.getText().contains("@")) {
          if (!isEmail) {
            isEmail = true;
            setFields(isEmail);
          }
        } else if (isEmail) {
          isEmail = false;
          setFields(isEmail);
        }
        // Labels sit 12 pixels above their fields. In email mode the top field is labelled Email,
        // and the nickname field is labelled *Username and framed by the rectangle from +30 to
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
        // Refreshed every frame, so toggling the checkbox masks or shows the password at once.
        pass.shouldHide = hidePass.isChecked;
        user.drawTextBox();
        pass.drawTextBox();
        nick.drawTextBox();
        hidePass.draw(mouseX, mouseY);
        // Buttons draw last, over the fields and labels.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

}
