/*
 * Runnable whose run does nothing, for places that need a Runnable but no work.
 */
package com.velbeno.popstar.script;

class EmptyRunnable implements Runnable {

	public void run() {
    }
}
