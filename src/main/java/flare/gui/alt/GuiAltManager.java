/*
 * Lists stored accounts and lets the user log in with, add, edit or delete one, or open the folder
 * that holds them. The static alts list is the shared state. The constructor clears it and reloads
 * it through Flare.files, GuiAltSlot reads it and sets selection on it, GuiAddAlt and GuiEditAlt
 * append to it, and onGuiClosed writes it back. Login, Edit and Delete act on the first Alt with
 * isSelected set, and checkButtons keeps them enabled only while such an Alt exists.
 */
package flare.gui.alt;

import flare.ConfigLoader;
import flare.Flare;
import flare.Wrapper;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;

import org.lwjgl.Sys;

import unnamed.ButtonWidget;
import unnamed.Screen;
import unnamed.OSCheck;
import unnamed.EnumOS;

public class GuiAltManager extends Screen {

    private Screen parentScreen;
    private GuiAltSlot altSlots;
    private ButtonWidget loginButton;
    private ButtonWidget editButton;
    private ButtonWidget deleteButton;
    /**
     * Static, so the add, edit and slot screens reach the same list without holding a reference to
     * this screen.
     */
    public static ArrayList<Alt> alts = new ArrayList<Alt>();

    /**
     * The constructor. Uses the incoming screen as the parent screen object.
     *
     * @param parent The parent screen.
     */
    public GuiAltManager(Screen parent) {
        this.parentScreen = parent;
        // Cleared before reading, so entries already in the list aren't duplicated by the load.
        // Returning from GuiAddAlt or GuiEditAlt shows this same instance, so the constructor
        // doesn't run again and their changes are kept.
        alts.clear();
        Flare.files.alts(ConfigLoader.Mode.Read);
    }

    @Override
    public boolean doesGuiPauseGame() {
        return true;
    }

    /**
     * Saves upon closing the screen.
     */
    @Override
    public void onGuiClosed() {
        // Writes the list out each time this screen closes.
        Flare.files.alts(ConfigLoader.Mode.Save);
    }

    /**
     * Populates the buttons and the alt slot list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initGui() {
        this.deleteButton = new ButtonWidget(3, this.width / 2 - 37, this.height - 30, 75, 20, "Delete");
        this.loginButton = new ButtonWidget(0, this.width / 2 - 125, this.height - 55, 120, 20, "Login");
        this.editButton = new ButtonWidget(2, this.width / 2 - 125, this.height - 30, 75, 20, "Edit");
        // Nothing may be selected at first layout, so these three start disabled until
        // checkButtons sees a selection.
        if (!this.isAltSelected()) {
            this.deleteButton.enabled = false;
            this.loginButton.enabled = false;
            this.editButton.enabled = false;
        }
        this.buttonList.add(loginButton);
        this.buttonList.add(editButton);
        this.buttonList.add(deleteButton);
        this.buttonList.add(new ButtonWidget(1, this.width / 2 + 5, this.height - 55, 120, 20, "Add"));
        this.buttonList.add(new ButtonWidget(4, this.width / 2 + 51, this.height - 30, 75, 20, "Done"));
        // Button ids are 0 Login, 1 Add, 2 Edit, 3 Delete, 4 Done and 5 Open Alt Folder. Ids 7 and
        // 8 are the slot list's scroll buttons, and any id not matched in actionPerformed goes to
        // altSlots.
        this.buttonList.add(new ButtonWidget(5, this.width / 2 + 90, 6, 90, 20, "Open Alt Folder"));
        // Built after the buttons from this screen's current width and height, so the list fits
        // the present layout.
        this.altSlots = new GuiAltSlot(this);
        this.altSlots.registerScrollButtons(7, 8);
    }

    /**
     * Fired when the mouse is clicked. Args : mouseX, mouseY, clickedButton
     */
    @Override
    protected void mouseClicked(int mouseX, int mouseY, int clickedButton) {
        // Runs before super hands the click on, so each button's enabled flag matches the
        // selection at that moment.
        this.checkButtons();
        super.mouseClicked(mouseX, mouseY, clickedButton);
    }

    /**
     * This makes sure the buttons are greyed out when no alt is selected.
     */
    @SuppressWarnings("unchecked")
    private void checkButtons() {
        // Acts only when the enabled flag disagrees with the selection, so repeated calls with no
        // change leave buttonList alone. The three buttons are removed and appended again, ending
        // at the back of the list.
        if (this.isAltSelected() && !this.loginButton.enabled) {
            buttonList.remove(loginButton);
            buttonList.remove(editButton);
            buttonList.remove(deleteButton);
            this.loginButton.enabled = true;
            this.editButton.enabled = true;
            this.deleteButton.enabled = true;
            buttonList.add(loginButton);
            buttonList.add(editButton);
            buttonList.add(deleteButton);
        } else if (!this.isAltSelected() && this.loginButton.enabled) {
            buttonList.remove(loginButton);
            buttonList.remove(editButton);
            buttonList.remove(deleteButton);
            this.loginButton.enabled = false;
            this.editButton.enabled = false;
            this.deleteButton.enabled = false;
            buttonList.add(loginButton);
            buttonList.add(editButton);
            buttonList.add(deleteButton);
        }
    }

    /**
     * Checks if an alt is currently selected.
     *
     * @return If the slot is selected.
     */
    private boolean isAltSelected() {
        // Linear scan; an empty list gives false.
        for (final Alt a : alts) {
            if (a.isSelected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fired when a control is clicked.
     */
    @Override
    protected void actionPerformed(ButtonWidget button) {
        if (button.buttonId == 0) {
            for (final Alt a : alts) {
                if (a.isSelected) {
                    a.login();
                    break;
                }
            }
        } else if (button.buttonId == 1) {
            this.mc.displayScreen(new GuiAddAlt(this));
        } else if (button.buttonId == 2) {
            for (final Alt a : alts) {
                if (a.isSelected) {
                    // Passes the selected entry's position so the edit screen can replace the
                    // entry at that index.
                    this.mc.displayScreen(new GuiEditAlt(this, alts.indexOf(a)));
                    break;
                }
            }
        } else if (button.buttonId == 3) {
            for (final Alt a : alts) {
                if (a.isSelected) {
                    // The loop breaks right after the removal, since continuing a for-each over an
                    // ArrayList after remove would throw ConcurrentModificationException.
                    // checkButtons then re-syncs the buttons with whatever is still selected.
                    alts.remove(a);
                    this.checkButtons();
                    break;
                }
            }
        } else if (button.buttonId == 4) {
            this.mc.displayScreen(this.parentScreen);
        } else if (button.buttonId == 5) {
            // macOS and Windows each try a native open command and return on success. If that
            // command throws, or on any other OS, control falls through to java.awt.Desktop.
            if (OSCheck.getOS() == EnumOS.MACOS) {
                try {
                    mc.getLogAgent().logInfo(Flare.files.flareDir().getAbsolutePath());
                    Runtime.getRuntime().exec(new String[]{"/usr/bin/open", Flare.files.flareDir().getAbsolutePath()});
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (OSCheck.getOS() == EnumOS.WINDOWS) {
                final String s = String.format("cmd.exe /C start \"Open file\" \"%s\"", Flare.files.flareDir().getAbsolutePath());
                try {
                    Runtime.getRuntime().exec(s);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            boolean flag = false;
            try {
                // Looked up by reflection, so any failure, from a missing class to an unsupported
                // browse, lands in the catch below.
                final Class<?> oclass = Class.forName("java.awt.Desktop");
                final Object object = oclass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
                oclass.getMethod("browse", URI.class).invoke(object, Flare.files.flareDir().toURI());
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                flag = true;
            }
            if (flag) {
                this.mc.getLogAgent().logInfo("Opening via system class!");
                Sys.openURL("file://" + Flare.files.flareDir().getAbsolutePath());
            }
        } else {
            // Remaining ids, such as the scroll buttons 7 and 8, are handled by the slot list.
            this.altSlots.actionPerformed(button);
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // The slot list is drawn first because it also paints the background. The title, current
        // account and buttons then draw over it.
        this.altSlots.drawScreen(mouseX, mouseY, partialTicks);
        this.drawCenteredString(this.fontRenderer, "Alt Manager", this.width / 2, 16, 0xfffb);
        // \247 is the section sign that starts a formatting code applied before the session's
        // username.
        this.drawString(this.fontRenderer, "Current Account: \247a" + Wrapper.getMC().session.username, this.width / 2 - 205, 5, 0xffffff);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

}
