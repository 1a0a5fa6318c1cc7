/*
 * Holds process-wide SDK state in public static fields and sends copies of Handler messages to
 * every registered handler. dispatchMessage builds a fresh Message for each handler from what,
 * obj, arg1 and arg2. A handler unregistered during a dispatch goes into pendingRemoval and is
 * removed by flushPendingHandlers after the loop, so the handler list is not changed
 * mid-iteration. Separately, pushMessage and pollMessage form a synchronized first-in, first-out
 * queue of PushMessage objects.
 */
package com.telrelix.gamecenter.sdk.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import com.telrelix.gamecenter.sdk.offline.callback.SdkCallback;
import com.telrelix.gamecenter.sdk.offline.models.Account;
import com.telrelix.gamecenter.sdk.offline.models.AccountInfo;
import com.telrelix.gamecenter.sdk.offline.models.GameInfo;
import com.telrelix.gamecenter.sdk.offline.models.PushMessage;

import java.util.ArrayList;

public final class MessageDispatcher {

	public static Context		appContext		= null;

	private static MessageDispatcher instance = null;

	public static String		hostPackage		= "com.letanginc.hijoy";

    public static int           gameId          = -1;
    public static String        appName;
    public static int           payResultCode   = -1;
    public static int           loginMode       = 1;
    public static String        sessionToken    = null;
    public static boolean       loggedIn        = false;
    public static boolean       debugEnabled    = false;
    public static SdkCallback   loginCallback   = null;
    public static int           screenOrientation = -1;
    public static GameInfo      currentApp      = null;
    public static GameInfo      lastApp         = null;
    public static AccountInfo   lastUpdate      = null;
    public static boolean       initialized     = false;

    /**
     * 待处理的消息队列
     */
	public static final ArrayList pendingMessages = new ArrayList();

	public static Account       currentAccount = null;

    /**
     * In this class it serves only as the lock object for dispatchMessage.
     */
    public static SparseArray activeHandlers = new SparseArray();

    /**
     * 已缓存的应用信息，以应用 id 为键
     */
	public static final SparseArray cachedItems = new SparseArray();

	private Context       context         = null;

	/**
	 * Handlers unregistered while dispatching is true; flushPendingHandlers removes them and
	 * empties this list.
	 */
	private final ArrayList pendingRemoval = new ArrayList();

	/**
	 * True only inside dispatchMessage, where it decides whether unregisterHandler removes at once
	 * or defers.
	 */
	private boolean       dispatching     = false;

	private final ArrayList handlers = new ArrayList();

	private MessageDispatcher(Context context) {
		this.context = context;
	}

	/**
	 * Lazily created; only the context from the first call is kept.
	 */
	public static MessageDispatcher getInstance(Context context) {
		if (instance == null) {
			instance = new MessageDispatcher(context);
		}
		return instance;
	}

	/**
	 * Returns null when the queue is empty, otherwise removes and returns the oldest entry; it
	 * locks the class, as pushMessage does, so producer and consumer threads share one consistent
	 * list.
	 */
	public static synchronized PushMessage pollMessage() {
		PushMessage msg = null;

		if (pendingMessages.size() == 0) {
			return msg;
		}

		msg = (PushMessage) pendingMessages.get(0);
		pendingMessages.remove(msg);

		return msg;
	}

	public static synchronized void pushMessage(PushMessage msg) {
		pendingMessages.add(msg);
	}

	private void flushPendingHandlers() {
		// Does nothing mid-dispatch; the call at the end of dispatchMessage applies the deferred
		// removals.
		if (dispatching) {
			return;
		}

		for (int i = 0; i < pendingRemoval.size(); i++) {
			Handler h = (Handler) pendingRemoval.get(i);
			if (handlers.contains(h)) {
				handlers.remove(h);
			}
		}
		pendingRemoval.clear();
	}

	public final void registerHandler(Handler handler) {
		// Registering the same handler twice is ignored, so each handler gets one copy per
		// dispatch.
		if (!handlers.contains(handler)) {
			handlers.add(handler);
		}
	}

	public final void dispatchMessage(Message message) {
		// Locking the shared activeHandlers object keeps two dispatches from interleaving.
		synchronized (MessageDispatcher.activeHandlers) {
			dispatching = true;

			if (handlers != null && handlers.size() > 0) {
				for (Handler handler : (ArrayList<Handler>) handlers) {
					// A new Message is needed per handler, because a Message already sent cannot
					// be queued again; only what, obj, arg1 and arg2 are copied, so any data
					// Bundle and replyTo are dropped.
					Message msg = new Message();
					msg.what = message.what;
					msg.obj = message.obj;
					msg.arg1 = message.arg1;
					msg.arg2 = message.arg2;
					// sendMessage only enqueues, and each handler's handleMessage runs later on
					// its own looper thread.
					handler.sendMessage(msg);
				}
			}

			dispatching = false;
			// Runs after dispatching is reset to false, which is what lets the deferred removals
			// go through now.
			flushPendingHandlers();
		}
	}

	public final void unregisterHandler(Handler handler) {
		if (dispatching) {
			// The deferred handler may still receive the message being dispatched.
			pendingRemoval.add(handler);
		} else {
			if (handlers.contains(handler)) {
				handlers.remove(handler);
			}
		}
	}

}
