package unnamed;

import flare.Flare;

public class MovementInput extends MovementInputBase {
	private GameSettings gameSettings;

	public MovementInput(GameSettings par1GameSettings) {
		this.gameSettings = par1GameSettings;
	}

	/**
	 * Updates the movement values from the pressed keys.
	 */
	@Override
	public void updatePlayerMoveState() {
		this.moveStrafe = 0.0F;
		this.moveForward = 0.0F;

		if(this.gameSettings.keyBindForward.pressed) {
			++this.moveForward;
		}

		if(this.gameSettings.keyBindBack.pressed) {
			--this.moveForward;
		}

		if(this.gameSettings.keyBindLeft.pressed) {
			++this.moveStrafe;
		}

		if(this.gameSettings.keyBindRight.pressed) {
			--this.moveStrafe;
		}

		this.jump = this.gameSettings.keyBindJump.pressed;
		this.sneak = this.gameSettings.keyBindSneak.pressed;

		if(this.sneak) {
			double i = 0.3D;
			if (Flare.getModule.sneak.isEnabled) {
				if (Flare.getModule.noCheat.isEnabled) {
					i = 0.5D;
				}else {
					i = 1.0D;
				}
			}
			this.moveStrafe = (float) (this.moveStrafe * i);
			this.moveForward = (float) (this.moveForward * i);
		}
	}
}
