package flare.module.toggle.combat;

import flare.Flare;
import flare.module.ModuleToggle;
import flare.module.ModuleToggleSub;

import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.MathHelper;
import unnamed.Entity;
import unnamed.LivingEntity;

public class ClickAimbot extends ModuleToggle
{
    private float pitch, yaw;
    public LivingEntity e;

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
        pitch = Flare.wrap.getPlayer().rotationPitch;
        yaw = Flare.wrap.getPlayer().rotationYaw;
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
        Flare.wrap.getPlayer().swingItem();
        Flare.wrap.getMC().playerController.attackEntity(Flare.wrap.getPlayer(), e);
        if (!subs.get(0).isEnabled)
        {
            Flare.wrap.getPlayer().rotationPitch = pitch;
            Flare.wrap.getPlayer().rotationYaw = yaw;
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
        x = e.posX - Flare.wrap.getPlayer().posX;
        z = e.posZ - Flare.wrap.getPlayer().posZ;
        y = Flare.wrap.getMC().player.posY + Flare.wrap.getMC().player.getEyeHeight() - (e.posY + e.getEyeHeight());

        double distance = MathHelper.sqrt(x * x + z * z);

        //Create the new angles
        float yawAngle = (float) (Math.atan2(z, x) * 180.0D / 3.141592653589793D) - 90.0F;
        float pitchAngle = (float) (Math.atan2(y, distance) * 180.0D / 3.141592653589793D);

        //Set the yaw and pitch, will not be reflected on the client, only server
        Flare.wrap.getPlayer().rotationPitch = pitchAngle;
        Flare.wrap.getPlayer().rotationYaw = yawAngle;
    }

    public LivingEntity getCursorEntity()
    {
        LivingEntity poorEntity = null;
        double distance = 1000.0D;//Arbitrary high distance
        List<Entity> entities = Flare.wrap.getWorld().loadedEntityList;
        if (entities.isEmpty())
        {
            return null;
        }
        for (Entity entity : entities)
        {
            if (entity instanceof LivingEntity && entity != Flare.wrap.getPlayer())
            {//Skip ourselves
                if (entity.getDistanceToEntity(Flare.wrap.getPlayer()) > 5.0F)
                {//Only target entities within reach
                    continue;
                }
                if (!Flare.wrap.getPlayer().canEntityBeSeen(entity))
                {//Only target entities that can be seen
                    continue;
                }
                if (!(((LivingEntity) entity).hurtTime <= 0))
                {
                    continue;
                }
                if (poorEntity == null)
                {
                    poorEntity = (LivingEntity) entity;
                }
                //Difference between entity and player real position
                double x, y, z;
                x = entity.posX - Flare.wrap.getPlayer().posX;
                z = entity.posZ - Flare.wrap.getPlayer().posZ;
                y = Flare.wrap.getMC().player.posY + Flare.wrap.getMC().player.getEyeHeight() - (entity.posY + entity.getEyeHeight());
                double horizontalDistance = MathHelper.sqrt(x * x + z * z);

                //Find the optimal yaw and pitch
                float yawAngle = (float) (Math.atan2(z, x) * 180.0D / 3.141592653589793D) - 90.0F;
                float pitchAngle = (float) (Math.atan2(y, horizontalDistance) * 180.0D / 3.141592653589793D);

                //Pythag dist between current yaw/pitch and ideal yaw/pitch
                double xdist = getDistanceBetweenAngles(yawAngle, Flare.wrap.getPlayer().rotationYaw % 360);
                double ydist = getDistanceBetweenAngles(pitchAngle, Flare.wrap.getPlayer().rotationPitch % 360);
                double dist = Math.sqrt(xdist * xdist + ydist * ydist);
                if (dist < distance)
                {//Nearest
                    poorEntity = (LivingEntity) entity;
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
