// Stand-in for the engine com.hlge.lib (not available here): receives the events of a Displayable.
package com.hlge.lib.display;

public interface EventListener
{
	boolean onRecvEvent(int type, EventSender sender, Object... args);
}
