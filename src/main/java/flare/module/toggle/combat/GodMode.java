package flare.module.toggle.combat;

import flare.Flare;
import flare.module.ModuleToggle;
import flare.module.Value;

import org.lwjgl.input.Keyboard;

import unnamed.fb;

public class GodMode extends ModuleToggle
{
    public boolean shouldOffset;
    public int packetDelay;
    public float pitch, yaw;

    public GodMode()
    {
        super("GodMode", "Exploit NC+ to become invincible!", Keyboard.CHAR_NONE, 0xff00ff11, false);
        values.add(new Value("Speed", "You can move faster, but you're less likely to be invincible!", 1, 0, 5));
    }

    @Override
    public void onEnable()
    {
        Flare.wrap.sendChatToPlayer("Be careful to only use this on servers with NC+!");
    }

    @Override
    public void onDisable()
    {
        Flare.wrap.sendPacket(new fb(Flare.wrap.getPlayer(), 2));
    }

    @Override
    public void preTick()
    {
        if (!isEnabled)
        {
            return;
        }
        shouldOffset = Flare.wrap.getPlayer().x == 0 && Flare.wrap.getPlayer().z == 0 && Flare.wrap.getPlayer().F || false;
        pitch = Flare.wrap.getPlayer().B;
        yaw = Flare.wrap.getPlayer().A;
        if (shouldOffset)
        {
            Flare.wrap.getPlayer().E.d(0, -0.08, 0);
        } else
        {
            packetDelay++;
            if (packetDelay >= values.get(0).val)
            {
                Flare.wrap.sendPacket(new fb(Flare.wrap.getPlayer(), 1));
                packetDelay = 0;
            } else
            {
                Flare.wrap.sendPacket(new fb(Flare.wrap.getPlayer(), 2));
            }
        }
    }

    @Override
    public void postTick()
    {
        if (!isEnabled)
        {
            return;
        }
        if (shouldOffset)
        {
            Flare.wrap.getPlayer().E.d(0, 0.08, 0);
        }
        Flare.wrap.getPlayer().B = pitch;
        Flare.wrap.getPlayer().A = yaw;
    }
}
