package flare.module.toggle.combat;

import flare.Flare;
import flare.Wrapper;
import flare.module.ModuleToggle;
import flare.module.ModuleToggleSub;

import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.bgi;
import unnamed.lr;
import unnamed.nm;
import unnamed.of;
import unnamed.wo;

public class BowAim extends ModuleToggle
{
    public int rot;
    private float pitch, yaw;
    private of target;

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
        if (Flare.wrap.getPlayer().bx() != null)
        {
            if (Flare.wrap.getPlayer().bx().b() instanceof wo)
            {
                target = getCursorEntity();
                if (target == null)
                {
                    return; //No target
                }
                //Save our pitch and yaw
                pitch = Flare.wrap.getPlayer().B;
                yaw = Flare.wrap.getPlayer().A;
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
            if (Flare.wrap.getPlayer().bx() != null)
            {
                if (Flare.wrap.getPlayer().bx().b() instanceof wo)
                {
                    if (!subs.get(2).isEnabled)
                    {
                        Flare.wrap.getPlayer().B = pitch;
                        Flare.wrap.getPlayer().A = yaw;
                    }
                }
            }
        }
    }

    public void silentAim(of entity)
    {
        int bowCurrentCharge = Flare.wrap.getPlayer().br();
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
        x = entity.u - Flare.wrap.getPlayer().u;
        y = entity.v + (double) entity.f() - (Flare.wrap.getPlayer().v + (double) Flare.wrap.getPlayer().f());
        z = entity.w - Flare.wrap.getPlayer().w;

        double distance = lr.a(x * x + z * z);
        double distance3D = lr.a(distance * distance + y * y);

        //Find the optimal yaw and pitch
        float yawAngle = (float) (Math.atan2(z, x) * 180.0D / 3.141592653589793D) - 90.0F;
        float pitchAngle = -getTrajAngleSolutionLow((float) distance, (float) y, velocity);

        //Set the yaw and pitch, will not be reflected on the client, only server
        Flare.wrap.getPlayer().B = pitchAngle;
        Flare.wrap.getPlayer().A = yawAngle;
    }

    private float getTrajAngleSolutionLow(float horizontalDist, float heightDiff, float velocity)
    {
        float gravity = .006000F;
        float sqrt = velocity * velocity * velocity * velocity - gravity * (gravity * (horizontalDist * horizontalDist) + 2 * heightDiff * (velocity * velocity));
        return (float) Math.toDegrees(Math.atan((velocity * velocity - lr.c(sqrt)) / (gravity * horizontalDist)));
    }

    public of getCursorEntity()
    {
        of poorEntity = null;
        double distance = 1000.0D;//Arbitrary high distance
        for (nm entity : (List<nm>) Wrapper.getWorld().D())
        {
            if (entity instanceof of && entity != Flare.wrap.getPlayer())
            {//Skip ourselves
                if (entity.d(Flare.wrap.getPlayer()) > 140.0F)
                {//Only target entities within range
                    continue;
                }
                if (!Flare.wrap.getPlayer().o(entity))
                {//Only target entities that can be seen
                    continue;
                }
                if (!(((of) entity).aB <= 0))
                {
                    continue;
                }
                if (poorEntity == null)
                {
                    poorEntity = (of) entity;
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
                double xdist = getDistanceBetweenAngles(yawAngle, Flare.wrap.getPlayer().A);
                double ydist = getDistanceBetweenAngles(pitchAngle, Flare.wrap.getPlayer().B);
                double dist = Math.sqrt(xdist * xdist + ydist * ydist);
                if (dist < distance)
                {//Nearest
                    poorEntity = (of) entity;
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
                x = target.U + (target.u - target.U) * 1;
                x -= bgi.b_2;
                y = target.V + (target.v - target.V) * 1;
                y -= bgi.c;
                z = target.W + (target.w - target.W) * 1;
                z -= bgi.d;

                GL11.glBlendFunc(770, 771);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(770, 771);
                GL11.glColor4f(0, 0, 0, .5F);
                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glLineWidth(2.0F);
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glBegin(1);
                GL11.glVertex2d(0.0, 0.0);
                GL11.glVertex3d(x, y + target.f(), z);
                GL11.glEnd();

                GL11.glLineWidth(1.0F);
                GL11.glColor4f(0, 0, 255, .9F);
                GL11.glBegin(1);
                GL11.glVertex2d(0.0, 0.0);
                GL11.glVertex3d(x, y + target.f(), z);
                GL11.glEnd();

                GL11.glDisable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                GL11.glDisable(GL11.GL_LINE_SMOOTH);
                GL11.glEnable(GL11.GL_LIGHTING);
            }
        }
    }
}
