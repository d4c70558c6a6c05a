package flare.module.toggle.combat;

import flare.Flare;
import flare.module.ModuleToggle;
import flare.module.ModuleToggleSub;

import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.lr;
import unnamed.nm;
import unnamed.oe;

public class ClickAimbot extends ModuleToggle
{
    private float pitch, yaw;
    public oe e;

    public ClickAimbot()
    {
        super("ClickAim", "Hits the entity closest to your cursor when you click!", Keyboard.CHAR_NONE, 0xffbb0000, false);
        subs.add(new ModuleToggleSub("LockView", "Locks the camera where you're aiming!", Keyboard.CHAR_NONE, 0x00000000, true, name));
    }

    @Override
    public void preTick()
    {
        if (!isEnabled || e == null)
        {
            return;
        }
        //Save our pitch and yaw
        pitch = Flare.wrap.getPlayer().B;
        yaw = Flare.wrap.getPlayer().A;
        //Aim at the target
        silentAim();
    }

    @Override
    public void postTick()
    {
        if (!isEnabled || e == null)
        {
            return;
        }
        Flare.wrap.getPlayer().aU();
        Flare.wrap.getMC().c.a(Flare.wrap.getPlayer(), e);
        if (!subs.get(0).isEnabled)
        {
            Flare.wrap.getPlayer().B = pitch;
            Flare.wrap.getPlayer().A = yaw;
        }
        e = null;
    }

    @Override
    public void onClick(int k)
    {
        if (!isEnabled)
        {
            return;
        }
        if (k == 0)
        {
            e = getCursorEntity();
        }
    }

    public void silentAim()
    {
        //Difference between entity and player real position
        double x, y, z;
        x = e.u - Flare.wrap.getPlayer().u;
        z = e.w - Flare.wrap.getPlayer().w;
        y = Flare.wrap.getMC().h.v + (double) Flare.wrap.getMC().h.f() - (e.v + (double) e.f());

        double distance = lr.a(x * x + z * z);

        //Create the new angles
        float yawAngle = (float) (Math.atan2(z, x) * 180.0D / 3.141592653589793D) - 90.0F;
        float pitchAngle = (float) (Math.atan2(y, distance) * 180.0D / 3.141592653589793D);

        //Set the yaw and pitch, will not be reflected on the client, only server
        Flare.wrap.getPlayer().B = pitchAngle;
        Flare.wrap.getPlayer().A = yawAngle;
    }

    public oe getCursorEntity()
    {
        oe poorEntity = null;
        double distance = 1000.0D;//Arbitrary high distance
        List<nm> entities = Flare.wrap.getWorld().e;
        if (entities.isEmpty())
        {
            return null;
        }
        for (nm entity : entities)
        {
            if (entity instanceof oe && entity != Flare.wrap.getPlayer())
            {//Skip ourselves
                if (entity.d(Flare.wrap.getPlayer()) > 5.0F)
                {//Only target entities within reach
                    continue;
                }
                if (!Flare.wrap.getPlayer().o(entity))
                {//Only target entities that can be seen
                    continue;
                }
                if (!(((oe) entity).aB <= 0))
                {
                    continue;
                }
                if (poorEntity == null)
                {
                    poorEntity = (oe) entity;
                }
                //Difference between entity and player real position
                double x, y, z;
                x = entity.u - Flare.wrap.getPlayer().u;
                z = entity.w - Flare.wrap.getPlayer().w;
                y = Flare.wrap.getMC().h.v + (double) Flare.wrap.getMC().h.f() - (entity.v + (double) entity.f());
                double horizontalDistance = lr.a(x * x + z * z);

                //Find the optimal yaw and pitch
                float yawAngle = (float) (Math.atan2(z, x) * 180.0D / 3.141592653589793D) - 90.0F;
                float pitchAngle = (float) (Math.atan2(y, horizontalDistance) * 180.0D / 3.141592653589793D);

                //Pythag dist between current yaw/pitch and ideal yaw/pitch
                double xdist = getDistanceBetweenAngles(yawAngle, Flare.wrap.getPlayer().A % 360);
                double ydist = getDistanceBetweenAngles(pitchAngle, Flare.wrap.getPlayer().B % 360);
                double dist = Math.sqrt(xdist * xdist + ydist * ydist);
                if (dist < distance)
                {//Nearest
                    poorEntity = (oe) entity;
                    distance = dist;
                }
            }
        }
        return poorEntity;
    }

    private float getDistanceBetweenAngles(float angle1, float angle2)
    {
        float angle = Math.abs(angle1 - angle2) % 360;
        if (angle > 180.0)
        {
            angle = 360.0F - angle;
        }
        return angle;
    }
}
