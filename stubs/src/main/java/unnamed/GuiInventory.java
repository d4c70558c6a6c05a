// Stand-in for the game client's inventory-holding mount type: not the game, only what Flare calls.
package unnamed;

public interface GuiInventory {
}
