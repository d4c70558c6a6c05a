package flare.module.toggle.combat;

import flare.Flare;
import flare.module.ModuleToggle;
import flare.module.Value;

import org.lwjgl.input.Keyboard;

import unnamed.PacketEntityAction;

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
        Flare.wrap.sendPacket(new PacketEntityAction(Flare.wrap.getPlayer(), 2));
    }

    @Override
    public void preTick()
    {
        if (!isEnabled)
        {
            return;
        }
        shouldOffset = Flare.wrap.getPlayer().motionX == 0 && Flare.wrap.getPlayer().motionZ == 0 && Flare.wrap.getPlayer().onGround;
        pitch = Flare.wrap.getPlayer().rotationPitch;
        yaw = Flare.wrap.getPlayer().rotationYaw;
        if (shouldOffset)
        {
            Flare.wrap.getPlayer().boundingBox.offset(0, -0.08, 0);
        } else
        {
            packetDelay++;
            if (packetDelay >= values.get(0).val)
            {
                Flare.wrap.sendPacket(new PacketEntityAction(Flare.wrap.getPlayer(), 1));
                packetDelay = 0;
            } else
            {
                Flare.wrap.sendPacket(new PacketEntityAction(Flare.wrap.getPlayer(), 2));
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
            Flare.wrap.getPlayer().boundingBox.offset(0, 0.08, 0);
        }
        Flare.wrap.getPlayer().rotationPitch = pitch;
        Flare.wrap.getPlayer().rotationYaw = yaw;
    }
}
