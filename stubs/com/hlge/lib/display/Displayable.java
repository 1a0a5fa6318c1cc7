// Stand-in for the engine com.hlge.lib (not available here): a node of the display tree. It draws
// nothing; it keeps its place, size, scale, alpha, visibility, texture, children and listeners.
package com.hlge.lib.display;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.hlge.lib.Engine;
import com.hlge.lib.graphics.TextTexture;

public class Displayable implements EventSender
{
	/** The event a particle animation sends when it has played out. */
	public static final int EVENT_PARTICLE_END = 16;

	static
	{
		Engine.init();
	}

	public float x, y;
	public int width, height;
	public float scaleX = 1, scaleY = 1;
	public float alpha = 1;
	public boolean valid = true;
	public boolean isDraw = true;
	public String name;
	/** An Animation or a TextTexture. */
	public Object texture;
	public Displayable parent;
	/** getChild adds a blank child from whichever thread asks, so a walk may run beside an add. */
	public final List<Displayable> children = new CopyOnWriteArrayList<Displayable>();
	final List<Integer> listenerTypes = new ArrayList<Integer>();
	final List<EventListener> listeners = new ArrayList<EventListener>();

	public Displayable(Displayable parent)
	{
		this.parent = parent;
	}

	public void setTexture(Object texture)
	{
		this.texture = texture;
		if (texture instanceof Animation)
			((Animation) texture).owner = this;
	}

	public void setWidthHeight(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public void setPosition(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void setScale(float scaleX, float scaleY)
	{
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void setAlpha(float alpha)
	{
		this.alpha = alpha;
	}

	public void setValid(boolean valid)
	{
		this.valid = valid;
	}

	/** Draws nothing (the stand-in has no screen). */
	public void paint(SpriteBatch batch)
	{
	}

	/** Releases the texture and the children's: a playing animation stops and sends no more events. */
	public void dispose()
	{
		if (texture instanceof Animation)
			((Animation) texture).stop();
		for (Displayable child : new ArrayList<Displayable>(children))
			child.dispose();
	}

	public void addDisplayable(Displayable child)
	{
		child.parent = this;
		children.add(child);
	}

	public void rmDisplayable(Displayable child)
	{
		if (children.remove(child) && child.parent == this)
			child.parent = null;
	}

	/**
	 * The child of that name, searched through the whole tree below. Scenes are not written, so where
	 * there is none yet, a blank child of that name is added (holding an empty text, as a label would).
	 */
	public Displayable getChild(String name)
	{
		Displayable found = findChild(name);
		if (found == null)
		{
			found = new Displayable(this);
			found.name = name;
			found.setTexture(new TextTexture(""));
			addDisplayable(found);
		}
		return found;
	}

	Displayable findChild(String name)
	{
		for (Displayable child : children)
		{
			if (name.equals(child.name))
				return child;
			Displayable found = child.findChild(name);
			if (found != null)
				return found;
		}
		return null;
	}

	public void addParticleEventListener(int type, EventListener listener)
	{
		listenerTypes.add(type);
		listeners.add(listener);
	}

	/** Sends an event to the listeners of that type. */
	public void sendParticleEvent(int type, Object... args)
	{
		List<EventListener> targets = new ArrayList<EventListener>();
		for (int i = 0; i < listeners.size(); i++)
			if (listenerTypes.get(i) == type)
				targets.add(listeners.get(i));
		for (EventListener listener : targets)
			listener.onRecvEvent(type, this, args);
	}

	/** Drops every particle event listener. */
	public void clearParticleEventListeners()
	{
		listenerTypes.clear();
		listeners.clear();
	}
}
