package flare.module.toggle;

import flare.Flare;
import flare.module.ModuleToggle;

import unnamed.MathHelper;

public class FlareHUD extends ModuleToggle {

	public FlareHUD(){
		super("FlareHUD", "Adds a little Flare to your HUD!", 0, 0, true);
	}
	
	@Override
	public void renderOnScreen(int width, int height) {
		
		if(!isEnabled) return;
		
		if(!Flare.wrap.getPlayer().abilities.isCreativeMode){
				int hp = MathHelper.ceil(Flare.wrap.getPlayer().getHealth());
				if(!Flare.wrap.getPlayer().isDead){
					Flare.gui.drawRect(width/2-10-(80-hp*4), height-45, width/2-10, height-33, 0x80000000);
					Flare.gui.drawGradientRect(width/2-90, height-45, (width/2-90)+hp*4, height-33,0xFFFF0000,0xFF900000);
					Flare.gui.drawBorderedRect(width/2-90, height-45, width/2-10, height-33, 2f, 0xFF000000, 0x0);
					Flare.wrap.getMC().fontRenderer.drawString("HP: "+hp, width/2-50-Flare.wrap.getMC().fontRenderer.getStringWidth("HP: "+hp)/2, height-43, 0xFFFFFF);
					Flare.gui.drawRect((width/2+90)-(80-Flare.wrap.getPlayer().foodStats.getFoodLevel()*4), height-45, width/2+90, height-33, 0x80000000);
					Flare.gui.drawGradientRect(width/2+10, height-45, (width/2+10)+Flare.wrap.getPlayer().foodStats.getFoodLevel()*4, height-33,0xFFD6CF00,0xFFD69600);
					Flare.gui.drawBorderedRect(width/2+10, height-45, width/2+90, height-33, 2f, 0xFF000000, 0x0);
					Flare.wrap.getMC().fontRenderer.drawString("Food: "+Flare.wrap.getPlayer().foodStats.getFoodLevel(), width/2+50-Flare.wrap.getMC().fontRenderer.getStringWidth("Food: "+Flare.wrap.getPlayer().foodStats.getFoodLevel())/2, height-43, 0xFFFFFF);
				}else{
					Flare.gui.drawBorderedRect(width/2-90, height-45, width/2-10, height-33, 2f, 0xFF000000, 0x80000000);
					Flare.wrap.getMC().fontRenderer.drawString("YOU'RE", width/2-50-Flare.wrap.getMC().fontRenderer.getStringWidth("YOU'RE")/2, height-43, 0xFFFFFF);
					Flare.gui.drawBorderedRect(width/2+10, height-45, width/2+90, height-33, 2f, 0xFF000000, 0x80000000);
					Flare.wrap.getMC().fontRenderer.drawString("DEAD", width/2+50-Flare.wrap.getMC().fontRenderer.getStringWidth("DEAD")/2, height-43, 0xFFFFFF);
				}
		}
	}

}
