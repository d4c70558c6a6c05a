package flare.gui.alt;

import flare.Flare;
import flare.gui.element.GuiCheckBox;
import flare.gui.element.GuiPasswordField;

import org.lwjgl.input.Keyboard;

import unnamed.auq;
import unnamed.avc;
import unnamed.awb;

/**
 * Edits the alt at altIndex. Saving removes that entry and appends a new Alt built from the
 * fields.
 */
public class GuiEditAlt extends awb {

    private awb parentScreen;
    private avc user;
    private avc nick;
    private GuiPasswordField pass;
    private GuiCheckBox hidePass;
    private boolean isEmail;
    private int altIndex;

    /**
     * The constructor. Sets the incoming screen to the parentScreen variable.
     *
     * @param parent The parent screen.
     * @param index The alt index in the list.
     */
    public GuiEditAlt(awb parent, int index) {
        this.parentScreen = parent;
        // Fixed at construction. alts must keep the same order and size until the save, or a
        // different entry is removed.
        this.altIndex = index;
    }

    /**
     * Updates the user's text fields.
     */
    @Override
    public void c() {
        this.user.a();
        this.pass.a();
        this.nick.a();
    }

    @Override
    public boolean f() {
        return true;
    }

    /**
     * Override the method so keyboard repeats events are disabled.
     */
    @Override
    public void b() {
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Enables keyboard repeat events and sets up the buttons and fields from the edited alt.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void A_() {
        Keyboard.enableRepeatEvents(true);
        this.i.add(new auq(0, this.g / 2 - 125, this.h / 6 + 150, 120, 20, "Save Alt"));
        this.i.add(new auq(1, this.g / 2 + 5, this.h / 6 + 150, 120, 20, "Cancel"));
        // isEmail is false on a new screen, so this starts in the non-email layout. An email alt
        // is moved to its layout on the first draw, once "@" is found in user.b().
        this.user = new avc(this.o, this.g / 2 - 100, this.h / 6 + 35, 200, 20);
        this.user.b(true);
        this.user.a(GuiAltManager.alts.get(altIndex).user);
        this.nick = new avc(this.o, this.g / 2 - 90, this.h / 6 + 60, 180, 20);
        this.nick.c(this.isEmail);
        this.nick.e(this.isEmail);
        // nick is left as built when the stored nick is null.
        if (GuiAltManager.alts.get(altIndex).nick != null) {
            this.nick.a(GuiAltManager.alts.get(altIndex).nick);
        }
        this.pass = new GuiPasswordField(this.o, this.g / 2 - 100, this.h / 6 + 80, 200, 20);
        this.pass.a(GuiAltManager.alts.get(altIndex).pass);
        String string = "Hide my Password.";
        this.hidePass = new GuiCheckBox(string, this.g / 2 - (15 + this.o.a(string)) / 2, this.h / 6 + 115, true);
        setFields(this.isEmail);
    }

    /**
     * Sets the text field locations depending on whether or not you are using an email.
     *
     * @param email Whether or not you are using an email.
     */
    public void setFields(boolean email) {
        // Rebuilds user, pass and hidePass at the new offsets and carries their values across.
        // nick keeps its object. Call this only when isEmail changes.
        if (email) {
            String userText = this.user.b();
            this.user = new avc(this.o, this.g / 2 - 100, this.h / 6 + 20, 200, 20);
            this.user.b(true);
            this.user.a(userText);
            this.nick.c(true);
            this.nick.e(true);
            String passText = this.pass.b();
            this.pass = new GuiPasswordField(this.o, this.g / 2 - 100, this.h / 6 + 100, 200, 20);
            this.pass.a(passText);
            String string = "Hide my Password.";
            this.hidePass = new GuiCheckBox(string, this.g / 2 - (15 + this.o.a(string)) / 2, this.h / 6 + 128, true);
        } else {
            String userText = this.user.b();
            this.user = new avc(this.o, this.g / 2 - 100, this.h / 6 + 35, 200, 20);
            this.user.b(true);
            this.user.a(userText);
            this.nick.c(false);
            this.nick.e(false);
            String passText = this.pass.b();
            this.pass = new GuiPasswordField(this.o, this.g / 2 - 100, this.h / 6 + 80, 200, 20);
            this.pass.a(passText);
            String string = "Hide my Password.";
            this.hidePass = new GuiCheckBox(string, this.g / 2 - (15 + this.o.a(string)) / 2, this.h / 6 + 115, true);
        }
    }

    /**
     * Adds an alt.
     */
    private void addAlt() {
        // nick is kept only when isEmail is true and nick has two or more characters after
        // trimming. Saving an alt without "@" in user therefore drops any stored nick.
        if (this.isEmail && this.nick.b() != null && this.nick.b().trim().length() > 1)
            GuiAltManager.alts.add(new Alt(this.user.b(), this.pass.b(), this.nick.b()));
        else
            GuiAltManager.alts.add(new Alt(this.user.b(), this.pass.b()));
    }

    /**
     * Fired when a button is clicked.
     */
    @Override
    protected void a(auq b) {
        if (b.g == 0)
        {
            // The old entry is removed and a new Alt is appended, so the saved alt moves to the
            // end of alts.
            GuiAltManager.alts.remove(altIndex);
            this.addAlt();
            this.f.a(this.parentScreen);
        }
        else if (b.g == 1)
        {
            this.f.a(this.parentScreen);
        }
    }

    /**
     * Fired when a key is typed. Args : character (character on the key), keyCode (lwjgl Keyboard key code)
     */
    @Override
    protected void a(char translateChar, int keyCode) {
        // Only the first of user, pass and nick whose l() is true gets the key. Enter in any of
        // them saves the same way as button 0.
        if (this.user.l())
        {
            this.user.a(translateChar, keyCode);
            if (translateChar == '\r')
            {
                GuiAltManager.alts.remove(altIndex);
                this.addAlt();
                this.f.a(this.parentScreen);
            }
        }
        else if (this.pass.l())
        {
            this.pass.a(translateChar, keyCode);
            if (translateChar == '\r')
            {
                GuiAltManager.alts.remove(altIndex);
                this.addAlt();
                this.f.a(this.parentScreen);
            }
        }
        else if (this.nick.l())
        {
            this.nick.a(translateChar, keyCode);
            if (translateChar == '\r')
            {
                GuiAltManager.alts.remove(altIndex);
                this.addAlt();
                this.f.a(this.parentScreen);
            }

        }
        // Runs for every key, even after a save or a screen change above.
        super.a(translateChar, keyCode);
    }

    /**
     * Fired when the mouse is clicked. Args : mouseX, mouseY, clickedButton
     */
    @Override
    protected void a(int par1, int par2, int par3)
    {
        super.a(par1, par2, par3);
        this.user.a(par1, par2, par3);
        this.nick.a(par1, par2, par3);
        this.pass.a(par1, par2, par3);
    	this.hidePass.mouseClicked(par1, par2, par3);
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        e();
        a(this.o, "Edit an Alt", this.g / 2, 30, 0xfffb);
        // Acts only on a change of isEmail, so setFields does not rebuild the fields every frame.
        if (user.b().contains("@")) {
          if (!isEmail) {
            isEmail = true;
            setFields(isEmail);
          }
        } else if (isEmail) {
          isEmail = false;
          setFields(isEmail);
        }
        // Each label sits 12 above its field. For example, the non-email user is at h / 6 + 35 and
        // its label at + 23.
        if (this.isEmail) {
            b(this.o, "*Password:", this.g / 2 - 100, this.h / 6 + 88, 0xFFFFFF);
            b(this.o, "*Username:", this.g / 2 - 90, this.h / 6 + 48, 0xFFFFFF);
            b(this.o, "Email:", this.g / 2 - 100, this.h / 6 + 8, 0xFFFFFF);
            Flare.gui.drawHollowBorderedRect(this.g / 2 - 110, this.h / 6 + 30, this.g / 2 + 110, this.h / 6 + 70, 1.0F, -1);
        } else {
            b(this.o, "*Password:", this.g / 2 - 100, this.h / 6 + 68, 0xFFFFFF);
            b(this.o, "Username:", this.g / 2 - 100, this.h / 6 + 23, 0xFFFFFF);
        }
        a(this.o, "*Optional", this.g / 2, this.h / 6 + 180, 0xFFFFFF);
        // Set every frame, before pass.f(), so the masking follows the checkbox.
        pass.shouldHide = hidePass.isChecked;
        user.f();
        pass.f();
        nick.f();
        hidePass.draw(mouseX, mouseY);
        super.a(mouseX, mouseY, partialTicks);
    }

}
