// Stand-in for the engine com.hlge.lib (not available here): what sends an event to an EventListener.
package com.hlge.lib.display;

public interface EventSender
{
}
