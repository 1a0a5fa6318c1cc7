// Stand-in for the engine com.hlge.lib (not available here): pools of particle displayables, one pool
// per particle id. A particle obtained plays its animation once and then sends event 16.
package com.hlge.lib.effect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hlge.lib.display.Animation;
import com.hlge.lib.display.Displayable;

public class ParticlePool
{
	/** The animation file of the particles. */
	public static final String PARTICLE_FILE = "particle";

	static final Map<Integer, List<Displayable>> pools = new HashMap<Integer, List<Displayable>>();

	/** A particle of that id, from the pool or new, playing once. */
	public static Displayable obtain(int id)
	{
		List<Displayable> pool = pools.get(id);
		Displayable particle;
		if (pool != null && !pool.isEmpty())
			particle = pool.remove(pool.size() - 1);
		else
		{
			particle = new Displayable(null);
			particle.setTexture(new Animation(PARTICLE_FILE, id));
		}
		((Animation) particle.texture).play(Animation.MODE_ONCE, new short[] { 0 });
		return particle;
	}

	/** Gives a particle back to the pool of that id. */
	public static void free(Displayable particle, int id)
	{
		particle.dispose();
		particle.clearParticleEventListeners();
		List<Displayable> pool = pools.get(id);
		if (pool == null)
		{
			pool = new ArrayList<Displayable>();
			pools.put(id, pool);
		}
		if (!pool.contains(particle))
			pool.add(particle);
	}
}
