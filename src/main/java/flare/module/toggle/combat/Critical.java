package flare.module.toggle.combat;

import flare.Flare;
import flare.module.ModuleToggle;

import org.lwjgl.input.Keyboard;

import unnamed.Material;
import unnamed.MovingObjectType;
import unnamed.LivingEntity;

public class Critical extends ModuleToggle
{
    private boolean prevOnGround, shouldCrit;

    public Critical()
    {
        super("Criticals", "Forces Critical hits!", Keyboard.KEY_L, 0xff00fffb, false);
    }

    @Override
    public void preTick()
    {
        if (!isEnabled)
        {
            return;
        }
        prevOnGround = Flare.wrap.getPlayer().onGround;
        shouldCrit = isAttacking() && Flare.wrap.getPlayer().onGround && !Flare.wrap.getPlayer().isOnLadder() && !Flare.wrap.getPlayer().isInWater() && !Flare.wrap.getPlayer().isInsideOfMaterial(Material.lava);
        if (shouldCrit)
        {
            Flare.wrap.getPlayer().boundingBox.offset(0, 0.26, 0);
            Flare.wrap.getPlayer().onGround = false;
        }
    }

    @Override
    public void postTick()
    {
        if (!isEnabled)
        {
            return;
        }
        Flare.wrap.getPlayer().onGround = prevOnGround;
        if (shouldCrit)
        {
            Flare.wrap.getPlayer().boundingBox.offset(0, -0.18, 0);
        }
    }

    private boolean isAttacking()
    {
        if (Flare.getModule.killAura.isEnabled)
        {
            if (Flare.getModule.killAura.e != null)
            {
                return true;
            }
        }
        if (Flare.wrap.getMC().objectMouseOver == null)
        {
            return false;
        }
        if (Flare.wrap.getMC().objectMouseOver.typeOfHit != MovingObjectType.ENTITY)
        {
            return false;
        }
        if (Flare.wrap.getMC().objectMouseOver.entityHit instanceof LivingEntity)
        {
            return Flare.wrap.getPlayer().isSwingInProgress;
        }
        return false;
    }
}
