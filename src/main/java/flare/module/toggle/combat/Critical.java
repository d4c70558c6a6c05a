package flare.module.toggle.combat;

import flare.Flare;
import flare.module.ModuleToggle;

import org.lwjgl.input.Keyboard;

import unnamed.ajz;
import unnamed.asy;
import unnamed.oe;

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
        prevOnGround = Flare.wrap.getPlayer().F;
        shouldCrit = isAttacking() && Flare.wrap.getPlayer().F && !Flare.wrap.getPlayer().e() && !Flare.wrap.getPlayer().G() && !Flare.wrap.getPlayer().a(ajz.i);
        if (shouldCrit)
        {
            Flare.wrap.getPlayer().E.d(0, 0.26, 0);
            Flare.wrap.getPlayer().F = false;
        }
    }

    @Override
    public void postTick()
    {
        if (!isEnabled)
        {
            return;
        }
        Flare.wrap.getPlayer().F = prevOnGround;
        if (shouldCrit)
        {
            Flare.wrap.getPlayer().E.d(0, -0.18, 0);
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
        if (Flare.wrap.getMC().t == null)
        {
            return false;
        }
        if (Flare.wrap.getMC().t.a != asy.ENTITY)
        {
            return false;
        }
        if (Flare.wrap.getMC().t.g instanceof oe)
        {
            return Flare.wrap.getPlayer().au;
        }
        return false;
    }
}
