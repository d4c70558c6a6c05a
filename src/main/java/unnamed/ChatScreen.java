/*
 * Runs the chat input screen: a one-line text field along the bottom edge whose text is sent to
 * the server on Enter, unless the client handles it as a command. Up and Down walk the
 * sent-message history through scrollHistory, which keeps the unsent line in savedText. Tab
 * completion is a round trip: autocomplete sends a request, and setSuggestions takes the server's
 * answer and calls autocomplete again to cycle through it. Clicked chat links open in the desktop
 * browser, optionally after a confirmation screen that answers through confirmClicked.
 */
package unnamed;

import flare.Console;
import flare.Flare;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ChatScreen extends Screen {
    /** Chat entry field */
    protected TextField inputField;

    /** is the text that appears when you press the chat key and the input box appears pre-filled */
    private String initialText;

    /** Position in the sent-message history; equal to the history size while editing new text. */
    private int historyIndex;

    /**
     * Holds the line being typed before history browsing began; it is written back when the
     * history index returns to the end.
     */
    private String savedText;
    /**
     * True between sending a completion request and getting its answer. Any key press clears it,
     * so setSuggestions ignores replies to earlier input.
     */
    private boolean hasSuggestions;
    /**
     * True while Tab cycles through received suggestions; any other key ends the cycle, so the
     * next Tab starts a fresh request.
     */
    private boolean autocompleting;
    /**
     * Index of the suggestion the next Tab writes; it wraps to 0 after the last one.
     */
    private int suggestionIndex;
    private List suggestions;
    /**
     * Link waiting for the confirmation screen's answer.
     */
    private URI pendingUri;

    public ChatScreen() {
        savedText = "";
        historyIndex = -1;
        autocompleting = false;
        hasSuggestions = false;
        suggestionIndex = 0;
        suggestions = new ArrayList();
        initialText = "";
    }

    public ChatScreen(String text) {
        savedText = "";
        historyIndex = -1;
        autocompleting = false;
        hasSuggestions = false;
        suggestionIndex = 0;
        suggestions = new ArrayList();
        initialText = "";
        initialText = text;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
	public void initGui() {
        // Lets held keys repeat while chat is open; onGuiClosed switches this off again.
        Keyboard.enableRepeatEvents(true);
        // Starts at the end of the history, which stands for the fresh line, so the first Up shows
        // the latest sent message.
        historyIndex = mc.ingameGui.getChatGui().getSentMessages().size();
        inputField = new TextField(fontRenderer, 4, height - 12, width - 4, 12);
        inputField.setMaxLength(100);
        inputField.setEnableBackgroundDrawing(false);
        inputField.setFocused(true);
        inputField.setText(initialText);
        // Keeps the field focused when the user clicks elsewhere on the screen.
        inputField.setCanLoseFocus(false);
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat events
     */
    @Override
	public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
        mc.ingameGui.getChatGui().resetScroll();
    }

    /**
     * Called from the main game loop to update the screen.
     */
    @Override
	public void updateScreen() {
        inputField.updateCursorCounter();
    }

    /**
     * Fired when a key is typed. This is the equivalent of KeyListener.keyTyped(KeyEvent e).
     */
    @Override
	protected void keyTyped(char typedChar, int keyCode) {
        // Cleared on every key, so a completion reply that arrives after further typing is
        // dropped.
        hasSuggestions = false;

        // LWJGL key codes: 15 is Tab, 1 Escape, 28 Return, 156 numpad Enter, 200 and 208 the Up
        // and Down arrows, 201 and 209 Page Up and Page Down. Tab also reaches the text field
        // below, because it matches none of the other branches.
        if (keyCode == 15) {
            autocomplete();
        }
        else {
            autocompleting = false;
        }

        if (keyCode == 1) {
            mc.displayScreen((Screen)null);
        }
        else if (keyCode != 28 && keyCode != 156) {
            if (keyCode == 200) {
                scrollHistory(-1);
            }
            else if (keyCode == 208) {
                scrollHistory(1);
            }
            else if (keyCode == 201) {
                // Page Up scrolls by one less than getLineCount, and Page Down scrolls by the same
                // amount in the other direction.
                mc.ingameGui.getChatGui().scroll(mc.ingameGui.getChatGui().getLineCount() - 1);
            }
            else if (keyCode == 209) {
                mc.ingameGui.getChatGui().scroll(-mc.ingameGui.getChatGui().getLineCount() + 1);
            }
            else {
                inputField.textboxKeyTyped(typedChar, keyCode);
            }
        }
        else {
            // Blank or whitespace-only input is neither recorded nor sent, but the screen still
            // closes.
            String message = inputField.getText().trim();

            if (message.length() > 0) {
                mc.ingameGui.getChatGui().addToSentMessages(message);

                // Text goes to the server only when handleClientCommand returns false.
                if (!mc.handleClientCommand(message)) {
                    mc.player.sendChatMessage(message);
                }
            }

            // Closes only if this screen is still current, so a screen opened by a client command
            // stays in place.
            if (mc.currentScreen == this) mc.displayScreen(null);
        }
    }

    /**
     * Handles mouse input.
     */
    @Override
	public void handleMouseInput() {
        super.handleMouseInput();
        int wheel = Mouse.getEventDWheel();

        // Each wheel event is clamped to one notch, which scrolls 7 lines without Shift and 1 line
        // with it; for example, a delta of 120 becomes 1 and then 7.
        if (wheel != 0) {
            if (wheel > 1) {
                wheel = 1;
            }

            if (wheel < -1) {
                wheel = -1;
            }

            if (!isShiftKeyDown()) {
                wheel *= 7;
            }

            mc.ingameGui.getChatGui().scroll(wheel);
        }
    }

    /**
     * Called when the mouse is clicked.
     */
    @Override
	protected void mouseClicked(int mouseX, int mouseY, int button) {
        // A left click on a chat link is handled here and never reaches the input field.
        if (button == 0 && mc.gameSettings.chatLinks) {
            ChatComponent component = mc.ingameGui.getChatGui().getChatComponent(Mouse.getX(), Mouse.getY());

            if (component != null) {
                URI uri = component.getUri();

                if (uri != null) {
                    if (mc.gameSettings.chatLinksPrompt) {
                        pendingUri = uri;
                        // Id 0 ties the answer to the check in confirmClicked.
                        mc.displayScreen(new ConfirmLinkScreen(this, component.getLinkText(), 0, false));
                    }
                    else {
                        openLink(uri);
                    }

                    return;
                }
            }
        }
        
        inputField.mouseClicked(mouseX, mouseY, button);
        super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * Handles the answer of the link confirmation screen.
     */
    @Override
	public void confirmClicked(boolean confirmed, int id) {
        if (id == 0) {
            if (confirmed) {
                openLink(pendingUri);
            }

            // Whether or not the link was opened, the pending link is dropped and the chat screen
            // is shown again.
            pendingUri = null;
            mc.displayScreen(this);
        }
    }

    /**
     * Opens an URI using the default OS browser.
     */
    private void openLink(URI uri) {
        try {
            // Reaches java.awt.Desktop through reflection; any Throwable along the way is printed
            // and otherwise ignored, so the screen stays open.
            Class desktopClass = Class.forName("java.awt.Desktop");
            Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke((Object)null, new Object[0]);
            desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] { uri });
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Tab-completes the current input string.
     */
    public void autocomplete() {
        String word;

        // Deletes back from the cursor to the start of the word before it. On the first pass after
        // setSuggestions this removes the partial word the user typed; on later Tabs it removes
        // the suggestion written last time.
        if (autocompleting) {
            inputField.deleteFromCursor(inputField.getWordPosition(-1, inputField.getCursorPosition(), false) - inputField.getCursorPosition());

            if (suggestionIndex >= suggestions.size()) {
                suggestionIndex = 0;
            }
        }
        else {
            // On the first Tab, fillSuggestions only sends a request, so suggestions is still
            // empty and the method returns here. The server's answer comes back through
            // setSuggestions, which sets autocompleting and re-enters, taking the branch above.
            int wordStart = inputField.getWordPosition(-1, inputField.getCursorPosition(), false);
            suggestions.clear();
            suggestionIndex = 0;
            word = inputField.getText().substring(wordStart).toLowerCase();
            String beforeCursor = inputField.getText().substring(0, inputField.getCursorPosition());
            fillSuggestions(beforeCursor, word);

            if (suggestions.isEmpty()) {
                return;
            }

            autocompleting = true;
            inputField.deleteFromCursor(wordStart - inputField.getCursorPosition());
        }

        // With several suggestions, all of them are printed as one comma-separated chat line; the
        // loop appends each entry after the separator check.
        if (suggestions.size() > 1) {
            StringBuilder list = new StringBuilder();

            for (Iterator iterator = suggestions.iterator(); iterator.hasNext(); list.append(word)) {
                word = (String)iterator.next();

                if (list.length() > 0) {
                    list.append(", ");
                }
            }

            mc.ingameGui.getChatGui().printMessage(list.toString(), 1);
        }

        // Example with suggestions alice and alex: the first call writes alice and moves the index
        // to 1, and the next Tab swaps it for alex. A third Tab finds index 2 at or past the size,
        // resets it to 0 and writes alice again.
        inputField.writeText((String)suggestions.get(suggestionIndex++));
    }

    /**
     * Asks the server for completions of the text before the cursor.
     */
    private void fillSuggestions(String beforeCursor, String word) {
        // Nothing is requested when no text lies before the cursor, and hasSuggestions stays
        // false, so no reply is accepted.
        if (beforeCursor.length() >= 1) {
            mc.player.netClientHandler.sendPacket(new PacketTabComplete(beforeCursor));
            hasSuggestions = true;
        }
    }

    /**
     * Moves through the sent-message history by the given offset: -1 is the previous message, 1 the next one.
     */
    public void scrollHistory(int offset) {
        // The index is clamped to 0..history size, where the size itself stands for the unsent
        // line. Example with 3 sent messages: Up from 3 saves the typed text and shows message 2,
        // Down from 2 to 3 restores the typed text, and Up at 0 stays at 0 and changes nothing.
        int index = historyIndex + offset;
        int historySize = mc.ingameGui.getChatGui().getSentMessages().size();

        if (index < 0) {
            index = 0;
        }

        if (index > historySize) {
            index = historySize;
        }

        if (index != historyIndex) {
            if (index == historySize) {
                historyIndex = historySize;
                inputField.setText(savedText);
            }
            else {
                // The typed line is saved only when leaving the end position, so moving between
                // older messages does not overwrite it.
                if (historyIndex == historySize) {
                    savedText = inputField.getText();
                }

                inputField.setText((String)mc.ingameGui.getChatGui().getSentMessages().get(index));
                historyIndex = index;
            }
        }
    }

	/**
	 * Shared by all instances; it is set on each draw to whether the input is a console command.
	 */
	public static boolean console = false;
	public static boolean commandCatch = false;
	/**
	 * While non-zero, this key's name is shown in brackets at the right end of the field; it is
	 * reset to 0 on every draw of a non-console line.
	 */
	public static int currentKeybind = 0;
    
    /**
     * Draws the screen and all the components in it.
     */
    @Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    	String text = inputField.getText();
    	// Removes the leading console key only, as Console.checkConsole does.
    	String console = text.replaceFirst(java.util.regex.Pattern.quote(Console.consoleKey), "");
    	String pred = "";
    	
    	// Input starting with the console key is a console command: frame the field and predict the rest
    	if (text.startsWith(Console.consoleKey)) {
        	this.console = true;
    		pred = Console.predict(console);
    	}
    	else {
        	this.console = false;
    	}
    	
    	// Console lines get a bordered frame; ordinary lines get a plain filled bar and clear the
    	// key-binding display.
    	if(this.console) {
    		Flare.gui.drawBorderedRect(2, height - 14, width - 2, height - 2, 1, 0xff00fffb, Integer.MIN_VALUE);
    	} else {
        	drawRect(2, height - 14, width - 2, height - 2, Integer.MIN_VALUE);
        	currentKeybind = 0;
    	}
    	// The prediction is drawn before the text box, so the typed text appears on top of it;
    	// outside console mode pred is empty.
    	if(Console.shouldPredict) {
	        drawString(fontRenderer, pred, 5, height - 11, 0xbdbdbd);
    	}
        if(currentKeybind != 0) {
        	// Wrapped in section-sign formatting codes and right-aligned 3 pixels from the screen
        	// edge.
        	String keybind = "\u00a76[\u00a7b" + Keyboard.getKeyName(currentKeybind) + "\u00a76]";
	        drawString(fontRenderer, keybind, width - 3 - fontRenderer.getStringWidth(keybind), height - 12, 0xbdbdbd);
        }
        inputField.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /**
     * Sets the list of tab completion options.
     */
    public void setSuggestions(String[] options) {
        // Answers are taken only while a request is pending. Empty options are dropped, and the
        // list is replaced, not merged.
        if (hasSuggestions) {
            suggestions.clear();
            String[] array = options;
            int length = options.length;

            for (int i = 0; i < length; ++i) {
                String option = array[i];

                if (option.length() > 0) {
                    suggestions.add(option);
                }
            }

            // Setting autocompleting makes autocomplete take its cycling branch, which swaps the
            // partial word for the first suggestion.
            if (suggestions.size() > 0) {
                autocompleting = true;
                autocomplete();
            }
        }
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    @Override
	public boolean doesGuiPauseGame() {
        return false;
    }
}
