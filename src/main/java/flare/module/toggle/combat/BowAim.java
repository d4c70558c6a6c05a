package flare.module.toggle.combat;

import flare.Flare;
import flare.Wrapper;
import flare.module.ModuleToggle;
import flare.module.ModuleToggleSub;

import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.RenderManager;
import unnamed.MathHelper;
import unnamed.Entity;
import unnamed.LivingEntity;
import unnamed.ItemBow;

public class BowAim extends ModuleToggle
{
    public int rot;
    private float pitch, yaw;
    private LivingEntity target;

    public BowAim()
    {
        super("BowAimbot", "Ensures shot arrows always hit!", Keyboard.CHAR_NONE, 0xffbb2200, false);
        subs.add(new ModuleToggleSub("Tracer", "Indicates the locked-on entity!", Keyboard.CHAR_NONE, 0x00000000, true, name));
        subs.add(new ModuleToggleSub("FlareBow", "Add a little Flare to your Bow!", Keyboard.CHAR_NONE, 0x00000000, true, name));
        subs.add(new ModuleToggleSub("LockView", "Locks the camera where you're aiming!", Keyboard.CHAR_NONE, 0x00000000, true, name));
    }

    @Override
    public void preTick()
    {
        if (!isEnabled)
        {
            return;
        }
        if (rot < 360)
        {
            rot += 20;
        } else
        {
            rot = 0;
        }
        if (Flare.wrap.getPlayer().getHeldItem() != null)
        {
            if (Flare.wrap.getPlayer().getHeldItem().getItem() instanceof ItemBow)
            {
                target = getCursorEntity();
                if (target == null)
                {
                    return; //No target
                }
                //Save our pitch and yaw
                pitch = Flare.wrap.getPlayer().rotationPitch;
                yaw = Flare.wrap.getPlayer().rotationYaw;
                //Prepare the arrow assist
                silentAim(target);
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
        if (target != null)
        {
            if (Flare.wrap.getPlayer().getHeldItem() != null)
            {
                if (Flare.wrap.getPlayer().getHeldItem().getItem() instanceof ItemBow)
                {
                    if (!subs.get(2).isEnabled)
                    {
                        Flare.wrap.getPlayer().rotationPitch = pitch;
                        Flare.wrap.getPlayer().rotationYaw = yaw;
                    }
                }
            }
        }
    }

    public void silentAim(LivingEntity entity)
    {
        int bowCurrentCharge = Flare.wrap.getPlayer().getItemInUseDuration();
        float velocity = (float) bowCurrentCharge / 20.0F;
        velocity = (velocity * velocity + velocity * 2.0F) / 3.0F;
        if (velocity < 0.1D)
        {
            return;
        }
        if (velocity > 1.0F)
        {
            velocity = 1.0F;
        }

        //Difference between entity and player real position
        double x, y, z;
        x = entity.posX - Flare.wrap.getPlayer().posX;
        y = entity.posY + entity.getEyeHeight() - (Flare.wrap.getPlayer().posY + Flare.wrap.getPlayer().getEyeHeight());
        z = entity.posZ - Flare.wrap.getPlayer().posZ;

        double distance = MathHelper.sqrt(x * x + z * z);
        double distance3D = MathHelper.sqrt(distance * distance + y * y);

        //Find the optimal yaw and pitch
        float yawAngle = (float) (Math.atan2(z, x) * 180.0D / 3.141592653589793D) - 90.0F;
        float pitchAngle = -getTrajAngleSolutionLow((float) distance, (float) y, velocity);
        if (Float.isNaN(pitchAngle))
        {
            return; //Out of reach at this draw
        }

        //Set the yaw and pitch, will not be reflected on the client, only server
        Flare.wrap.getPlayer().rotationPitch = pitchAngle;
        Flare.wrap.getPlayer().rotationYaw = yawAngle;
    }

    private float getTrajAngleSolutionLow(float horizontalDist, float heightDiff, float velocity)
    {
        float gravity = .006000F;
        float sqrt = velocity * velocity * velocity * velocity - gravity * (gravity * (horizontalDist * horizontalDist) + 2 * heightDiff * (velocity * velocity));
        return (float) Math.toDegrees(Math.atan((velocity * velocity - MathHelper.sqrt(sqrt)) / (gravity * horizontalDist)));
    }

    public LivingEntity getCursorEntity()
    {
        LivingEntity poorEntity = null;
        double distance = 1000.0D;//Arbitrary high distance
        for (Entity entity : (List<Entity>) Wrapper.getWorld().loadedEntityList)
        {
            if (entity instanceof LivingEntity && entity != Flare.wrap.getPlayer())
            {//Skip ourselves
                if (entity.getDistanceToEntity(Flare.wrap.getPlayer()) > 140.0F)
                {//Only target entities within range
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
                double xdist = getDistanceBetweenAngles(yawAngle, Flare.wrap.getPlayer().rotationYaw);
                double ydist = getDistanceBetweenAngles(pitchAngle, Flare.wrap.getPlayer().rotationPitch);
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

    @Override
    public void onRenderPT(float pt)
    {
        if (!isEnabled)
        {
            return;
        }
        if (subs.get(0).isEnabled)
        {
            if (target != null)
            {
                double x, y, z;
                x = target.prevPosX + (target.posX - target.prevPosX) * 1;
                x -= RenderManager.instance.renderPosX;
                y = target.prevPosY + (target.posY - target.prevPosY) * 1;
                y -= RenderManager.instance.renderPosY;
                z = target.prevPosZ + (target.posZ - target.prevPosZ) * 1;
                z -= RenderManager.instance.renderPosZ;

                GL11.glBlendFunc(770, 771);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(770, 771);
                GL11.glColor4f(0, 0, 0, .5F);
                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glLineWidth(2.0F);
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glBegin(1);
                GL11.glVertex2d(0.0, 0.0);
                GL11.glVertex3d(x, y + target.getEyeHeight(), z);
                GL11.glEnd();

                GL11.glLineWidth(1.0F);
                GL11.glColor4f(0, 0, 255, .9F);
                GL11.glBegin(1);
                GL11.glVertex2d(0.0, 0.0);
                GL11.glVertex3d(x, y + target.getEyeHeight(), z);
                GL11.glEnd();

                GL11.glDisable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                GL11.glDisable(GL11.GL_LINE_SMOOTH);
                GL11.glEnable(GL11.GL_LIGHTING);
            }
        }
    }
}
