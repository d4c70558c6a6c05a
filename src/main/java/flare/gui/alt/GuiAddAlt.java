package flare.gui.alt;

import flare.Flare;
import flare.gui.element.GuiCheckBox;
import flare.gui.element.GuiPasswordField;

import org.lwjgl.input.Keyboard;

import unnamed.auq;
import unnamed.avc;
import unnamed.awb;

/**
 * Screen for adding one alt. When user.b() contains "@", the screen switches to the email layout,
 * in which nick is also used and the fields move.
 */
public class GuiAddAlt extends awb {
    private awb parentScreen;
    private avc user;
    private avc nick;
    private GuiPasswordField pass;
    private GuiCheckBox hidePass;
    private boolean isEmail;

    /**
     * The constructor.
     *
     * @param parent The parent screen.
     */
    public GuiAddAlt(awb parent) {
        this.parentScreen = parent;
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
     * Enables keyboard repeat events and sets up the buttons and fields.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void A_() {
        Keyboard.enableRepeatEvents(true);
        // Cleared first so that running A_() again does not leave a second set of buttons in i.
        this.i.clear();
        this.i.add(new auq(0, this.g / 2 - 125, this.h / 6 + 150, 120, 20, "Add Alt"));
        this.i.add(new auq(1, this.g / 2 + 5, this.h / 6 + 150, 120, 20, "Cancel"));
        // Built at the non-email offsets. The setFields call at the end moves them if isEmail is
        // already true from an earlier pass.
        this.user = new avc(this.o, this.g / 2 - 100, this.h / 6 + 35, 200, 20);
        this.user.b(true);
        this.nick = new avc(this.o, this.g / 2 - 90, this.h / 6 + 60, 180, 20);
        this.nick.c(this.isEmail);
        this.nick.e(this.isEmail);
        this.pass = new GuiPasswordField(this.o, this.g / 2 - 100, this.h / 6 + 80, 200, 20);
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
        // Replaces user, pass and hidePass with new objects at the new offsets and carries over
        // the values from user.b() and pass.b(). nick keeps its object and only gets c and e.
        // Because this allocates, call it only when isEmail changes.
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
        // nick is stored only in email mode, and only if it has at least two characters after
        // trimming. For example, " a " trims to "a" and gives the two-argument Alt.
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
        // Id 0 adds the alt and then returns; id 1 returns without adding.
        if (b.g == 0)
        {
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
        // Only the first of user, pass and nick whose l() is true gets the key. Enter ('\r') in
        // any of them adds the alt and returns, the same as button 0.
        if (this.user.l())
        {
            this.user.a(translateChar, keyCode);
            if (translateChar == '\r')
            {
                this.addAlt();
                this.f.a(this.parentScreen);
            }
        }
        else if (this.pass.l())
        {
            this.pass.a(translateChar, keyCode);
            if (translateChar == '\r')
            {
                this.addAlt();
                this.f.a(this.parentScreen);
            }
        }
        else if (this.nick.l())
        {
            this.nick.a(translateChar, keyCode);
            if (translateChar == '\r')
            {
                this.addAlt();
                this.f.a(this.parentScreen);
            }

        }
        // Runs for every key, even after a field took it or the screen was changed.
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
        a(this.o, "Add an Alt", this.g / 2, 30, 0xfffb);
        // Compared with the previous isEmail so that setFields runs only on a change, not every
        // frame.
        if (user.b().contains("@")) {
            if (!isEmail) {
                isEmail = true;
                setFields(isEmail);
            }
        } else if (isEmail) {
            isEmail = false;
            setFields(isEmail);
        }
        // Each label sits 12 above its field. For example, the email-mode pass is at h / 6 + 100
        // and its label at + 88.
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
        // Copied every frame, before pass.f(), so the masking follows the checkbox.
        pass.shouldHide = hidePass.isChecked;
        user.f();
        pass.f();
        nick.f();
        hidePass.draw(mouseX, mouseY);
        super.a(mouseX, mouseY, partialTicks);
    }

}
